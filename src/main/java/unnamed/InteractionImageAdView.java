/*
 * Adapts an interaction ad layout to BaseAdView by returning children of container found by id,
 * with null for the icon and cover views. initImageHolder installs an ImageStripBinder tied to the
 * banner container and the small-image LinearLayout. On bind, the binder shows either a horizontal
 * strip of up to three images or one banner image, depending on how many image URLs the ad has.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class InteractionImageAdView extends BaseAdView {

    /**
     * Caps the strip: an ad with five URLs shows at most three images, and one with two URLs shows
     * two.
     */
    private static final int MAX_IMAGE_COUNT = 3;


    public InteractionImageAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_1;
    }

    @Override
    public View getCloseButton() {
        return container.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public TextView getSubtitleView() {
        return container.findViewById(R.id.naive_interction_subTitle_tv);
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.naive_interction_title_tv);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public void initImageHolder() {
        LinearLayout imageContainer = container.findViewById(R.id.naive_interction_little_img_container);
        // Both containers are looked up once here, so the layout must already be in container; if
        // the small-image container is missing, bindImageStrip returns without doing anything.
        setCallback(new ImageStripBinder(getBannerContainer(), imageContainer));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.naive_interction_bigimg_iv);
    }

    @Override
    public ImageView getCoverView() {
        return null;
    }

    @Override
    @NonNull
    public View getClickView() {
        return container.findViewById(R.id.interction_title_img);
    }

    @Override
    public TextView getActionTextView() {
        return container.findViewById(R.id.naive_interction_ad_click_btn);
    }

    @Override
    public ImageView getAdTagView() {
        return container.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public TextView getCountdownView() {
        return container.findViewById(R.id.native_interction_countdown_text);
    }



    public static class ImageStripBinder extends BaseAdBinder {
        /**
         * Loader options taken once from the default config and reused for every strip image.
         */
        private EventListener2 imageOptions;
        private ViewGroup bannerContainer;
        private LinearLayout imageContainer;

        public ImageStripBinder(ViewGroup banner, LinearLayout imageContainer) {
            this.imageOptions = ImageLoaderHelper.getDefaultConfig();
            this.bannerContainer = banner;
            this.imageContainer = imageContainer;
        }

        private void bindSingleImage(NativeAdData<?> ad) {
            // A new renderer is built on every bind and set to image style 1, and the banner
            // container is made visible afterwards.
            BannerImageRenderer renderer = new BannerImageRenderer(bannerContainer);
            renderer.setImageStyle(1);
            renderer.onBind(ad);
            ViewUtils.show(bannerContainer);
        }

        private void bindImageStrip(NativeAdData<?> ad) {
            if (imageContainer == null) {
                return;
            }
            // Cleared first so that rebinding the same view replaces the old images instead of
            // appending to them.
            imageContainer.removeAllViews();
            List<String> imageUrls = ad.getImageUrls();
            // Empty URLs still use up a slot: with URLs [a, "", b, c] the loop stops at index 2,
            // so only a and b are shown.
            int imageCount = Math.min(imageUrls.size(), MAX_IMAGE_COUNT);

            for (int i = 0; i < imageCount; i++) {
                String imageUrl = imageUrls.get(i);
                if (TextUtils.isEmpty(imageUrl)) {
                    continue;
                }
                ImageView imageView = new ImageView(imageContainer.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(imageContainer.getContext().getResources()
                        .getColor(R.color.yg_sdk_naive_interction_ad_img_bg));

                // Added before the layout params are read, because addView gives the view default
                // LinearLayout params; without a parent getLayoutParams is null and setting the
                // height would throw.
                imageContainer.addView(imageView);


                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Each image is 104dp wide and fills the strip height, with a 2.5dp left margin
                // and a 2dp right margin.
                params.width = DensityUtils.dpToPx(104.0f);
                params.setMargins(DensityUtils.dpToPx(2.5f), 0, DensityUtils.dpToPx(2f), 0);
                imageView.setLayoutParams(params);

                ImageLoader2.getInstance().displayImage(imageUrl, imageView, imageOptions);
            }
            // Shown even when every URL was empty and no image was added.
            ViewUtils.show(imageContainer);
        }

        // More than one image fills the strip, otherwise a single banner image is shown
        @Override
        public void onBind(NativeAdData<?> ad) {
            // A null ad is ignored; a null URL list, like a list with one URL, falls through to
            // the single banner image.
            if (ad != null) {
                List<String> imageUrls = ad.getImageUrls();
                if (imageUrls != null && imageUrls.size() > 1) {
                    bindImageStrip(ad);
                } else {
                    bindSingleImage(ad);
                }
            }
        }
    }
}
