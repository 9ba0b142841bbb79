package unnamed;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** Told when ImageLoader2 has loaded a picture, or failed to. */
public abstract class ImageLoadListener2 extends SimpleImageLoadingListener {
}
