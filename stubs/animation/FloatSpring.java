// Stand-in for Compose's FloatSpringSpec: a damped spring (mass 1) pulling one float to its target.
package animation;

public final class FloatSpring implements FloatAnimation {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public FloatSpring(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    // After t seconds: the displacement from the target, the velocity, and a bound on the displacement's size
    // that only falls (from 1/w0 on).
    private double[] state(double t, float initialValue, float targetValue, float initialVelocity) {
        double x0 = initialValue - targetValue;
        double v0 = initialVelocity;
        double w0 = Math.sqrt(this.stiffness);
        double z = this.dampingRatio;
        if (z < 1) {
            // Under-damped: oscillates at wd inside a decaying envelope.
            double a = z * w0;
            double wd = w0 * Math.sqrt(1 - z * z);
            double b = (v0 + a * x0) / wd;
            double e = Math.exp(-a * t);
            double c = Math.cos(wd * t);
            double s = Math.sin(wd * t);
            return new double[] {e * (x0 * c + b * s), e * ((b * wd - a * x0) * c - (a * b + x0 * wd) * s), e * Math.hypot(x0, b)};
        }
        if (z == 1) {
            // Critically damped.
            double b = v0 + w0 * x0;
            double e = Math.exp(-w0 * t);
            return new double[] {(x0 + b * t) * e, (b - w0 * (x0 + b * t)) * e, (Math.abs(x0) + Math.abs(b) * t) * e};
        }
        // Over-damped: two decaying exponentials.
        double r = w0 * Math.sqrt(z * z - 1);
        double r1 = -z * w0 + r;
        double r2 = -z * w0 - r;
        double c2 = (v0 - r1 * x0) / (r2 - r1);
        double c1 = x0 - c2;
        double e1 = c1 * Math.exp(r1 * t);
        double e2 = c2 * Math.exp(r2 * t);
        return new double[] {e1 + e2, r1 * e1 + r2 * e2, Math.abs(e1) + Math.abs(e2)};
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) (targetValue + state(playTimeNanos / 1e9, initialValue, targetValue, initialVelocity)[0]);
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) state(playTimeNanos / 1e9, initialValue, targetValue, initialVelocity)[1];
    }

    // The end of the last millisecond the value is still outside the visibility threshold of the target.
    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        long last = 0;
        // The duration is found by stepping through time one millisecond at a time, where Compose
        // computes an estimate from the spring's parameters.
        for (long ms = 0; ; ms++) {
            double[] s = state(ms / 1000.0, initialValue, targetValue, initialVelocity);
            if (Math.abs(s[0]) >= this.visibilityThreshold) {
                last = ms + 1;
            }
            if (s[2] < this.visibilityThreshold && ms / 1000.0 >= 1 / Math.sqrt(this.stiffness)) {
                return last * 1_000_000L;
            }
        }
    }

    @Override
    public final float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        // Gives the velocity still left at the end time, which is small but not always zero;
        // Compose's FloatSpringSpec returns 0 here.
        return getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
