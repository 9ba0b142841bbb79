/*
 * Wraps three EventBus calls (dispatch, append, and post of an IntMessage), timing each with
 * System.currentTimeMillis. The elapsed milliseconds are printed only when they exceed the fixed
 * threshold.
 */
package unnamed;

public class TimedWriter {

    public static void writeTimed(Object obj) {
        long start = System.currentTimeMillis();
        EventBus.getBus().dispatch(obj);
        // The measurement covers only the span of the bus call itself.
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1766547536778L) System.out.println(elapsedTime + "ms)");
    }

    public static void appendTimed(Object obj) {
        long start = System.currentTimeMillis();
        EventBus.getBus().append(obj);
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1766547536778L) System.out.println(elapsedTime + "ms)");
    }

    public static void writeIntTimed(int value) {
        long start = System.currentTimeMillis();
        EventBus.getBus().post(new IntMessage(value));
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1766547536778L) System.out.println(elapsedTime + "ms)");
    }

}
