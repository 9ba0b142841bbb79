/*
 * Implements DiskCache2 as a cache that keeps nothing: write, delete and clear do nothing, get
 * always returns null, and Factory2 builds a new instance per call.
 */
package unnamed;

import java.io.File;

public class NullDiskCache implements DiskCache2 {

  @Override
  public void write(Key2 key, Writer2 writer) {
    // No op.
  }

  @Override
  public void clear() {
    // No op.
  }

  @Override
  public void delete(Key2 key) {
    // no op
  }

  @Override
  public File get(Key2 key) {
    // no op
    return null;
  }

  public static final class Factory2 implements DiskCache2.Factory2 {

    @Override
    public DiskCache2 build() {
      return new NullDiskCache();
    }
  }
}
