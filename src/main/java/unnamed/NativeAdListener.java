package unnamed;

/** Told by NativeAdRenderer when an ad is bound into its template (ImageViewHolder shows the ad's picture). */
public interface NativeAdListener {
    void onBind(NativeAdData<?> data);
}
