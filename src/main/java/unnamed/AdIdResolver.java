package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** An id as the SDK sends it: the MD5 digest of the raw value, in lower-case hex. */
public final class AdIdResolver {
    private AdIdResolver() {
    }

    public static String resolve(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return value;
        }
    }
}
