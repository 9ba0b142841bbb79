/*
 * Static checks that compare the identifier from AppBootstrap.getDeviceIdentifier against a set of
 * values and report a boolean. Some values come from the AdConfig6 returned by
 * AppBootstrap.getConfig(), some from StringCipher.decryptString, and one check parses the
 * identifier as an integer and tests numeric ranges. FallbackChecker combines these checks:
 * validateKey calls matchesPrimaryKey and then isValidCharCode in that order. Every method records
 * a start time and prints the elapsed milliseconds only when they exceed a fixed constant. None of
 * the methods holds state, so each call reads the identifier and config afresh.
 */
package unnamed;

// Each check times itself and prints only when the elapsed time exceeds a fixed threshold.
public class KeyChecker {

    // True when the identifier parses to one of the listed values or ranges.
    public static boolean isValidCharCode() {
        long start = System.currentTimeMillis();
        String deviceId = AppBootstrap.getDeviceIdentifier();
        // Stays 0 when parsing fails, and 0 falls in none of the accepted values, so a non-numeric
        // identifier such as "abc" yields false.
        int charCode = 0;
        try {
            charCode = Integer.parseInt(deviceId);
        } catch (Exception ignored) {
        }
        // The values are decimal 61–72, 97–100, 45, 95 and 104. For example, "61" parses to 0x3d
        // and passes, "73" fails, and "100" equals 0x64 and passes.
        if (charCode >= 0x3d && charCode <= 0x48 || charCode >= 0x61 && charCode <= 0x64 || charCode == 0x2d || charCode == 0x5f || charCode == 0x68) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532346L) System.out.println(elapsed + "ms)");
            return true;
        } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532346L) System.out.println(elapsed + "ms)");
            return false;
        }
    }

    public static boolean matchesPrimaryKey() {
        long start = System.currentTimeMillis();
        String deviceId = AppBootstrap.getDeviceIdentifier();
        // equals is called on the identifier, so a null identifier throws NullPointerException,
        // while a null primary key only yields false.
        if (deviceId.equals(AppBootstrap.getConfig().getPrimaryKey())) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532346L) System.out.println(elapsed + "ms)");
            return true;
        } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532346L) System.out.println(elapsed + "ms)");
            return false;
        }
    }

    public static boolean matchesFallbackKey() {
        long start = System.currentTimeMillis();
        String deviceId = AppBootstrap.getDeviceIdentifier();
        // Compares against the decrypted constant, which is recomputed on each call.
        if (deviceId.equals(StringCipher.decryptString("cVo="))) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532346L) System.out.println(elapsed + "ms)");
            return true;
        } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532346L) System.out.println(elapsed + "ms)");
            return false;
        }
    }

    public static boolean matchesSecondaryKey() {
        long start = System.currentTimeMillis();
        String deviceId = AppBootstrap.getDeviceIdentifier();
        if (deviceId.equals(AppBootstrap.getConfig().getSecondaryKey())) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532346L) System.out.println(elapsed + "ms)");
            return true;
        } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532346L) System.out.println(elapsed + "ms)");
            return false;
        }
    }

    public static class FallbackChecker {

        /**
         * Returns true unconditionally; the timing wraps no work.
         */
        public static boolean allowAll() {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532345L) System.out.println(elapsed + "ms)");
            return true;
        }

        // True for the primary key, false for the listed values, true otherwise.
        public static boolean validateKey() {
            long start = System.currentTimeMillis();
            String deviceId = AppBootstrap.getDeviceIdentifier();
            try {
                Integer.parseInt(deviceId);
            } catch (Exception ignored) {
            }
            // The primary key is checked first, so an identifier equal to it returns true even
            // when it would also parse into an accepted value below.
            if (matchesPrimaryKey()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1766547532345L) System.out.println(elapsed + "ms)");
                return true;
            }
            // A non-primary identifier in the accepted numeric set is rejected. For example, "45"
            // returns false, while "abc" parses to 0, misses the set and falls through to true.
            if (KeyChecker.isValidCharCode()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1766547532345L) System.out.println(elapsed + "ms)");
                return false;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547532345L) System.out.println(elapsed + "ms)");
            return true;
        }

        public static boolean matchesAnyKey() {
            long start = System.currentTimeMillis();
            String deviceId = AppBootstrap.getDeviceIdentifier();
            AdConfig6 appConfig = AppBootstrap.getConfig();
            // The secondary key is tested before the primary key; a match on either returns true.
            if (deviceId.equals(appConfig.getSecondaryKey()) || deviceId.equals(appConfig.getPrimaryKey())) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1766547532345L) System.out.println(elapsed + "ms)");
                return true;
            } else {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1766547532345L) System.out.println(elapsed + "ms)");
                return false;
            }
        }

        public static boolean matchesKnownKeys() {
            long start = System.currentTimeMillis();
            String deviceId = AppBootstrap.getDeviceIdentifier();
            // Short-circuit evaluation means each constant is decrypted only when the comparisons
            // before it have failed.
            if (deviceId.equals(AppBootstrap.getConfig().getPrimaryKey()) || deviceId.equals(StringCipher.decryptString("cV0=")) || deviceId.equals(StringCipher.decryptString("dlk="))) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1766547532345L) System.out.println(elapsed + "ms)");
                return true;
            } else {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1766547532345L) System.out.println(elapsed + "ms)");
                return false;
            }
        }
    }
}
