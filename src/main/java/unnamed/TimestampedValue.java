/*
 * Pairs a label with the wall-clock milliseconds read when create builds it; both fields stay
 * public and can be changed afterwards.
 */
package unnamed;

public class TimestampedValue {
    // Fields //
    public String label;
    public long timestamp;

    public static TimestampedValue create(String labelArg) {
        var result = new TimestampedValue();

        result.label = labelArg;
        result.timestamp = System.currentTimeMillis();

        return result;
    }
}
