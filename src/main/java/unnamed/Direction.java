/*
 * Four compass directions as plain enum constants, ordered north, south, east, west.
 */
package unnamed;

public enum Direction {
    NORTH,
    SOUTH,
    EAST,
    WEST
}
