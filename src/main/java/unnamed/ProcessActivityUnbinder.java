/*
 * Sets ProcessActivity's toolbar, temperature texts and process list fields from the layout at
 * construction, and gives the cool-now button a click listener. unbind nulls those fields and
 * removes the listener, and it may run only once.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.cooler.ProcessActivity;

/**
 * Binds ProcessActivity's views and wires the "cool now" button; unbind undoes both.
 */
public class ProcessActivityUnbinder<T extends ProcessActivity> implements Unbinder {
  protected T target;

  // Kept so unbind can detach its listener.
  private View viewCoolNow;

  public ProcessActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    // findRequiredViewAsType fails at once when the id is missing or the view has another type,
    // and the quoted text names the field in that error.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCpuTemp = finder.findRequiredViewAsType(source, R.id.cpu_temp, "field 'mCpuTemp'", TextView.class);
    target.mCpuTempUnit = finder.findRequiredViewAsType(source, R.id.cpu_temp_unit, "field 'mCpuTempUnit'", TextView.class);
    target.mListProcess = finder.findRequiredViewAsType(source, R.id.process, "field 'mListProcess'", ListView.class);
    viewCoolNow = finder.findRequiredView(source, R.id.btn_cool_now, "method 'coolDown'");
    viewCoolNow.setOnClickListener(new CoolNowClickListener(target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mCpuTemp = null;
    target.mCpuTempUnit = null;
    target.mListProcess = null;
    // Removing the listener set in the constructor stops the button from forwarding taps once the
    // fields are gone.
    viewCoolNow.setOnClickListener(null);
    viewCoolNow = null;

    this.target = null;
  }
}
