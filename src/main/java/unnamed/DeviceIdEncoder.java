package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The reversible encoding of device ids in the SDK's requests and reports: Base64 of the id's UTF-8 bytes. */
public final class DeviceIdEncoder {
    private DeviceIdEncoder() {
    }

    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String encryptString(String value) {
        return encode(value);
    }
}
