package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A request of the SDK, set up by its builder: the body (a JSON object, or an array) goes to the address with the
 * SDK's header (the device parameters, RequestParams), and the answer, read by the subclass, reaches the callbacks.
 */
public abstract class BaseRequest<T extends BaseRequest<T, R>, R>
{
  protected final Context context;
  protected final RequestQueue requestQueue;
  protected final int method;
  protected final String url;
  protected final JSONObject body;
  protected final JSONArray arrayBody;
  protected final Callbacks.SuccessCallback<R> successListener;
  protected final Callbacks.ErrorListener errorListener;
  protected final DefaultRetryPolicy retryPolicy;
  protected final boolean compressed;
  protected int successCode;
  protected int expectedCode;
  protected int sequence;

  protected BaseRequest(BaseBuilder<T, R> builder)
  {
    context = builder.context;
    requestQueue = builder.requestQueue;
    method = builder.method;
    url = builder.url;
    body = builder.body;
    arrayBody = builder.arrayBody;
    successListener = builder.successListener;
    errorListener = builder.errorListener;
    retryPolicy = builder.retryPolicy;
    compressed = builder.compressed;
  }

  /** The Volley request for [header] (the SDK's header) and [params] (the body). */
  public abstract Request<?> createRequest(String header, JSONObject params);

  public void execute()
  {
    requestQueue.add(createRequest(buildParams(compressed), body));
  }

  /** Sends the request; a subclass may send it off the main thread its own way. */
  public void executeAsync()
  {
    execute();
  }

  /** Sends the request as executeAsync does (JsonRequest2 sends it its own way). */
  public void start()
  {
    executeAsync();
  }

  /** The JSON body to send. */
  public JSONObject getParams()
  {
    return body;
  }

  /** The SDK's header: the device parameters. */
  public String buildParams(boolean compressed)
  {
    return RequestParams.buildDeviceInfo(context).toString();
  }

  public abstract static class BaseBuilder<T extends BaseRequest<T, R>, R>
  {
    protected final Context context;
    protected RequestQueue requestQueue;
    protected int method = Request.Method.POST;
    protected String url;
    protected JSONObject body;
    protected JSONArray arrayBody;
    protected Callbacks.SuccessCallback<R> successListener;
    protected Callbacks.ErrorListener errorListener;
    protected DefaultRetryPolicy retryPolicy;
    protected JSONObject params;
    protected boolean compressed = true;

    protected BaseBuilder(Context context, RequestQueue requestQueue)
    {
      this.context = context;
      this.requestQueue = requestQueue;
    }

    public BaseBuilder<T, R> setUrl(String url)
    {
      this.url = url;
      return this;
    }

    public BaseBuilder<T, R> setMethod(int method)
    {
      this.method = method;
      return this;
    }

    public BaseBuilder<T, R> setParams(JSONObject body)
    {
      this.body = body;
      return this;
    }

    public BaseBuilder<T, R> setParams(JSONArray arrayBody)
    {
      this.arrayBody = arrayBody;
      return this;
    }

    public BaseBuilder<T, R> onSuccess(Callbacks.SuccessCallback<R> successListener)
    {
      this.successListener = successListener;
      return this;
    }

    public BaseBuilder<T, R> onError(Callbacks.ErrorListener errorListener)
    {
      this.errorListener = errorListener;
      return this;
    }

    public BaseBuilder<T, R> setRetryPolicy(DefaultRetryPolicy retryPolicy)
    {
      this.retryPolicy = retryPolicy;
      return this;
    }

    public BaseBuilder<T, R> setMaxRetries(int retries)
    {
      retryPolicy = new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, retries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
      return this;
    }

    public abstract BaseRequest build();
  }
}
