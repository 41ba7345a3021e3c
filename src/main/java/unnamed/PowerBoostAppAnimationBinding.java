/*
 * View binding for a power boost animation view: the constructor looks up the gauge and icon from
 * the source and stores them in the target's fields, and unbind clears them.
 */
package unnamed;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.view.CircleCheckView;
import com.ixredor.powerbattery.batterysaver.view.PowerBoostAppAnimation;

public class PowerBoostAppAnimationBinding<T extends PowerBoostAppAnimation> implements Unbinder {

    protected T target;

    public PowerBoostAppAnimationBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The required lookups throw if either id is missing or its view has another type.
        target.mGauge = finder.findRequiredViewAsType(source, R.id.junk_cleaning_complete_gauge, "field 'mGauge'", CircleCheckView.class);
        target.mIcon = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mGauge = null;
        target.mIcon = null;
        this.target = null;
    }
}
