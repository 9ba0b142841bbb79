package unnamed;

/** A helper to compare name-based entries, like in Git trees. */
public class TreeNameComparator {
    private TreeNameComparator() {
    }

    public static int compare(byte[] aPath, int aStart, int aEnd, int aMode,
                              byte[] bPath, int bStart, int bEnd, int bMode) {
        int val = compareRaw(aPath, aStart, aEnd, aMode, bPath, bStart, bEnd,
                bMode);
        if (val == 0) {
            val = suffixForMode(aMode) - suffixForMode(bMode);
        }
        return val;
    }

    private static int compareRaw(byte[] aPath, int aStart, int aEnd,
                                  int aMode, byte[] bPath, int bStart, int bEnd, int bMode) {
        while (aStart < aEnd && bStart < bEnd) {
            int val = (aPath[aStart++] & 255) - (bPath[bStart++] & 255);
            if (val != 0) {
                return val;
            }
        }

        int a;
        int b;
        if (aStart < aEnd) { // a is longer
            a = aPath[aStart] & 255;
            b = suffixForMode(bMode);
        } else if (bStart < bEnd) { // b is longer
            a = suffixForMode(aMode);
            b = bPath[bStart] & 255;
        } else { // same length
            return 0;
        }
        return a - b;
    }

    /**
     * Compare two names, the first of which is treated as a tree.
     *
     * @param aPath  first path
     * @param aStart start
     * @param aEnd   end
     * @param bPath  second path
     * @param bStart start
     * @param bEnd   end
     * @param bMode  b mode
     * @return < 0, 0, > 0 the usual way
     */
    public static int compareTreeNames(byte[] aPath, int aStart, int aEnd,
                                       byte[] bPath, int bStart, int bEnd, int bMode) {
        return compareRaw(aPath, aStart, aEnd,
                16384 /* mode of a tree */, bPath, bStart, bEnd,
                bMode);
    }

    /**
     * Strip off all trailing slashes, if any.
     *
     * @param path model path can be null.
     * @return path without trailing slashes, or path if null.
     */
    public static String stripTrailingSlashes(String path) {
        if (path == null || path.isEmpty()) {
            return path;
        }

        int end = path.length();

        if (path.charAt(path.length() - 1) != '/')
            return path;

        // all trailing "/", return ""
        while (end > 0 && path.charAt(end - 1) == '/') {
            end--;
        }

        // strip rightmost slashes
        path = path.substring(0, end);

        return path;
    }

    // trees (type bits 0xf000 == 040000) sort as if followed by '/'
    private static int suffixForMode(int mode) {
        return (mode & 0xf000) == 16384 ? '/' : 0;
    }
}
