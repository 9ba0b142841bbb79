/*
 * Reads one shape object from a Lottie JSON stream and returns the model built by the parser
 * chosen from its ty value, or null when no ty field is found or the type is not recognised. It
 * scans fields until ty, remembering d if it comes earlier, then hands the same reader to a
 * type-specific parser that consumes further fields. Whatever that parser leaves is skipped before
 * the object is closed. The reader must be positioned at the start of the object.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Utility class to parse shape contents.
 */
public class ShapeContentParser
{
    private ShapeContentParser() {
    }

    /**
     * Option order sets the selectName results: ty gives 0 and d gives 1, while any other name
     * gives -1 and falls to the default case.
     */
    private static JsonReader.Options NAMES =
            JsonReader.Options.of("ty", "d");

    @Nullable
    public static LottieAssetFetcher parse(JsonReader reader, CompositionContext composition)
            throws IOException
    {
        // Read fields up to the shape type, then let the parser for that type read the rest of the object.
        reader.beginObject();
        String type = null;
        // Stays 2 when d is missing or comes after ty, since the scan stops at ty; only the
        // ellipse parser receives it.
        int d = 2;
        loop:
        while (reader.hasNext())
        {
            switch (reader.selectName(NAMES))
            {
                case 0:
                    type = reader.nextString();
                    // Leaving the labelled loop here keeps the fields after ty unread, so the type
                    // parser sees them.
                    break loop;
                case 1:
                    d = reader.nextInt();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // Reached when every field was read and none was ty.
        if (type == null)
        {
            return null;
        }
        LottieAssetFetcher node = null;
        switch (type)
        {
            case "gr":
                node = GroupParser.parse(reader, composition);
                break;
            case "st":
                node = StrokeParser.parse(reader, composition);
                break;
            case "gs":
                node = GradientStrokeParser.parse(reader, composition);
                break;
            case "fl":
                node = FillParser.parse(reader, composition);
                break;
            case "gf":
                node = GradientFillParser.parse(reader, composition);
                break;
            case "tr":
                node = TransformParser.parse(reader, composition);
                break;
            case "sh":
                node = ShapePathParser.parse(reader, composition);
                break;
            case "el":
                node = EllipseParser.parse(reader, composition, d);
                break;
            case "rc":
                node = RectangleParser.parse(reader, composition);
                break;
            case "tm":
                node = TrimPathParser.parse(reader, composition);
                break;
            case "sr":
                node = StarParser.parse(reader, composition);
                break;
            case "mm":
                node = MergePathsParser.parse(reader);
                // Parsing still succeeds; the only effect of this type beyond the parse is a
                // warning added to the composition.
                composition.addWarning("Animation contains merge paths. Merge paths are only " +
                        "supported on KitKat+ and must be manually enabled by calling " +
                        "enableMergePathsForKitKatAndAbove().");
                break;
            case "rp":
                node = RepeatParser.parse(reader, composition);
                break;
            default:
                // Unknown types are logged and leave node null; their fields after ty are skipped
                // below.
                Log.log("Unknown shape type " + type);
        }

        // Needed so endObject finds the reader at the closing brace, whether the type parser
        // stopped early or no parser ran.
        while (reader.hasNext())
        {
            // Skip any remaining values of the object.
            reader.skipValue();
        }
        reader.endObject();

        return node;
    }

}
