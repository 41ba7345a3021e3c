package unnamed;

/**
 * Easing helpers for the page transitions. ease() is the name some transitions use for the same
 * two operations, so it hands on to clamp and oscillate.
 */
public class Easings {

    // Keeps an eased distance within 0..max, since interpolators may overshoot.
    public static float clamp(float value, float max) {
        return Math.max(0f, Math.min(value, max));
    }

    /**
     * Damped swing for progress t in 0..1: a sine of angular frequency omega and the given phase,
     * whose envelope falls from amplitude to amplitude * (1 - damping)^power at t = 1.
     */
    public static float oscillate(float t, float omega, float amplitude, float damping, float power, float phase) {
        double envelope = Math.pow(1 - damping * t, power);
        return (float) (amplitude * envelope * Math.sin(omega * t + phase));
    }

    public static float ease(float value, float max) {
        return clamp(value, max);
    }

    public static float ease(float t, float omega, float amplitude, float damping, float power, float phase) {
        return oscillate(t, omega, amplitude, damping, power, phase);
    }
}
