/*
 * Stands in as an ExoMediaDrm that supports no DRM scheme. Setup calls such as the listener
 * setters, the property setters, acquire, release and closeSession accept input and do nothing.
 * openSession fails with a checked MediaDrmException, so no session can be created, and the
 * operations that need a session or key exchange throw IllegalStateException. The getters return
 * empty values or null instead of failing.
 */
package unnamed;

import android.media.MediaDrmException;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dummy {@link ExoMediaDrm} that does not support any DRM schemes.
 */
@RequiresApi(18)
public final class DummyMediaDrm implements ExoMediaDrm {

    /**
     * Creates a dummy drm instance.
     *
     * @return The created dummy drm instance.
     */
    public static DummyMediaDrm create() {
        return new DummyMediaDrm();
    }

    /**
     * The listener is discarded, so it is never called.
     */
    @Override
    public void OO〇8fmxt(
            @Nullable ExoMediaDrm.u3007oOfmxt listener) {
        // Do nothing.
    }

    @Override
    public void O〇80Oo0Ofmxt(
            @Nullable ExoMediaDrm.u3007o0u3007o0fmxt listener) {
        // Do nothing.
    }

    @Override
    public void 〇Ofmxt(
            @Nullable ExoMediaDrm.u3007O8fmxt listener) {
        // Do nothing.
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        // Callers can catch this checked exception to learn that no DRM scheme is available,
        // instead of getting a runtime crash.
        throw new MediaDrmException(
                "Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void closeSession(byte[] sessionId) {
        // Do nothing.
    }

    @Override
    public KeyRequest getKeyRequest(
            byte[] scope,
            @Nullable List<DrmInitData.SchemeData> schemeDatas,
            int keyType,
            @Nullable HashMap<String, String> optionalParameters) {
        // No session can exist, so reaching this method is treated as a state error.
        throw new IllegalStateException();
    }

    @Nullable
    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public void provideProvisionResponse(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public Map<String, String> queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public void setPropertyString(String propertyName, String value) {
        // Do nothing.
    }

    /**
     * Returns an empty string for every name, and because the setters discard values, a set
     * followed by a get does not return what was set.
     */
    @Override
    public String getPropertyString(String propertyName) {
        return "";
    }

    @Override
    public void setPropertyByteArray(String propertyName, byte[] value) {
        // Do nothing.
    }

    @Override
    public byte[] getPropertyByteArray(String propertyName) {
        // A shared constant rather than a new array, so callers should not modify it.
        return ArgumentChecks.EMPTY_BYTE_ARRAY;
    }

    @Override
    public Class<MediaDrmType> getExoMediaCryptoType() {
        return MediaDrmType.class;
    }

    @Override
    public EmptyMarker2 createMediaCrypto(byte[] initData) {
        throw new IllegalStateException();
    }

    /**
     * There is no resource to reference-count, so acquire and release can be called in any order
     * or number.
     */
    @Override
    public void acquire() {
        // Do nothing.
    }

    @Override
    public void release() {
        // Do nothing.
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Nullable
    @Override
    public PersistableBundle getMetrics() {
        // No metrics are collected.
        return null;
    }
}
