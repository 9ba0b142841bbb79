/*
 * Reads a rectangle's JSON object into RectangleData, sending each property name to its parser
 * through a fixed option list.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class RectangleParser {
  /**
   * The index order is the dispatch contract: nm=0, p=1, s=2, r=3, hd=4, so reordering these names
   * changes which parser runs.
   */
  private static JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");

  private RectangleParser() {
  }

  public static RectangleData parse(JsonReader reader, CompositionContext compositionContext) throws IOException {
    AnimatableValue<PointF, PointF> animatableValue = null;
    String str = null;
    AnimatablePointValue animatablePointValue = null;
    FloatKeyframes floatKeyframes = null;
    boolean hidden = false;
    while (reader.〇o〇0O〇0Ofmxt()) {
      int index = reader.selectName(PROPERTY_NAMES);
      if (index == 0) {
        str = reader.O〇〇〇ofmxt();
      } else if (index == 1) {
        animatableValue = AnimatableValueParser.parse(reader, compositionContext);
      } else if (index == 2) {
        animatablePointValue = FillParsers.parseAnimatablePointValue(reader, compositionContext);
      } else if (index == 3) {
        floatKeyframes = FillParsers.parseFloatKeyframes(reader, compositionContext);
      } else if (index != 4) {
        reader.O〇fmxt();
      } else {
        hidden = reader.OO〇8fmxt();
      }
    }
    // Absent properties stay null and hidden stays false; a repeated name overwrites its earlier
    // value.
    return new RectangleData(str, animatableValue, animatablePointValue, floatKeyframes, hidden);
  }
}
