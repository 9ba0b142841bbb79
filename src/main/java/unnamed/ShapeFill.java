/*
 * Holds the fixed settings of a fill shape: name, enable flag, path fill rule, optional animated
 * color and opacity, and a hidden flag. fetch turns it into drawing content by creating a
 * FillContent bound to the given drawable and layer, passing this object so that content reads
 * these settings.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class ShapeFill implements LottieAssetFetcher
{
    private final String name;
    private final boolean fillEnabled;
    private final Path.FillType fillType;
    @Nullable
    private final IntegerPipeline color;
    @Nullable
    private final AnimatableIntegerValue opacity;
    private final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, @Nullable IntegerPipeline color,
              @Nullable AnimatableIntegerValue opacity, boolean hidden)
    {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    public boolean isHidden()
    {
        return hidden;
    }

    @Override
    public String toString()
    {
        // Only color and fillEnabled appear in the text; a null color prints as null.
        return "ShapeFill{" + "color=" + color + ", fillEnabled=" + fillEnabled + '}';
    }

    public Path.FillType getFillType()
    {
        return fillType;
    }

    @Nullable
    public IntegerPipeline getColor()
    {
        return color;
    }

    public String getName()
    {
        return name;
    }

    @Nullable
    public AnimatableIntegerValue getOpacity()
    {
        return opacity;
    }

    @Override
    public Content fetch(LottieDrawable drawable, BaseLayer layer) {
        return new FillContent(drawable, layer, this);
    }
}
