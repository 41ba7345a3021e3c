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

    public void applyTransition(EdgeTop topEdge1, EdgeSide sideEdge1, EdgeTop topEdge2, EdgeSide sideEdge2, float width, float pageSize,
                                float shear, float factor, float value, SlideDirection direction) {
        applyTransform(topEdge1, sideEdge1, topEdge2, sideEdge2, width, pageSize, shear, factor, value, direction);
    }

    public void applyTransform(EdgeTop topEdge1, EdgeSide sideEdge1, EdgeTop topEdge2, EdgeSide sideEdge2, float width, float pageSize,
                               float shear, float factor, float value, SlideDirection direction) {
        transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, pageSize, shear, factor, value, direction);
    }

    public void transformPage(EdgeTop topEdge1, EdgeSide sideEdge1, EdgeTop topEdge2, EdgeSide sideEdge2, float width, float pageSize,
                              float shear, float factor, float value, SlideDirection direction) {
        applyTransition(topEdge1, sideEdge1, topEdge2, sideEdge2, width, pageSize, shear, factor, value, direction);
    }

    public void applyInterpolated(EdgeTop topEdge1, EdgeSide sideEdge1, EdgeTop topEdge2, EdgeSide sideEdge2, float width, float pageSize,
                                  float value, SlideDirection direction, Interpolator interpolator) {
        applyInterpolatedTransform(topEdge1, sideEdge1, topEdge2, sideEdge2, width, pageSize, value, direction, interpolator);
    }

    public void applyInterpolatedTransform(EdgeTop topEdge1, EdgeSide sideEdge1, EdgeTop topEdge2, EdgeSide sideEdge2, float width,
                                           float pageSize, float value, SlideDirection direction, Interpolator interpolator) {
        transformPage(topEdge1, sideEdge1, topEdge2, sideEdge2, width, pageSize, value, direction, interpolator);
    }

    public void transformPage(EdgeTop topEdge1, EdgeSide sideEdge1, EdgeTop topEdge2, EdgeSide sideEdge2, float width, float pageSize,
                              float value, SlideDirection direction, Interpolator interpolator) {
        applyInterpolated(topEdge1, sideEdge1, topEdge2, sideEdge2, width, pageSize, value, direction, interpolator);
    }
}
