/*
 * Serves DRM key requests from one byte array given at construction, and rejects provisioning
 * requests.
 */
package unnamed;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.util.UUID;

/** Answers every key request with a fixed key response. */
public final class DrmKeyProvider implements DrmCallback {

  private final byte[] keyResponse;

  public DrmKeyProvider(byte[] keyResponse) {
    this.keyResponse = NullChecks.checkNotNull(keyResponse);
  }

  @Override
  public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.u3007Ofmxt request) {
    throw new UnsupportedOperationException();
  }

  @Override
  public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) {
    // The same array is returned for every scheme UUID and request, and the request is never read.
    return keyResponse;
  }
}
