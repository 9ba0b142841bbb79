/*
 * Locker-screen native ad style that fills NativeAdView's slots by looking up views by id in
 * rootView, with getLayoutId naming yg_sdk_native_ad_style_locker2 as the layout. Each getter does
 * a fresh findViewById, so a slot comes back null if rootView has no view with that id. The logo
 * slot always returns null, and the action slot reuses the btn text view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 锁屏广告样式
 *
 */
public class LockerAdView extends NativeAdView {
    public LockerAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public View getCloseButton() {
        long v = System.currentTimeMillis();
        // The close button is bound to close_btn; the news single-image style has no close button
        // at all.
        View temp = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532339L) System.out.println(elapsed + "ms)");
        return temp;
    }

    @Override
    public TextView getTitleView() {
        long v = System.currentTimeMillis();
        // The title slot is bound to the view with id des, not to the view with id title.
        TextView temp = rootView.findViewById(R.id.des);
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532339L) System.out.println(elapsed + "ms)");
        return temp;
    }

    @Override
    public TextView getInfoView() {
        long v = System.currentTimeMillis();
        // The info slot is bound to the view with id title.
        TextView temp = rootView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532339L) System.out.println(elapsed + "ms)");
        return temp;
    }

    @Override
    public ImageView getIconView() {
        long v = System.currentTimeMillis();
        ImageView temp = rootView.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532339L) System.out.println(elapsed + "ms)");
        return temp;
    }

    @Override
    public void initImageHolder() {
        long v = System.currentTimeMillis();
        // Wraps the container from getBannerContainer in a BannerImageRenderer and registers it
        // through setCallback. The news single-image style passes an extra true argument here;
        // this one uses the one-argument constructor.
        setCallback(new BannerImageRenderer(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532339L) System.out.println(elapsed + "ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {
        long v = System.currentTimeMillis();
        // The banner image goes into banner_container, which initImageHolder reads through this
        // getter.
        ViewGroup temp = rootView.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532339L) System.out.println(elapsed + "ms)");
        return temp;
    }

    @Override
    public ImageView getLogoView() {
        long v = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532339L) System.out.println(elapsed + "ms)");
        // This style has no logo view, so callers of getLogoView get null.
        return null;
    }

    @Override
    @NonNull
    public View getActionView() {
        long v = System.currentTimeMillis();
        // The action view and the action text view are the same btn view, so the @NonNull promise
        // holds only while rootView contains btn.
        View temp = getActionTextView();
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532339L) System.out.println(elapsed + "ms)");
        return temp;
    }

    @Override
    public TextView getActionTextView() {
        long v = System.currentTimeMillis();
        TextView temp = rootView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532339L) System.out.println(elapsed + "ms)");
        return temp;
    }

    @Override
    public ImageView getAdTagView() {
        long v = System.currentTimeMillis();
        // The ad tag has its own ImageView here, whereas the news single-image style returns null.
        ImageView temp = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532339L) System.out.println(elapsed + "ms)");
        return temp;
    }

    @Override
    public int getLayoutId() {
        long v = System.currentTimeMillis();
        // Layout resource id that this style reports to NativeAdView.
        int temp = R.layout.yg_sdk_native_ad_style_locker2;
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532339L) System.out.println(elapsed + "ms)");
        return temp;
    }
}
