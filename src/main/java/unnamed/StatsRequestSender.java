/*
 * Wraps each report in a Volley StringRequest whose body type and bytes come from the arguments.
 * It tags the request and adds it to the queue that NetworkQueues.getSslQueue returns.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;

/** Sends a report as it is given (StatsReporter.requestData): method, address, body and its type, on the SDK's queue. */
public class StatsRequestSender
{
  private final RequestQueue queue;

  public StatsRequestSender(Context context)
  {
    queue = NetworkQueues.getSslQueue(context);
  }

  public void request(int method, String tag, String url, String contentType, String body,
                      Response.Listener<String> listener, Response.ErrorListener errorListener)
  {
    StringRequest request = new StringRequest(method, url, listener, errorListener)
    {
      @Override
      public String getBodyContentType()
      {
        return contentType;
      }

      @Override
      public byte[] getBody()
      {
        // Encodes the body as UTF-8. A null body gives null, so the request then carries no body.
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
      }
    };
    // The tag lets these requests be cancelled as a group through the queue.
    request.setTag(tag);
    queue.add(request);
  }
}
