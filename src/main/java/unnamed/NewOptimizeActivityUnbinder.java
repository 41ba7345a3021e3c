/*
 * Connects NewOptimizeActivity's view fields to the views in source when constructed and clears
 * them on unbind, following ButterKnife's Unbinder contract. Construct it only after the layout is
 * in place, because each required lookup throws when its id is missing. unbind may be called only
 * once.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.optimize.NewOptimizeActivity;
import com.ixredor.powerbattery.batterysaver.optimize.OptimizeAppView;
import com.ixredor.powerbattery.batterysaver.optimize.view.DXScrollTimeView;
import com.ixredor.powerbattery.batterysaver.view.CompleteMarkView;
import com.ixredor.powerbattery.batterysaver.view.btg.RadarScanView;

public class NewOptimizeActivityUnbinder<T extends NewOptimizeActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the bindings as cleared.
     */
    protected T target;

    /**
     * source is the object the Finder searches for each id. Each quoted field name is used only in
     * the failure message when a view is missing.
     */
    public NewOptimizeActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.messageTextOptimize = finder.findRequiredViewAsType(source, R.id.app_count, "field 'messageTextOptimize'", TextView.class);
        target.mOptimizeAppView = finder.findRequiredViewAsType(source, R.id.kill_process_anim_view, "field 'mOptimizeAppView'", OptimizeAppView.class);
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRadarScanView = finder.findRequiredViewAsType(source, R.id.rada_scan, "field 'mRadarScanView'", RadarScanView.class);
        target.scrollTimeView = finder.findRequiredViewAsType(source, R.id.scroll_time_view, "field 'scrollTimeView'", DXScrollTimeView.class);
        // layoutOptimizeView, mScanLayout and layoutRoot are looked up without a type check.
        target.layoutOptimizeView = finder.findRequiredView(source, R.id.scan_view_content, "field 'layoutOptimizeView'");
        // The numbers run in reverse: the inner views in2 and in1 fill mScanView4 and mScanView3,
        // and the outer views out2 and out1 fill mScanView2 and mScanView1.
        target.mScanView4 = finder.findRequiredViewAsType(source, R.id.optimize_view_in2, "field 'mScanView4'", ImageView.class);
        target.mScanView3 = finder.findRequiredViewAsType(source, R.id.optimize_view_in1, "field 'mScanView3'", ImageView.class);
        target.mScanView2 = finder.findRequiredViewAsType(source, R.id.optimize_view_out2, "field 'mScanView2'", ImageView.class);
        target.mScanView1 = finder.findRequiredViewAsType(source, R.id.optimize_view_out1, "field 'mScanView1'", ImageView.class);
        target.mScanLayout = finder.findRequiredView(source, R.id.scan_layout, "field 'mScanLayout'");
        target.layoutRoot = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
        target.mScanCompletedView = finder.findRequiredViewAsType(source, R.id.scan_progress_complete_mark, "field 'mScanCompletedView'", CompleteMarkView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field bound in the constructor is nulled here so the activity keeps no view
        // references. Any new binding needs a matching line.
        target.messageTextOptimize = null;
        target.mOptimizeAppView = null;
        target.mToolbar = null;
        target.mRadarScanView = null;
        target.scrollTimeView = null;
        target.layoutOptimizeView = null;
        target.mScanView4 = null;
        target.mScanView3 = null;
        target.mScanView2 = null;
        target.mScanView1 = null;
        target.mScanLayout = null;
        target.layoutRoot = null;
        target.mScanCompletedView = null;

        this.target = null;
    }
}
