/*
 * Single-image news-feed ad style that maps NativeAdView's title, info, banner image and action
 * slots to news_title, news_info, news_single_img and tv_btn in rootView, and names
 * yg_sdk_native_ad_style_12 as its layout. The close button, logo and ad tag slots always return
 * null, so any caller of those getters gets null for this style.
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
 * 新闻单图广告样式。
 *
 */
public class NewsSingleImageAdView2 extends NativeAdView {

    public NewsSingleImageAdView2(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public View getCloseButton() {
        long v = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532327L) System.out.println(elapsed + "ms)");
        // This style has no close button.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long v = System.currentTimeMillis();
        // Unlike LockerAdView, the title slot here is bound to a view with a matching name,
        // news_title.
        TextView temp = rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532327L) System.out.println(elapsed + "ms)");
        return temp;
    }

    @Override
    public TextView getInfoView() {
        long v = System.currentTimeMillis();
        TextView temp = rootView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532327L) System.out.println(elapsed + "ms)");
        return temp;
    }

    @Override
    public void initImageHolder() {
        long v = System.currentTimeMillis();
        // Unlike LockerAdView, this passes true as the second BannerImageRenderer argument; what
        // that flag changes is decided inside BannerImageRenderer.
        setCallback(new BannerImageRenderer(getBannerContainer(), true));
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532327L) System.out.println(elapsed + "ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {
        long v = System.currentTimeMillis();
        // The single image's container is news_single_img, which initImageHolder reads through
        // this getter.
        ViewGroup temp = rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532327L) System.out.println(elapsed + "ms)");
        return temp;
    }

    @Override
    public ImageView getLogoView() {
        long v = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532327L) System.out.println(elapsed + "ms)");
        // This style has no logo view.
        return null;
    }

    @Override
    @NonNull
    public View getActionView() {
        long v = System.currentTimeMillis();
        // Returns the tv_btn text view itself, so the @NonNull contract depends on rootView having
        // tv_btn.
        View temp = getActionTextView();
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532327L) System.out.println(elapsed + "ms)");
        return temp;
    }

    @Override
    public TextView getActionTextView() {
        long v = System.currentTimeMillis();
        TextView temp = rootView.findViewById(R.id.tv_btn);
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532327L) System.out.println(elapsed + "ms)");
        return temp;
    }

    @Override
    public ImageView getAdTagView() {
        long v = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532327L) System.out.println(elapsed + "ms)");
        // This style has no ad tag view, unlike LockerAdView, which binds ad_tag.
        return null;
    }

    @Override
    public int getLayoutId() {
        long v = System.currentTimeMillis();
        // Layout resource id that this style reports to NativeAdView.
        int temp = R.layout.yg_sdk_native_ad_style_12;
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547532327L) System.out.println(elapsed + "ms)");
        return temp;
    }
}
