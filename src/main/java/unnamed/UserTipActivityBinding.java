/*
 * Wires the tips screen for ButterKnife. It looks up the toolbar, pager, page indicator and skip
 * layout into the activity. It binds the skip and start buttons to activity fields and to
 * debounced listeners that call skipApp and goApp. unbind nulls all six activity fields, removes
 * both listeners and clears target; a second call then throws IllegalStateException.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.UserTipActivity;
import com.ixredor.powerbattery.batterysaver.tips.FragmentIndicator;

@SuppressWarnings("ALL")
public class UserTipActivityBinding<T extends UserTipActivity> implements Unbinder {
  protected T target;

  private View viewSkip;

  private View viewGoApp;

  public UserTipActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", ViewPager.class);
    target.mCirclePageIndicator = finder.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mCirclePageIndicator'", FragmentIndicator.class);
    // The skip and start buttons are stored twice: in the activity for its own use, and in private
    // fields so that unbind can remove their listeners.
    view = finder.findRequiredView(source, R.id.skip, "field 'mBtnSkip' and method 'skipApp'");
    target.mBtnSkip = view;
    viewSkip = view;
    view.setOnClickListener(new SkipClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_start, "field 'mBtnGoApp' and method 'goApp'");
    target.mBtnGoApp = view;
    viewGoApp = view;
    view.setOnClickListener(new GoAppClickListener(this, target));
    // The skip layout gets no listener; it is only exposed to the activity as a field.
    target.mLayoutSkip = finder.findRequiredView(source, R.id.layout_skip, "field 'mLayoutSkip'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mScroll = null;
    target.mCirclePageIndicator = null;
    target.mBtnSkip = null;
    target.mBtnGoApp = null;
    target.mLayoutSkip = null;

    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewGoApp.setOnClickListener(null);
    viewGoApp = null;

    this.target = null;
  }
}
