package unnamed;

/**
 * Interface fields are implicitly public static final; compile-time constants are inlined into
 * callers.
 */
public interface ArtifactInfo {
    /**
     * The group of this artifact
     */
    String GROUP_ID = "com.didiglobal.booster";

    /**
     * The version of this artifact
     */
    String VERSION = "4.2.0";

    /**
     * The id of this artifact
     */
    String ARTIFACT_ID = "booster-transform-spi";

    /**
     * The git commit hash of this artifact
     */
    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";
}
