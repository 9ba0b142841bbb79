/*
 * Decides for each loaded resource whether an animated transition applies, based on Glide's
 * DataSource and a first-resource flag. All three constructors reduce to one
 * AnimationObjectFactory, which the single cached AnimationTransition uses to get its Animation
 * from a Context.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.DataSource;

public class AnimationFactory<R> implements ResourceLoader<R> {
    /**
     * Created on the first build call that needs an animation, then returned by every later such
     * call.
     */
    private CachedResourceLoader<R> animatedTransition;
    private final AnimationTransition.AnimationObjectFactory animationObjectFactory;

    public AnimationFactory(Animation animation) {
        this(new AnimationInstanceFactory(animation));
    }

    public AnimationFactory(int animationId) {
        this(new ResourceAnimationFactory(animationId));
    }

    public AnimationFactory(AnimationTransition.AnimationObjectFactory animationObjectFactory) {
        this.animationObjectFactory = animationObjectFactory;
    }

    @Override
    public CachedResourceLoader<R> build(DataSource dataSource, boolean isFirstResource) {
        // A result served from the memory cache, or any resource after the first, gets the loader
        // from NoOpLoaders.get(), so that load shows no animation.
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoOpLoaders.get();
        }

        if (animatedTransition == null) {
            animatedTransition = new AnimationTransition<R>(animationObjectFactory);
        }

        return animatedTransition;
    }

    public static class ResourceAnimationFactory implements AnimationTransition.AnimationObjectFactory {
        private final int resourceId;

        public ResourceAnimationFactory(int resourceId) {
            this.resourceId = resourceId;
        }

        @Override
        public Animation getAnimation(Context context) {
            // Each call loads a new Animation from the resource id through AnimationUtils.
            return AnimationUtils.loadAnimation(context, resourceId);
        }
    }

    public static class AnimationInstanceFactory implements AnimationTransition.AnimationObjectFactory {
        private final Animation animation;

        public AnimationInstanceFactory(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation getAnimation(Context context) {
            // Hands back the same instance given to the constructor on every call, so every
            // transition built from this factory shares it.
            return animation;
        }
    }
}
