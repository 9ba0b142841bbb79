package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import java.util.List;

/** Shows a bound ad's picture (its image, else its first image) in a template's cover view. */
public class ImageViewHolder implements NativeAdListener {
    private final ImageView imageView;

    public ImageViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onBind(NativeAdData<?> data) {
        String url = data.getImageUrl();
        List<String> imageUrls = data.getImageUrls();
        if (TextUtils.isEmpty(url) && imageUrls != null && !imageUrls.isEmpty()) {
            url = imageUrls.get(0);
        }
        ImageLoader2.getInstance().load(url, imageView, ImageLoaderHelper.getDefaultConfig());
    }
}
