/*
 * Holds this build's coordinates as compile-time string constants: group, artifact, version and
 * commit.
 */
package unnamed;

/**
 * Metadata of Booster
 */
public interface BoosterMetadata {
    
    String GROUP_ID = "com.didiglobal.booster";
    
    String VERSION = "4.2.0";
    
    String ARTIFACT_ID = "booster-android-gradle-v4_2";
    
    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";
    
}
