/*
 * Decides whether a path belongs to a StageAdapter entry. Objects that are not StageAdapters never
 * match, and the exact stage path always matches. Otherwise the path must begin with the base path
 * but not with the base path plus "stage/", so base "a/" matches "a/x" but not "a/stage/x".
 */
package unnamed;

public class StagePathMatcher {
    private static final String STAGE_PREFIX = "stage/";

    private StagePathMatcher() {
    }

    public static boolean matchesStagePath(final ObjectStore object, final String path) {
        if (!(object instanceof StageAdapter)) {
            return false;
        }
        StageAdapter entry = (StageAdapter) object;

        if (path.equals(entry.getStagePath())) {
            return true;
        }

        String basePath = entry.getBasePath();
        if (basePath == null) {
            return false;
        }

        if (!path.startsWith(basePath)) {
            return false;
        }

        // paths under the base path's stage folder do not match
        return !path.startsWith(basePath + STAGE_PREFIX);
    }
}
