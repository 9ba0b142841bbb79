package unnamed;

import java.util.HashSet;
import java.util.Set;

/***
 * Static, synchronized sets of strings and integers with containment checks and additions.
 * Every operation prints its elapsed time if it exceeds a fixed threshold.
 */
public class TimedSetStore {
    private static final Set<String> stringSet = new HashSet<>();
    private static final Set<Integer> intSet = new HashSet<>();

    /**
     * Checks if the given string exists in the stringSet.
     * Prints the elapsed time if it exceeds the threshold.
     *
     * @param value The string to check for.
     * @return true if the string is found, false otherwise.
     */
    public static boolean containsString(String value) {
        long startTime = System.currentTimeMillis();
        boolean result;
        try {
            synchronized (stringSet) {
                result = stringSet.contains(value);
            }
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1766547531823L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
        return result;
    }

    /**
     * Adds the given string to the stringSet.
     * Prints the elapsed time if it exceeds the threshold.
     *
     * @param value The string to add.
     */
    public static void addString(String value) {
        long startTime = System.currentTimeMillis();
        try {
            synchronized (stringSet) {
                stringSet.add(value);
            }
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1766547531823L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }

    /**
     * Checks if the given integer exists in the intSet.
     * Prints the elapsed time if it exceeds the threshold.
     *
     * @param value The integer to check for.
     * @return true if the integer is found, false otherwise.
     */
    public static boolean containsInt(int value) {
        long startTime = System.currentTimeMillis();
        boolean result;
        try {
            synchronized (intSet) {
                result = intSet.contains(value);
            }
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1766547531823L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
        return result;
    }

    /**
     * Adds the given integer to the intSet.
     * Prints the elapsed time if it exceeds the threshold.
     *
     * @param value The integer to add.
     */
    public static void addInt(int value) {
        long startTime = System.currentTimeMillis();
        try {
            synchronized (intSet) {
                intSet.add(value);
            }
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1766547531823L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }
}
