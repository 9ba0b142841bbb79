/*
 * Places a native ad's creative into a container: an ad-supplied view is attached and resized
 * after layout, otherwise the first image URL is loaded into a new, optionally rounded ImageView.
 * The first load starts in onBind through loadUrl, and a failure re-enters through loadFor and
 * startLoad, whose loadCount allows one more attempt. A loaded bitmap is posted to the container
 * and passed to applyBitmap, which sets the container height from the bitmap's aspect ratio, or
 * waits for a layout change if the container has no width yet. imageUrl must be set before
 * loading, and pendingLoads lets only one deferred apply run.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.torrerix.component.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerImageRenderer extends BaseAdBinder {

    /**
     * Default value of imageStyle; in this style tall bitmaps and portrait ad views fall back to a
     * 16:9 height instead of their own ratio.
     */
    public static final int STYLE_ROUND = 1;

    public static final String TAG = StringCipher.decryptString("");


    public ViewGroup container;
    private boolean autoCircle;
    private boolean hasCustomCorners;
    /**
     * Uniform radius; -1 or any value at or below zero means no uniform rounding, so
     * createImageView falls through to the next case.
     */
    private int cornerRadius;
    private int cornerTopLeft;
    private int cornerBottomLeft;
    private int cornerTopRight;
    private int cornerBottomRight;
    /**
     * Counts startLoad calls only; the first load from onBind bypasses it, so the first failure
     * brings it to 1 and loads again, and the second brings it to 2 and stops.
     */
    private int loadCount;

    @ImageStyle
    private int imageStyle = STYLE_ROUND;

    /**
     * Chooses how an ad-supplied view is resized in onBind: 0 uses fitHeightToRatio, 1 uses
     * fitMediaAspect, and any other value leaves its size alone.
     */
    @VideoMode
    private int videoMode = 0;

    /**
     * Set when the first deferred layout listener is registered, so later zero-width calls to
     * applyBitmap add no second listener; nothing clears it.
     */
    private boolean layoutListenerAdded = false;
    /**
     * Incremented by the deferred layout callback; only the callback that reads 0 re-runs
     * applyBitmap.
     */
    private final AtomicInteger pendingLoads = new AtomicInteger(0);
    private String imageUrl;

    public BannerImageRenderer(ViewGroup container){

        this(container,false);
    }

    public BannerImageRenderer(ViewGroup container,boolean autoCircle){

        this(container,autoCircle,-1);
    }

    public BannerImageRenderer(ViewGroup container, int radius) {

        this(container,false,radius);
    }

    public BannerImageRenderer(ViewGroup container, boolean autoCircle, int radius) {
        this.container     = container;
        this.autoCircle =  autoCircle;
        this.cornerRadius  = radius;
        loadCount = 0;
    }

    /**
     * Corner values arrive clockwise from top-left and are stored by name; radius -1 lets
     * createImageView reach the per-corner case.
     */
    public BannerImageRenderer(ViewGroup container,int cornerTopLeft, int cornerTopRight,int cornerBottomRight, int cornerBottomLeft) {
        this.container     = container;
        this.autoCircle    = false;
        this.hasCustomCorners   = true;
        this.cornerRadius       = -1;
        this.cornerTopLeft      = cornerTopLeft ;
        this.cornerBottomLeft   = cornerBottomLeft   ;
        this.cornerTopRight     = cornerTopRight   ;
        this.cornerBottomRight  = cornerBottomRight ;
        loadCount = 0;

    }

    private void startLoad(ImageLoadListener2 listener){

        loadCount++;

        Logger6.infoLines(TAG,StringCipher.decryptString("")+loadCount);

        // only a single retry is attempted
        if(loadCount > 1){

            Logger6.error(TAG,StringCipher.decryptString(""));
            return;
        }

        Logger6.infoLines(TAG,StringCipher.decryptString(""));
        loadUrl(listener);



    }

    private void loadUrl(ImageLoadListener2 listener) {

        // With no URL set nothing loads and the listener is never called, so no retry follows
        // either.
        if(!TextUtils.isEmpty(imageUrl)){

            ImageLoader2.getInstance().load(imageUrl, ImageLoaderHelper.getDefaultConfig(),listener);
        }

    }

    /**
     * Static bridges let the anonymous listeners reach this instance's private state and retry
     * logic.
     */
    public static void loadFor(BannerImageRenderer bannerImageRenderer,ImageLoadListener2 imageloadListener) {

        bannerImageRenderer.startLoad(imageloadListener);
    }

    public static int getImageStyle(BannerImageRenderer bannerImageRenderer) {

        return bannerImageRenderer.imageStyle;
    }

    public static AtomicInteger getPendingLoads(BannerImageRenderer bannerImageRenderer) {

        return bannerImageRenderer.pendingLoads;
    }

    public void applyBitmap(Bitmap bitmap, ImageView imageView) {

        Logger6.infoLines(TAG,StringCipher.decryptString(""));

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int targetWidth = container.getWidth();

        // Before layout the container width is 0; the bitmap is still shown below, and sizing is
        // retried once the ImageView reports a layout change.
        if (targetWidth == 0) {

            if(!layoutListenerAdded){

                Logger6.infoLines(TAG,StringCipher.decryptString(""));
                layoutListenerAdded = true;
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                        Logger6.infoLines(StringCipher.decryptString(""),StringCipher.decryptString("")+left+StringCipher.decryptString("")+top+StringCipher.decryptString("")+right+StringCipher.decryptString("")+bottom);

                        // Removed first so this one-off callback cannot fire again when the
                        // re-applied height causes another layout.
                        imageView.removeOnLayoutChangeListener(this);

                        int curCount = getPendingLoads(BannerImageRenderer.this).getAndIncrement();

                        if(curCount == 0){

                            // If the width is still 0 on re-entry, no new listener is added,
                            // because layoutListenerAdded stays true.
                            applyBitmap(bitmap, imageView);
                        }
                    }
                });
            }

        } else {

            double aspectRatio = (double) bitmapWidth / bitmapHeight;
            float FIXED_ASPECT_RATIO = 16f / 9f;
            int fixedHeight = (int) (targetWidth / FIXED_ASPECT_RATIO);
            int targetHeight;

            // Example with a 1080-wide container, where fixedHeight is 607: an 800x1200 bitmap
            // (ratio 0.67) gets 607 and keeps CENTER_CROP, while a 1200x600 bitmap (ratio 2.0)
            // gets 1080/2.0 = 540 and is stretched with FIT_XY.
            if(imageStyle == STYLE_ROUND && aspectRatio <=0.8){

                targetHeight = fixedHeight;
                Logger6.infoLines(TAG,StringCipher.decryptString("")+fixedHeight);

            }else{

                targetHeight = (int) (targetWidth / aspectRatio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Logger6.infoLines(TAG,StringCipher.decryptString("")+targetHeight);
            }

            Logger6.infoLines(TAG,StringCipher.decryptString("")
                    + bitmapWidth + StringCipher.decryptString("")
                    + bitmapHeight + StringCipher.decryptString("")
                    + targetWidth + StringCipher.decryptString("")
                    + targetHeight);
            container.getLayoutParams().height = targetHeight;

            // requestLayout is only called when the height differs from the 16:9 height, not when
            // it differs from the current height.
            if(fixedHeight != targetHeight){

                Logger6.infoLines(TAG,StringCipher.decryptString("")+fixedHeight
                        +StringCipher.decryptString("")+targetHeight);
                container.requestLayout();
            }

        }
        imageView.setImageBitmap(bitmap);
    }

    public void fitMediaAspect(View view) {

        // The listener stays registered until a resize is needed, so it runs on every global
        // layout while the sizes already match.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                View targetView = view;

                if (targetView instanceof MediaViewLayout) {
                    MediaViewLayout mediaView = (MediaViewLayout) targetView;
                    // For a media layout the inner media view is measured and resized, while the
                    // background colour is still set on the outer view.
                    targetView = mediaView.getMediaViewLayout();
                }

                int originalWidth = targetView.getWidth();
                int originalHeight = targetView.getHeight();

                // Zero sizes mean no layout yet; returning keeps the listener for the next pass
                // and avoids dividing by zero.
                if (originalWidth == 0 || originalHeight == 0) {

                    return;
                }

                double aspectRatio = (double) originalWidth / originalHeight;
                double FIXED_DEFAULT_ASPECT_RATIO = 16f / 9f;
                boolean isPortrait = false;
                double FIXED_ASPECT_RATIO = aspectRatio;

                // In a 1080-wide container, portrait 360x640 media gets height 607 and width
                // int(607*0.5625) = 341 with a fill colour behind it; landscape 640x360 keeps its
                // own ratio, giving 607 by 1079.
                if (originalHeight >= originalWidth) {

                    FIXED_ASPECT_RATIO = FIXED_DEFAULT_ASPECT_RATIO;
                    isPortrait = true;
                }

                int targetWidth = container.getWidth();
                int targetHeight = container.getHeight();
                int newHeight = (int) ((float) targetWidth / FIXED_ASPECT_RATIO);
                int newWidth = (int)(newHeight * aspectRatio);

                Logger6.infoLines(StringCipher.decryptString(""),StringCipher.decryptString("") + originalWidth+StringCipher.decryptString("") +originalHeight);
                Logger6.infoLines(StringCipher.decryptString(""),StringCipher.decryptString("") + targetWidth +StringCipher.decryptString("") +targetHeight);

                if(newHeight != targetHeight || newWidth != targetWidth){

                    Logger6.infoLines(StringCipher.decryptString(""),StringCipher.decryptString("") + targetHeight +StringCipher.decryptString("") +newHeight);

                    targetView.getLayoutParams().height = newHeight;

                    // When newHeight is 0, for example with a zero-width container, the width is
                    // left as it was.
                    if(newWidth != 0){

                        targetView.getLayoutParams().width = newWidth;
                    }

                    if(isPortrait){

                        view.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")));
                    }
                    container.requestLayout();

                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

    }

    public void fitHeightToRatio(View view){

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Removed at once, so this sizing runs on the first global layout only, whatever
                // the sizes are then.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int originalWidth = view.getWidth();
                int originalHeight = view.getHeight();

                double aspectRatio = (double) originalWidth / originalHeight;
                double FIXED_ASPECT_RATIO = aspectRatio;

                // Round style: portrait or square views use 16:9 and landscape views keep their
                // ratio. Other styles: landscape views switch to 9:16, so a 1080-wide container
                // becomes 1920 tall, and portrait views keep their ratio.
                if(getImageStyle(BannerImageRenderer.this) == STYLE_ROUND){

                    if(originalHeight >= originalWidth){

                        FIXED_ASPECT_RATIO = 16f / 9f;
                    }

                }else{

                    if(originalHeight < originalWidth){

                        FIXED_ASPECT_RATIO = 9.0/16.0;
                    }

                }

                int targetWidth = container.getWidth();
                int targetHeight = container.getHeight();
                int newHeight = (int) (targetWidth / FIXED_ASPECT_RATIO);

                Logger6.infoLines(StringCipher.decryptString(""),StringCipher.decryptString("") + originalWidth+StringCipher.decryptString("") +originalHeight);
                Logger6.infoLines(StringCipher.decryptString(""),StringCipher.decryptString("") + targetWidth +StringCipher.decryptString("") +targetHeight);

                if(newHeight != targetHeight){

                    Logger6.infoLines(StringCipher.decryptString(""),StringCipher.decryptString("") + targetHeight +StringCipher.decryptString("") +newHeight);
                    // The container takes the new height; the ad view was added with MATCH_PARENT
                    // and follows it.
                    container.getLayoutParams().height = newHeight;
                    container.requestLayout();
                }
            }
        });
    }

    public ImageView createImageView() {

        ImageView imageView;

        // Shape precedence is circle, then a uniform radius above 0, then per-corner radii, then a
        // plain ImageView.
        if (autoCircle) {

            RoundImageView roundImageView = new RoundImageView(container.getContext());
            imageView = roundImageView;
            roundImageView.setCircle(true);

        } else if (cornerRadius > 0) {

            RoundImageView roundImageView = new RoundImageView(container.getContext());
            imageView = roundImageView;
            roundImageView.setRadius(cornerRadius);

        } else if (hasCustomCorners) {

            RoundImageView roundImageView = new RoundImageView(container.getContext());
            imageView = roundImageView;
            // setCorners takes top-left, bottom-left, top-right, bottom-right, which differs from
            // the constructor's order.
            roundImageView.setCorners(cornerTopLeft,cornerBottomLeft,cornerTopRight,cornerBottomRight);

        } else {

            imageView = new ImageView(container.getContext());
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(NativeAdData<?> data) {

        if (container == null || data == null) {

            return;
        }

        View sdkView = data.getAdView();

        if (sdkView != null) {

            // An Android view that already has a parent cannot be added to another, so it is
            // detached first.
            ViewUtils.detach(sdkView);
            container.addView(sdkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            if(videoMode == 0){

                fitHeightToRatio(sdkView);

            }else if(videoMode == 1){

                fitMediaAspect(sdkView);
            }
            return;
        }

        List<String> imageUrls = data.getImageUrls();
        if (imageUrls == null || imageUrls.size() == 0) {

            return;
        }

        ImageView imageView = createImageView();
        // Only the first URL is used; loadUrl reads this field, and any retry reuses it.
        imageUrl = imageUrls.get(0);

        Logger6.infoLines(TAG,StringCipher.decryptString("")+imageUrl);

        loadUrl(new ImageLoadListener2() {

            private void applyLoaded(Bitmap bitmap, ImageView imageView) {

                applyBitmap(bitmap, imageView);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                Logger6.infoLines(StringCipher.decryptString(""),StringCipher.decryptString(""));
                // Posting queues the apply on the container's thread, after the ImageView below
                // has been added.
                container.post(() -> applyLoaded(loadedImage, imageView));
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                // Retries reuse this same listener, so a successful retry still fills this
                // ImageView.
                loadFor(BannerImageRenderer.this, this);
            }
        });

        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setImageStyle(@ImageStyle int style) {
        this.imageStyle = style;
    }

    public void setVideoMode(@VideoMode int videoMode) {
        this.videoMode = videoMode;
    }

}
