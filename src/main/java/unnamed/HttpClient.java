/*
 * Hands out two request builders that both send on the SDK's SSL queue from NetworkQueues.
 * getInstance lazily creates the one client, and getCurrentConfig or newBuilder give a fresh
 * AppConfig tied to its queue. The caller fills it through setters (most have alias names), calls
 * build() to get a JsonCall, then calls start() to put it on the queue. The static create() skips
 * the client: its JsonBuilder looks up the queue itself and builds a JsonRequest2. Nothing is sent
 * until the built request reaches the queue.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/** The SDK's request builder (ApiClient.getConfig): a JSON request on the SDK's queue, set up and started. */
public class HttpClient
{
  /**
   * Volatile so that a thread seeing a non-null instance in the unlocked check also sees its
   * constructed queue.
   */
  private static volatile HttpClient instance;
  private final RequestQueue queue;

  private HttpClient(Context context)
  {
    // Read once, so every AppConfig this client hands out shares the same queue.
    queue = NetworkQueues.getSslQueue(context);
  }

  public static HttpClient getInstance(Context context)
  {
    if (instance == null) {
      synchronized (HttpClient.class) {
        // Built from the application context so the shared client holds no Activity; once it
        // exists, the context passed to later calls is ignored.
        if (instance == null) instance = new HttpClient(context.getApplicationContext());
      }
    }
    return instance;
  }

  /** A new request config on the client's queue. */
  public AppConfig getCurrentConfig()
  {
    // A new config on each call, so listeners, body and retries of one request never carry over
    // into the next.
    return new AppConfig(queue);
  }

  public AppConfig newBuilder()
  {
    return getCurrentConfig();
  }

  /** A new builder of the SDK's JSON request (JsonRequest2) on the SDK's queue. */
  public static JsonBuilder create(Context context)
  {
    return new JsonBuilder(context);
  }

  public static class JsonBuilder extends JsonRequest2.Builder<JSONObject, JsonBuilder>
  {
    JsonBuilder(Context context)
    {
      // Each JsonBuilder fetches the queue itself, so it works without getInstance having been
      // called.
      super(context, NetworkQueues.getSslQueue(context));
    }

    @Override
    public JsonBuilder setUrl(String url)
    {
      this.url = url;
      return this;
    }

    @Override
    public JsonBuilder setMethod(int method)
    {
      this.method = method;
      return this;
    }

    public JsonBuilder setBody(JSONObject body)
    {
      this.body = body;
      return this;
    }

    public JsonBuilder setErrorListener(Callbacks.ErrorListener errorListener)
    {
      this.errorListener = errorListener;
      return this;
    }

    @Override
    public JsonBuilder setRetryPolicy(DefaultRetryPolicy retryPolicy)
    {
      this.retryPolicy = retryPolicy;
      return this;
    }

    @Override
    public JsonRequest2<JSONObject> build()
    {
      return new JsonRequest2<>(this);
    }
  }

  public static class AppConfig
  {
    private final RequestQueue queue;
    private String path;
    /**
     * GET unless setMethod or method changes it; the body stays null unless set.
     */
    private int method = Request.Method.GET;
    private JSONObject body;
    /**
     * Zero unless set, which means no retries when build() falls back to DefaultRetryPolicy.
     */
    private int retryCount;
    private RetryPolicy retryPolicy;
    private Response.Listener<JSONObject> successListener;
    private Response.ErrorListener errorListener;

    AppConfig(RequestQueue queue)
    {
      this.queue = queue;
    }

    public AppConfig setPath(String path)
    {
      this.path = path;
      return this;
    }

    /**
     * url, setUrl and setPath write the same field, as do the other alias pairs below, so
     * whichever call comes last wins.
     */
    public AppConfig url(String url)
    {
      return setPath(url);
    }

    public AppConfig setUrl(String url)
    {
      return setPath(url);
    }

    public AppConfig setMethod(int method)
    {
      this.method = method;
      return this;
    }

    public AppConfig setBody(JSONObject body)
    {
      this.body = body;
      return this;
    }

    public AppConfig method(int method)
    {
      return setMethod(method);
    }

    public AppConfig body(JSONObject body)
    {
      return setBody(body);
    }

    public AppConfig setRequestData(JSONObject body)
    {
      return setBody(body);
    }

    public AppConfig retry(int retryCount)
    {
      return setRetryCount(retryCount);
    }

    public AppConfig onSuccess(Response.Listener<JSONObject> successListener)
    {
      return setSuccessListener(successListener);
    }

    public AppConfig onError(Response.ErrorListener errorListener)
    {
      return setErrorListener(errorListener);
    }

    public AppConfig listener(Response.Listener<JSONObject> successListener)
    {
      return setSuccessListener(successListener);
    }

    public AppConfig errorListener(Response.ErrorListener errorListener)
    {
      return setErrorListener(errorListener);
    }

    public AppConfig setRetryPolicy(RetryPolicy retryPolicy)
    {
      this.retryPolicy = retryPolicy;
      return this;
    }

    public AppConfig setRetryCount(int retryCount)
    {
      this.retryCount = retryCount;
      return this;
    }

    public AppConfig setSuccessListener(Response.Listener<JSONObject> successListener)
    {
      this.successListener = successListener;
      return this;
    }

    public AppConfig setErrorListener(Response.ErrorListener errorListener)
    {
      this.errorListener = errorListener;
      return this;
    }

    public JsonCall build()
    {
      JsonCall call = new JsonCall(queue, method, path, body, successListener, errorListener);
      // An explicit policy wins and retryCount is then ignored. Otherwise, for example, retry(2)
      // gives DefaultRetryPolicy(ApiClient.TIMEOUT_MS, 2, DEFAULT_BACKOFF_MULT).
      call.setRetryPolicy(retryPolicy != null ? retryPolicy
          : new DefaultRetryPolicy(ApiClient.TIMEOUT_MS, retryCount, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      return call;
    }
  }

  /** A built request: start() puts it on the queue. */
  public static class JsonCall extends JsonObjectRequest
  {
    private final RequestQueue queue;

    JsonCall(RequestQueue queue, int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
        Response.ErrorListener errorListener)
    {
      super(method, url, body, listener, errorListener);
      this.queue = queue;
    }

    public void start()
    {
      // Build alone never sends; only this call hands the request to the queue.
      queue.add(this);
    }
  }
}
