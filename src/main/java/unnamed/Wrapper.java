/*
 * Wraps one ExtractorsFactory as a DrmSessionManagerProvider. apply reports each media item,
 * together with the target, to ProviderSupport.Callbacks.onApply and then returns that same
 * target.
 */
package unnamed;

public final class Wrapper implements DrmSessionManagerProvider {
    public final ExtractorsFactory target;

    public Wrapper(ExtractorsFactory target) {
      this.target = target;
    }

    @Override
    public final ExtractorsFactory apply(MediaItem mediaItem) {
      ProviderSupport.Callbacks.onApply(target, mediaItem);
      return target;
    }
}
