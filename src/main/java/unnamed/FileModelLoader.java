package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Decodes a local {@link File} into a resource that wraps the same file.
 */
public class FileModelLoader implements ResourceDecoder<File, File> {

  @Override
  public Resource2<File> buildLoadData(@NonNull File model, int width, int height, @NonNull Options options) {
    // Wraps the given file itself; width, height and options are not used.
    return new FileResource(model);
  }

  @Override
  public boolean handles(@NonNull File model, @NonNull Options options) {
    // Accepts every file, whether or not it exists.
    return true;
  }
}
