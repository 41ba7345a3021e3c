/*
 * Holds a side edge as x, y and two points. setX and translateX move x and both points' x
 * together, while spreadY pushes the points apart vertically without touching y.
 */
package unnamed;

import android.graphics.PointF;

public class EdgeSide {

    public float x, y;
    public PointF pointOne, pointTwo;

    public EdgeSide() {
        pointOne = new PointF();
        pointTwo = new PointF();
    }

    public void setX(float x) {
        this.x = x;
        pointOne.x = x;
        pointTwo.x = x;
    }

    public void spreadY(float y) {
        pointOne.y -= y;
        pointTwo.y += y;
    }

    public void translateX(float x) {
        this.x += x;
        pointOne.x += x;
        pointTwo.x += x;
    }
}
