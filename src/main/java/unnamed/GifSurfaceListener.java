/*
 * Draws a single placeholder frame onto a TextureView's surface when it becomes available. It
 * wraps the SurfaceTexture in a temporary Surface, locks its canvas, hands the canvas to the
 * supplied callback, then posts and releases it. The size, destroy and update callbacks do no
 * drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import pl.droidsonroids.gif.GifTextureView;

public class GifSurfaceListener implements TextureView.SurfaceTextureListener {

    private final GifTextureView.PlaceholderDrawListener listener;

    public GifSurfaceListener(GifTextureView.PlaceholderDrawListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Surface workerSurface = new Surface(surface);
        // A null dirty rectangle locks the whole surface, so the callback may paint the full area.
        Canvas canvas = workerSurface.lockCanvas(null);
        listener.onDrawPlaceholder(canvas);
        workerSurface.unlockCanvasAndPost(canvas);
        // Only the temporary Surface wrapper is released; the SurfaceTexture stays with the
        // TextureView.
        workerSurface.release();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
