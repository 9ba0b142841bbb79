package unnamed;

/**
 * The build info of booster
 */
public interface BoosterInfo {

    /**
     * The package of booster
     */
    String BOOSTER_PACKAGE = "com.didiglobal.booster";

    /**
     * The version of booster
     */
    String BOOSTER_VERSION = "4.2.0";

    /**
     * The artifact ID of booster
     */
    String BOOSTER_ARTIFACT_ID = "booster-android-gradle-api";

    /**
     * The commit hash of booster repository
     */
    String BOOSTER_COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";
}
