/*
 * Holds a top edge as x, y and two points. Each method applies one change to the matching field
 * and to both points, so while only these methods change them the points share one y.
 */
package unnamed;

import android.graphics.PointF;

public class EdgeTop {

    public float x, y;
    public PointF pointOne, pointTwo;

    public EdgeTop() {
        pointOne = new PointF();
        pointTwo = new PointF();
    }

    public void setY(float y) {
        this.y = y;
        pointOne.y = y;
        pointTwo.y = y;
    }

    public void translateX(float x) {
        this.x += x;
        pointOne.x += x;
        pointTwo.x += x;
    }

    public void translateY(float y) {
        this.y += y;
        pointOne.y += y;
        pointTwo.y += y;
    }
}
