/*
 * Binds an AboutActivity's toolbar and two text views into its fields and wires those text views
 * to debounced listeners that call its license and policy methods. The constructor does all
 * lookups through the Finder. unbind nulls the activity fields, detaches both listeners and clears
 * the target, and a second unbind throws IllegalStateException.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.AboutActivity;

public class AboutActivityBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  private View tipsView;

  private View privacyView;

  public AboutActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.tips_join_us_desc, "field 'tips' and method 'license'");
    target.tips = finder.castView(view, R.id.tips_join_us_desc, "field 'tips'", TextView.class);
    // The views are kept here because unbind clears the activity fields before it detaches the
    // listeners.
    tipsView = view;
    view.setOnClickListener(new TipsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'policy'");
    target.tvPrivacy = finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new PolicyClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.tips = null;
    target.tvPrivacy = null;

    tipsView.setOnClickListener(null);
    tipsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;

    this.target = null;
  }
}
