package unnamed;

import androidx.annotation.NonNull;

/**
 * A callback which is used to handle {@link ObjectIdentifier}-objects.
 *
 */
public interface ObjectIdCallback {

    /**
     * Processes the given {@link ObjectIdentifier}.
     *
     * @param objectId the {@link ObjectIdentifier} to process
     */
    void accept(@NonNull ObjectIdentifier objectId);
}
