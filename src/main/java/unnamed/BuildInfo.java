package unnamed;

/**
 * Build level properties
 *
 */
public interface BuildInfo {
    /**
     * Group ID for current artifact
     */
    String GROUP_ID = "com.didiglobal.booster";
    /**
     * Version name for current artifact
     */
    String VERSION = "4.2.0";
    /**
     * Commit Hash for current artifact
     */
    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";
    /**
     * Artifact ID
     */
    String ARTIFACT_ID = "booster-kotlinx";
}
