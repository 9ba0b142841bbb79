package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

/**
 * ApiClient's get and post: the parameters that the caller fills are the body of a request to the client's
 * base address and the path; the answer, read as the caller's model, reaches the listener, or nothing when
 * the request fails.
 */
public class RequestDispatcher
{
  public static <T extends BaseModel> void dispatch(ApiClient client, Object tag, int method, String path, Class<T> type,
                                                    @Nullable Consumer<JSONObject> params, Consumer<Optional<T>> listener)
  {
    JSONObject body = new JSONObject();
    if (params != null) params.accept(body);
    JsonObjectRequest request = new JsonObjectRequest(method, client.joinBaseUrl(path), body,
        response -> listener.accept(Optional.ofNullable(JSON.parseObject(response.toString(), type))),
        error -> listener.accept(Optional.empty()));
    request.setTag(tag);
    request.setRetryPolicy(new DefaultRetryPolicy(ApiClient.TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    client.requestQueue.add(request);
  }
}
