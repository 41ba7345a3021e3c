/*
 * Drives a five-phase spin animation in which the two top pieces also move vertically. A final
 * phase pushes both edges by an eased distance. applyTransform picks the phase holding
 * percentOffset and recurses with that phase's start boundary, so earlier phases are issued at
 * their end values before this phase adds its own translate calls. RIGHT_TO_LEFT mirrors the
 * progress, moves the opposite edge and negates the X moves. applyInterpolatedTransform moves all
 * four pieces together by one interpolated, eased distance.
 */
package unnamed;

/**
 * Phase boundaries are 0.135, 0.339, 0.543, 0.612 and 1.0. Phases 2 and 3 each span 0.204, phase 4
 * spans 0.069 and phase 5 spans 0.388. Each test excludes its lower bound and includes its upper
 * bound.
 */
public class PageSpinCubeTransformer extends PageTransformer {
    @Override
    public float getStartOffset(float screenWidth, float pageWidth, float campFactor, float canvasFactor) {
        // The return value is screenWidth, whatever the other arguments are.
        return screenWidth;
    }

    @Override
    public void applyTransform(EdgeTop leftTop, EdgeSide leftEdge, EdgeTop rightTop, EdgeSide rightEdge,
                               float screenWidth, float pageWidth, float campFactor, float canvasFactor, float percentOffset, SlideDirection slideDirection) {


        if (slideDirection.equals(SlideDirection.LEFT_TO_RIGHT)) {

            if (0 <= percentOffset && percentOffset <= 0.135f) {
                leftEdge.translateX((percentOffset - .0f) * screenWidth / 0.135f);
                // The tops move apart vertically, the left one by -screenWidth/4 and the right one
                // by +screenWidth/4 at 0.135. Phase 4 issues the same amounts with flipped signs.
                leftTop.translateY(-screenWidth / 4 * (percentOffset - 0.f) / 0.135f);
                rightTop.translateY(screenWidth / 4 * (percentOffset - 0.f) / 0.135f);
            } else if (0.135f < percentOffset && percentOffset <= 0.339f) {
                // apply the end state of the previous phase first
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 0.135f, slideDirection);
                // At percentOffset 0.237 the phase fraction is (0.237 - 0.135) / 0.204 = 0.5, so
                // each top moves screenWidth / 4.
                leftTop.translateX((screenWidth) / 2 * (percentOffset - 0.135f) / (0.339f - 0.135f));
                rightTop.translateX((screenWidth) / 2 * (percentOffset - 0.135f) / (0.339f - 0.135f));
            } else if (0.339f < percentOffset && percentOffset <= 0.543f) {
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 0.339f, slideDirection);
                leftTop.translateX((screenWidth) / 2 * (percentOffset - 0.339f) / (0.543f - 0.339f));
                rightTop.translateX((screenWidth) / 2 * (percentOffset - 0.339f) / (0.543f - 0.339f));
                // The right edge gets half a screen here and another half in phase 4, which totals
                // one screenWidth.
                rightEdge.translateX(screenWidth / 2 * (percentOffset - 0.339f) / (0.543f - 0.339f));
            } else if (0.543f < percentOffset && percentOffset <= 0.612f) {
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 0.543f, slideDirection);
                rightEdge.translateX(screenWidth / 2 * (percentOffset - 0.543f) / (0.612f - 0.543f));
                leftTop.translateY(screenWidth / 4 * (percentOffset - 0.543f) / (0.612f - 0.543f));
                rightTop.translateY(-screenWidth / 4 * (percentOffset - 0.543f) / (0.612f - 0.543f));
            } else if (0.612f < percentOffset && percentOffset <= 8.f / 8) {
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 0.612f, slideDirection);
                // The first argument is the progress through the last phase, from just above 0 to
                // 1 at percentOffset 1.0. The other five values are passed to Easings.ease
                // unchanged.
                float distX = Easings.ease((percentOffset - 0.612f) / (1 - 0.612f),
                        5.497787f,
                        (screenWidth / 3),
                        0.4f,
                        2, 0);
                // Both edges receive the same distX, so they move as a pair in this phase.
                leftEdge.translateX(distX);
                rightEdge.translateX(distX);
            }
        } else if (slideDirection.equals(SlideDirection.RIGHT_TO_LEFT)) {

            percentOffset = 1 - percentOffset;
            //right-to-left nach unten spiegeln. von 0.0f -> 1.0f (Hinzu-weggleiten) zu 1.0f -> 0.0f (Wegzu-hingleiten)

            if (0 <= percentOffset && percentOffset <= 0.135f) {
                rightEdge.translateX(-screenWidth * (percentOffset - .0f) / 0.135f);
                leftTop.translateY(-screenWidth / 4 * (percentOffset - 0.f) / 0.135f);
                rightTop.translateY(screenWidth / 4 * (percentOffset - 0.f) / 0.135f);
            } else if (0.135f < percentOffset && percentOffset <= 0.339f) {
                // The recursion passes 1 - 0.135 = 0.865 because the callee mirrors it back to
                // 0.135, the end of mirrored phase 1.
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 1 - 0.135f, slideDirection);
                leftTop.translateX(-(screenWidth) / 2 * (percentOffset - 0.135f) / (0.339f - 0.135f));
                rightTop.translateX(-(screenWidth) / 2 * (percentOffset - 0.135f) / (0.339f - 0.135f));
            } else if (0.339f < percentOffset && percentOffset <= 0.543f) {
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 1 - 0.339f, slideDirection);
                leftTop.translateX(-(screenWidth) / 2 * (percentOffset - 0.339f) / (0.543f - 0.339f));
                rightTop.translateX(-(screenWidth) / 2 * (percentOffset - 0.339f) / (0.543f - 0.339f));
                // In the mirror it is the left edge, not the right one, that moves half a screen,
                // and the move is to the left.
                leftEdge.translateX(-screenWidth / 2 * (percentOffset - 0.339f) / (0.543f - 0.339f));
            } else if (0.543f < percentOffset && percentOffset <= 0.612f) {
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 1 - 0.543f, slideDirection);
                leftEdge.translateX(-screenWidth / 2 * (percentOffset - 0.543f) / (0.612f - 0.543f));
                leftTop.translateY(screenWidth / 4 * (percentOffset - 0.543f) / (0.612f - 0.543f));
                rightTop.translateY(-screenWidth / 4 * (percentOffset - 0.543f) / (0.612f - 0.543f));
            } else if (0.612f < percentOffset && percentOffset <= 8.f / 8) {
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 1 - 0.612f, slideDirection);
                // The eased distance is negated so both edges move the other way from
                // LEFT_TO_RIGHT.
                float distX = -Easings.ease((percentOffset - 0.612f) / (1 - 0.612f),
                        5.497787f,
                        (screenWidth / 3),
                        0.4f,
                        2, 0);
                rightEdge.translateX(distX);
                leftEdge.translateX(distX);
            }
        } else if (slideDirection.equals(SlideDirection.LEFT)) {
            //KEINE Translation mehr, wir sind jetzt am Leftafel also "allInvisible"
        } else if (slideDirection.equals(SlideDirection.RIGHT)) {
            // RIGHT ignores percentOffset and moves every piece by getStartOffset. LEFT issues no
            // call.
            leftTop.translateX(getStartOffset(screenWidth, pageWidth, campFactor, canvasFactor));
            leftEdge.translateX(getStartOffset(screenWidth, pageWidth, campFactor, canvasFactor));
            rightTop.translateX(getStartOffset(screenWidth, pageWidth, campFactor, canvasFactor));
            rightEdge.translateX(getStartOffset(screenWidth, pageWidth, campFactor, canvasFactor));
        }
    }

    @Override
    public void applyInterpolatedTransform(EdgeTop leftTop, EdgeSide leftEdge, EdgeTop rightTop, EdgeSide rightEdge,
                                           float screenWidth, float pageWidth, float lagrange, SlideDirection slideDirection, Interpolator velocityInterpolator) {
        if (slideDirection.equals(SlideDirection.LEFT_TO_RIGHT)) {

            // Maps lagrange 0.135 to 0 and 0.612 to 1. Values are not clamped, so lagrange 1.0
            // gives (1.0 - 0.135) / 0.477 ≈ 1.813 and a value below 0.135 gives a negative input.
            float offsetLerp = velocityInterpolator.interpolate((lagrange - 0.135f) / (0.612f - 0.135f));
            float eased = Easings.ease(offsetLerp * screenWidth, screenWidth);

            leftTop.translateX(eased);
            leftEdge.translateX(eased);
            rightTop.translateX(eased);
            rightEdge.translateX(eased);

        } else if (slideDirection.equals(SlideDirection.RIGHT_TO_LEFT)) {

            // The same mapping is applied to 1 - lagrange. For example, lagrange 0.6265 mirrors to
            // 0.3735, which gives (0.3735 - 0.135) / 0.477 = 0.5.
            float offsetLerp = velocityInterpolator.interpolate((1.0f - lagrange - 0.135f) / (0.612f - 0.135f));
            float eased = Easings.ease(offsetLerp * screenWidth, screenWidth);

            // The pieces sit at screenWidth + pageWidth minus the eased distance, so greater
            // progress moves them left.
            leftTop.translateX(screenWidth + pageWidth - eased);
            leftEdge.translateX(screenWidth + pageWidth - eased);
            rightTop.translateX(screenWidth + pageWidth - eased);
            rightEdge.translateX(screenWidth + pageWidth - eased);

        } else if (slideDirection.equals(SlideDirection.LEFT)) {

            //KEINE Translation mehr, wir sind jetzt am Leftafel also "allInvisible"
            leftTop.translateX(0F);
            leftEdge.translateX(0F);
            rightTop.translateX(0F);
            rightEdge.translateX(0F);

        } else if (slideDirection.equals(SlideDirection.RIGHT)) {
            // Unlike applyTransform, RIGHT passes screenWidth directly here, and LEFT issues
            // translateX(0) on each piece.
            leftTop.translateX(screenWidth);
            leftEdge.translateX(screenWidth);
            rightTop.translateX(screenWidth);
            rightEdge.translateX(screenWidth);
        }
    }
}
