/*
 * Turns JSON values from a JsonReader into PointF points, float values and opaque colors.
 * parsePoint chooses a reader from the next token: a bare pair of numbers, an array, or an object
 * with x and y keys. Every point reader multiplies both coordinates by the caller's ratio.
 * parsePointList applies parsePoint to each inner array of an outer array. All methods are static,
 * and the key table is the only shared state.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PointParser {

    /**
     * The position of a name in this table is the index the object reader switches on, so "x" must
     * stay first and "y" second.
     */
    private static final JsonReader.O8u3007oO8u300788fmxt XY_NAMES = JsonReader.O8u3007oO8u300788fmxt.O8〇oO8〇88fmxt(
            "x", "y");

    private PointParser() {
    }

    /**
     * Reads an array whose first two values are x and y; the rest up to END_ARRAY are skipped.
     */
    private static PointF parseArrayPoint(JsonReader reader, float ratio) throws IOException {
        reader.〇Ooofmxt();
        float x = (float) reader.oo0〇OO〇O8fmxt();
        float y = (float) reader.oo0〇OO〇O8fmxt();
        while (reader.〇oO00Ofmxt() != JsonReader.Token.END_ARRAY) {
            reader.O〇fmxt();
        }
        reader.〇oOfmxt();

        // Scaling happens after both values are read, so [10, 4] with ratio 2 gives (20, 8).
        return new PointF(x * ratio, y * ratio);
    }

    public static List<PointF> parsePointList(JsonReader reader, float ratio) throws IOException {
        List<PointF> points = new ArrayList<>();

        reader.〇Ooofmxt();

        // The loop ends at the first element that is not an array, so [[1,2],[3,4]] gives two
        // points.
        while (reader.〇oO00Ofmxt() == JsonReader.Token.BEGIN_ARRAY) {
            reader.〇Ooofmxt();
            // Inside an element the next token is a number, so parsePoint takes the number-pair
            // route here.
            points.add(PointParser.parsePoint(reader, ratio));
            reader.〇oOfmxt();
        }

        reader.〇oOfmxt();

        return points;
    }

    private static PointF parseObjectPoint(JsonReader reader, float ratio) throws IOException {
        float x = 0f;
        float y = 0f;

        reader.〇o0〇o0fmxt();
        while (reader.〇o〇0O〇0Ofmxt()) {
            switch (reader.〇o08ofmxt(XY_NAMES)) {
                case 0:
                    x = parseFloat(reader);
                    break;
                case 1:
                    y = parseFloat(reader);
                    break;
                // Unknown keys leave x and y unchanged. A missing key keeps its 0 default, so
                // {"x": 5} with ratio 1 gives (5, 0).
                default:
                    reader.〇o8OOoO0fmxt();
                    reader.O〇fmxt();
            }
        }
        reader.〇Ofmxt();

        return new PointF(x * ratio, y * ratio);
    }

    /**
     * No ratio is applied here, unlike the point readers. An array yields only its first element,
     * so [3, 7] returns 3.
     */
    public static float parseFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.〇oO00Ofmxt();
        switch (token) {
            case NUMBER:
                return (float) reader.oo0〇OO〇O8fmxt();
            case BEGIN_ARRAY:
                reader.〇Ooofmxt();
                float val = (float) reader.oo0〇OO〇O8fmxt();
                while (reader.〇o〇0O〇0Ofmxt()) {
                    reader.O〇fmxt();
                }
                reader.〇oOfmxt();
                return val;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }

    /**
     * Reads x and y from two consecutive numbers; any further values are skipped.
     */
    private static PointF parseNumberPoint(JsonReader reader, float ratio) throws IOException {
        // Nothing here opens or closes a container, so the caller must already be positioned
        // inside one.
        float x = (float) reader.oo0〇OO〇O8fmxt();
        float y = (float) reader.oo0〇OO〇O8fmxt();
        while (reader.〇o〇0O〇0Ofmxt()) {
            reader.O〇fmxt();
        }
        return new PointF(x * ratio, y * ratio);
    }

    @ColorInt
    public static int parseColor(JsonReader reader) throws IOException {
        reader.〇Ooofmxt();
        // Components arrive as fractions and are truncated, so 0.5 becomes 127, not 128.
        int r = (int) (reader.oo0〇OO〇O8fmxt() * 255);
        int g = (int) (reader.oo0〇OO〇O8fmxt() * 255);
        int b = (int) (reader.oo0〇OO〇O8fmxt() * 255);
        while (reader.〇o〇0O〇0Ofmxt()) {
            reader.O〇fmxt();
        }
        reader.〇oOfmxt();
        // Alpha is fixed at 255, so any value after blue does not affect opacity.
        return Color.argb(255, r, g, b);
    }

    public static PointF parsePoint(JsonReader reader, float ratio) throws IOException {
        switch (reader.〇oO00Ofmxt()) {
            case NUMBER:
                return parseNumberPoint(reader, ratio);
            case BEGIN_ARRAY:
                return parseArrayPoint(reader, ratio);
            case BEGIN_OBJECT:
                return parseObjectPoint(reader, ratio);
            // A leading string, null, boolean or any other token throws IllegalArgumentException
            // naming that token.
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.〇oO00Ofmxt());
        }
    }
}
