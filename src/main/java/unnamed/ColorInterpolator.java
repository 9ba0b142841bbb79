/*
 * Blends two packed ARGB colors by a fraction. Alpha is interpolated directly on a 0..1 scale.
 * Each color channel is decoded from sRGB to linear light, blended there, and encoded back before
 * the four bytes are repacked.
 */
package unnamed;

public class ColorInterpolator {
  
  private static float srgbToLinear(float channel) {
    return channel <= 0.04045f ? channel / 12.92f : (float) Math.pow((channel + 0.055f) / 1.055f, 2.4f);
  }

  private static float linearToSrgb(float channel) {
    return channel <= 0.0031308f ? channel * 12.92f : (float) (1.055f * Math.pow(channel, 1 / 2.4f) - 0.055f);
  }

  public static int interpolate(float fractionI, int argbInt1, int argbInt2) {
    // Identical inputs are returned unchanged for any fraction, which skips all the conversions.
    if (argbInt1 == argbInt2) {
      return argbInt1;
    }
    
    float a1i = (argbInt1 >> 24) & 0xFF;
    float r1i = (argbInt1 >> 16) & 0xFF;
    float g1i = (argbInt1 >> 8) & 0xFF;
    float b1i = argbInt1 & 0xFF;
    float r2i = (argbInt2 >> 16) & 0xFF;
    float g2i = (argbInt2 >> 8) & 0xFF;
    float b2i = argbInt2 & 0xFF;
    
    float a1 = a1i / 255;
    float r1 = srgbToLinear(r1i / 255);
    float g1 = srgbToLinear(g1i / 255);
    float b1 = srgbToLinear(b1i / 255);
    float r2 = srgbToLinear(r2i / 255);
    float g2 = srgbToLinear(g2i / 255);
    float b2 = srgbToLinear(b2i / 255);
    
    float aResult = a1 + (((argbInt2 >> 24) & 0xFF) / 255f - a1) * fractionI;
    // Example: halfway from black to white, red is 0 and 1 in linear light and blends to 0.5,
    // which encodes to about 0.7354, giving 188 rather than 128.
    float rResult = linearToSrgb(r1 + (r2 - r1) * fractionI) * 255f;
    float gResult = linearToSrgb(g1 + (g2 - g1) * fractionI) * 255f;
    float bResult = linearToSrgb(b1 + (b2 - b1) * fractionI) * 255f;
    
    return Math.round(aResult * 255) << 24 | Math.round(rResult) << 16 | Math.round(gResult) << 8 | Math.round(bResult);
  }
}
