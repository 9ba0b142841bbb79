/*
 * Wraps an AdRequest so its container view sits inside a NativeAdContainer, and forwards the other
 * AdRequest calls to the wrapped request. The constructor moves the delegate's container into a
 * new NativeAdContainer, swapping it into the old parent if it had one. getContainer then returns
 * that NativeAdContainer rather than the delegate's view. Every other method forwards to the
 * delegate and returns its result.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdViewWrapper implements AdRequest {

    /**
     * Holds the wrapped request; every call except getContainer goes to it.
     */
    public final AdRequest delegate;
    /**
     * Holds the wrapper created in the constructor; it is the direct parent of the delegate's
     * container view.
     */
    public final NativeAdContainer container;

    public NativeAdViewWrapper(AdRequest delegate) {
        this.delegate = delegate;
        ViewGroup adview = delegate.getContainer();
        // Built with the context of the ad view it will hold.
        container = new NativeAdContainer(adview.getContext());
        if (adview.getParent() != null) {
            ViewGroup parent = ((ViewGroup) adview.getParent());
            // The ad view must leave its parent first because an Android View may have only one
            // parent; addView on a view that still has one throws IllegalStateException.
            parent.removeView(adview);
            // addView(View) puts the wrapper in as the parent's last child with default layout
            // params, not at the ad view's old index.
            parent.addView(container);
        }
        container.addView(adview);
    }

    @Override
    public void setEnabled(boolean enable) {
        // Measures the wall-clock time of the delegate call and prints it only when it exceeds the
        // constant; the methods below, except initImageHolder, follow the same pattern.
        long localMillis1 = System.currentTimeMillis();
        this.delegate.setEnabled(enable);
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524802L) {
            System.out.println(localMillis2 + "ms)");
        }
    }

    @Override
    public View getClickView() {
        long localMillis1 = System.currentTimeMillis();
        View delegateView = this.delegate.getClickView();
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524802L) {
            System.out.println(localMillis2 + "ms)");
        }
        return delegateView;
    }

    @Override
    public TextView getTitleView() {
        long localMillis1 = System.currentTimeMillis();
        TextView delegateView = this.delegate.getTitleView();
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524802L) {
            System.out.println(localMillis2 + "ms)");
        }
        return delegateView;
    }

    @Override
    public TextView getSubtitleView() {
        long localMillis1 = System.currentTimeMillis();
        TextView delegateView = this.delegate.getSubtitleView();
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524801L) {
            System.out.println(localMillis2 + "ms)");
        }
        return delegateView;
    }

    @Override
    public ImageView getIconView() {
        long localMillis1 = System.currentTimeMillis();
        ImageView delegateView = this.delegate.getIconView();
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524802L) {
            System.out.println(localMillis2 + "ms)");
        }
        return delegateView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long localMillis1 = System.currentTimeMillis();
        ViewGroup delegateView = this.delegate.getBannerContainer();
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524802L) {
            System.out.println(localMillis2 + "ms)");
        }
        return delegateView;
    }

    @Override
    public Context getContext() {
        long localMillis1 = System.currentTimeMillis();
        Context context = this.delegate.getContext();
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524802L) {
            System.out.println(localMillis2 + "ms)");
        }
        return context;
    }

    @Override
    public void setVisible(boolean visible) {
        long localMillis1 = System.currentTimeMillis();
        this.delegate.setVisible(visible);
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524802L) {
            System.out.println(localMillis2 + "ms)");
        }
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long localMillis1 = System.currentTimeMillis();
        this.delegate.setNativeDate(data);
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524802L) {
            System.out.println(localMillis2 + "ms)");
        }
    }

    @Override
    public <T extends ViewGroup> T getContainer() {
        long localMillis1 = System.currentTimeMillis();
        NativeAdContainer nativeadview = this.container;
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524802L) {
            System.out.println(localMillis2 + "ms)");
        }
        return (T) nativeadview;
    }

    @Override
    public ImageView getLogoView() {
        long localMillis1 = System.currentTimeMillis();
        ImageView logoView = this.delegate.getLogoView();
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524802L) {
            System.out.println(localMillis2 + "ms)");
        }
        return logoView;
    }

    @NonNull
    @Override
    public View getCloseButton() {
        long localMillis1 = System.currentTimeMillis();
        View view = this.delegate.getCloseButton();
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524802L) {
            System.out.println(localMillis2 + "ms)");
        }
        return view;
    }

    @Override
    public TextView getActionTextView() {
        long localMillis1 = System.currentTimeMillis();
        TextView actionView = this.delegate.getActionTextView();
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524802L) {
            System.out.println(localMillis2 + "ms)");
        }
        return actionView;
    }

    @Override
    public void setClickable(boolean clickable) {
        long localMillis1 = System.currentTimeMillis();
        this.delegate.setClickable(clickable);
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524802L) {
            System.out.println(localMillis2 + "ms)");
        }
    }

    @Override
    public ImageView getCoverView() {
        long localMillis1 = System.currentTimeMillis();
        ImageView imageView = this.delegate.getCoverView();
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524801L) {
            System.out.println(localMillis2 + "ms)");
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long localMillis1 = System.currentTimeMillis();
        int delegateAdType = this.delegate.getLayoutId();
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547524802L) {
            System.out.println(localMillis2 + "ms)");
        }
        return delegateAdType;
    }

    @Override
    public void initImageHolder() {
        this.delegate.initImageHolder();
    }
}
