package unnamed;

/** The purchase function's answer callback. */
public interface SuccessCallback<T>
{
  void onSuccess(T data);
}
