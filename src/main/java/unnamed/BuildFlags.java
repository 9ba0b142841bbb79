/*
 * Holds a build-wide debug flag and a set of numeric state codes.
 */
package unnamed;

public class BuildFlags {
    public static final boolean DEBUG = true;

    public interface StateCodes {
        int STATE_IDLE = 0;
        int STATE_LOADING = 6;
        int STATE_READY = 5;
        int STATE_ERROR = 7;
    }
}
