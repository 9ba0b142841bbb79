/*
 * Declares a factory that builds a non-null Provider from a Context and an ObjectIdentifier.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ProviderFactory2 {
    @NonNull
    Provider create(@NonNull Context context, @NonNull ObjectIdentifier objectIdentifier);
}
