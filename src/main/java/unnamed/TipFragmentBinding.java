/*
 * A Butter Knife view binder for UserTipFragment. The constructor finds the title, content and
 * icon views in the source and assigns them to the fragment's fields. unbind clears those fields
 * and drops the target.
 */
package unnamed;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.tips.UserTipFragment;
import com.ixredor.powerbattery.batterysaver.view.BatteryTextView;

public class TipFragmentBinding<T extends UserTipFragment> implements Unbinder {
    protected T target;

    public TipFragmentBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws when the view is missing or has another type, and the
        // string names the field in that error.
        target.mTextTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTextTitle'", BatteryTextView.class);
        target.mTextContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mTextContent'", BatteryTextView.class);
        target.mIcon = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextTitle = null;
        target.mTextContent = null;
        target.mIcon = null;

        this.target = null;
    }
}
