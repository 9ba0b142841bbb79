package unnamed;

/** The purchase function's error callback. */
public interface ErrorCallback
{
  void onError(ErrorInfo error);
}
