/*
 * Chainable collector of File objects; getFiles returns the live backing list, not a copy.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileList {
    private List<File> files = new ArrayList();

    public FileList addFile(File file) {
        this.files.add(file);
        return this;
    }

    public List<File> getFiles() {
        return this.files;
    }
}
