/*
 * Exposes fixed build coordinates (artifact, group, commit and version) as string constants.
 */
package unnamed;

public interface BoosterBuildInfo {
    String ARTIFACT_ID = "booster-android-gradle-v3_4";
    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";
    String GROUP_ID = "com.didiglobal.booster";
    String VERSION_NAME = "4.2.0";
}
