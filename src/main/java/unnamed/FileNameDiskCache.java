package unnamed;

import java.io.File;

/** ImageLoader2's disk cache: a picture's file in the cache folder (or the reserve folder), named by the generator. */
public class FileNameDiskCache {
    private final File cacheDir;
    private final File reserveCacheDir;
    private final FileNameGenerator fileNameGenerator;

    public FileNameDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    public File get(String imageUri) {
        File dir = cacheDir;
        if (!dir.exists() && !dir.mkdirs() && reserveCacheDir != null) dir = reserveCacheDir;
        return new File(dir, fileNameGenerator.generate(imageUri));
    }
}
