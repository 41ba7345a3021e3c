/*
 * ButterKnife-style binding for ShortcutAdsDialog. The constructor fills the target's ad layout,
 * media image and call-to-action text fields from views in source. It also wires the close_dialog
 * view to a debouncing listener that calls closeDialog. unbind nulls those fields, detaches the
 * listener and clears target; a second call then throws.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.dialog.ShortcutAdsDialog;

public class ShortcutAdsDialogBinding<T extends ShortcutAdsDialog> implements Unbinder {
    protected T target;
    private View closeButton;

    public ShortcutAdsDialogBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.mLayoutAds = finder.findRequiredView(source, R.id.layout_ads, "field 'mLayoutAds'");
        target.mediaView = finder.findRequiredViewAsType(source, R.id.native_ad_media, "field 'mediaView'", ImageView.class);
        target.actionView = finder.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'actionView'", TextView.class);
        // Each findRequired call throws if its id is missing from source. The close view is kept
        // in a field only so unbind can detach its listener.
        View view = finder.findRequiredView(source, R.id.close_dialog, "method 'closeDialog'");
        this.closeButton = view;
        view.setOnClickListener(new ShortcutCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target.mLayoutAds = null;
        this.target.mediaView = null;
        this.target.actionView = null;
        this.closeButton.setOnClickListener(null);
        this.closeButton = null;
        this.target = null;
    }
}
