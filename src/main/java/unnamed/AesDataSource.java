/*
 * Decrypts bytes read from another DataSource2 with AES in CBC mode and PKCS7 padding, and serves
 * the plaintext through the same read interface. open builds a cipher from the fixed key and IV,
 * wraps the upstream in a DataSpecInputStream and then a CipherInputStream, and connects it. read
 * then pulls decrypted bytes through that wrapper. cipherStream is the shared state: open sets it,
 * read requires it and close clears it, so calls must go open, then reads, then close.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * {@link DataSource2} that decrypts data read from an upstream source.
 */
public class AesDataSource implements DataSource2 {

    private final DataSource2 upstream;
    private final byte[] encryptionKey;
    private final byte[] encryptionIv;

    /**
     * Null until open succeeds and again after close; read asserts it is non-null.
     */
    @Nullable private CipherInputStream cipherStream;

    /**
     * @param upstream The upstream {@link DataSource2}.
     * @param encryptionKey The key to use.
     * @param encryptionIv The iv to use.
     */
    public AesDataSource(DataSource2 upstream, byte[] encryptionKey, byte[] encryptionIv) {
        this.upstream = upstream;
        this.encryptionKey = encryptionKey;
        this.encryptionIv = encryptionIv;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        Assertions.checkNotNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        Cipher cipher;
        try {
            cipher = createCipher();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // A missing algorithm or padding is rethrown unchecked rather than as an IOException,
            // so callers of open do not see it as a read failure.
            throw new RuntimeException(e);
        }
        SecretKeySpec encryptionKeySpec = new SecretKeySpec(encryptionKey, "AES");
        IvParameterSpec encryptionIvParameterSpec = new IvParameterSpec(encryptionIv);
        try {
            // Init fails if the key is not a valid AES key length or the IV is not one block long,
            // and that failure is likewise rethrown unchecked.
            cipher.init(Cipher.DECRYPT_MODE, encryptionKeySpec, encryptionIvParameterSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
        DataSpecInputStream dataSpecInputStream = new DataSpecInputStream(upstream, dataSpec);
        cipherStream = new CipherInputStream(dataSpecInputStream, cipher);
        // The cipher wrapper is built first and the upstream is connected afterwards, so opening
        // the upstream is the last step of open.
        dataSpecInputStream.connect();
        // The length of the decrypted stream is not known.
        return -1;
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        Assertions.checkNotNull(cipherStream);
        int bytesRead = cipherStream.read(buffer, offset, readLength);
        // Any negative count from the cipher stream is reported as -1, meaning the end of the
        // data.
        return bytesRead < 0 ? -1 : bytesRead;
    }

    @Override
    public void close() throws IOException {
        // The null check means a second close, or a close without an open, does not close the
        // upstream again.
        if (cipherStream != null) {
            cipherStream = null;
            upstream.close();
        }
    }

    /**
     * Returns the {@link Cipher} to use for decryption.
     *
     * <p>In the default implementation, {@link Cipher#getInstance} is used to get an {@code
     * AES/CBC/PKCS7Padding} instance.
     */
    public Cipher createCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Subclasses can override this method to supply a different cipher, and open will use
        // whatever it returns.
        return Cipher.getInstance("AES/CBC/PKCS7Padding");
    }
}
