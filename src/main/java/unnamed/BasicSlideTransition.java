/*
 * Moves two top edges and two side edges according to a progress value and a SlideDirection.
 * applyTransition splits progress into five stretches. Past the first stretch, each branch calls
 * the method again at its stretch's start to rebuild the earlier moves, then adds its own partial
 * move. In LEFT_TO_RIGHT, leftEdge slides first, the top edges follow in two halves while the side
 * edges spread and close, rightEdge catches up, and leftEdge then oscillates. applyInterpolated
 * instead gives all four edges one shared shift.
 */
package unnamed;

public class BasicSlideTransition extends PageTransformer {

    /**
     * Returns width for any inputs; the RIGHT branch of applyTransition adds this to all four
     * edges.
     */
    @Override
    public float computeOffset(float width, float pageSize, float shear, float factor) {
        return width;
    }

    /**
     * When value lies outside [0, 1] or is NaN, no range test passes and nothing moves. Every move
     * adds to whatever positions the edges already hold, so calling twice without resetting them
     * doubles the shift.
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
        final float THIRD_SEGMENT = THIRD_SEGMENT_P2 - THIRD_SEGMENT_P1;
        final float LAST_SEGMENT = LAST_SEGMENT_P2 - LAST_SEGMENT_P1;

        // Final oscillation
        final float AMPLITUDE_ONE = 5.497787f;
        final float PHASE_ONE = 0.4f;
        final float OVERSHOOT_ONE = 2f;
        final float OFFSET_ONE = 0f;

        // direction is the receiver of equals, so a null direction throws NullPointerException.
        if (direction.equals(SlideDirection.LEFT_TO_RIGHT)) {

            // Only this range includes its lower end. Value 0.135 is handled here and gives leftEdge
            // its full width shift.
            if (FIRST_SEGMENT_P1 <= value && value <= FIRST_SEGMENT_P2) {
                // Example: width 300 at value 0.0675 gives progress 0.5 and moves leftEdge 150.
                leftEdge.translateX((width * (value - FIRST_SEGMENT_P1)) / FIRST_SEGMENT_P2);
            } else if (SECOND_SEGMENT_P1 < value && value <= SECOND_SEGMENT_P2) {
                // Replays every earlier segment at full extent, then adds this segment's share,
                // with at most four nested calls. Example: width 300 and value 0.237 give progress
                // 0.5, so leftEdge ends at +300 and leftTop and rightTop at +75.
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, SECOND_SEGMENT_P1, direction);
                leftTop.translateX(width / 2f * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
                rightTop.translateX(width / 2f * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
                // Each side edge's points part by up to shear * pageSize * factor each way. The
                // third stretch closes them by the same amount, leaving no net spread from 0.543
                // on.
                leftEdge.spreadY(shear * pageSize * factor * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
                rightEdge.spreadY(shear * pageSize * factor * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
            } else if (THIRD_SEGMENT_P1 < value && value <= THIRD_SEGMENT_P2) {
                // Example: width 300 at value 0.441 gives progress 0.5, so the top edges sit at
                // 150 + 75 = 225 and rightEdge at 75.
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, THIRD_SEGMENT_P1, direction);
                leftTop.translateX(width / 2f * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                rightTop.translateX(width / 2f * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                leftEdge.spreadY(-shear * pageSize * factor * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                rightEdge.spreadY(-shear * pageSize * factor * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                rightEdge.translateX(width / 2f * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
            } else if (LAST_SEGMENT_P1 < value && value <= LAST_SEGMENT_P2) {
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, LAST_SEGMENT_P1, direction);
                // Example: width 300 at value 0.5775 gives progress 0.5, so rightEdge sits at 150
                // + 75 = 225.
                rightEdge.translateX(width / 2f * (value - LAST_SEGMENT_P1) / LAST_SEGMENT);
            } else if (LAST_SEGMENT_P2 < value && value <= 1f) {
                // At 0.612 every edge has moved exactly width: leftEdge in the first segment, and the
                // others by two halves. This matches computeOffset.
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, LAST_SEGMENT_P2, direction);
                // Final progress divides by 1 - 0.612 = 0.388, so value 0.806 passes 0.5 and value
                // 1 passes 1. The resulting delta adds to leftEdge on top of its width.
                final float delta = Easings.oscillate((value - LAST_SEGMENT_P2) / (1f - LAST_SEGMENT_P2), AMPLITUDE_ONE, width / 3, PHASE_ONE, OVERSHOOT_ONE, OFFSET_ONE);
                leftEdge.translateX(delta);
            }
        } else if (direction.equals(SlideDirection.RIGHT_TO_LEFT)) {
            // Mirrors the timeline so the same segment tests apply, with rightEdge leading and shifts
            // going left.
            value = 1 - value;
            if (FIRST_SEGMENT_P1 <= value && value <= FIRST_SEGMENT_P2) {
                rightEdge.translateX(-(width * (value - FIRST_SEGMENT_P1)) / FIRST_SEGMENT_P2);
            } else if (SECOND_SEGMENT_P1 < value && value <= SECOND_SEGMENT_P2) {
                // The nested call mirrors its input again, so passing 1 - SECOND_SEGMENT_P1 lands
                // it on the stretch start.
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, 1f - SECOND_SEGMENT_P1, direction);
                leftTop.translateX(-width / 2f * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
                rightTop.translateX(-width / 2f * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
                // spreadY keeps the LEFT_TO_RIGHT signs; only the x moves flip.
                leftEdge.spreadY(shear * pageSize * factor * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
                rightEdge.spreadY(shear * pageSize * factor * (value - SECOND_SEGMENT_P1) / SECOND_SEGMENT);
            } else if (THIRD_SEGMENT_P1 < value && value <= THIRD_SEGMENT_P2) {
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, 1f - THIRD_SEGMENT_P1, direction);
                leftTop.translateX(-width / 2f * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                rightTop.translateX(-width / 2f * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                leftEdge.spreadY(-shear * pageSize * factor * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                rightEdge.spreadY(-shear * pageSize * factor * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
                // Here leftEdge takes the trailing half, so by mirrored value 0.612 every edge has
                // moved -width.
                leftEdge.translateX(-width / 2f * (value - THIRD_SEGMENT_P1) / THIRD_SEGMENT);
            } else if (LAST_SEGMENT_P1 < value && value <= LAST_SEGMENT_P2) {
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, 1f - LAST_SEGMENT_P1, direction);
                leftEdge.translateX(-width / 2f * (value - LAST_SEGMENT_P1) / LAST_SEGMENT);
            } else if (LAST_SEGMENT_P2 < value && value <= 1f) {
                applyTransition(leftTop, leftEdge, rightTop, rightEdge, width, pageSize, shear, factor, 1f - LAST_SEGMENT_P2, direction);
                final float delta = Easings.oscillate((value - LAST_SEGMENT_P2) / (1f - LAST_SEGMENT_P2), AMPLITUDE_ONE, width / 3, PHASE_ONE, OVERSHOOT_ONE, OFFSET_ONE);
                // Subtracting delta swings rightEdge opposite to leftEdge's swing in
                // LEFT_TO_RIGHT.
                rightEdge.translateX(-delta);
            }
        } else if (direction.equals(SlideDirection.LEFT)) {
            // Nothing
        } else if (direction.equals(SlideDirection.RIGHT)) {
            // RIGHT ignores value: every edge moves by width, e.g. 300 each when width is 300.
            leftTop.translateX(computeOffset(width, pageSize, shear, factor));
            leftEdge.translateX(computeOffset(width, pageSize, shear, factor));
            rightTop.translateX(computeOffset(width, pageSize, shear, factor));
            rightEdge.translateX(computeOffset(width, pageSize, shear, factor));
        }

    }

    /**
     * Gives all four edges one shared shift. The interpolator input (value - 0.135) / 0.477 uses
     * 0.477 = 0.612 - 0.135, so it is 0 at value 0.135, 1 at 0.612, negative below and above 1
     * beyond. Value 0.3735 passes 0.5. The scaled result goes through Easings.clamp with width.
     */
    @Override
    public void applyInterpolated(EdgeTop leftTop, EdgeSide leftEdge, EdgeTop rightTop, EdgeSide rightEdge, float width, float pageSize, float value, SlideDirection direction, Interpolator interpolator) {
        if (direction.equals(SlideDirection.LEFT_TO_RIGHT)) {
            final float shift = Easings.clamp(interpolator.interpolate((value - 0.135f) / 0.477f) * width, width);
            leftTop.translateX(shift);
            leftEdge.translateX(shift);
            rightTop.translateX(shift);
            rightEdge.translateX(shift);
        } else if (direction.equals(SlideDirection.RIGHT_TO_LEFT)) {
            // Reads 1 - value and moves each edge by width + pageSize - shift, so a shift of 0
            // moves every edge width + pageSize.
            final float shift = Easings.clamp(interpolator.interpolate((1f - value - 0.135f) / 0.477f) * width, width);
            leftTop.translateX(width + pageSize - shift);
            leftEdge.translateX(width + pageSize - shift);
            rightTop.translateX(width + pageSize - shift);
            rightEdge.translateX(width + pageSize - shift);
        } else if (direction.equals(SlideDirection.LEFT)) {
            // LEFT adds 0 to every edge, leaving positions unchanged; RIGHT below adds width.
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
