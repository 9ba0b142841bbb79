/*
 * Classifies media-provider content URIs as image or video by path segment, and tests whether a
 * size fits within 512 by 384.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaStoreUris {
    private MediaStoreUris() {
    }

    public static boolean isMediaImage(Uri uri) {
        return isMediaUri(uri) && !isVideoPath(uri);
    }

    public static boolean isMediaVideo(Uri uri) {
        return isMediaUri(uri) && isVideoPath(uri);
    }

    private static final int MAX_HEIGHT = 384;
    private static final int MAX_WIDTH = 512;

    public static boolean isMediaUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) &&
                MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Video means any segment equals video exactly; all other media URIs count as images.
     */
    private static boolean isVideoPath(Uri uri) {
        return uri.getPathSegments().contains("video");
    }

    /**
     * Integer.MIN_VALUE is rejected explicitly, but other negative sizes pass.
     */
    public static boolean fitsThumbnailSize(int width, int height) {
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE
                && width <= MAX_WIDTH && height <= MAX_HEIGHT;
    }
}
