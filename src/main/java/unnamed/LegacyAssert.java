/*
 * Provides static JUnit 3-style assertions that throw AssertionFailedError when a check fails, or
 * ComparisonFailure when two Strings differ. Overloads without a message pass null. Primitive
 * overloads box their values and defer to the Object comparison. Other failures go through fail,
 * which builds the error from the optional message.
 */
package unnamed;

import junit.framework.AssertionFailedError;
import junit.framework.ComparisonFailure;

@Deprecated
public class LegacyAssert {

    public static void fail() {
        fail(null);
    }

    /**
     * Builds the message from obj.toString() only after obj is known to be non-null, then
     * delegates to the check, which then fails.
     */
    public static void assertNull(Object obj) {
        if (obj != null) {
            assertNull("Expected: <null> but was: " + obj.toString(), obj);
        }
    }

    public static void assertSame(Object obj1, Object obj2) {
        assertSameWithMessage(null, obj1, obj2);
    }

    public static void assertEquals(short obj1, short obj2) {
        assertEquals(null, obj1, obj2);
    }

    public static String formatNotEqualsMessage(String name, Object obj1, Object obj2) {
        // A null or empty name adds no prefix; for example name size with 1 and 2 gives size
        // expected:<1> but was:<2>.
        String msg = (((name == null) || (name.length() <= 0)) ? "" : (name + " ")) + "expected:<" + obj1 + "> but was:<" + obj2 + ">";
        return msg;
    }

    public static void assertEquals(boolean obj1, boolean obj2) {
        assertEquals(null, obj1, obj2);
    }

    public static void assertTrue(boolean z) {
        assertTrue(null, z);
    }

    public static void assertTrue(String name, boolean z) {
        if (!z) {
            fail(name);
        }
    }

    public static void fail(String name) {
        // A null name produces an error with no message rather than the text null.
        AssertionFailedError error = (name == null) ? new AssertionFailedError() : new AssertionFailedError(name);
        throw error;
    }

    public static void assertNotSame(Object obj1, Object obj2) {
        assertNotSameWithMessage(null, obj1, obj2);
    }

    public static void assertSameWithMessage(String name, Object obj1, Object obj2) {
        if (obj1 == obj2) {
            return;
        }
        failNotSame(name, obj1, obj2);
    }

    public static void assertNull(String name, Object obj) {
        assertTrue(name, obj == null);
    }

    /**
     * Float.compare runs first so that equal NaNs or equal infinities pass, since their difference
     * is NaN and fails the tolerance test; for example 1.0 and 1.05 with delta 0.1 pass because
     * 0.05 is within it.
     */
    public static void assertEquals(String name, float obj1, float obj2, float obj3) {
        if (Float.compare(obj1, obj2) == 0) {
            return;
        }
        if (!(Math.abs(obj1 - obj2) <= obj3)) {
            failNotEquals(name, Float.valueOf(obj1), Float.valueOf(obj2));
        }
    }

    public static void assertEquals(String name, boolean obj1, boolean obj2) {
        assertEquals(name, Boolean.valueOf(obj1), Boolean.valueOf(obj2));
    }

    /**
     * Two nulls count as equal; otherwise obj1.equals decides, so a null obj1 with a non-null obj2
     * fails without calling equals.
     */
    public static void assertEquals(String name, Object obj1, Object obj2) {
        if ((obj1 == null) && (obj2 == null)) {
            return;
        }
        if ((obj1 != null) && (obj1.equals(obj2))) {
            return;
        }

        failNotEquals(name, obj1, obj2);
    }

    public static void assertEquals(String name, char expected, char actual) {
        assertEquals(name, Character.valueOf(expected), Character.valueOf(actual));
    }

    public static void assertEquals(char obj1, char obj2) {
        assertEquals(null, obj1, obj2);
    }

    public static void assertNotNull(String name, Object obj) {
        assertTrue(name, obj != null);
    }

    public static void assertEquals(Object obj1, Object obj2) {
        assertEquals(null, obj1, obj2);
    }

    public static void assertEquals(float obj1, float obj2, float obj3) {
        assertEquals(null, obj1, obj2, obj3);
    }

    public static void assertEquals(String name, long l, long l1) {
        assertEquals(name, Long.valueOf(l), Long.valueOf(l1));
    }

    /**
     * Unlike the other overloads, a String mismatch throws ComparisonFailure, with an empty
     * message when name is null.
     */
    public static void assertEquals(String name, String obj1, String obj2) {
        if ((obj1 == null) && (obj2 == null)) {
            return;
        }
        if ((obj1 != null) && (obj1.equals(obj2))) {
            return;
        }
        String message = (name == null) ? "" : name;
        throw new ComparisonFailure(message, obj1, obj2);
    }

    public static void assertFalse(String name, boolean expected) {
        assertTrue(name, !expected);
    }

    public static void assertEquals(String name, int i, int i1) {
        assertEquals(name, Integer.valueOf(i), Integer.valueOf(i1));
    }

    public static void assertEquals(long l, long l1) {
        assertEquals((String) null, l, l1);
    }

    public static void assertEquals(String name, short obj1, short obj2) {
        assertEquals(name, Short.valueOf(obj1), Short.valueOf(obj2));
    }

    public static void assertEquals(String expected, String actual) {
        assertEquals(null, expected, actual);
    }

    public static void failNotEquals(String name, Object obj1, Object obj2) {
        fail(formatNotEqualsMessage(name, obj1, obj2));
    }

    public static void failSame(String name) {
        String formatted = "";
        if (name != null) {
            formatted = name + " ";
        }
        fail(formatted + "expected not same");
    }

    /**
     * For example name x with objects a and b gives x expected same:<a> was not:<b>.
     */
    public static void failNotSame(String name, Object obj1, Object obj2) {
        String formatted = "";
        if (name != null) {
            formatted = name + " ";
        }
        fail(formatted + "expected same:<" + obj1 + "> was not:<" + obj2 + ">");
    }

    /**
     * Fails only when both arguments are the same reference, so two nulls fail and two equal but
     * distinct objects pass.
     */
    public static void assertNotSameWithMessage(String name, Object obj1, Object obj2) {
        if (obj1 == obj2) {
            failSame(name);
        }
    }

    public static void assertEquals(double obj1, double obj2, double delta) {
        assertEquals(null, obj1, obj2, delta);
    }

    public static void assertFalse(boolean z) {
        assertFalse((String) null, z);
    }

    public static void assertNotNull(Object obj) {
        assertNotNull((String) null, obj);
    }

    public static void assertEquals(int obj1, int i1) {
        assertEquals(null, obj1, i1);
    }

    public static void assertEquals(byte obj1, byte obj2) {
        assertEquals(null, obj1, obj2);
    }

    /**
     * Same order as the float version: an exact Double.compare match, including NaN with NaN,
     * passes before the delta test.
     */
    public static void assertEquals(String name, double expected, double actual, double delta) {
        if (Double.compare(expected, actual) == 0)
            return;
        if (!(Math.abs(expected - actual) <= delta)) {
            failNotEquals(name, Double.valueOf(expected), Double.valueOf(actual));
        }
    }

    public static void assertEquals(String name, byte b, byte b1) {
        assertEquals(name, Byte.valueOf(b), Byte.valueOf(b1));
    }

    public LegacyAssert() {
        super();
    }
}
