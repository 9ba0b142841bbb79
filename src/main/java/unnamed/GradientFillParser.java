/*
 * Reads one gradient-fill JSON object key by key into local values, then builds a GradientFill
 * from them. Top-level keys are matched by index in NAMES, the nested "g" object is read with
 * GRADIENT_NAMES, and unknown keys are skipped in both. The caller must already have opened the
 * object, since this method neither begins nor ends it. Absent fields stay null, while fill type
 * defaults to WINDING and hidden to false.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class GradientFillParser {
  
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
      "nm", "g", "o", "t", "s", "e", "r", "hd");

  private GradientFillParser() {
  }

  private static final JsonReader.Options GRADIENT_NAMES = JsonReader.Options.of(
      "p",
      "k"
  );

  public static GradientFill parse(
      JsonReader reader, CompositionContext composition) throws IOException {
    String name = null;
    GradientType gradientType = null;
    AnimatableGradientColorValue color = null;
    AnimatableIntegerValue opacity = null;
    Path.FillType fillType = Path.FillType.WINDING;
    AnimatablePointValue startPoint = null;
    AnimatablePointValue endPoint = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // -1 means no point count has been read yet; the count only reaches parseGradientColor
          // when "p" comes before "k" in the object.
          int points = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(GRADIENT_NAMES)) {
              case 0:
                points = reader.nextInt();
                break;
              case 1:
                color = FillParsers.parseGradientColor(reader, composition, points);
                break;
              default:
                reader.skipName();
                reader.skipValue();
                break;
            }
          }
          // Closes the nested "g" object so the outer loop resumes at the next top-level key.
          reader.endObject();
          break;
        case 2:
          opacity = FillParsers.parseInteger(reader, composition);
          break;
        case 3:
          // Only 1 maps to LINEAR; any other value, such as 2, gives RADIAL.
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = FillParsers.parsePoint(reader, composition);
          break;
        case 5:
          endPoint = FillParsers.parsePoint(reader, composition);
          break;
        case 6:
          // Only 1 maps to WINDING; any other value gives EVEN_ODD.
          fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // The two null arguments are always passed unset by this parser.
    return new GradientFill(name, gradientType, fillType, color, opacity, startPoint, endPoint,
        null, null, hidden);
  }
}
