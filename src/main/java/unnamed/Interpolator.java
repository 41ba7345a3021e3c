package unnamed;

/**
 * Maps a transition's progress (0..1) to eased progress; the page transitions take one.
 */
public interface Interpolator {
    float interpolate(float input);
}
