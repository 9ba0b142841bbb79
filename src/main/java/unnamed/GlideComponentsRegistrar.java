/*
 * Callback contract through which an implementor adds its components to Glide's registry, given
 * the context and image loader.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * Registers components in Glide's {@link Registry}.
 */
@Deprecated
public interface GlideComponentsRegistrar {

    void registerComponents(
            @NonNull Context context, @NonNull ImageLoader3 imageLoader, @NonNull Registry registry);
}
