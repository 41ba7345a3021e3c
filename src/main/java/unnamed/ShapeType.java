/*
 * Four shape kinds as plain enum constants: triangle, circle, square and rectangle.
 */
package unnamed;

public enum ShapeType {
    TRIANGLE,
    CIRCLE,
    SQUARE,
    RECTANGLE
}
