package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.talratra.guang.base.beans.UserInfo;

/** The SDK's location service (EventRegistrar binds it): the location permission and setting, the user's city. */
public class LocationProvider2Impl extends AppContextHolder2 implements LocationProvider2
{
  private static boolean granted(Context context)
  {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public void checkPermission(Context context, ResultCallback4<Boolean> resultCallback)
  {
    resultCallback.onSuccess(granted(context));
  }

  /** The city of the signed-in user; null while no one is signed in. */
  @Override
  public String getCity()
  {
    LoginService service = ServiceLocator.getService(LoginService.class);
    UserInfo user = service == null ? null : service.getUserInfo();
    return user == null ? null : user.getCurrentCity();
  }

  /** 1 when the app may read the location, 2 when it may not. */
  @Override
  public int getPermissionStatus(Context context)
  {
    return granted(context) ? 1 : 2;
  }

  /** The device's location setting (Settings.Secure.LOCATION_MODE; 0 is off). */
  @Override
  public int getLocationMode(Context context)
  {
    return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, 0);
  }
}
