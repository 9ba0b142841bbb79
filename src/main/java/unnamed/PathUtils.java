/*
 * Looks up paths through a DiskCache and acts only on files that exist on disk. Both methods treat
 * a missing mapping and a missing file the same way.
 */
package unnamed;

import java.io.File;

public final class PathUtils {
  private PathUtils() {
  }

  /**
   * Returns null when the cache has no entry or the file is gone.
   */
  public static File findFile(final String path, DiskCache cache) {
    File ret = null;
    final File file = cache.get(path);
    if (null != file && file.exists()) {
      ret = file;
    }
    return ret;
  }

  /**
   * Returns false when nothing is found, otherwise the result of File.delete.
   */
  public static boolean deleteFile(final String path, DiskCache cache) {
    boolean ret = false;
    final File file = cache.get(path);
    if (null != file && file.exists()) {
      ret = file.delete();
    }
    return ret;
  }
}
