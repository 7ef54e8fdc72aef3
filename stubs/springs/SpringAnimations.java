// Stand-in for Compose's spring Animations: one FloatSpring per dimension, thresholds from the vector.
package springs;

import animation.AnimationVector;
import animation.AnimationsProvider;
import animation.FloatAnimation;
import animation.FloatSpring;

public final class SpringAnimations implements AnimationsProvider {
    public final float dampingRatio;
    public final float stiffness;
    public final AnimationVector visibilityThreshold;

    public SpringAnimations(float dampingRatio, float stiffness, AnimationVector visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public final FloatAnimation get(int index) {
        // Builds a new spring on each call; Compose's builds them once and defaults a null
        // threshold.
        return new FloatSpring(this.dampingRatio, this.stiffness, this.visibilityThreshold.values[index]);
    }
}
