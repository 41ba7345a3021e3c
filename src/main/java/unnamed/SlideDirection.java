/*
 * Four slide directions, each tagged with a package-private int code.
 */
package unnamed;

public enum SlideDirection {

    LEFT(0),
    LEFT_TO_RIGHT(1),
    RIGHT(2),
    RIGHT_TO_LEFT(3);

    int code;

    SlideDirection(int code) {
        this.code = code;
    }

}
