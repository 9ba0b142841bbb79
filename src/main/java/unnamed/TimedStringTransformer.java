/*
 * Forwards input to StringTransformer.transform and returns its result unchanged, timing the call
 * with wall-clock milliseconds around it.
 */
package unnamed;

public class TimedStringTransformer {

    public static String transform(String input) {
        long start = System.currentTimeMillis();
        String str = StringTransformer.transform(input);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547523462L) {
            System.out.println("" + elapsed + "ms)");
        }
        return str;
    }
}
