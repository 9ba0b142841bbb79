/*
 * Configures the transition used when a Bitmap is shown, through static factories that each start
 * a new instance and chainable setters. Drawable transitions are wrapped in DrawableTransformation
 * before they reach the inherited transition method, so a Drawable-level effect can serve a Bitmap
 * request. Cross-fade setup runs along one chain: setDefaultTransition and setDuration build a
 * CrossFadeFactory, setTransitionFactory builds a transition from it, and
 * setDrawableTransformation wraps that transition. Each setter returns whatever transition
 * returns, so calls can be chained.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class BitmapRequestOptions extends TransitionOptions<BitmapRequestOptions, Bitmap> {
    @NonNull
    public static BitmapRequestOptions defaults() {
        return new BitmapRequestOptions().setDefaultTransition();
    }

    @NonNull
    public static BitmapRequestOptions withTransformation(@NonNull Transition<Bitmap> transition) {
        // The Bitmap transition goes straight to transition with no DrawableTransformation
        // wrapping, unlike the Drawable-based factories below.
        return new BitmapRequestOptions().transition(transition);
    }

    @NonNull
    public static BitmapRequestOptions withTransitionFactory(
            @NonNull CrossFadeTransition.CrossFadeFactory factory) {
        return new BitmapRequestOptions().setTransitionFactory(factory);
    }

    @NonNull
    public static BitmapRequestOptions withFactory(@NonNull CrossFadeTransition factory) {
        return new BitmapRequestOptions().applyFactory(factory);
    }

    @NonNull
    public static BitmapRequestOptions withDuration(int duration) {
        return new BitmapRequestOptions().setDuration(duration);
    }

    @NonNull
    public static BitmapRequestOptions withDrawableTransformation(
            @NonNull Transition<Drawable> transition) {
        return new BitmapRequestOptions().setDrawableTransformation(transition);
    }

    @NonNull
    public BitmapRequestOptions applyFactory(@NonNull CrossFadeTransition transition) {
        // A CrossFadeTransition is accepted here as a Drawable transition, so it is wrapped the
        // same way as any other.
        return setDrawableTransformation(transition);
    }

    @Override
    public boolean equals(Object other) {
        // Besides superclass equality, the other object must itself be a BitmapRequestOptions;
        // hashCode keeps the superclass value, so equal objects still hash alike.
        return other instanceof BitmapRequestOptions && super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @NonNull
    public BitmapRequestOptions setDrawableTransformation(@NonNull Transition<Drawable> transition) {
        return transition(new DrawableTransformation(transition));
    }

    @NonNull
    public BitmapRequestOptions setTransitionFactory(
            @NonNull CrossFadeTransition.CrossFadeFactory factory) {
        return setDrawableTransformation(factory.build());
    }

    @NonNull
    public BitmapRequestOptions setDefaultTransition() {
        return setTransitionFactory(new CrossFadeTransition.CrossFadeFactory());
    }

    @NonNull
    public BitmapRequestOptions setDuration(int duration) {
        // For example, setDuration(300) builds a CrossFadeFactory with 300 and then follows the
        // same build-and-wrap chain as setTransitionFactory.
        return setTransitionFactory(new CrossFadeTransition.CrossFadeFactory(duration));
    }
}
