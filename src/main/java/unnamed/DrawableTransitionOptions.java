/*
 * Builds transition settings for Drawable loads through static factories that each create a fresh
 * instance and apply one setter. The cross-fade setters wrap a duration, or the defaults, in
 * RequestFactory.TransitionOptions. setTransitionFactory converts those options into a
 * RequestFactory, and setTransitionOptions hands it to the inherited transition method, so every
 * path ends in that one call. Equality and hashing defer to the base class, and equals also
 * requires the other object to be this type.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableTransitionOptions
        extends BaseRequestOptions<DrawableTransitionOptions, Drawable> {
    @NonNull
    public static DrawableTransitionOptions withCrossFade(int duration) {
        return new DrawableTransitionOptions().setCrossFade(duration);
    }

    @NonNull
    public static DrawableTransitionOptions withCrossFade() {
        return new DrawableTransitionOptions().setCrossFade();
    }

    /** @see #setTransitionOptions(RequestFactory) */
    @NonNull
    public static DrawableTransitionOptions withTransitionOptions(
            @NonNull RequestFactory requestFactory) {
        return new DrawableTransitionOptions().setTransitionOptions(requestFactory);
    }

    /** @see #setTransitionFactory(RequestFactory.TransitionOptions) */
    @NonNull
    public static DrawableTransitionOptions withTransitionFactory(
            @NonNull RequestFactory.TransitionOptions transitionFactory) {
        return new DrawableTransitionOptions().setTransitionFactory(transitionFactory);
    }

    /** @see #transition(ResourceLoader) */
    @NonNull
    public static DrawableTransitionOptions withTransition(
            @NonNull ResourceLoader<Drawable> transitionLoader) {
        return new DrawableTransitionOptions().transition(transitionLoader);
    }

    /** Sets the RequestFactory to use as the transition. */
    @NonNull
    public DrawableTransitionOptions setTransitionOptions(@NonNull RequestFactory requestFactory) {
        return transition(requestFactory);
    }

    @Override
    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
    public boolean equals(Object o) {
        // Any other class, null included, is rejected before the base comparison, so options of
        // another base subclass never compare equal even when the base fields match.
        if (o instanceof DrawableTransitionOptions) {
            return super.equals(o);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Defers to the base hash, which keeps equal objects hashing alike because equals only
        // returns true after the base check passes.
        return super.hashCode();
    }

    /** Sets the RequestFactory built from the given options as the transition. */
    @NonNull
    public DrawableTransitionOptions setTransitionFactory(
            @NonNull RequestFactory.TransitionOptions transitionFactory) {
        // The options become a RequestFactory here, so they are fixed at the time of this call.
        return setTransitionOptions(transitionFactory.toRequestFactory());
    }

    /** Sets default transition options as the transition. */
    @NonNull
    public DrawableTransitionOptions setCrossFade() {
        return setTransitionFactory(new RequestFactory.TransitionOptions());
    }

    /** Sets transition options with the given duration as the transition. */
    @NonNull
    public DrawableTransitionOptions setCrossFade(int durationMillis) {
        // The millisecond duration is passed on unchanged, and no range check happens at this
        // level.
        return setTransitionFactory(new RequestFactory.TransitionOptions(durationMillis));
    }
}
