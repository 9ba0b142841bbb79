/*
 * Constant build coordinates: group id, version, build tag and commit hash.
 */
package unnamed;

public interface BuildInfo3 {

    String GROUP_ID = "com.didiglobal.booster";
    String VERSION = "4.2.0";
    String BUILD_TAG = "booster-build";
    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";

}
