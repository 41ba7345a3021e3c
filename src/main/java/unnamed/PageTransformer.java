package unnamed;

/**
 * Base of the page transitions: the start offset of the sliding page, the edge moves for a
 * progress value, and the eased moves driven by an interpolator. The subclasses were written
 * against three names for each of these steps; every name hands on to the next one of its step,
 * round a loop, so whichever name is called reaches the one a subclass overrides. A subclass must
 * override one name of each step.
 */
public abstract class PageTransformer {

    public float computeOffset(float width, float pageSize, float shear, float factor) {
        return getStartOffset(width, pageSize, shear, factor);
    }

    public float getStartOffset(float width, float pageSize, float shear, float factor) {
        return computeOffset(width, pageSize, shear, factor);
    }

    public void applyTransition(EdgeTop lA1, EdgeSide lA2, EdgeTop lB1, EdgeSide lB2, float width, float pageSize,
                                float shear, float factor, float value, SlideDirection direction) {
        applyTransform(lA1, lA2, lB1, lB2, width, pageSize, shear, factor, value, direction);
    }

    public void applyTransform(EdgeTop lA1, EdgeSide lA2, EdgeTop lB1, EdgeSide lB2, float width, float pageSize,
                               float shear, float factor, float value, SlideDirection direction) {
        transformPage(lA1, lA2, lB1, lB2, width, pageSize, shear, factor, value, direction);
    }

    public void transformPage(EdgeTop lA1, EdgeSide lA2, EdgeTop lB1, EdgeSide lB2, float width, float pageSize,
                              float shear, float factor, float value, SlideDirection direction) {
        applyTransition(lA1, lA2, lB1, lB2, width, pageSize, shear, factor, value, direction);
    }

    public void applyInterpolated(EdgeTop lA1, EdgeSide lA2, EdgeTop lB1, EdgeSide lB2, float width, float pageSize,
                                  float value, SlideDirection direction, Interpolator2 iTime) {
        applyInterpolatedTransform(lA1, lA2, lB1, lB2, width, pageSize, value, direction, iTime);
    }

    public void applyInterpolatedTransform(EdgeTop lA1, EdgeSide lA2, EdgeTop lB1, EdgeSide lB2, float width,
                                           float pageSize, float value, SlideDirection direction, Interpolator2 iTime) {
        transformPage(lA1, lA2, lB1, lB2, width, pageSize, value, direction, iTime);
    }

    public void transformPage(EdgeTop lA1, EdgeSide lA2, EdgeTop lB1, EdgeSide lB2, float width, float pageSize,
                              float value, SlideDirection direction, Interpolator iTime) {
        applyInterpolated(lA1, lA2, lB1, lB2, width, pageSize, value, direction, iTime::interpolate);
    }
}
