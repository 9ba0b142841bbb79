/*
 * Adapts a splash container to the ad-view interface. The same container serves as banner
 * container, click view and generic container. The title, icon, logo, tag and close getters return
 * null, and the layout id is 0. The visibility, enabled and clickable setters pass to the
 * container and do nothing once destroy has cleared it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A splash ad's view (SplashAdLoader): the position's container itself, which the network's ad fills whole; it has
 * no title, icon or buttons of its own to bind.
 */
public class SplashView implements AdRequest {
    private final Context context;
    /**
     * Not final because destroy sets it to null, after which every getter that returns it gives
     * null.
     */
    private ViewGroup container;

    public SplashView(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    /** Empties the container and lets it go. */
    public void destroy() {
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initImageHolder() {
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container;
    }

    @Override
    public View getClickView() {
        return container;
    }

    @Override
    public View getCloseButton() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return null;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewGroup> T getContainer() {
        // This is an unchecked cast. The type the caller asks for must match the container's real
        // class, or a ClassCastException is raised where the result is used.
        return (T) container;
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
    }

    @Override
    public void setVisible(boolean visible) {
        if (container != null) container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (container != null) container.setEnabled(enabled);
    }

    @Override
    public void setClickable(boolean clickable) {
        if (container != null) container.setClickable(clickable);
    }
}
