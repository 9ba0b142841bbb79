/*
 * Adapts a Resource2<Bitmap> into a drawable resource. The factory methods pair the bitmap
 * resource with Resources, and each get() builds a BitmapDrawable over the wrapped bitmap. Size,
 * recycling and initialization are forwarded to the wrapped resource, which this wrapper holds as
 * given.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link Resource2} wrapping a {@link BitmapDrawable}.
 */
public final class BitmapDrawableResource implements Resource2<BitmapDrawable>, Initializable {
  private final Resources resources;
  private final Resource2<Bitmap> bitmapResource;

  @SuppressWarnings("deprecation")
  @Deprecated
  public static BitmapDrawableResource create(Resources resources, BitmapPool bitmapPool, Bitmap bitmap) {
    // If BitmapResource.create returns null, the null passes through the cast and is returned.
    return (BitmapDrawableResource) create(resources, BitmapResource.create(bitmap, bitmapPool));
  }

  @Nullable
  public static Resource2<BitmapDrawable> create(@NonNull Resources resources,
      @Nullable Resource2<Bitmap> bitmapResource) {
    // A null bitmap resource yields null rather than a wrapper, so callers must check the result.
    if (bitmapResource == null) {
      return null;
    }
    return new BitmapDrawableResource(resources, bitmapResource);
  }

  @SuppressWarnings("deprecation")
  @Deprecated
  public static BitmapDrawableResource createFromContext(final Context context, final Bitmap bitmap) {
    return (BitmapDrawableResource) create(context.getResources(),
        BitmapResource.create(bitmap, ImageLoader3.get(context).getBitmapPool()));
  }

  private BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource2<Bitmap> bitmapResource) {
    this.resources = Preconditions.checkNotNull(resources);
    this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
  }

  @Override
  public void initialize() {
    // Initialization reaches the wrapped resource only when it implements Initializable; otherwise
    // this does nothing.
    if (bitmapResource instanceof Initializable) {
      ((Initializable) bitmapResource).initialize();
    }
  }

  @Override
  @NonNull
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @Override
  @NonNull
  public BitmapDrawable get() {
    // Each call allocates a new BitmapDrawable, so separate calls return distinct drawable
    // objects.
    return new BitmapDrawable(resources, bitmapResource.get());
  }

  @Override
  public int getSize() {
    return bitmapResource.getSize();
  }

  @Override
  public void recycle() {
    // Recycling is passed straight to the wrapped bitmap resource.
    bitmapResource.recycle();
  }
}
