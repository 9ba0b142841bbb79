package unnamed;

/**
 * Callback that receives either a typed result on success or an error message on failure.
 */
public interface ResultCallback4<T> {
  void onSuccess(T result);
  void onFail(String error);
}
