/*
 * Reads one JSON object into a DocumentData, walking its keys once and matching each against
 * NAMES. Each recognized key overwrites a local with its parsed value, unknown keys are skipped
 * whole, and keys that never appear keep the defaults set at the top. The object must start at the
 * reader's current position, and the reader is left just past its closing brace.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class DocumentDataParser implements Parser<DocumentData> {

  /**
   * Shared instance; the constructor is private, so callers use this one.
   */
  public static final DocumentDataParser INSTANCE = new DocumentDataParser();

  /**
   * The position of each key here is its case number in parse, so reordering or inserting keys
   * breaks the mapping.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
      "t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

  private DocumentDataParser() {
  }

  @Override
  public DocumentData parse(JsonReader reader, float scale) throws IOException {
    String text = null;
    String fontName = null;
    DocumentData.Justification justification = DocumentData.Justification.CENTER;
    int tracking = 0;
    float fontSize = 0;
    int fillColor = 0;
    int strokeColor = 0;
    float strokeWidth = 0;
    float lineHeight = 0;
    float baselineShift = 0;
    boolean strokeOverFill = true;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          text = reader.nextString();
          break;
        case 1:
          fontName = reader.nextString();
          break;
        case 2:
          fontSize = (float) reader.nextDouble();
          break;
        case 3:
          int justificationInt = reader.nextInt();
          justification = DocumentData.Justification.CENTER;
          // Only indices from 0 through CENTER's ordinal pick a value; anything else, such as -1,
          // stays CENTER.
          if (justificationInt <= justification.ordinal() && justificationInt >= 0) {
            justification = DocumentData.Justification.values()[justificationInt];
          }
          break;
        case 4:
          tracking = reader.nextInt();
          break;
        case 5:
          lineHeight = (float) reader.nextDouble();
          break;
        case 6:
          baselineShift = (float) reader.nextDouble();
          break;
        case 7:
          fillColor = PointParser.parseColor(reader);
          break;
        case 8:
          strokeColor = PointParser.parseColor(reader);
          break;
        case 9:
          strokeWidth = (float) reader.nextDouble();
          break;
        case 10:
          strokeOverFill = reader.nextBoolean();
          break;
        // selectName gives -1 for an unmatched key without consuming it, so the name is skipped
        // first and then its value.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new DocumentData(text, fontName, fontSize, justification, tracking, lineHeight,
        baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
  }
}
