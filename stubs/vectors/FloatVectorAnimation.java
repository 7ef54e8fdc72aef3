// Stand-in for Compose's VectorizedFloatAnimationSpec: animates each dimension with its float animation.
package vectors;

import animation.AnimationVector;
import animation.AnimationsProvider;
import animation.FloatAnimation;

public final class FloatVectorAnimation {
    public final AnimationsProvider animations;

    public FloatVectorAnimation(AnimationsProvider animations) {
        this.animations = animations;
    }

    // The longest dimension's duration.
    public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long max = 0;
        for (int i = 0; i < initialValue.values.length; i++) {
            max = Math.max(max, this.animations.get(i).getDurationNanos(initialValue.values[i], targetValue.values[i], initialVelocity.values[i]));
        }
        return max;
    }

    public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return each(0, playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return each(1, playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    public final AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return each(2, 0, initialValue, targetValue, initialVelocity);
    }

    // Kind 0 the values, 1 the velocities, 2 the end velocities, one dimension at a time.
    private AnimationVector each(int kind, long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Each call here builds a new vector, unlike Compose, which keeps one vector for values,
        // one for velocities and one for end velocities, and overwrites and returns that same
        // vector on later calls.
        float[] out = new float[initialValue.values.length];
        for (int i = 0; i < out.length; i++) {
            FloatAnimation a = this.animations.get(i);
            float from = initialValue.values[i];
            float to = targetValue.values[i];
            float v = initialVelocity.values[i];
            out[i] = kind == 0 ? a.getValueFromNanos(playTimeNanos, from, to, v) : kind == 1 ? a.getVelocityFromNanos(playTimeNanos, from, to, v) : a.getEndVelocity(from, to, v);
        }
        return new AnimationVector(out);
    }
}
