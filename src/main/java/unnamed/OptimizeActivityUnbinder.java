/*
 * Connects OptimizeActivity's view fields to the views in source when constructed and clears them
 * on unbind, following ButterKnife's Unbinder contract. Each required lookup throws when its id is
 * missing, and unbind may run only once.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.optimize.OptimizeActivity;
import com.ixredor.powerbattery.batterysaver.optimize.OptimizeAppView;
import com.ixredor.powerbattery.batterysaver.optimize.view.DXScrollTimeView;
import com.ixredor.powerbattery.batterysaver.view.CompleteMarkView;
import com.ixredor.powerbattery.batterysaver.view.ResultView;
import com.ixredor.powerbattery.batterysaver.view.yl.AnimObjPowerRotationView;

public class OptimizeActivityUnbinder<T extends OptimizeActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind depends on this.
     */
    protected T target;

    /**
     * Fills eleven fields. Each typed lookup, such as scan_progress_circle as
     * AnimObjPowerRotationView, fails when the view found is of another class.
     */
    public OptimizeActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.mOptimizeAppView = finder.findRequiredViewAsType(source, R.id.kill_process_anim_view, "field 'mOptimizeAppView'", OptimizeAppView.class);
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mScanProgressView = finder.findRequiredViewAsType(source, R.id.scan_progress_circle, "field 'mScanProgressView'", AnimObjPowerRotationView.class);
        // mContentScanView, mTimeLayout and mOptimizeLayout are bound as plain views without a type
        // check.
        target.mContentScanView = finder.findRequiredView(source, R.id.content_scan, "field 'mContentScanView'");
        target.mTimeLayout = finder.findRequiredView(source, R.id.time_layout, "field 'mTimeLayout'");
        target.mOptimizeLayout = finder.findRequiredView(source, R.id.optimize_layout, "field 'mOptimizeLayout'");
        // Typed as ResultView because ResultShowAnimListener calls setHeaderTitle, setNotice and
        // showResult on it.
        target.mResultLayout = finder.findRequiredViewAsType(source, R.id.optimize_result_content, "field 'mResultLayout'", ResultView.class);
        target.mScanProgressText = finder.findRequiredViewAsType(source, R.id.scan_progress_text, "field 'mScanProgressText'", TextView.class);
        target.mTimeOptimizeText = finder.findRequiredViewAsType(source, R.id.time_optimize_text, "field 'mTimeOptimizeText'", TextView.class);
        target.scrollTimeView = finder.findRequiredViewAsType(source, R.id.scroll_time_view, "field 'scrollTimeView'", DXScrollTimeView.class);
        target.mScanCompletedView = finder.findRequiredViewAsType(source, R.id.scan_progress_complete_mark, "field 'mScanCompletedView'", CompleteMarkView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call nulls target at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears the eleven fields bound in the constructor. OptimizeFinishListener and
        // ResultShowAnimListener read mTimeLayout, mScanCompletedView and mResultLayout, so
        // neither may run after unbind.
        target.mOptimizeAppView = null;
        target.mToolbar = null;
        target.mScanProgressView = null;
        target.mContentScanView = null;
        target.mTimeLayout = null;
        target.mOptimizeLayout = null;
        target.mResultLayout = null;
        target.mScanProgressText = null;
        target.mTimeOptimizeText = null;
        target.scrollTimeView = null;
        target.mScanCompletedView = null;

        this.target = null;
    }
}
