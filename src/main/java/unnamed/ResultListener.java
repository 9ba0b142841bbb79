package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The SDK's event reporter that DeviceInfo3 names (LazyServiceLocator makes it): an event and its data. */
public interface ResultListener
{
  void report(Context context, String event, JSONObject data);
}
