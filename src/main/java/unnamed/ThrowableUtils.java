package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * Utility methods related to the Throwable type.
 *
 * @see java.lang.Throwable
 */
@GwtCompatible(emulated = true)
public final class ThrowableUtils {

    private ThrowableUtils() {
    }

    /**
     * Checks whether a throwable is an instance of the given class.
     *
     * @param t1  the throwable instance being checked
     * @param cls the class object representing the expected type; must not be null
     * @return true if t1 is an instance of cls
     */
    public static boolean isInstanceOf(final Throwable t1, final Class<? extends Throwable> cls) {
        // Returns false when t1 is null; a null cls throws NullPointerException.
        return cls.isInstance(t1);
    }

}
