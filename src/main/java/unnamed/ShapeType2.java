/*
 * Lists two shape kinds: circle and square.
 */
package unnamed;

public enum ShapeType2 {
    CIRCLE, SQUARE
}
