package app.device.probe;

import java.io.Closeable;

/**
 * Stand-in for the security SDK's request base (the SDK's own class, lost from the tree): a fetch, a download and an
 * upload, each answered as the SDK's result array; and quiet closing of the streams they use.
 */
public abstract class BaseRequester
{
  public abstract Object[] fetch(String url, String headerArg, String customHeader);

  public abstract Object[] download(String url, String outputPath, String customHeader);

  public abstract Object[] upload(String url, byte[] data, String headerArg, String customHeader);

  public static void closeInput(Closeable input)
  {
    StreamUtils.close(input);
  }

  public static void closeOutput(Closeable output)
  {
    StreamUtils.close(output);
  }
}
