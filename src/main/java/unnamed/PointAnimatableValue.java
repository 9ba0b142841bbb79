/*
 * Holds point keyframes and builds an animation from them, choosing a static animation when the
 * first keyframe is static and a keyframe-driven one otherwise.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

public class PointAnimatableValue
implements AnimatableValue<PointF, PointF> {
    private final List<Keyframe<PointF>> keyframes;

    public PointAnimatableValue() {
        // Default is a single keyframe at the origin (0, 0), held in an immutable list.
        this.keyframes = Collections.singletonList(new Keyframe<PointF>(new PointF(0.0f, 0.0f)));
    }

    public PointAnimatableValue(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Only the first keyframe is checked here, whereas isStatic also requires exactly one
        // keyframe; an empty list makes get(0) throw IndexOutOfBoundsException.
        if (this.keyframes.get(0).isStatic()) {
            return new StaticPointAnimation(this.keyframes);
        }
        return new KeyframePointAnimation(this.keyframes);
    }

    @Override
    public boolean isStatic() {
        return this.keyframes.size() == 1 && this.keyframes.get(0).isStatic();
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // Returns the held list itself rather than a copy.
        return this.keyframes;
    }
}
