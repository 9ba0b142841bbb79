/*
 * Draws video frames from a SurfaceTexture onto a projection mesh, rotated by camera motion. init
 * creates the texture and SurfaceTexture and must run before drawFrame; its frame callback sets a
 * flag. Frame metadata callbacks queue, by release time, each frame's presentation time and any
 * projection change, while process feeds rotation samples to the motion handler. drawFrame latches
 * a new frame when flagged, uses the frame's timestamp to pull the matching entry from each queue,
 * then draws with the view-projection matrix times the rotation.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.spherical.Projection;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SphericalVideoRenderer
    implements VideoFrameMetadataListener, VideoSurfaceListener {
  private final AtomicBoolean frameAvailable = new AtomicBoolean();
  /**
   * Starts true so the first latched frame resets the rotation to identity; flush sets it again.
   */
  private final AtomicBoolean projectionChanged = new AtomicBoolean(true);
  private final MeshRenderer meshRenderer = new MeshRenderer();
  private final CameraMotionHandler cameraMotionHandler = new CameraMotionHandler();
  /**
   * Keys are release times in nanoseconds, values presentation times in microseconds used to look
   * up camera rotation.
   */
  private final TimedValueQueue<Long> timestamps = new TimedValueQueue<>();
  private final TimedValueQueue<Projection> projections = new TimedValueQueue<>();
  private final float[] rotationMatrix = new float[16];
  private final float[] mvpMatrix = new float[16];
  private volatile int defaultStereoMode = 0;
  private SurfaceTexture surfaceTexture;
  private int textureId;

  @Nullable private byte[] projectionData;
  private int lastStereoMode = Format.NO_VALUE;
  private void onFrameAvailable(SurfaceTexture texture) {
    frameAvailable.set(true);
  }
  private void setProjection(@Nullable byte[] projectionData, int stereoMode, long timeNs) {
    byte[] oldProjectionData = this.projectionData;
    int oldStereoMode = lastStereoMode;
    this.projectionData = projectionData;
    lastStereoMode = stereoMode == Format.NO_VALUE ? defaultStereoMode : stereoMode;
    // Unchanged data and stereo mode queue nothing; Arrays.equals treats two nulls as equal, so
    // frames with no projection data queue only once.
    if (oldStereoMode == lastStereoMode && Arrays.equals(oldProjectionData, this.projectionData)) {
      return;
    }
    @Nullable
    Projection projection =
        this.projectionData != null
            ? ProjectionDecoder.decode(this.projectionData, lastStereoMode)
            : null;
    // A null or unsupported decoded projection falls back to an equirectangular projection in the
    // resolved stereo mode.
    if (projection == null || !MeshRenderer.isSupported(projection)) {
      projection = Projection.createEquirectangular(lastStereoMode);
    }
    projections.add(timeNs, projection);
  }

  @Override
  public void onVideoFrameAboutToBeRendered(
      long presentationTimeUs, long releaseTimeNs, Format format, @Nullable MediaFormat mediaFormat) {
    timestamps.add(releaseTimeNs, presentationTimeUs);
    setProjection(format.projectionData, format.stereoMode, releaseTimeNs);
  }

  public void release() {
    meshRenderer.release();
  }
  @Override
  public void process(long timeUs, float[] rotation) {
    cameraMotionHandler.updateRotation(timeUs, rotation);
  }
  public void drawFrame(float[] viewProjectionMatrix, boolean rightEye) {
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    GlUtil.checkGlError();
    if (frameAvailable.compareAndSet(true, false)) {
      Assertions.checkNotNull(surfaceTexture).updateTexImage();
      GlUtil.checkGlError();

  
      if (projectionChanged.compareAndSet(true, false)) {
        Matrix.setIdentityM(rotationMatrix, /* smOffset= */ 0);
      }
      long lastTimestampNs = surfaceTexture.getTimestamp();

      @Nullable Long cameraMotionTimestampNs = timestamps.poll(lastTimestampNs);
      if (cameraMotionTimestampNs != null) {
        cameraMotionHandler.applyRotation(rotationMatrix, cameraMotionTimestampNs);
      }
      @Nullable Projection projection = projections.pollFloor(lastTimestampNs);
      if (projection != null) {
        meshRenderer.updateProjection(projection);
      }
    }


    // Runs on every call, new frame or not, so the last latched image is redrawn with the current
    // view; the rotation is applied before the view-projection.
    Matrix.multiplyMM(mvpMatrix, 0, viewProjectionMatrix, 0, rotationMatrix, 0);

    meshRenderer.draw(textureId, mvpMatrix, rightEye);
  }

  @Override
  public void flush() {
    timestamps.clear();
    cameraMotionHandler.reset();
    projectionChanged.set(true);
  }

  public SurfaceTexture init() {
    GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1);
    GlUtil.checkGlError();
    meshRenderer.init();
    GlUtil.checkGlError();
    textureId = GlUtil.generateTexture();
    surfaceTexture = new SurfaceTexture(textureId);
    surfaceTexture.setOnFrameAvailableListener(texture -> onFrameAvailable(texture));
    return surfaceTexture;
  }

  /**
   * Used only when a later frame format has no stereo mode; a changed default makes the next such
   * frame queue a new projection.
   */
  public void setDefaultStereoMode(int stereoMode) {
    defaultStereoMode = stereoMode;
  }
}
