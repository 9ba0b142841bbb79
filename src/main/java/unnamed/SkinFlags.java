/*
 * Two process-wide static boolean flags, both false until some code sets them.
 */
package unnamed;

public class SkinFlags {
    public static boolean skinForced;
    public static boolean skinDirty;
}
