/*
 * Moves two top and two side edges along a five-stretch progress timeline. Past the first stretch,
 * each branch calls applyTransition at its stretch's start to rebuild the earlier moves, then adds
 * its own share, so results add to the edges' current positions. The side edges spread vertically
 * during the second stretch and close during the third. applyInterpolated skips the stretches and
 * gives all four edges one shared shift whose interpolator input spans value 0.135 to 1.
 */
package unnamed;

/**
 * Four-segment slide whose final oscillation swings the trailing side edge: rightEdge left to right, leftEdge
 * right to left. The oscillation passes width / 2 and a non-zero OFFSET_ONE.
 */
public class RotateSlideTransition extends PageTransformer {

    /**
     * Returns width for any inputs; used only by the RIGHT branch.
     */
    @Override
    public float computeOffset(float width, float pageSize, float shear, float factor) {
        return width;
    }

    /**
     * A value outside [0, 1], or NaN, matches no branch and moves nothing. A null direction throws
     * NullPointerException at the first equals. Calling twice without resetting the edges doubles
     * the moves.
     */
    @Override
    public void applyTransition(EdgeTop leftTop, EdgeSide leftEdge, EdgeTop rightTop, EdgeSide rightEdge, float width, float pageSize, float shear, float factor, float value, SlideDirection direction) {

        // First segment reference
        final float FIRST_SEGMENT_P1 = 0f;
        final float FIRST_SEGMENT_P2 = 0.135f;

        // Second segment reference
        final float SECOND_SEGMENT_P1 = FIRST_SEGMENT_P2;
        final float SECOND_SEGMENT_P2 = 0.339f;

        // Third segment reference
        final float THIRD_SEGMENT_P1 = SECOND_SEGMENT_P2;
        final float THIRD_SEGMENT_P2 = 0.543f;

        // Last segment reference
        final float LAST_SEGMENT_P1 = THIRD_SEGMENT_P2;
        final float LAST_SEGMENT_P2 = 0.612f;

        // Segment lengths
        final float SECOND_SEGMENT = SECOND_SEGMENT_P2 - SECOND_SEGMENT_P1;
        // Progress in a stretch is (value - start) / length. It is exactly 1 at the stretch's end,
        // since both sides use the same float subtraction.
        final float THIRD_SEGMENT = THIRD_SEGMENT_P2 - THIRD_SEGMENT_P1;
        final float LAST_SEGMENT = LAST_SEGMENT_P2 - LAST_SEGMENT_P1;

        // Final oscillation
        final float AMPLITUDE_ONE = 5.497787f;
        final float PHASE_ONE = 0.4f;
        final float OVERSHOOT_ONE = 2f;
        final float OFFSET_ONE = 1.5707964f;


        if (direction.equals(SlideDirection.LEFT_TO_RIGHT)) {

            // The inclusive lower end makes 0.135 land here, giving leftEdge its full width shift.
            if (FIRST_SEGMENT_P1 <= value && value <= FIRST_SEGMENT_P2) {
                // Example: width 200 at value 0.0675 moves leftEdge 100.
                leftEdge.translateX((width * (value - FIRST_SEGMENT_P1)) / FIRST_SEGMENT_P2);
            } else if (SECOND_SEGMENT_P1 < value && value <= SECOND_SEGMENT_P2) {
                // Rebuilds the first stretch at full extent, then adds this stretch's share. Width
                // 200 at value 0.237 moves each top edge 50.
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, SECOND_SEGMENT_P1, direction);
                leftTop.translateX(width / 2f * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
                rightTop.translateX(width / 2f * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
                // Each side edge's points part by up to shear * pageSize * factor each way. The
                // third stretch closes them again, so from 0.543 on the net spread is zero.
                leftEdge.spreadY(shear * pageSize * factor * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
                rightEdge.spreadY(shear * pageSize * factor * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
            } else if (THIRD_SEGMENT_P1 < value && value <= THIRD_SEGMENT_P2) {
                // Example: width 200 at value 0.441 leaves the top edges at 100 + 50 = 150 and
                // rightEdge at 50.
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, THIRD_SEGMENT_P1, direction);
                leftTop.translateX(width / 2f * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                rightTop.translateX(width / 2f * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                leftEdge.spreadY(-shear * pageSize * factor * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                rightEdge.spreadY(-shear * pageSize * factor * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                rightEdge.translateX(width / 2f * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
            } else if (LAST_SEGMENT_P1 < value && value <= LAST_SEGMENT_P2) {
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, LAST_SEGMENT_P1, direction);
                // rightEdge takes its second half here; width 200 at value 0.5775 puts it at 100 +
                // 50 = 150.
                rightEdge.translateX(width / 2f * (value - LAST_SEGMENT_P1) / LAST_SEGMENT);
            } else if (LAST_SEGMENT_P2 < value && value <= 1f) {
                // At 0.612 every edge has moved width, matching computeOffset, before rightEdge starts
                // swinging.
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, LAST_SEGMENT_P2, direction);
                // Final progress divides by 1 - 0.612 = 0.388, so value 0.806 passes 0.5 and value
                // 1 passes 1.
                final float delta = Easings.oscillate( (value - LAST_SEGMENT_P2) / (1 - LAST_SEGMENT_P2), AMPLITUDE_ONE, width / 2, PHASE_ONE, OVERSHOOT_ONE, OFFSET_ONE);
                rightEdge.translateX(delta);
            }
        } else if (direction.equals(SlideDirection.RIGHT_TO_LEFT)) {
            // Mirrored timeline with rightEdge leading leftward.
            value = 1 - value;
            if (FIRST_SEGMENT_P1 <= value && value <= FIRST_SEGMENT_P2) {
                // Example: input value 0.9325 mirrors to 0.0675, moving rightEdge -100 when width
                // is 200.
                rightEdge.translateX((-(width) * (value - FIRST_SEGMENT_P1)) / FIRST_SEGMENT_P2);
            } else if (SECOND_SEGMENT_P1 < value && value <= SECOND_SEGMENT_P2) {
                // Passes 1 - SECOND_SEGMENT_P1 because the nested call mirrors its input again,
                // landing on the stretch start.
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, 1f - SECOND_SEGMENT_P1, direction);
                leftTop.translateX(-width / 2f * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
                rightTop.translateX(-width / 2f * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
                // spreadY keeps the LEFT_TO_RIGHT signs; only x moves flip.
                leftEdge.spreadY(shear * pageSize * factor * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
                rightEdge.spreadY(shear * pageSize * factor * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
            } else if (THIRD_SEGMENT_P1 < value && value <= THIRD_SEGMENT_P2) {
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, 1f - THIRD_SEGMENT_P1, direction);
                leftTop.translateX(-width / 2f * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                rightTop.translateX(-width / 2f * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                leftEdge.spreadY(-shear * pageSize * factor * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                rightEdge.spreadY(-shear * pageSize * factor * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                // Mirrored, leftEdge takes the trailing half, and by mirrored value 0.612 every
                // edge has moved -width.
                leftEdge.translateX(-width / 2f * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
            } else if (LAST_SEGMENT_P1 < value && value <= LAST_SEGMENT_P2) {
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, 1f - LAST_SEGMENT_P1, direction);
                leftEdge.translateX(-width / 2f * (value - LAST_SEGMENT_P1) / LAST_SEGMENT);
            } else if (LAST_SEGMENT_P2 < value && value <= 1f) {
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, 1f - LAST_SEGMENT_P2, direction);
                final float delta = Easings.oscillate( (value - LAST_SEGMENT_P2) / (1f - LAST_SEGMENT_P2), AMPLITUDE_ONE, width / 2, PHASE_ONE, OVERSHOOT_ONE, OFFSET_ONE);
                leftEdge.translateX(-delta);
            }
        } else if (direction.equals(SlideDirection.LEFT)) {
            // Nothing
        } else if (direction.equals(SlideDirection.RIGHT)) {
            // RIGHT ignores value and moves every edge by width.
            leftTop.translateX(computeOffset(width, pageSize, shear, factor));
            leftEdge.translateX(computeOffset(width, pageSize, shear, factor));
            rightTop.translateX(computeOffset(width, pageSize, shear, factor));
            rightEdge.translateX(computeOffset(width, pageSize, shear, factor));
        }
    }

    /**
     * The interpolator input divides by 1 - 0.135 = 0.865, so it reaches 1 later than 0.612, where
     * applyTransition's straight moves end. Value 0.5675 passes 0.5. The scaled result goes
     * through Easings.clamp with width.
     */
    @Override
    public void applyInterpolated(EdgeTop leftTop, EdgeSide leftEdge, EdgeTop rightTop, EdgeSide rightEdge, float width, float pageSize, float value, SlideDirection direction, Interpolator interpolator) {
        if (direction.equals(SlideDirection.LEFT_TO_RIGHT)) {
            final float shift = Easings.clamp(interpolator.interpolate((value - 0.135f) / (1f - 0.135f)) * width, width);
            leftTop.translateX(shift);
            leftEdge.translateX(shift);
            rightTop.translateX(shift);
            rightEdge.translateX(shift);
        } else if (direction.equals(SlideDirection.RIGHT_TO_LEFT)) {
            final float shift = Easings.clamp(interpolator.interpolate((1f - value - 0.135f) / (1f - 0.135f)) * width, width);
            // Reads 1 - value and moves each edge by width + pageSize - shift; at shift 0 that is
            // width + pageSize.
            leftTop.translateX(width + pageSize - shift);
            leftEdge.translateX(width + pageSize - shift);
            rightTop.translateX(width + pageSize - shift);
            rightEdge.translateX(width + pageSize - shift);
        } else if (direction.equals(SlideDirection.LEFT)) {
            // LEFT adds 0 and leaves the edges as they are; RIGHT adds width.
            leftTop.translateX(0f);
            leftEdge.translateX(0f);
            rightTop.translateX(0f);
            rightEdge.translateX(0f);
        } else if (direction.equals(SlideDirection.RIGHT)) {
            leftTop.translateX(width);
            leftEdge.translateX(width);
            rightTop.translateX(width);
            rightEdge.translateX(width);
        }
    }
}
