/*
 * ButterKnife-style binding for DialogGift. The constructor fills the target's root, native-ad
 * image, text and button fields from views in source. It also wires the close button to a
 * debouncing listener that calls the dialog's close method. unbind reverses each step, nulling
 * every field and detaching the listener, and can run only once.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.dialog.DialogGift;

public class DialogGiftBinding<T extends DialogGift> implements Unbinder {
    protected T target;
    private View closeButton;

    public DialogGiftBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each findRequired call throws if its id is missing from source, so the layout must
        // contain all of these views.
        target.rootLayout = finder.findRequiredView(source, R.id.view_root, "field 'rootLayout'");
        target.mediaView = finder.findRequiredViewAsType(source, R.id.native_ad_media, "field 'mediaView'", ImageView.class);
        target.adIcon = finder.findRequiredViewAsType(source, R.id.native_ad_icon, "field 'adIcon'", ImageView.class);
        target.nativeBody = finder.findRequiredViewAsType(source, R.id.native_ad_body, "field 'nativeBody'", TextView.class);
        target.nativeTitle = finder.findRequiredViewAsType(source, R.id.native_ad_title, "field 'nativeTitle'", TextView.class);
        target.nativeButton = finder.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'nativeButton'", Button.class);
        target.mAdsView = finder.findRequiredView(source, R.id.layout_ads, "field 'mAdsView'");
        // The target has no field for the close button, so it is kept here to let unbind remove
        // its listener.
        this.closeButton = finder.findRequiredView(source, R.id.btn_close, "method 'close'");
        this.closeButton.setOnClickListener(new GiftCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target.rootLayout = null;
        this.target.mediaView = null;
        this.target.adIcon = null;
        this.target.nativeBody = null;
        this.target.nativeTitle = null;
        this.target.nativeButton = null;
        this.target.mAdsView = null;
        // Removing the listener drops that listener's references to this binding and to the
        // dialog.
        this.closeButton.setOnClickListener(null);
        this.closeButton = null;
        this.target = null;
    }
}
