/*
 * Drives a four-phase fold animation of two top pieces and two side edges from one progress value.
 * It also has a slide mode that moves every piece by one interpolated distance. applyTransform
 * finds the phase that holds percentOffset and first calls itself with that phase's start
 * boundary, so every earlier phase is issued at its end value. It then issues this phase's
 * translateX and spreadY calls, scaled by how far into the phase the value lies. RIGHT_TO_LEFT
 * mirrors the progress and swaps which edge moves.
 */
package unnamed;

/**
 * Phase boundaries are 0.251 (1/4 + 1/1000), 0.502 (2/4 + 2/1000), 0.75 and 1.0. Each test uses a
 * strict lower and an inclusive upper bound, so a boundary value belongs to the earlier phase.
 */
public class PageFoldTransformer extends PageTransformer {

    @Override
    public float getStartOffset(float screenWidth, float pageWidth, float campFactor, float canvasFactor) {
        return screenWidth;
    }

    /**
     * A percentOffset below 0 or above 1 matches no branch in either sliding direction, and then
     * no call is made. Because of the recursion, one call at 0.9 issues calls for all four phases:
     * 0.9 recurses with 0.75, then 0.502, then 0.251.
     */
    @Override
    public void applyTransform(EdgeTop leftTop, EdgeSide leftEdge, EdgeTop rightTop, EdgeSide rightEdge,
                               float screenWidth, float pageWidth, float campFactor, float canvasFactor, float percentOffset, SlideDirection slideDirection) {
        if (slideDirection.equals(SlideDirection.LEFT_TO_RIGHT)) {
            if (0 <= percentOffset && percentOffset <= 1.f / 4 + 1.f / 1000) {
                // Phase 1 moves only the left edge, from 0 to a full screenWidth. For example,
                // with screenWidth 1000 and percentOffset 0.1255 the factor is 0.1255 / 0.251 =
                // 0.5, so the move is 500.
                leftEdge.translateX((percentOffset - .0f) * screenWidth / (1.f / 4 + 1.f / 1000));
            } else if (1.f / 4 + 1.f / 1000 < percentOffset && percentOffset <= 2.f / 4 + 2.f / 1000) {
                // apply the end state of the previous phase first
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 1.f / 4 + 1.f / 1000, slideDirection);
                leftTop.translateX((screenWidth) / 2 * (percentOffset - (1.f / 4 + 1.f / 1000)) / (1.f / 4 + 1.f / 1000));
                rightTop.translateX((screenWidth) / 2 * (percentOffset - (1.f / 4 + 1.f / 1000)) / (1.f / 4 + 1.f / 1000));
                // At the end of this phase the edges spread by campFactor * pageWidth *
                // canvasFactor. Phase 3 issues the same amount with the opposite sign, so the
                // spread calls of phases 2 and 3 sum to zero at 0.75.
                leftEdge.spreadY(campFactor * pageWidth * canvasFactor * (percentOffset - (1.f / 4 + 1.f / 1000)) / (1.f / 4 + 1.f / 1000));
                rightEdge.spreadY(campFactor * pageWidth * canvasFactor * (percentOffset - (1.f / 4 + 1.f / 1000)) / (1.f / 4 + 1.f / 1000));
            } else if (2.f / 4 + 2.f / 1000 < percentOffset && percentOffset <= 3.f / 4) {
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 2.f / 4 + 2.f / 1000, slideDirection);
                leftTop.translateX((screenWidth) / 2 * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));
                rightTop.translateX((screenWidth) / 2 * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));
                leftEdge.spreadY(-campFactor * pageWidth * canvasFactor * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));
                rightEdge.spreadY(-campFactor * pageWidth * canvasFactor * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));
                // The right edge gets a quarter screen here and three quarters in phase 4.
                // Together these total one screenWidth, matching the left edge in phase 1. Phase
                // 3's divisor is 0.75 - 0.502 = 0.248.
                rightEdge.translateX((1 * screenWidth / 4) * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));
            } else if (3.f / 4 < percentOffset && percentOffset <= 4.f / 4) {
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 3.f / 4, slideDirection);
                rightEdge.translateX((3 * screenWidth / 4) * (percentOffset - (3.f / 4)) / (1.f / 4));
            }
        } else if (slideDirection.equals(SlideDirection.RIGHT_TO_LEFT)) {
            // The same boundaries are then tested against the mirrored value, so an incoming 0.9
            // is handled as 0.1 in phase 1.
            percentOffset = 1 - percentOffset;
            //right-to-left nach unten spiegeln. von 0.0f -> 1.0f (Hinzu-weggleiten) zu 1.0f -> 0.0f (Wegzu-hingleiten)
            if (0 <= percentOffset && percentOffset <= 1.f / 4 + 1.f / 1000) {
                rightEdge.translateX(-screenWidth * (percentOffset - .0f) / (1.f / 4 + 1.f / 1000));
            } else if (1.f / 4 + 1.f / 1000 < percentOffset && percentOffset <= 2.f / 4 + 2.f / 1000) {
                // The recursive call gets an unmirrored value because the callee mirrors it again:
                // 3/4 - 1/1000 = 0.749 becomes 0.251, the end of mirrored phase 1. Passing 0.251
                // here would land in mirrored phase 3.
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 3.f / 4 - 1.f / 1000, slideDirection);
                leftTop.translateX(-(screenWidth) / 2 * (percentOffset - (1.f / 4 + 1.f / 1000)) / (1.f / 4 + 1.f / 1000));
                rightTop.translateX(-(screenWidth) / 2 * (percentOffset - (1.f / 4 + 1.f / 1000)) / (1.f / 4 + 1.f / 1000));
                leftEdge.spreadY(campFactor * pageWidth * canvasFactor * (percentOffset - (1.f / 4 + 1.f / 1000)) / (1.f / 4 + 1.f / 1000));
                rightEdge.spreadY(campFactor * pageWidth * canvasFactor * (percentOffset - (1.f / 4 + 1.f / 1000)) / (1.f / 4 + 1.f / 1000));
            } else if (2.f / 4 + 2.f / 1000 < percentOffset && percentOffset <= 3.f / 4) {
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 1 - (2.f / 4 + 2.f / 1000), slideDirection);
                leftTop.translateX(-(screenWidth) / 2 * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));
                rightTop.translateX(-(screenWidth) / 2 * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));
                leftEdge.spreadY(-campFactor * pageWidth * canvasFactor * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));
                rightEdge.spreadY(-campFactor * pageWidth * canvasFactor * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));
                // The mirror moves the left edge half a screen leftward in phase 3, and another
                // half in phase 4. In LEFT_TO_RIGHT the right edge moves a quarter and then three
                // quarters.
                leftEdge.translateX(-(screenWidth / 2) * (percentOffset - (2.f / 4 + 2.f / 1000)) / (3.f / 4 - (2.f / 4 + 2.f / 1000)));
            } else if (3.f / 4 < percentOffset && percentOffset <= 4.f / 4) {
                applyTransform(leftTop, leftEdge, rightTop, rightEdge, screenWidth, pageWidth, campFactor, canvasFactor, 1.f / 4, slideDirection);
                leftEdge.translateX(-(1 * screenWidth / 2) * (percentOffset - (3.f / 4)) / (1.f / 4));
            }
        } else if (slideDirection.equals(SlideDirection.LEFT)) {
            //KEINE Translation mehr, wir sind jetzt am Leftafel also "allInvisible"
        } else if (slideDirection.equals(SlideDirection.RIGHT)) {
            // RIGHT ignores percentOffset and moves each piece by getStartOffset, which is
            // screenWidth here. LEFT issues no call at all.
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

            // Maps lagrange from 0.251..1.0 onto 0..1 before the interpolator. For example, 0.6255
            // gives (0.6255 - 0.251) / 0.749 = 0.5. Values below 0.251 are not clamped.
            float offsetLerp = velocityInterpolator.interpolate((lagrange - (1.f / 4 + 1.f / 1000)) / (3.f / 4 - 1.f / 1000));
            float eased = Easings.ease(offsetLerp * screenWidth, screenWidth);
            leftTop.translateX(eased);
            leftEdge.translateX(eased);
            rightTop.translateX(eased);
            rightEdge.translateX(eased);

        } else if (slideDirection.equals(SlideDirection.RIGHT_TO_LEFT)) {

            float offsetLerp = velocityInterpolator.interpolate((1.0f - lagrange - (1.f / 4 + 1.f / 1000)) / (3.f / 4 - 1.f / 1000));
            float eased = Easings.ease(offsetLerp * screenWidth, screenWidth);
            // The eased distance is subtracted from screenWidth + pageWidth, so a larger eased
            // value places the pieces further left.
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
            // Unlike applyTransform, LEFT here issues translateX(0) on every piece, and RIGHT
            // passes screenWidth directly.
            leftTop.translateX(screenWidth);
            leftEdge.translateX(screenWidth);
            rightTop.translateX(screenWidth);
            rightEdge.translateX(screenWidth);
        }
    }

}
