/*
 * Holds the settings for a piece of text with optional icons on its left and right: icon size and
 * gap, text color, size, typeface, line limit and gravity. The constructor takes the text and a
 * tag, and the setters return the same builder so calls can be chained. Nothing is checked or
 * derived here; the getters return stored values, and since the fields are public they can also be
 * read or set directly.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class ImageTextBuilder {
    public Drawable leftIcon = null;
    /**
     * Numeric settings default to 0 until a setter or direct assignment changes them.
     */
    public int iconWidth = 0;
    public int iconHeight = 0;
    public int iconGap = 0;
    public CharSequence text;
    /**
     * The constructor always overwrites this default, even with null, so the empty string never
     * survives construction.
     */
    public Object tag = "";
    public Drawable rightIcon = null;
    public int textColor = 0;
    public int textSize = 0;
    public Typeface typeface;
    public int maxLines = 0;
    public int gravity = 0;

    /**
     * Text and tag have no setters, so apart from direct field writes these two values are fixed
     * here.
     */
    public ImageTextBuilder(CharSequence text, Object tag) {
        this.text = text;
        this.tag = tag;
    }

    public Drawable getLeftIcon() {
        return this.leftIcon;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public ImageTextBuilder setLeftIcon(Drawable leftIcon) {
        this.leftIcon = leftIcon;
        return this;
    }

    public ImageTextBuilder setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
        return this;
    }

    public ImageTextBuilder setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
        return this;
    }

    public ImageTextBuilder setIconGap(int iconGap) {
        this.iconGap = iconGap;
        return this;
    }

    public ImageTextBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public ImageTextBuilder setRightIcon(Drawable rightIcon) {
        this.rightIcon = rightIcon;
        return this;
    }

    public ImageTextBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public CharSequence getText() {
        return this.text;
    }

    public ImageTextBuilder setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public int getIconGap() {
        return this.iconGap;
    }

    public int getMaxLines() {
        return this.maxLines;
    }

    public int getIconWidth() {
        return this.iconWidth;
    }

    public int getIconHeight() {
        return this.iconHeight;
    }

    public ImageTextBuilder setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public ImageTextBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public Drawable getRightIcon() {
        return this.rightIcon;
    }

    public int getGravity() {
        return this.gravity;
    }

    public Object getTag() {
        return this.tag;
    }
}
