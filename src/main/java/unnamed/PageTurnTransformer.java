/*
 * Drives a four-phase page-turn animation. The side edges slide across in turn while the two tops
 * slide and shift vertically, moving apart in the first phase and back in the last. applyTransform
 * finds the phase holding percentOffset and recurses with the phase's start boundary, so earlier
 * phases are issued at their end values. It then adds the current phase's translate calls.
 * RIGHT_TO_LEFT mirrors the progress and swaps the moving edge, while applyInterpolatedTransform
 * moves all four pieces together by one eased distance.
 */
package unnamed;

/**
 * Phase boundaries are 0.251, 0.502, 0.75 and 1.0. Each test excludes the lower bound and includes
 * the upper one.
 */
public class PageTurnTransformer extends PageTransformer {
    @Override
    public float getStartOffset(float screenWidth, float pageWidth, float campFactor, float canvasFactor) {
        // Always screenWidth, independent of the other arguments.
        return screenWidth;
    }

    @Override
    public void applyTransform(EdgeTop leftTop, EdgeSide leftEdge, EdgeTop rightTop, EdgeSide rightEdge,
                               float screenWidth, float pageWidth, float campFactor, float canvasFactor, float percentOffset, SlideDirection slideDirection) {


        if (slideDirection.equals(SlideDirection.LEFT_TO_RIGHT)) {

            if (0 <= percentOffset && percentOffset <= 1.f / 4 + 1.f / 1000) {

                // The left edge reaches a full screenWidth at 0.251. For example, at 0.1255 the
                // factor is 0.5.
                leftEdge.translateX((percentOffset - .0f) * screenWidth / (1.f / 4 + 1.f / 1000));
                // The tops move vertically in opposite directions, screenWidth / 4 apart from
                // their start each at 0.251. Phase 4 issues the same amounts with flipped signs.
                leftTop.translateY(-screenWidth / 4 * (percentOffset - 0.f) / (1.f / 4 + 1.f / 1000));
                rightTop.translateY(screenWidth / 4 * (percentOffset - 0.f) / (1.f / 4 + 1.f / 1000));

            } else if (1.f / 4 + 1.f / 1000 < percentOffset && percentOffset <= 2.f / 4 + 2.f / 1000) {

                // apply the end state of the previous phase first
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 1.f / 4 + 1.f / 1000, slideDirection);

                // Phase 2 divides by 0.251, phase 3 by 0.75 - 0.502 = 0.248 and phase 4 by 0.25,
                // matching each phase's width.
                leftTop.translateX((screenWidth) / 2 * (percentOffset - (1.f / 4 + 1.f / 1000)) / (1.f / 4 + 1.f / 1000));
                rightTop.translateX((screenWidth) / 2 * (percentOffset - (1.f / 4 + 1.f / 1000)) / (1.f / 4 + 1.f / 1000));

            } else if (2.f / 4 + 2.f / 1000 < percentOffset && percentOffset <= 3.f / 4) {

                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 2.f / 4 + 2.f / 1000, slideDirection);

                leftTop.translateX((screenWidth) / 2 * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));
                rightTop.translateX((screenWidth) / 2 * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));
                // The right edge gets half a screen in phase 3 and half in phase 4, a full
                // screenWidth in total.
                rightEdge.translateX((screenWidth / 2) * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));

            } else if (3.f / 4 < percentOffset && percentOffset <= 4.f / 4) {

                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 3.f / 4, slideDirection);

                rightEdge.translateX((screenWidth / 2) * (percentOffset - (3.f / 4)) / (1.f / 4));
                leftTop.translateY(screenWidth / 4 * (percentOffset - (3.f / 4)) / (1.f / 4));
                rightTop.translateY(-screenWidth / 4 * (percentOffset - (3.f / 4)) / (1.f / 4));

            }


        } else if (slideDirection.equals(SlideDirection.RIGHT_TO_LEFT)) {

            // Later tests run on the mirrored value, so an incoming 0.9 is handled as 0.1.
            percentOffset = 1 - percentOffset;

            //right-to-left nach unten spiegeln. von 0.0f -> 1.0f (Hinzu-weggleiten) zu 1.0f -> 0.0f (Wegzu-hingleiten)
            if (0 <= percentOffset && percentOffset <= 1.f / 4 + 1.f / 1000) {

                // The mirror moves the right edge to the left, while the tops' vertical moves keep
                // their LEFT_TO_RIGHT signs.
                rightEdge.translateX(-screenWidth * (percentOffset - .0f) / (1.f / 4 + 1.f / 1000));
                leftTop.translateY(-screenWidth / 4 * (percentOffset - 0.f) / (1.f / 4 + 1.f / 1000));
                rightTop.translateY(screenWidth / 4 * (percentOffset - 0.f) / (1.f / 4 + 1.f / 1000));

            } else if (1.f / 4 + 1.f / 1000 < percentOffset && percentOffset <= 2.f / 4 + 2.f / 1000) {

                // The callee mirrors 0.749 back to 0.251, the end of mirrored phase 1. Passing
                // 0.251 would land in mirrored phase 3.
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 3.f / 4 - 1.f / 1000, slideDirection);

                leftTop.translateX(-(screenWidth) / 2 * (percentOffset - (1.f / 4 + 1.f / 1000)) / (1.f / 4 + 1.f / 1000));
                rightTop.translateX(-(screenWidth) / 2 * (percentOffset - (1.f / 4 + 1.f / 1000)) / (1.f / 4 + 1.f / 1000));

            } else if (2.f / 4 + 2.f / 1000 < percentOffset && percentOffset <= 3.f / 4) {

                // 1 - 0.502 = 0.498, which mirrors back to 0.502.
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 1 - (2.f / 4 + 2.f / 1000), slideDirection);

                leftTop.translateX(-(screenWidth) / 2 * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));
                rightTop.translateX(-(screenWidth) / 2 * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));
                // In the mirror the left edge moves half a screen leftward here and another half
                // in phase 4.
                leftEdge.translateX(-(screenWidth / 2) * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));

            } else if (3.f / 4 < percentOffset && percentOffset <= 4.f / 4) {

                // 1/4 mirrors to 0.75, the end of mirrored phase 3.
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 1.f / 4, slideDirection);

                leftEdge.translateX(-(1 * screenWidth / 2) * (percentOffset - (3.f / 4)) / (1.f / 4));
                leftTop.translateY(screenWidth / 4 * (percentOffset - (3.f / 4)) / (1.f / 4));
                rightTop.translateY(-screenWidth / 4 * (percentOffset - (3.f / 4)) / (1.f / 4));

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

            // Maps lagrange 0.251..1.0 onto 0..1. For example, 0.6255 gives 0.5. Values below
            // 0.251 pass a negative input, because nothing clamps them.
            float offsetLerp = velocityInterpolator.interpolate((lagrange - (1.f / 4 + 1.f / 1000)) / (3.f / 4 - 1.f / 1000));
            float eased = Easings.ease(offsetLerp * screenWidth, screenWidth);

            leftTop.translateX(eased);
            leftEdge.translateX(eased);
            rightTop.translateX(eased);
            rightEdge.translateX(eased);

        } else if (slideDirection.equals(SlideDirection.RIGHT_TO_LEFT)) {

            // Applies the same mapping to 1 - lagrange, then places the pieces at screenWidth +
            // pageWidth minus the eased distance.
            float offsetLerp = velocityInterpolator.interpolate((1.0f - lagrange - (1.f / 4 + 1.f / 1000)) / (3.f / 4 - 1.f / 1000));
            float eased = Easings.ease(offsetLerp * screenWidth, screenWidth);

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
            // Unlike applyTransform, RIGHT uses screenWidth directly here, and LEFT issues
            // translateX(0) on every piece.
            leftTop.translateX(screenWidth);
            leftEdge.translateX(screenWidth);
            rightTop.translateX(screenWidth);
            rightEdge.translateX(screenWidth);
        }
    }
}
