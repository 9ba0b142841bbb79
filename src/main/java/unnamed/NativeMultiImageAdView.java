/*
 * Multi-image feed ad view on NativeAdView: setNativeDate runs the base binding and then loads the
 * ad's image URLs into the ImageView children of multiple_img_container. The whole rootView is the
 * click target, and title and subtitle come from news_info and news_title. The action text, cover,
 * ad tag and banner container getters return null, so this style offers none of them. Each method
 * prints its elapsed time only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

/**
 * 信息流广告，多图样式
 */
public class NativeMultiImageAdView extends NativeAdView {

    public NativeMultiImageAdView(Context ctx, ViewGroup container) {
        super(ctx, container);
    }

    @Override
    public TextView getActionTextView() {
        long startTs = System.currentTimeMillis();
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532336L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getCoverView() {
        long startTs = System.currentTimeMillis();
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532336L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTs = System.currentTimeMillis();
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532336L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long startTs = System.currentTimeMillis();
        // The base class binds its shared fields first; the image row is filled afterwards from
        // data.getImageUrls.
        super.setNativeDate(data);
        LinearLayout mltImgContainer = rootView.findViewById(R.id.multiple_img_container);
        // A layout without multiple_img_container skips image binding entirely instead of failing.
        if (mltImgContainer != null) {
            bindImages(mltImgContainer, data.getImageUrls());
        }
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532336L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * Shows up to one image per child view; a null or empty URL list hides the whole container
     * instead.
     */
    private void bindImages(LinearLayout imgContainer, List<String> imageUrls) {
        long startTs = System.currentTimeMillis();
        if (imageUrls != null && !imageUrls.isEmpty()) {
            // Caps the loop at the smaller count. With 5 URLs and 3 children only the first 3 URLs
            // load. With 2 URLs and 3 children the third child is left as it was, keeping any
            // earlier image and visibility.
            int len = Math.min(imageUrls.size(), imgContainer.getChildCount());
            for (int i = 0; i < len; i++) {
                // Every child up to len must be an ImageView, or this cast throws
                // ClassCastException.
                ImageView iv = (ImageView) imgContainer.getChildAt(i);
                if (i < imgContainer.getChildCount()) {
                    ViewUtils.show(iv);
                    // Each load uses the singleton ImageLoader2 with the shared default config
                    // from ImageLoaderHelper.
                    ImageLoader2.getInstance().displayImage(imageUrls.get(i), iv, ImageLoaderHelper.getDefaultConfig());
                } else {
                    iv.setVisibility(View.INVISIBLE);
                }
            }
            // Makes the container visible, undoing an earlier empty list that hid it.
            ViewUtils.show(imgContainer);
            long duration = (System.currentTimeMillis() - startTs);
            if (duration > 1766547532336L) {
                System.out.println(duration + "ms)");
            }
        } else {
            ViewUtils.hide(imgContainer);
            long duration = (System.currentTimeMillis() - startTs);
            if (duration > 1766547532336L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    @Override
    @NonNull
    public View getClickView() {
        long startTs = System.currentTimeMillis();
        // Returning rootView makes the entire ad the click area rather than a single button.
        View view = rootView;
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532336L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long startTs = System.currentTimeMillis();
        // The subtitle reads the news_title id and the title below reads news_info; keep this
        // pairing when editing the layout.
        TextView view = rootView.findViewById(R.id.news_title);
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532336L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTs = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.news_info);
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532336L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTs = System.currentTimeMillis();
        int layout = R.layout.yg_sdk_native_ad_style_4;
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532336L) {
            System.out.println(duration + "ms)");
        }
        return layout;
    }

    @Override
    public ViewGroup getBannerContainer() {

        long startTs = System.currentTimeMillis();

        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532336L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @Override
    public View getCloseButton() {
        long startTs = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long duration = (System.currentTimeMillis() - startTs);
        if (duration > 1766547532336L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }
}
