package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the user's ext info for the risk service (an IP change, a gyroscope move during a reward video, a closed
 * reward video) with the SDK's statistics, as one "ext_info" event of its values in call order.
 */
public class ExtInfoUploader
{
  private static final String EVENT = "ext_info";

  private final Context context;

  public ExtInfoUploader(Context context)
  {
    this.context = context.getApplicationContext();
  }

  public void uploadExtInfo(Boolean first, String second, Boolean ipChanged, Boolean sensorTriggered, Boolean fifth,
                            Boolean rewardVideoClosed, String seventh, String eighth)
  {
    Object[] values = {first, second, ipChanged, sensorTriggered, fifth, rewardVideoClosed, seventh, eighth};
    JSONObject info = new JSONObject();
    try {
      for (int i = 0; i < values.length; i++) {
        if (values[i] != null) info.put(String.valueOf(i), values[i]);
      }
    } catch (JSONException e) {
      Logger6.infoLines("ext", e.getMessage());
    }
    Logger6.infoLines("ext", context.getPackageName() + " ext info " + info);
    AppBootstrap.trackEvent(EVENT, info);
  }
}
