/*
 * Holds one set of sample decryption parameters and mirrors them into an
 * android.media.MediaCodec.CryptoInfo that it owns and returns from getCryptoInfo. set copies
 * every argument both into the public fields and into that framework object. On API 24 and above
 * it also pushes the encrypted and clear block counts into the framework's pattern through the
 * nested helper. addClearBytes grows the clear byte count of the first subsample, creating a
 * one-element array when none is set.
 */
package unnamed;

import android.media.MediaCodec.CryptoInfo;
import android.media.MediaCodec.CryptoInfo.Pattern;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class CryptoInfoHolder {
    @Nullable
    private final CryptoPatternHelper patternHelper;
  
    private final CryptoInfo cryptoInfo;

    public int encryptedBlocks;
  
    @Nullable
    public byte[] iv;
  
    @Nullable
    public byte[] key;
  
    @Nullable
    public int[] numBytesOfClearData;
  
    @Nullable
    public int[] numBytesOfEncryptedData;
  
    public int numSubSamples;
    public int clearBlocks;
    public int mode;

    
    public CryptoInfoHolder() {
        this.cryptoInfo = new CryptoInfo();
        // The pattern helper exists only on API 24 and above; below that it stays null, and set
        // skips it under the same check.
        this.patternHelper = ArgumentChecks.sdkInt >= 24 ? new CryptoPatternHelper(
                         this.cryptoInfo) : null;
    }

    
    /**
     * Returns the same instance on every call, so set and addClearBytes change what earlier
     * callers already hold.
     */
    public CryptoInfo getCryptoInfo() {
        return this.cryptoInfo;
    }

    
    public void set(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData, byte[] key, byte[] iv, int mode, int encryptedBlocks, int clearBlocks) {
        this.numSubSamples = numSubSamples;
        this.numBytesOfClearData = numBytesOfClearData;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
        // The framework fields get the same array references as the public fields, so in-place
        // edits to one array show in both.
        this.cryptoInfo.numSubSamples = numSubSamples;
        this.cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        this.cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.cryptoInfo.key = key;
        this.cryptoInfo.iv = iv;
        this.cryptoInfo.mode = mode;
        if (ArgumentChecks.sdkInt >= 24) {
            // Encryption patterns are only supported from API 24 on
            Assertions.checkNotNull(this.patternHelper).updatePattern(encryptedBlocks, clearBlocks);
        }
    }

    
    /**
     * Adds count to the first subsample's clear bytes; for example, {5} with count 3 becomes {8}.
     * A zero count returns without touching or creating the array.
     */
    public void addClearBytes(int count) {
        if (count == 0) {
            return;
        }
        
        if (this.numBytesOfClearData == null) {
            this.numBytesOfClearData = new int[1];
            // The new array is handed to cryptoInfo as well, so the framework sees the increment
            // made on the next line.
            this.cryptoInfo.numBytesOfClearData = this.numBytesOfClearData;
        }
        this.numBytesOfClearData[0] = this.numBytesOfClearData[0] + count;
    }


    @RequiresApi(24)
    public static final class CryptoPatternHelper {
        /**
         * One Pattern is created per helper and reused by every update, always tied to the
         * holder's own CryptoInfo.
         */
        private final CryptoInfo frameworkInfo; private final Pattern pattern;

        
        private CryptoPatternHelper(CryptoInfo frameworkCryptoInfo) {
            this.frameworkInfo = frameworkCryptoInfo;
            this.pattern = new Pattern(0, 0);
        }

        
        /**
         * Overwrites the reused Pattern's counts, then sets it on the framework info so the new
         * counts take effect.
         */
        private void updatePattern(int encryptedBlocks, int clearBlocks) {
            this.pattern.set(encryptedBlocks, clearBlocks);
            this.frameworkInfo.setPattern(this.pattern);
        }
    }
}
