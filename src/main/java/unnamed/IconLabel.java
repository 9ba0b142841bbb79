/*
 * Lays out and draws a text label with an optional icon on a Canvas, either side by side or
 * stacked. The nested Builder collects the settings, and build() passes them to the private
 * constructor. The constructor treats empty text as null, sets up a Paint from the text color,
 * typeface and size, sets the icon bounds and measures the full width and height. draw then places
 * the text and the icon inside that measured box. Later changes to textColor, textSize or typeface
 * do not reach paint, and width and height are not recomputed.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class IconLabel {
    public final String text;
    public int textColor;
    public int textSize;
    public Typeface typeface;
    public int iconColor;
    public Drawable icon;
    public int iconGap;
    public boolean tinted;
    public int spacing;
    public int gravity;
    public int iconOffset;
    public int paddingStart;
    public int padding;
    public int orientation;
    public boolean reversed;
    public TimeInterpolator interpolator;
    public int alignment;

    /**
     * These are set only in the constructor. width and height are the measured size of the whole
     * label, and draw uses them to centre or align each part.
     */
    public Paint paint;
    public float width;
    public float height;


    public void draw(Canvas canvas) {
        // The layout is chosen by which of text and icon are present. If neither is present,
        // nothing is drawn.
        if (text != null && icon != null) {
            // Any orientation value other than HORIZONTAL, including the default VERTICAL, takes
            // the stacked branch below.
            if (orientation == Builder.HORIZONTAL) {
                // Reversed puts the text at the left edge and the icon flush right. The spacing
                // gap falls between them only because width already includes it.
                if (reversed) {
                    //⟪text⟫[icon]
                    canvas.drawText(text, 0, (height - paint.descent() + paint.ascent()) / 2 - paint.ascent(), paint);
                    canvas.save();
                    // The icon's bounds were set at (0,0) in the constructor, so translating the
                    // canvas is what positions it. save and restore keep this translation from
                    // affecting the later drawText call.
                    canvas.translate(width - icon.getIntrinsicWidth(), (height - icon.getIntrinsicHeight()) / 2);
                    icon.draw(canvas);
                    canvas.restore();
                } else {
                    //[icon]text
                    canvas.save();
                    canvas.translate(0, (height - icon.getIntrinsicHeight()) / 2);
                    icon.draw(canvas);
                    canvas.restore();
                    // The text starts after the icon plus spacing. Its baseline centres the
                    // ascent-to-descent box: with height 40, ascent -12 and descent 4, y = (40 - 4
                    // - 12) / 2 + 12 = 24, so the glyphs span 12 to 28.
                    canvas.drawText(text, icon.getIntrinsicWidth() + spacing, (height - paint.descent() + paint.ascent()) / 2 - paint.ascent(), paint);
                }
            } else {
                // Stacked layouts centre each part horizontally within width, which is the larger
                // of the icon width and the text width.
                float textWidth = paint.measureText(text);
                // Reversed puts the text on top, with its baseline at -ascent so that the ascent
                // touches y = 0, and places the icon flush with the bottom edge.
                if (reversed) {
                    //⟪text⟫
                    //[icon]
                    canvas.drawText(text, (width - textWidth) / 2, -paint.ascent(), paint);
                    canvas.save();
                    canvas.translate((width - icon.getIntrinsicWidth()) / 2, height - icon.getIntrinsicHeight());
                    icon.draw(canvas);
                    canvas.restore();
                } else {
                    //[icon]
                    //text
                    canvas.save();
                    canvas.translate((width - icon.getIntrinsicWidth()) / 2, 0);
                    icon.draw(canvas);
                    canvas.restore();
                    // A baseline of height - descent puts the text's descent on the bottom edge.
                    // This leaves the gap set by spacing between the icon and the text, as counted
                    // in height.
                    canvas.drawText(text, (width - textWidth) / 2, height - paint.descent(), paint);
                }
            }
        } else if (icon != null) {
            // An icon alone is drawn at the bounds set in the constructor, with its top-left
            // corner at the origin.
            icon.draw(canvas);
        } else if (text != null) {
            // Text alone uses a baseline of -ascent, because ascent is negative, so the top of the
            // text sits at y = 0.
            canvas.drawText(text, 0, -paint.ascent(), paint);
        }
    }

    public int getTextColor () {
        return textColor;
    }
    public int getSpacing () {
        return spacing;
    }


    public Typeface getTypeface() {
        return typeface;
    }

    public int getTextSize() {
        return textSize;
    }

    public boolean isTinted() {
        return tinted;
    }

    public int getIconColor() {
        return iconColor;
    }

    public String getText() {
        return text;
    }

    public int getIconOffset() {
        return iconOffset;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getGravity() {
        return gravity;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getIconGap() {
        return iconGap;
    }

    public int getPaddingStart() {
        return paddingStart;
    }

    public int getPadding() {
        return padding;
    }

    private IconLabel(Builder params) {
        // Empty text is stored as null, so both the measurement below and draw treat it as no
        // text.
        text = params.text == null ? null : (params.text.length() > 0 ? params.text : null);
        textColor = params.textColor;
        textSize = params.textSize;
        typeface = params.typeface;
        iconColor = params.iconColor;
        icon = params.icon;
        iconGap = params.iconGap;
        tinted = params.tinted;
        spacing = params.spacing;
        gravity = params.gravity;
        iconOffset = params.iconOffset;
        paddingStart = params.paddingStart;
        padding = params.padding;
        orientation = params.orientation;
        reversed = params.reversed;
        interpolator = params.interpolator;
        alignment = params.alignment;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        // Font ascent is negative, so descent - ascent gives the full line height used in each
        // case below.
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        if (icon != null && text != null)
        {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            // Example with a 24x24 icon, text 60 wide, line height 16 and spacing 8. Horizontal
            // gives width 24 + 8 + 60 = 92 and height max(16, 24) = 24. Vertical gives width
            // max(24, 60) = 60 and height 16 + 8 + 24 = 48.
            if (orientation == Builder.HORIZONTAL) {
                width = icon.getIntrinsicWidth() + spacing + paint.measureText(text);
                height = Math.max(fontMetrics.descent - fontMetrics.ascent, icon.getIntrinsicHeight());
            } else
            {
                width = Math.max(icon.getIntrinsicWidth(), paint.measureText(text));
                height = fontMetrics.descent - fontMetrics.ascent + spacing + icon.getIntrinsicHeight();
            }
        } else if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            width = icon.getIntrinsicWidth();
            height = icon.getIntrinsicHeight();
        } else if (text != null) {
            width = paint.measureText(text);
            height = fontMetrics.descent - fontMetrics.ascent;
        }
    }

    /**
     * Mutable settings holder with chained setters. orientation defaults to VERTICAL, while
     * alignment defaults to the HORIZONTAL constant. Fields that have no explicit default start at
     * 0 or null.
     */
    public static class Builder {
        public static final int VERTICAL = 1;
        public static final int HORIZONTAL = 2;

        public String text;
        public int textColor;
        public int textSize;
        public Typeface typeface;
        public int iconColor = 0;
        public Drawable icon;
        public int iconGap = 0;
        public boolean tinted = false;
        public int spacing;
        public int gravity;
        public int iconOffset = 0;
        public int paddingStart = 0;
        public int padding;
        public int orientation = VERTICAL;
        public boolean reversed = false;
        public TimeInterpolator interpolator = AnimInterpolators.ACCELERATE;
        public int alignment = HORIZONTAL;

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setInterpolator(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder setIconColor(int iconColor){
            this.iconColor = iconColor;
            return this;
        }

        public Builder setAlignment(int alignment) {
            this.alignment = alignment;
            return this;
        }

        public Builder setPadding(int padding){
            this.padding = padding;
            return this;
        }

        public Builder setTinted(boolean tinted){
            this.tinted = tinted;
            return this;
        }

        public IconLabel build(){
            return new IconLabel(this);
        }

        public Builder setOrientation(int orientation){
            this.orientation = orientation;
            return this;
        }

        public Builder setIconOffset(int iconOffset){
            this.iconOffset = iconOffset;
            return this;
        }

        public Builder setIcon(@Nullable Drawable icon) {
            // mutate() gives this label its own drawable state, so the setBounds calls in the
            // constructor do not change other users of the same drawable.
            this.icon = icon == null ? null : icon.mutate();
            return this;
        }

        /**
         * The value is stored as given; no unit conversion happens here.
         */
        public Builder setIconGap(int dpToPx) {
            this.iconGap = dpToPx;
            return this;
        }

        public Builder setPaddingStart(int paddingStart) {
            this.paddingStart = paddingStart;
            return this;
        }

        public Builder setReversed(boolean reversed) {
            this.reversed = reversed;
            return this;
        }
    }
}
