/*
 * Holds the settings of one gradient fill: type, path fill rule, color stops, opacity, start and
 * end points, optional highlight length and angle, a name and a hidden flag. Every field is final
 * and set once in the constructor, so an instance never changes. fetch passes the instance itself
 * to a new GradientFillContent, which can read these values through the getters.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

public class GradientFill implements LottieAssetFetcher {

  private final GradientType gradientType;
  private final Path.FillType fillType;
  private final ColorStops gradientColor;
  private final AnimatableIntegerValue opacity;
  private final AnimatablePointValue startPoint;
  private final AnimatablePointValue endPoint;
  private final String name;
  @Nullable
  private final FloatKeyframes highlightLength;
  @Nullable
  private final FloatKeyframes highlightAngle;
  private final boolean hidden;

  /**
   * name comes first in the argument list; the objects passed in are stored by reference, not
   * copied, and highlightLength and highlightAngle may be null.
   */
  public GradientFill(String name, GradientType gradientType, Path.FillType fillType,
      ColorStops gradientColor, AnimatableIntegerValue opacity, AnimatablePointValue startPoint,
      AnimatablePointValue endPoint, FloatKeyframes highlightLength, FloatKeyframes highlightAngle,
      boolean hidden) {
    this.gradientType = gradientType;
    this.fillType = fillType;
    this.gradientColor = gradientColor;
    this.opacity = opacity;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.name = name;
    this.highlightLength = highlightLength;
    this.highlightAngle = highlightAngle;
    this.hidden = hidden;
  }

  /**
   * Builds a new content object on each call, tied to the given drawable and layer and sharing
   * this settings object.
   */
  @Override public Content fetch(LottieDrawable lottieDrawable, BaseLayer layer) {
    return new GradientFillContent(lottieDrawable, layer, this);
  }

  public String getName() {
    return name;
  }

  public GradientType getGradientType() {
    return gradientType;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public ColorStops getGradientColor() {
    return gradientColor;
  }

  public AnimatableIntegerValue getOpacity() {
    return opacity;
  }

  public AnimatablePointValue getStartPoint() {
    return startPoint;
  }

  public AnimatablePointValue getEndPoint() {
    return endPoint;
  }

  @Nullable
  public FloatKeyframes getHighlightLength() {
    return highlightLength;
  }

  @Nullable
  public FloatKeyframes getHighlightAngle() {
    return highlightAngle;
  }

  public boolean isHidden() {
    return hidden;
  }
}
