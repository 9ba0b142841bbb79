/*
 * Computes keyed hashes through a javax.crypto Mac. The constructor builds and initializes one
 * prototype Mac, records its output size in bits and whether it can be cloned. Each newHasher call
 * gets its own Mac, cloned from the prototype when possible or rebuilt from the algorithm name and
 * key otherwise. A MacHasher feeds written bytes to its own Mac until hash() finalizes it, after
 * which it refuses further use.
 */
package unnamed;

import com.google.common.hash.HashCode;
import com.google.errorprone.annotations.Immutable;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

/** Hash function implementation that uses a {@link Mac} algorithm. */
@Immutable
public final class MacHashFunction extends HashFunctionBase {

    private final Mac mac;
    private final Key key;
    private final String name;

    // bit length of the output of the provided Mac.
    private final int bitLength;

    // true if mac is cloneable.
    private final boolean supportsClone;

    /**
     * Constructs a function that delegates to the given {@link Mac} {@code
     * algorithm} and {@code key}, reporting the given {@code name}.
     */
    public MacHashFunction(String algorithm, Key key, String name) {
        // Runs before the key and name checks, so an unknown algorithm surfaces as
        // IllegalStateException and a rejected key as IllegalArgumentException from createMac.
        this.mac = createMac(algorithm, key);
        this.key = Preconditions2.checkNotNull(key);
        this.name = Preconditions2.checkNotNull(name);
        // getMacLength counts bytes, so a 32-byte Mac reports 256 bits.
        this.bitLength = mac.getMacLength() * 8;
        // Probes once by cloning the prototype, so newHasher skips the clone attempt for providers
        // that cannot copy a Mac.
        this.supportsClone = isCloneable(mac);
    }

    private static Mac createMac(String algorithm, Key key) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(key);
            return mac;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static boolean isCloneable(Mac mac) {
        try {
            mac.clone();
            return true;
        } catch (CloneNotSupportedException e) {
            return false;
        }
    }

    @Override
    public int bits() {
        return bitLength;
    }

    @Override
    public Hasher newHasher() {
        // The prototype is never updated here, so each clone starts from the freshly keyed state;
        // if cloning fails anyway, the fallback below builds a new Mac with the same algorithm and
        // key.
        if (supportsClone) {
            try {
                return new MacHasher((Mac) mac.clone());
            } catch (CloneNotSupportedException e) {
                // falls through
            }
        }
        return new MacHasher(createMac(mac.getAlgorithm(), key));
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class MacHasher extends ByteSink {
        private final Mac mac;
        private boolean done;

        private MacHasher(Mac mac) {
            this.mac = mac;
        }

        private void checkNotDone() {
            Preconditions2.checkState(
                    !done, "Cannot re-use a Hasher after calling hash() on it");
        }

        @Override
        public HashCode hash() {
            checkNotDone();
            // Set before doFinal so the hasher counts as used even if finishing throws; the bytes
            // from doFinal are wrapped without a copy.
            done = true;
            return HashCode.fromBytesNoCopy(mac.doFinal());
        }

        @Override
        public void writeByte(byte b) {
            checkNotDone();
            mac.update(b);
        }

        @Override
        public void writeBuffer(ByteBuffer hash) {
            checkNotDone();
            Preconditions2.checkNotNull(hash);
            mac.update(hash);
        }

        @Override
        public void writeBytes(byte[] bytes) {
            checkNotDone();

            mac.update(bytes);
        }

        @Override
        public void writeRange(byte[] bytes, int off, int len) {
            checkNotDone();
            mac.update(bytes, off, len);
        }
    }
}
