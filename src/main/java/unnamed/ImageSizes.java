package unnamed;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/** Provides operations with sizes of images */
public final class ImageSizes {

	private static final int MAX_SIZE = 2048;
	private static ImageSize maxImageSize;

	static {
		int[] maxTextureSize = new int[1];
		GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
		int maxSize = Math.max(maxTextureSize[0], MAX_SIZE);
		maxImageSize = new ImageSize(maxSize, maxSize);
	}

	private ImageSizes() {
	}

	/**
	 * Computes approximate sample size. Height and width are being processed separately, so the resulting image
	 * may be bigger than the target size, up to 2 times bigger.
	 * 
	 * @param imageSize     Original image size
	 * @param targetSize    Target (required) size of image.
	 * @param viewScaleType {@linkplain ViewScaleType Scale type} for image
	 * @param powerOf2Scale Whether the result sample size has to be a power of 2
	 * @return Computed sample size
	 */
	public static int computeSampleSize(ImageSize imageSize, ImageSize targetSize,
                                        ViewScaleType viewScaleType, boolean powerOf2Scale) {
		int width = imageSize.〇Ooofmxt();
		int height = imageSize.O8〇oO8〇88fmxt();

		int targetWidth = targetSize.〇Ooofmxt();
		int targetHeight = targetSize.O8〇oO8〇88fmxt();

		int scale = 1;
		switch (viewScaleType) {
			case FIT_INSIDE:
				if (powerOf2Scale) {
					final int halfWidth = width / 2;
					final int halfHeight = height / 2;
					while ((halfWidth / scale) > targetWidth || (halfHeight / scale) > targetHeight) {
						scale *= 2;
					}
				} else {
					scale = Math.max(width / targetWidth, height / targetHeight); // max
				}
				break;
			case CROP:
				if (powerOf2Scale) {
					final int halfWidth = width / 2;
					final int halfHeight = height / 2;
					while ((halfWidth / scale) > targetWidth && (halfHeight / scale) > targetHeight) {
						scale *= 2;
					}
				} else {
					scale = Math.min(width / targetWidth, height / targetHeight); // min
				}
				break;
		}

		if (scale < 1) {
			scale = 1;
		}
		scale = adjustSampleSize(width, height, scale, powerOf2Scale);

		return scale;
	}

	/**
	 * Computes minimal sample size for downscaling image so result image size won't exceed max OpenGL texture size.
	 * 
	 * @param imageSize Original image size
	 * @return Minimal sample size
	 */
	public static int computeMinSampleSize(ImageSize imageSize) {
		int width = imageSize.〇Ooofmxt();
		int height = imageSize.O8〇oO8〇88fmxt();

		int maxWidth = maxImageSize.〇Ooofmxt();
		int maxHeight = maxImageSize.O8〇oO8〇88fmxt();

		int scale = (int) Math.ceil(Math.max((float) width / maxWidth, (float) height / maxHeight));

		return scale;
	}

	/**
	 * Computes scale of image: the ratio of the fitted target width to the original width, or 1 if the image
	 * keeps its size.
	 * 
	 * @param imageSize     Original image size
	 * @param targetSize    Target (required) size of image.
	 * @param viewScaleType {@linkplain ViewScaleType Scale type} for image
	 * @param powerOf2Scale Whether the result scale has to be a power of 2
	 * @return Computed image scale
	 */
	public static float computeScale(ImageSize imageSize, ImageSize targetSize,
                                     ViewScaleType viewScaleType, boolean powerOf2Scale) {
		int width = imageSize.〇Ooofmxt();
		int height = imageSize.O8〇oO8〇88fmxt();

		int targetWidth = targetSize.〇Ooofmxt();
		int targetHeight = targetSize.O8〇oO8〇88fmxt();

		float widthScale = (float) width / targetWidth;
		float heightScale = (float) height / targetHeight;

		float scale = 1;
		if ((viewScaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale)
				|| (viewScaleType == ViewScaleType.CROP && widthScale < heightScale)) {
			targetHeight = (int) (height / widthScale);
		} else {
			targetWidth = (int) (width / heightScale);
		}

		if ((!powerOf2Scale && targetWidth < width && targetHeight < height) || (powerOf2Scale
                && targetWidth != width && targetHeight != height)) {
			scale = targetWidth / (float) width;
		}

		return scale;
	}

	/** Increases the sample size until the image fits within the max OpenGL texture size */
	private static int adjustSampleSize(int width, int height, int sampleSize, boolean powerOf2) {
		int maxWidth = maxImageSize.〇Ooofmxt();
		int maxHeight = maxImageSize.O8〇oO8〇88fmxt();
		int scale = sampleSize;
		while (width / scale > maxWidth || height / scale > maxHeight) {
			if (powerOf2) {
				scale *= 2;
			} else {
				scale++;
			}
		}

		return scale;
	}

	/**
	 * Defines target size from the source's width and height, falling back to the given size where they are not
	 * positive.
	 * 
	 * @return {@link ImageSize} - Computed target size of image
	 */
	public static ImageSize defineTargetSize(ConfigSource configSource, ImageSize imageSize) {
		int width = configSource.getWidth();
		if (width <= 0) {
			width = imageSize.〇Ooofmxt();
		}
		int height = configSource.getHeight();
		if (height <= 0) {
			height = imageSize.O8〇oO8〇88fmxt();
		}

		return new ImageSize(width, height);
	}

}
