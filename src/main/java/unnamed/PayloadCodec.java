/*
 * Packs a text envelope and body into one byte array made of length-prefixed sections, and unpacks
 * it again. encode may gzip the body first. It then writes two sections (envelope and body), or,
 * with encryption on, three: envelope, a key derived from the instance key and a salt, and the
 * body encrypted with the instance key. decode reads the same layout back: it skips the middle
 * section when encryption is on, decrypts, and gunzips when the payload says it is compressed. The
 * encryption flag and the random key are both set at construction, and encode and decode use them
 * alike.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class PayloadCodec {

    /**
     * Decides the section layout for both encode and decode, so a payload must be decoded with the
     * same setting it was encoded with.
     */
    private boolean useEncryption;
    /**
     * Generated once in the constructor; encrypt and decrypt both take it as the cipher key, and
     * deriveKey turns it into the middle section.
     */
    private String key;

    public PayloadCodec(boolean useEncryption) {
        this.useEncryption = useEncryption;
        this.key = RandomStrings.generate(24);
    }

    private static byte[] decrypt(final String origKey, byte[] payload, final String multiMediaKeySuffix) {
        return CipherUtil.decrypt(origKey, payload, multiMediaKeySuffix);
    }

    /**
     * Zero-pads to five digits, for example 42 becomes "00042", which matches the five-byte prefix
     * buffers in decode.
     */
    private static String formatLength(final int length) {
        // Digits must be ASCII so that the length prefix is always five bytes long.
        return String.format(Locale.US, "%05d", length);
    }

    /**
     * Turns "00042" back into 42; a prefix that isn't numeric throws NumberFormatException, which
     * decode catches and turns into null.
     */
    private static int parseLength(String length) {
        return Integer.parseInt(length);
    }

    private static byte[] deriveKey(String keyStr, String salt) {
        return KeyUtils.derive(keyStr, salt);
    }

    private static byte[] encrypt(final String origKey, byte[] body, final String multiMediaKeySuffix) {
        return CipherUtil.encrypt(origKey, body, multiMediaKeySuffix);
    }

    /**
     * Writes each section as a five-digit length followed by its bytes. For example, sections of 3
     * and 10 bytes give "00003", the 3 bytes, "00010", the 10 bytes: 23 bytes in all. Returns null
     * when there are no sections, or logs and returns null when writing throws.
     */
    private static byte[] packSections(byte[]... sections) {
        if (sections == null || sections.length == 0) return null;
        ByteArrayOutputStream out = null;
        DataOutputStream writer = null;
        byte[] bytes = null;
        try {
            out = new ByteArrayOutputStream();
            writer = new DataOutputStream(out);
            for (byte[] section : sections) {
                writer.write(formatLength(section.length).getBytes());
                writer.write(section);
            }
            // Flushes before toByteArray so no bytes stay buffered in the DataOutputStream.
            writer.flush();
            bytes = out.toByteArray();
        } catch (Exception e) {
            ErrorLog.log(e);
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // be closed.
            try {
                if (out != null) out.close();
            } catch (Exception e) {
                // SUPPRESS
            }
            try {
                if (writer != null) writer.close();
            } catch (Exception e) {
                // SUPPRESS
            }
        }
        return bytes;
    }

    /**
     * Encodes two strings and returns the Payload
     *
     * @param letterEnvelope   LetterEnvelope to be encoded
     * @param isGzipCompressed Whether you want the body of payload compressed or not
     * @return Payload
     */
    public Payload encode(
            LetterEnvelope letterEnvelope, boolean isGzipCompressed,
            String multiMediaKeySuffix) {
        // A null envelope gives a null payload rather than an exception.
        if (letterEnvelope == null) return null;
        final byte[] envelopeStr = letterEnvelope.getEnvelope().getBytes();
        byte[] body = letterEnvelope.getBody().getBytes();
        // Tracks whether the body really got compressed: if gzip throws, the plain body is kept
        // and the payload is marked uncompressed, so decode won't try to gunzip it.
        boolean isPayloadCompressed = isGzipCompressed;
        try {
            if (isGzipCompressed)
                body = GzipUtil.gzip(body);
        } catch (Exception e) {
            isPayloadCompressed = false;
        }

        byte[] sections;
        // The encrypted layout is envelope, derived key, encrypted body; decode only uses the
        // first and last.
        if (useEncryption) {
            sections = packSections(
                    envelopeStr,
                    deriveKey(key, CipherConfig.SALT),
                    encrypt(key, body, multiMediaKeySuffix));
        } else {
            sections = packSections(envelopeStr, body);
        }

        return new Payload(isPayloadCompressed, sections);
    }

    /**
     * Reads the layout encode writes: a five-byte length, then the envelope, then the body length.
     * With encryption on, the key section's length comes first and that section is skipped. Any
     * exception, including one from a null payload or a bad prefix, is logged and gives null.
     */
    public LetterEnvelope decode(Payload payload, String multiMediaKeySuffix) {
        ByteArrayInputStream reader = null;
        String envelopeStr = null;
        String body = null;
        try {
            reader = new ByteArrayInputStream(payload.getBytes());
            byte[] length = new byte[5];
            reader.read(length);
            int envelopeLength = parseLength(new String(length));
            byte[] envelope = new byte[envelopeLength];
            reader.read(envelope);
            envelopeStr = new String(envelope);
            // A fresh buffer is used for the next prefix; every section uses the same five-byte
            // prefix size.
            length = new byte[5];
            reader.read(length);
            // The middle section holds the derived key, which decoding does not use, so only its
            // length is read to skip past it.
            if (useEncryption) {
                reader.skip(parseLength(new String(length)));
                length = new byte[5];
                reader.read(length);
            }
            int bodyLength = parseLength(new String(length));
            // A zero-length body ("00000") leaves body null, so the result carries a null body
            // rather than an empty string.
            if (bodyLength > 0) {
                byte[] bodyBytes = new byte[bodyLength];
                reader.read(bodyBytes);
                String origKey = key;
                if (useEncryption)
                    bodyBytes = decrypt(origKey, bodyBytes, multiMediaKeySuffix);

                // Gunzip comes after decryption, reversing encode's order of gzip then encrypt.
                byte[] resultBytes = payload.isCompressed() ? GzipUtil.gunzip(bodyBytes) : bodyBytes;
                body = new String(resultBytes);
            }
        } catch (Exception e) {
            ErrorLog.log(e);
            return null;
        } finally {
            try {
                if (reader != null) reader.close();
            } catch (Exception e) {
                // SUPPRESS
            }
        }
        // Null when nothing was read or when reading or decoding fails.
        if (envelopeStr == null && body == null) return null;
        return new LetterEnvelope(envelopeStr, body);

    }
}
