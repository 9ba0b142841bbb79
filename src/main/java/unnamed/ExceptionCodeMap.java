/*
 * Maps Throwable classes to integer codes through a chainable register. A throwable is resolved by
 * its exact class first, then by the most specific registered superclass, then along its cause
 * chain.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ExceptionCodeMap {
    public final Map<Class<? extends Throwable>, Integer> exceptionCodes = new HashMap<>();

    public ExceptionCodeMap register(
            Class<? extends Throwable> t,
            int code
    ) {
        exceptionCodes.put(t, code);
        return this;
    }


    /**
     * For an unregistered class, keeps the registered supertype closest to it. With IOException→1
     * and Exception→2, FileNotFoundException gives 1, because IOException replaces Exception but
     * not the reverse. Returns null when nothing matches.
     */
    public Integer findCodeFor(Throwable throwable) {

        Class<? extends Throwable> key = throwable.getClass();
        Integer result = exceptionCodes.get(key);

        if (result == null) {
            Class<?> closestAssignableClass = null;
            for (Map.Entry<Class<? extends Throwable>, Integer> classIntegerEntry : exceptionCodes.entrySet()) {
                Class<? extends Throwable> clazz = classIntegerEntry.getKey();
                if (clazz.isAssignableFrom(key)) {
                    if (closestAssignableClass == null || closestAssignableClass.isAssignableFrom(clazz)) {
                        closestAssignableClass = clazz;
                        result = classIntegerEntry.getValue();
                    }
                }
            }
        }
        return result;
    }

    public Integer findCodeInCauses(Throwable rootEvent) {

        Throwable currentEvent = rootEvent;
        int iterationCount = 0;
        // Stops after 20 links, when a cause points back to the root, or at the end of the chain;
        // returns null when no link has a code.
        do {
            Integer messageResId = findCodeFor(currentEvent);
            if (messageResId != null) {
                return messageResId;
            }

            // otherwise iterate to the next cause
            currentEvent = currentEvent.getCause();
            iterationCount++;
        } while (iterationCount < 20 && currentEvent != rootEvent && currentEvent != null);

        Log.d("EventBus", "No specific message resource ID found for " + rootEvent);

        return null;
    }
}
