/*
 * Callback interface that delivers a possibly null AdResult to one listener.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface AdCallback2 {
    void onResult( @Nullable AdResult result );
}
