package unnamed;

import com.google.android.exoplayer2.device.DeviceInfo;

/**
 * Every callback is a no-op default, so implementers override only the events they handle.
 */
@Deprecated
public interface PlayerDeviceListener {
    /**
     * Called when the device information changes.
     */
    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

    /**
     * Called when the device volume or mute state changes.
     *
     * @param volume The device volume.
     * @param muted Whether the device is muted.
     */
    default void onDeviceVolumeChanged(int volume, boolean muted) {}
}
