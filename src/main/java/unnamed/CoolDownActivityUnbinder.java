/*
 * Fills CoolDownActivity's view fields from the layout when constructed, and nulls them in unbind
 * so the activity holds no views once torn down. Each lookup is required: Finder throws if an id
 * is absent from the source, and names the quoted field in the message. The typed lookups also
 * check the view's class, so swapping a widget type in the layout fails here rather than at first
 * use.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.cooler.CoolDownActivity;
import com.ixredor.powerbattery.batterysaver.view.CompleteMarkView;
import com.ixredor.powerbattery.batterysaver.view.ResultView;

/**
 * Binds CoolDownActivity's view fields from layout ids and clears them in unbind.
 */
public class CoolDownActivityUnbinder<T extends CoolDownActivity> implements Unbinder {
  protected T target;

  public CoolDownActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    target.mLayoutScan = finder.findRequiredView(source, R.id.layout_scan, "field 'mLayoutScan'");
    target.resultView = finder.findRequiredViewAsType(source, R.id.optimize_result_content, "field 'resultView'", ResultView.class);
    target.mLayoutCooldown = finder.findRequiredView(source, R.id.layout_cooldown, "field 'mLayoutCooldown'");
    target.mCompleteView = finder.findRequiredViewAsType(source, R.id.scan_progress_complete_mark, "field 'mCompleteView'", CompleteMarkView.class);
    target.mTextTempDrop = finder.findRequiredViewAsType(source, R.id.text_temperature_dropping, "field 'mTextTempDrop'", TextView.class);
    target.layoutRoot = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.imgCircle = finder.findRequiredViewAsType(source, R.id.icon_circle, "field 'imgCircle'", ImageView.class);
    target.mIconSnow = finder.findRequiredViewAsType(source, R.id.icon_snow, "field 'mIconSnow'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed: target is nulled at the end, so a second call throws before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutScan = null;
    target.resultView = null;
    target.mLayoutCooldown = null;
    target.mCompleteView = null;
    target.mTextTempDrop = null;
    target.layoutRoot = null;
    target.mToolbar = null;
    target.imgCircle = null;
    target.mIconSnow = null;

    // Only the binder lets go of the activity here; the activity keeps its non-view state, and
    // only the nine view fields above were cleared.
    this.target = null;
  }
}
