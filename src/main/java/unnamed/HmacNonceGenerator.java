package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.jgit.transport.PushCertificate;

/**
 * Generates and checks push nonces of the form "${timestamp}-${tail}",
 * where tail is an uppercase hex HMAC-SHA1 of a value from the repository
 * and the timestamp.
 */
public class HmacNonceGenerator implements PushNonceHandler {

    private static final String HEX_DIGITS = "0123456789ABCDEF";
    private Mac mac;

    /**
     * Constructs an instance with the given {@code secret} key.
     *
     * @param secret the secret string to use.
     * @throws java.lang.IllegalStateException if HmacSHA1 is not available or the key is invalid.
     */
    public HmacNonceGenerator(String secret) throws IllegalStateException {
        try {
            byte[] raw = secret.getBytes(StandardCharsets.ISO_8859_1);
            SecretKeySpec keyspec = new SecretKeySpec(raw, "HmacSHA1");
            this.mac = Mac.getInstance("HmacSHA1");
            mac.init(keyspec);
        } catch (InvalidKeyException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
    
    /**
     * Converts a byte array to an uppercase hex String.
     *
     * @param raw the raw bytes
     * @return the uppercase hex String
     */
    private static String toHex(byte[] raw) {
        StringBuilder buf = new StringBuilder(2 * raw.length);
        for (byte b : raw) {
            buf.append(HEX_DIGITS.charAt((b & 0xF0) >> 4))
                    .append(HEX_DIGITS.charAt(b & 0x0F));
        }
        return buf.toString();
    }

    /**
     * Generates the nonce for the given repository and time.
     *
     * @return the timestamp, a dash and the hex HMAC
     */
    @Override
    public synchronized String generateNonce(az1 db, long timeMillis)
            throws IllegalStateException {

        StringBuilder pushInfo = new StringBuilder();
        pushInfo.append(db.〇0oo0〇ofmxt()).append(":").append(String.valueOf(timeMillis));
        byte[] utf8Data = pushInfo.toString().getBytes(StandardCharsets.UTF_8);
        byte[] rawHmac = mac.doFinal(utf8Data);

        StringBuilder nonce = new StringBuilder();
        nonce.append(Long.toString(timeMillis)).append("-").append(toHex(rawHmac));
        return nonce.toString();
    }

    @Override
    public PushCertificate.NonceStatus checkNonce(String nonce, String received, az1 db,
            boolean allowSlop, int maxSlopSeconds) {

        if (nonce.isEmpty()) {
            return PushCertificate.NonceStatus.MISSING;
        }
        if (received.isEmpty()) {
            return PushCertificate.NonceStatus.UNSOLICITED;
        }
        if (nonce.equals(received)) {
            return PushCertificate.NonceStatus.OK;
        }
        if (!allowSlop) {
            return PushCertificate.NonceStatus.BAD;
        }

        // The nonces differ: check that the nonce was signed by us for its own
        // timestamp and that both timestamps are within slop
        int sep = nonce.indexOf('-');
        int otherSep = received.indexOf('-');
        if (sep == -1 || otherSep == -1) {
            return PushCertificate.NonceStatus.BAD;
        }
        long otherTime;
        long time;
        String timeStr = received.substring(0, otherSep);
        String otherTimeStr = nonce.substring(0, sep);
        try {
            otherTime = Long.parseLong(timeStr);
            time = Long.parseLong(otherTimeStr);
        } catch (IllegalArgumentException e) {
            return PushCertificate.NonceStatus.BAD;
        }

        String expectedStamp = generateNonce(db, time);
        if (!expectedStamp.equals(nonce)) {
            return PushCertificate.NonceStatus.BAD;
        }

        if (java.lang.Math.abs(time - otherTime) <= maxSlopSeconds) {
            return PushCertificate.NonceStatus.OK;
        }

        return PushCertificate.NonceStatus.SLOP;
    }
}
