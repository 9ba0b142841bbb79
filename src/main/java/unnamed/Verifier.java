/*
 * Static checks that throw Guava's VerifyException when a condition is false, with the message
 * built by MessageFormatter.format from a template and arguments. Most overloads take a fixed set
 * of int, long, char or Object arguments, so primitives are boxed only on the failure branch.
 * verifyWithVarArgs covers any number of arguments. checkNotNull and checkNotNullWithMessage
 * return their argument, so a check can wrap an expression inline. The private constructor keeps
 * the class from being instantiated.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.VerifyException;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@GwtCompatible
public final class Verifier {
    private Verifier() {
    }

    /**
     * Throws with no message; a passing call has no effect.
     */
    public static void verifyTrue(boolean b) {
        if (!b) {
            throw new VerifyException();
        }
    }

    /**
     * The int is boxed with Integer.valueOf only after the condition has failed, so a passing
     * check allocates nothing for it.
     */
    public static void verifyWithIntAndObject(boolean b, String str, int i, Object obj) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Integer.valueOf(i), obj));
        }
    }

    public static void verifyWithCharAndObject(boolean b, String str, char c, Object obj) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Character.valueOf(c), obj));
        }
    }

    /**
     * Four Object arguments is the most any fixed overload takes; more must go through
     * verifyWithVarArgs.
     */
    public static void verifyWithFourObjects(boolean b, String str, Object obj, Object obj2, Object obj3, Object obj4) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, obj, obj2, obj3, obj4));
        }
    }

    public static void verifyWithLongAndInt(boolean b, String str, long j, int i) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Long.valueOf(j), Integer.valueOf(i)));
        }
    }

    /**
     * The caller builds the argument array on every call, including passing ones, unlike the
     * fixed-arity overloads.
     */
    public static void verifyWithVarArgs(boolean b, String str, Object... objArr) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, objArr));
        }
    }

    public static void verifyWithLongAndChar(boolean b, String str, long j, char c) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Long.valueOf(j), Character.valueOf(c)));
        }
    }

    @CanIgnoreReturnValue
    public static <T> T checkNotNull(T t) {
        // Takes the message path with no arguments, so the formatter receives the template with an
        // empty array.
        return checkNotNullWithMessage(t, "expected a non-null reference");
    }

    public static void verifyWithLongAndObject(boolean b, String str, long j, Object obj) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Long.valueOf(j), obj));
        }
    }

    public static void verifyWithObject(boolean b, String str, Object obj) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, obj));
        }
    }

    public static void verifyWithTwoLongs(boolean b, String str, long j, long j2) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Long.valueOf(j), Long.valueOf(j2)));
        }
    }

    public static void verifyWithTwoObjects(boolean b, String str, Object obj, Object obj2) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, obj, obj2));
        }
    }

    public static void verifyWithLong(boolean b, String str, long j) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Long.valueOf(j)));
        }
    }

    public static void verifyWithThreeObjects(boolean b, String str, Object obj, Object obj2, Object obj3) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, obj, obj2, obj3));
        }
    }

    public static void verifyWithIntAndLong(boolean b, String str, int i, long j) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Integer.valueOf(i), Long.valueOf(j)));
        }
    }

    public static void verifyWithObjectAndChar(boolean b, String str, Object obj, char c) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, obj, Character.valueOf(c)));
        }
    }

    public static void verifyWithObjectAndInt(boolean b, String str, Object obj, int i) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, obj, Integer.valueOf(i)));
        }
    }

    public static void verifyWithTwoChars(boolean b, String str, char c, char c2) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Character.valueOf(c), Character.valueOf(c2)));
        }
    }

    public static void verifyWithInt(boolean b, String str, int i) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Integer.valueOf(i)));
        }
    }

    public static void verifyWithChar(boolean b, String str, char c) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Character.valueOf(c)));
        }
    }

    @CanIgnoreReturnValue
    public static <T> T checkNotNullWithMessage(T t, String str, Object... objArr) {
        verifyWithVarArgs(t != null, str, objArr);
        return t;
    }

    public static void verifyWithCharAndInt(boolean b, String str, char c, int i) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Character.valueOf(c), Integer.valueOf(i)));
        }
    }

    public static void verifyWithObjectAndLong(boolean b, String str, Object obj, long j) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, obj, Long.valueOf(j)));
        }
    }

    public static void verifyWithCharAndLong(boolean b, String str, char c, long j) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Character.valueOf(c), Long.valueOf(j)));
        }
    }

    /**
     * As in every overload here, arguments reach the formatter in parameter order, i then c; to
     * pass them the other way round, use verifyWithCharAndInt.
     */
    public static void verifyWithIntAndChar(boolean b, String str, int i, char c) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Integer.valueOf(i), Character.valueOf(c)));
        }
    }

    public static void verifyWithTwoInts(boolean b, String str, int i, int i2) {
        if (!b) {
            throw new VerifyException(MessageFormatter.format(str, Integer.valueOf(i), Integer.valueOf(i2)));
        }
    }
}
