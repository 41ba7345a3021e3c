/*
 * Binds the view with id iv_charge_breath into Test.ivCharge as a plain View and nulls it in
 * unbind. unbind may run once; a second call finds target null and throws IllegalStateException.
 */
package unnamed;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.Test;

@SuppressWarnings("ALL")
public class TestBinding<T extends Test> implements Unbinder {
  protected T target;

  public TestBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivCharge = finder.findRequiredView(source, R.id.iv_charge_breath, "field 'ivCharge'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCharge = null;

    this.target = null;
  }
}
