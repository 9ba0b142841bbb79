package app.device.probe;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for the security SDK's stream helper (the SDK's own class, lost from the tree): a quiet close. */
public final class StreamUtils
{
  public static void close(Closeable closeable)
  {
    if (closeable == null) return;
    try {
      closeable.close();
    } catch (IOException ignored) {
    }
  }
}
