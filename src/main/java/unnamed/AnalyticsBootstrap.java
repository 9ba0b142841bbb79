package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The user-risk limits on reward videos, read by RewardVideoAdManager before it loads or shows: the answer that
 * SceneAdManager fetches and the reward-video positions that RiskAdPositionFetcher fetches, both kept in the store
 * "SceneAdExt_SP". The limits apply once an answer is stored, to the positions in that list.
 */
public final class AnalyticsBootstrap
{
  private static final String STORE = "SceneAdExt_SP";
  private static final String RISK_INFO = "ext_user_risk_info";
  private static final String REWARD_POSITIONS = "ext_reward_video_ad_position_array";

  private AnalyticsBootstrap() { }

  public static boolean isEnabled()
  {
    return AppBootstrap.getApplication() != null && !TextUtils.isEmpty(getStoredValue(AppBootstrap.getApplication()));
  }

  public static boolean isInList(String positionId)
  {
    String positions = new KeyValueStore(AppBootstrap.getApplication(), STORE).getString(REWARD_POSITIONS);
    if (positionId == null || TextUtils.isEmpty(positions)) return false;
    try {
      JSONArray array = new JSONArray(positions);
      for (int i = 0; i < array.length(); i++) {
        if (positionId.equals(array.optString(i))) return true;
      }
    } catch (JSONException e) {
      Logger6.infoLines("ext", e.getMessage());
    }
    return false;
  }

  /** Today's key of the daily reward-video count. */
  public static String getDateString()
  {
    return DateUtils2.INSTANCE.getTodayString();
  }

  /** The stored risk answer (JSON), or null. */
  public static String getStoredValue(Context context)
  {
    return new KeyValueStore(context, STORE).getString(RISK_INFO);
  }
}
