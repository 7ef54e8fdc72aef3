// Stand-in for Compose's VectorizedFloatAnimationSpec: animates each dimension with its float animation.
package vectors;

import animation.AnimationVector;
import animation.AnimationsProvider;

public final class FloatVectorAnimation {
    public final AnimationsProvider animations;

    public FloatVectorAnimation(AnimationsProvider animations) {
        this.animations = animations;
    }

    public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        throw new UnsupportedOperationException("issue 10");
    }

    public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        throw new UnsupportedOperationException("issue 10");
    }

    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        throw new UnsupportedOperationException("issue 10");
    }

    public final AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        throw new UnsupportedOperationException("issue 10");
    }
}
