/*
 * Declares string-keyed cache operations that return Files, accept an InputStream with a progress
 * listener or a Bitmap, and support removal, clearing and closing.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface DiskCache {
	File get(String key);

	boolean put(String key, InputStream stream, StreamUtils.CopyProgressListener listener)
		throws IOException;

	File getDirectory();

	boolean save(String key, Bitmap bitmap)
		throws IOException;

	boolean remove(String key);

	void clear();

	void close();
}
