/*
 * Reports the device's supported CPU ABIs, using the API 21+ list when it is non-empty and
 * otherwise building one from the legacy primary and secondary ABI fields.
 */
package app.device.probe;

/**
 * ABI 架构提供者。
 */
public final class AbiProvider implements SdkEntry.Listener {

    public final java.lang.String[] getSupportedAbis() {
        if (android.os.Build.VERSION.SDK_INT >= 21
            && android.os.Build.SUPPORTED_ABIS.length > 0) {
            return android.os.Build.SUPPORTED_ABIS;
        }
        java.lang.String abi1 = android.os.Build.CPU_ABI;
        java.lang.String abi2 = android.os.Build.CPU_ABI2;
        // A null or empty secondary ABI gives a one-element array.
        if (abi2 == null || abi2.length() == 0) {
            return new java.lang.String[]{abi1};
        }
        return new java.lang.String[]{abi1, abi2};
    }
}
