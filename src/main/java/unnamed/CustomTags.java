package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** The user's custom tags that the ad config requests carry (nothing in the tree sets any yet). */
public final class CustomTags
{
  private CustomTags() { }

  public static final class Reporter
  {
    private static final Map<String, String> cache = new ConcurrentHashMap<>();

    public static boolean isCacheReady()
    {
      return !cache.isEmpty();
    }

    public static Map<String, String> getCacheMap()
    {
      return cache;
    }

    /** Adds the tags to a request's JSON body. */
    public static void updateConfig(JSONObject body)
    {
      try {
        for (Map.Entry<String, String> tag : cache.entrySet()) body.put(tag.getKey(), tag.getValue());
      } catch (JSONException ignored) {
      }
    }
  }
}
