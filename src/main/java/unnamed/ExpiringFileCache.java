/*
 * Adds expiry to the base file cache. Each save stamps the file's modification time with the
 * current time, both on disk and in a synchronized map, and get deletes a file whose stamp is
 * older than the configured age. When the map has no entry, for example for files written before
 * this instance existed, get falls back to the file's lastModified and records it. clear and
 * remove drop map entries alongside the base cache.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExpiringFileCache extends BaseFileCache {

  private final Map<File, Long> lastModifiedByFile = Collections.synchronizedMap(new HashMap<File, Long>());
  private final long maxAgeMillis;

  /**
   * @param maxAge    Период актуальности файла в секундах
   */
  public ExpiringFileCache(File cacheDir, long maxAge) {
    this(cacheDir, null, CacheUtils.createFileNameGenerator(), maxAge);
  }

  /**
   * @param maxAge    Период актуальности файла в секундах
   */
  public ExpiringFileCache(File cacheDir, File tempDir, long maxAge) {
    this(cacheDir, tempDir, CacheUtils.createFileNameGenerator(), maxAge);
  }

  /**
   * @param maxAge              Период актуальности файла в секундах
   */
  public ExpiringFileCache(
    File cacheDir,
    File tempDir,
    StringGenerator fileNameGenerator,
    long maxAge) {

    super(cacheDir, tempDir, fileNameGenerator);
    // Converted once to milliseconds for comparison with System.currentTimeMillis(): 3600 becomes
    // 3,600,000.
    this.maxAgeMillis = maxAge * 1000;
  }

  private void touchFile(String uri) {
    File file = getFile(uri);
    long currentTime = System.currentTimeMillis();
    file.setLastModified(currentTime);
    lastModifiedByFile.put(file, currentTime);
  }

  @Override
  public boolean saveStream(String uri, InputStream is, StreamUtils2.CopyProgressListener listener) throws IOException {
    boolean res = super.saveStream(uri, is, listener);
    // Stamping after the base save makes the age count from when writing finished, not from when
    // it started.
    touchFile(uri);
    return res;
  }

  @Override
  public void clear() {
    super.clear();
    lastModifiedByFile.clear();
  }

  @Override
  public File get(String key) {
    File file = super.get(key);
    if (file != null && file.exists()) {
      boolean cached;
      Long modificationTime = lastModifiedByFile.get(file);
      if (modificationTime == null) {
        cached = false;
        modificationTime = file.lastModified();
      } else {
        cached = true;
      }

      // The comparison is strict. With maxAge 60, a file stamped 60,000 ms ago is kept, while one
      // stamped 60,001 ms ago is deleted and removed from the map.
      if (System.currentTimeMillis() - modificationTime > maxAgeMillis) {
        file.delete();
        lastModifiedByFile.remove(file);
      } else if (!cached) {
        lastModifiedByFile.put(file, modificationTime);
      }
    }
    return file;
  }

  @Override
  public boolean remove(String key) {
    lastModifiedByFile.remove(getFile(key));
    return super.remove(key);
  }

  @Override
  public boolean save(String key, Bitmap bitmap) throws IOException {
    boolean res = super.save(key, bitmap);
    touchFile(key);
    return res;
  }
}
