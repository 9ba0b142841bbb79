package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The SDK's request callbacks: the answer or the error of a request, each also a Volley listener. */
public final class Callbacks
{
  private Callbacks() { }

  public interface SuccessCallback<T> extends Response.Listener<T>
  {
    void onSuccess(T result);

    @Override
    default void onResponse(T response)
    {
      onSuccess(response);
    }
  }

  public interface ErrorListener extends Response.ErrorListener
  {
    void onError(VolleyError error);

    @Override
    default void onErrorResponse(VolleyError error)
    {
      onError(error);
    }
  }
}
