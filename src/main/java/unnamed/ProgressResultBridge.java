/*
 * Turns progress updates into results: each onProgress call passes the callback a StatusResult
 * holding the progress value and an empty string, and source is kept only as a public field.
 */
package unnamed;

public final class ProgressResultBridge implements StatusListener
{
  public final ServerSettings source;
  public final StatusCallback callback;


  public ProgressResultBridge(ServerSettings source, StatusCallback callback)
  {
    this.source = source;
    this.callback = callback;
  }

  @Override
  public final void onProgress(final int progress)
  {
    callback.onResult(new StatusResult(
                           progress,
                           ""
                       )
    );
  }
}
