/*
 * Butter Knife view binding for the charging screen. The constructor looks up each view by id in
 * the given source and stores it straight into the activity's fields. unbind clears all of those
 * fields again. The activity must be bound before anything touches these fields, and unbind can
 * succeed only once.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.ChargingSmartActivity;
import com.ixredor.powerbattery.batterysaver.view.BatteryTextView;
import com.ixredor.powerbattery.batterysaver.view.BatteryView;
import com.ixredor.powerbattery.batterysaver.view.sm.ShimmerTextView;

public class ChargingSmartActivityBinding <T extends ChargingSmartActivity> implements Unbinder {
    protected T target;

    public ChargingSmartActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
        // quoted text names the field in that error.
        target.mSlideText = finder.findRequiredViewAsType(source, R.id.slide_text, "field 'mSlideText'", ShimmerTextView.class);
        target.batteryView = finder.findRequiredViewAsType(source, R.id.batteryView, "field 'batteryView'", BatteryView.class);
        target.mBatteryProcess = finder.findRequiredViewAsType(source, R.id.text_process, "field 'mBatteryProcess'", BatteryTextView.class);
        target.textTimeLeft = finder.findRequiredViewAsType(source, R.id.txt_time_rest, "field 'textTimeLeft'", BatteryTextView.class);
        target.textTimeLeftUnit = finder.findRequiredViewAsType(source, R.id.text_chargin_left, "field 'textTimeLeftUnit'", BatteryTextView.class);
        // The ad container is stored as a plain View, with no type check.
        target.mLayoutAds = finder.findRequiredView(source, R.id.layout_ads, "field 'mLayoutAds'");
        target.mAdsTitle = finder.findRequiredViewAsType(source, R.id.native_ad_title, "field 'mAdsTitle'", TextView.class);
        target.mAdsBody = finder.findRequiredViewAsType(source, R.id.native_ad_body, "field 'mAdsBody'", TextView.class);
        target.mAdsIcon = finder.findRequiredViewAsType(source, R.id.native_ad_icon, "field 'mAdsIcon'", ImageView.class);
        target.mAdsButton = finder.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'mAdsButton'", Button.class);
        target.mAdsMedia = finder.findRequiredViewAsType(source, R.id.native_ad_media, "field 'mAdsMedia'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSlideText = null;
        target.batteryView = null;
        target.mBatteryProcess = null;
        target.textTimeLeft = null;
        target.textTimeLeftUnit = null;
        target.mLayoutAds = null;
        target.mAdsTitle = null;
        target.mAdsBody = null;
        target.mAdsIcon = null;
        target.mAdsButton = null;
        target.mAdsMedia = null;

        // Dropping the reference lets the activity be collected and marks the binding as cleared.
        this.target = null;
    }
}
