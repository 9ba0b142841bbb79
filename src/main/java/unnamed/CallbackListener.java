/*
 * Callback that receives a crypto event, which may be null, from whoever calls it.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface CallbackListener {
  
    void onEvent(@Nullable CryptoEvent event);
}
