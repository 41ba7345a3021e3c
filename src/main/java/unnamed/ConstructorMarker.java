package unnamed;

/**
 * Type of the never-read argument that picks a public constructor over a private one; it cannot
 * be created, so callers pass null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
