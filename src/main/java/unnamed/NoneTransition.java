/*
 * Never moves anything: computeOffset returns 0 and both apply methods have empty bodies, so any
 * direction, value or interpolator leaves the edges as they are.
 */
package unnamed;

public class NoneTransition extends PageTransformer{

    @Override
    public float computeOffset(float width, float pageSize, float shear, float factor) {
        return 0f;
    }

    @Override
    public void applyTransition(EdgeTop leftTop, EdgeSide leftEdge, EdgeTop rightTop, EdgeSide rightEdge, float width, float pageSize, float shear, float factor, float value, SlideDirection direction) {}

    @Override
    public void applyInterpolated(EdgeTop leftTop, EdgeSide leftEdge, EdgeTop rightTop, EdgeSide rightEdge, float width, float pageSize,  float value, SlideDirection direction, Interpolator interpolator) {}
}
