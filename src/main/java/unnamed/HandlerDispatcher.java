/*
 * Routes a string key to one of three transformers and returns that transformer's result for the
 * given data, or null when no key matches. On each exit path it measures wall-clock time from
 * entry and prints it only when it exceeds a fixed threshold.
 */
package unnamed;

public class HandlerDispatcher{
   /**
    * The three transformers are created once at class load and shared by every dispatch call, so
    * any state they keep persists across calls and threads.
    */
   private static final Transformer3 firstHandler= new FirstKeyTransformer();
   private static final Transformer3 secondHandler= new SecondKeyTransformer();
   private static final Transformer3 thirdHandler= new TimedTransformer();
    public static final int limitEight = 8;
    public static final boolean flagFalse = false;
    public static final int limitTen = 10;
    public static final int limitFive = 5;
    public static void reportSlowCall(String tag){
        // The two clock readings are taken back to back with no work between them, so the
        // difference is just the cost of reading the clock.
        long startTime = System.currentTimeMillis();
        long endTime =System.currentTimeMillis();
        long methsCallTm = endTime - startTime;
        // the elapsed time is printed only above a fixed threshold
        if (methsCallTm > 1766547532184L) {
            System.out.println(methsCallTm+"");
        }


    }

    public static Object dispatch(String key, Object data){

        long startTime = System.currentTimeMillis();

        // Keys are tested in this order and the first match returns at once, so a later branch
        // runs only when every earlier comparison fails.
        if (StringCipher.decryptString("").equals(key)) {
            Transformer3 t = firstHandler;
            Object ret = t.transform(data);
            long endTime =System.currentTimeMillis();
            long methsCallTm = endTime - startTime;
            if (methsCallTm > 1766547532184L) {
                System.out.println(methsCallTm+"");
            }
            return ret;
        }

        if (StringCipher.decryptString("").equals(key)) {
            Transformer3 t = secondHandler;
            Object ret = t.transform(data);
            long endTime =System.currentTimeMillis();
            long methsCallTm = endTime - startTime;
            if (methsCallTm > 1766547532184L) {
                System.out.println(methsCallTm+"");
            }
            return ret;
        }

        if (StringCipher.decryptString("").equals(key)) {
            Transformer3 t = thirdHandler;
            Object ret = t.transform(data);
            long endTime =System.currentTimeMillis();
            long methsCallTm = endTime - startTime;
            if (methsCallTm > 1766547532184L) {
                System.out.println(methsCallTm+"");
            }
            return ret;
        }

        long endTime =System.currentTimeMillis();
        long methsCallTm = endTime - startTime;
        if (methsCallTm > 1766547532184L) {
            System.out.println(methsCallTm+"");
        }

        return null;
    }
    /**
     * Initialized during class setup after the handler fields above, since static initializers run
     * in textual order.
     */
    public static final String decodedKey = StringCipher.decryptString("");
}
