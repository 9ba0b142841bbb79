/*
 * Static setters that write a given string straight into a GitRepo field or an UploadPack field,
 * with no checks of the value.
 */
package unnamed;

import org.eclipse.jgit.transport.UploadPack;

public class PackFieldSetter {
    private PackFieldSetter() {
        // Utility class, no instances
    }

    public static void setRequestField(GitRepo gitRepo, String value) {
        gitRepo.requestField = value;
    }

    public static void setPackTag(UploadPack uploadPack, String tag) {
        uploadPack.OoO08ofmxt = tag;
    }
}
