package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A Simple class that manages the registered {@link ResourceTranscoder ResourceTranscoders} and
 * the matching {@link ResourceTranscoder ResourceTranscoders} for a given input and resource.
 */
public class TranscoderRegistry2 {
    /**
     * Entries are kept in registration order, and lookups return the earliest match.
     */
    private final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    /**
     * Returns the registered {@link ResourceTranscoder} that converts a resource of the given
     * <code>dataClass</code> into a resource of the given <code>transcodedClass</code>.
     *
     * @param <Z>             The type of the resource that will be transcoded from.
     * @param <R>             The type of the resource that the decoded resource will be transcoded to.
     * @param dataClass       The data class to transcode from.
     * @param transcodedClass The resource class to transcode to.
     * @return A {@link ResourceTranscoder} for transcoding <code>dataClass</code> to
     * <code>transcodedClass</code>.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(@NonNull Class<Z> dataClass,
                                                                      @NonNull Class<R> transcodedClass) {
        // No need to transcode if we're already the right type. We use isAssignableFrom to handle subclasses.
        if (transcodedClass.isAssignableFrom(dataClass)) {
            // This covers an identical type or a subclass of the target, so no registration is
            // needed for it.
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }
        for (TranscoderEntry<?, ?> entry : entries) {
            // The first registered match wins, even when a later entry fits more closely.
            if (entry.matches(dataClass, transcodedClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }
        // With no match, this throws instead of returning null.
        throw new IllegalArgumentException("No transcoder registered to transcode from "
                + dataClass + " to " + transcodedClass);
    }

    /**
     * Register a new {@link ResourceTranscoder} to convert from a given resource class to a
     * given transcoded class.
     *
     * @param <Z>             The type of the resource that will be transcoded from.
     * @param <R>             The type of the resource that the decoded resource will be transcoded to.
     * @param decodedClass    The resource class to transcode from.
     * @param transcodedClass The resource class to transcode to.
     * @param transcoder      The transcoder.
     */
    public synchronized <Z, R> void register(@NonNull Class<Z> decodedClass,
                                             @NonNull Class<R> transcodedClass,
                                             @NonNull ResourceTranscoder<Z, R> transcoder) {
        // Duplicates are not checked. A later entry for the same pair is shadowed by the earlier
        // one.
        entries.add(new TranscoderEntry<>(decodedClass, transcodedClass, transcoder));
    }

    /**
     * Returns a list of resource classes that can be transcoded from the given
     * <code>dataClass</code> into the given <code>transcodedClass</code>.
     *
     * @param dataClass       The data class to transcode from.
     * @param transcodedClass The resource class to transcode to.
     */
    @NonNull
    public synchronized <Z, R> List<Class<R>> findTargetTypes(@NonNull Class<Z> dataClass,
                                                              @NonNull Class<R> transcodedClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        // This returns only the requested class, even if registered entries would also match.
        if (transcodedClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(transcodedClass);
            return transcodeClasses;
        }
        for (TranscoderEntry<?, ?> entry : entries) {
            // Each target class is listed once, in the order of its first matching registration.
            if (entry.matches(dataClass, transcodedClass) && !transcodeClasses.contains(entry.targetType)) {
                transcodeClasses.add((Class<R>) entry.targetType);
            }
        }
        return (transcodeClasses);
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceType;
        public final Class<R> targetType;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(@NonNull Class<Z> sourceType, @NonNull Class<R> targetType,
                               @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.sourceType = sourceType;
            this.targetType = targetType;
            this.transcoder = transcoder;
        }

        public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> transcodedClass) {
            // The source may be a supertype of dataClass, and the target must be a subtype of
            // transcodedClass.
            return sourceType.isAssignableFrom(dataClass) && transcodedClass.isAssignableFrom(targetType);
        }
    }
}
