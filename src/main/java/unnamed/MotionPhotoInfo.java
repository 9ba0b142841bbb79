package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.List;

/** Holds information about a motion photo. */
public final class MotionPhotoInfo {

  public final long presentationTimestampUs;
  public final List<ContainerItem> items;

  /**
   * Creates a new instance.
   *
   * <p>The first item is treated as the primary image.
   *
   * @param photoPresentationTimestampUs The presentation timestamp in microseconds.
   * @param items The list of container items.
   */
  public MotionPhotoInfo(long photoPresentationTimestampUs, List<ContainerItem> items) {
    this.presentationTimestampUs = photoPresentationTimestampUs;
    this.items = items;
  }

  /** Returns the {@link MotionPhotoMetadata} for this motion photo. */
  @Nullable
  public MotionPhotoMetadata buildMetadata(long motionPhotoLength) {
    // Fewer than two items cannot hold both a primary image and a video.
    if (items.size() < 2) {
      return null;
    }

    // There should be at least 2 items: primary + embedded video file.
    int lastIndex = items.size() - 1;
    long photoStartPosition = C.POSITION_UNSET;
    long photoSize = C.LENGTH_UNSET;
    long motionPhotoStartOffset = C.LENGTH_UNSET;
    long motionPhotoSize = C.LENGTH_UNSET;
    boolean items_containsVideoMimeType = false; // true when items list contains video: mimetype

    long position = motionPhotoLength; // position in the passed motionPhotoLength.
    // Walks backwards from the end of the file, and each item i > 0 occupies [position - length,
    // position). Example: length 1000 with items [primary, padding 10; video/mp4, length 300]
    // gives a video at offset 700 with size 300, and a photo at 0 with size 690.
    for (int i = lastIndex ; i >= 0 ; i--) {
      ContainerItem item = items.get(i);

      items_containsVideoMimeType = items_containsVideoMimeType | MimeTypes.VIDEO_MP4.equals(item.mimeType);

      // Since the direction of processing is from EOF to the first item in the list/file, the first
      // item are Primary Images. That position is in photoStartPosition.
      long itemEndPosition = (i == 0) ? (position - item.padding) : position;
      // Item 0's length is not used. The primary image always starts at 0 and ends where the next
      // item begins, less its padding.
      position = (i == 0) ? 0 : (position - item.length);

      // mp4 / video item.
      if (items_containsVideoMimeType && itemEndPosition != position) {

        // The mp4 flag stays set until a non-empty item is taken as the video, so zero-length
        // items are passed over. An earlier mp4 item in the file overwrites a later one.
        motionPhotoSize = itemEndPosition - position;
        motionPhotoStartOffset = position;
        items_containsVideoMimeType = false;
      }

      if (i == 0) {
        photoStartPosition = position;
        photoSize = itemEndPosition;
      }
    }
    // Item 0 sets the photo values, so null here mostly means no video range was recorded.
    if (motionPhotoStartOffset == C.LENGTH_UNSET || motionPhotoSize == C.LENGTH_UNSET ||
        photoStartPosition == C.POSITION_UNSET || photoSize == C.LENGTH_UNSET) {
      return null;
    }
    return new MotionPhotoMetadata(
        photoStartPosition, photoSize, presentationTimestampUs, motionPhotoStartOffset, motionPhotoSize);
  }

  /** Container item. */
  public static final class ContainerItem {

    @Nullable public final String mimeType;
    @Nullable public final String semantic;
    public final long length;
    public final long padding;

    public ContainerItem(@Nullable String mime, @Nullable String semantic, long length, long padding) {
      this.mimeType = mime;
      this.semantic = semantic;
      this.length = length;
      this.padding = padding;
    }
  }
}
