/*
 * Contract for views that ShimmerController can animate: readiness, setup callback and shimmer
 * flag.
 */
package unnamed;

public interface Shimmer {
    boolean isReady();

    void setAnimationSetupCallback(AnimationSetupCallback animationSetupCallback);

    void setShimmering(boolean shimmering);
}
