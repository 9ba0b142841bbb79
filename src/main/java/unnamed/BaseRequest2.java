package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;

/** A Volley request of the SDK: posts its (encoded) body and hands the answer's text to its callback. */
public class BaseRequest2 extends Request<String>
{
  private final String body;
  private final Callbacks.SuccessCallback<String> listener;

  public BaseRequest2(int method, String url, String body, Callbacks.SuccessCallback<String> listener, Callbacks.ErrorListener errorListener)
  {
    super(method, url, errorListener);
    this.body = body;
    this.listener = listener;
  }

  @Override
  public byte[] getBody()
  {
    return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
  }

  @Override
  protected Response<String> parseNetworkResponse(NetworkResponse response)
  {
    return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
  }

  @Override
  protected void deliverResponse(String response)
  {
    if (listener != null) listener.onSuccess(response);
  }

  /** The request's method and address, for the logs. */
  public String getRequestInfo()
  {
    return getMethod() + " " + getUrl();
  }
}
