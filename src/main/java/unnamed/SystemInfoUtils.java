package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;

/** The device's state as the ad reports send it: whether the screen is on, and the ringer mode. */
public final class SystemInfoUtils
{
  public static boolean getDeviceState(Context context)
  {
    PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    return power != null && power.isInteractive();
  }

  public static int getDeviceMode(Context context)
  {
    AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    return audio != null ? audio.getRingerMode() : AudioManager.RINGER_MODE_NORMAL;
  }
}
