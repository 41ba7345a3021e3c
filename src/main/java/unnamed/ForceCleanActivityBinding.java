/*
 * Looks up ForceCleanActivity's title and amount TextViews when constructed and nulls both in
 * unbind. A missing id, or a view that is not a TextView, fails at construction with the field
 * name in the message.
 */
package unnamed;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.force.ForceCleanActivity;

/**
 * Binds the two summary texts of the boost screen.
 */
public class ForceCleanActivityBinding<T extends ForceCleanActivity> implements Unbinder {
  protected T target;

  public ForceCleanActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleTextView = finder.findRequiredViewAsType(source, R.id.memory_complete_title, "field 'titleTextView'", TextView.class);
    target.amountTextView = finder.findRequiredViewAsType(source, R.id.memory_complete_amount, "field 'amountTextView'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextView = null;
    target.amountTextView = null;

    // Cleared last, so the check at the top makes any later unbind throw.
    this.target = null;
  }
}
