/*
 * Binds five PowerBoostAnimationView fields and puts a BoostStopClickListener, built from this
 * unbinder and the view, on the close button. unbind nulls the fields, takes that listener off and
 * marks the object spent.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.force.PowerBoostAnimationView;
import com.ixredor.powerbattery.batterysaver.view.PowerBoostAppAnimation;

/**
 * Binds the boost animation's views and wires its stop button; the view unbinds on detach.
 */
public class PowerBoostAnimationViewUnbinder<T extends PowerBoostAnimationView> implements Unbinder {
  protected T target;

  // Kept so unbind can detach its listener.
  private View closeView;

  public PowerBoostAnimationViewUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.powerBoostAppAnimation = finder.findRequiredViewAsType(source, R.id.power_boost_app_circle_animation, "field 'powerBoostAppAnimation'", PowerBoostAppAnimation.class);
    target.appCompleteCountTextView = finder.findRequiredViewAsType(source, R.id.txt_boosted_app_count, "field 'appCompleteCountTextView'", TextView.class);
    target.boostedSizeValueTextView = finder.findRequiredViewAsType(source, R.id.txt_boosted_size_value, "field 'boostedSizeValueTextView'", TextView.class);
    target.boostedLabel = finder.findRequiredViewAsType(source, R.id.txt_boosted_label, "field 'boostedLabel'", TextView.class);
    target.currentlyBoostedAppTextView = finder.findRequiredViewAsType(source, R.id.txt_current_app, "field 'currentlyBoostedAppTextView'", TextView.class);
    // The description names the handler method, so the error for a missing button says which click
    // binding failed.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'stopButtonOnClickListener'");
    // Kept because the target has no field for the button, and unbind needs it to remove the
    // listener.
    closeView = view;
    view.setOnClickListener(new BoostStopClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, so the view may call it only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.powerBoostAppAnimation = null;
    target.appCompleteCountTextView = null;
    target.boostedSizeValueTextView = null;
    target.boostedLabel = null;
    target.currentlyBoostedAppTextView = null;

    // Without this, the button would keep the listener that was built with this unbinder and the
    // target after both are cleared.
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
