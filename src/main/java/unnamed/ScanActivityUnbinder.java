/*
 * Assigns ScanActivity's scan container and two light views from the layout at construction, and
 * nulls them again in unbind.
 */
package unnamed;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.cooler.ScanActivity;

/**
 * Binds ScanActivity's scan container and its two pulsing lights, and clears them in unbind.
 */
public class ScanActivityUnbinder<T extends ScanActivity> implements Unbinder {
  protected T target;

  public ScanActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    // Each lookup fails at once if its id is missing from the layout, so a bad layout shows up at
    // binding.
    target.mScanContent = finder.findRequiredViewAsType(source, R.id.scan_view_content, "field 'mScanContent'", LinearLayout.class);
    target.light1 = finder.findRequiredView(source, R.id.view_light1, "field 'light1'");
    target.light2 = finder.findRequiredView(source, R.id.view_light2, "field 'light2'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScanContent = null;
    target.light1 = null;
    target.light2 = null;

    this.target = null;
  }
}
