/*
 * Mutable settings for a drawn shape: size, padding, colour or gradient, stroke, corners, offsets,
 * visibility and child item specs, with plain getters for size and offsets.
 */
package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class DrawableConfig {

	public static final int UNSET = -1;
	public static final int DEFAULT_STATE = 0;
	public int padding;
	public int width;
	public int height;
	@ColorInt
	public int color;
	@ColorInt
	public int[] gradientColors = null;
	public int strokeWidth;
	public int cornerRadius;

	public int offsetX = 0;
	public int offsetY = 0;

	public boolean visible;


	// 子项
	public final List<ItemSpec> items = new ArrayList<>();

	/**
	 * Starts at UNSET, which is -1 and so outside any list index.
	 */
	public int selectedIndex = UNSET;

	public ItemSpec itemSpec;


	public int getWidth() {
		return width;
	}

	public int getOffsetX() {
		return offsetX;
	}

	public int getOffsetY() {
		return offsetY;
	}

	public int getHeight() {
		return height;
	}
}
