package unnamed;

import androidx.annotation.Nullable;

/**
 * A listener that is handed a possibly null {@link CompositionContext}.
 */
@Deprecated
public interface Listener {
  /**
   * Implementations must accept null, because the composition may be absent.
   */
  void onEvent(@Nullable CompositionContext composition);
}
