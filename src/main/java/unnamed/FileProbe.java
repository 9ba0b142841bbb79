/*
 * Wraps java.io.File existence, length and construction calls so callers use one object.
 */
package unnamed;

import java.io.File;

public class FileProbe {
    public boolean exists(File targetFile) {
        return targetFile.exists();
    }

    public long length(File targetFile) {
        return targetFile.length();
    }

    public File fileAt(String path) {
        return new File(path);
    }
}
