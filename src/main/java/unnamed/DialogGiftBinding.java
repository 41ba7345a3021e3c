package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.dialog.DialogGift;

/**
 * Binds the ad views of DialogGift and wires btn_close to close(). Every lookup is required, so a
 * missing id or wrong view type fails here with the quoted field name.
 */
public class DialogGiftBinding<T extends DialogGift> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can detach its listener.
     */
    private View closeButton;

    public DialogGiftBinding(T target2, Finder finder, Object obj) {
        this.target = target2;
        target2.rootLayout = finder.findRequiredView(obj, R.id.view_root, "field 'rootLayout'");
        target2.mediaView = finder.findRequiredViewAsType(obj, R.id.native_ad_media, "field 'mediaView'", ImageView.class);
        target2.adIcon = finder.findRequiredViewAsType(obj, R.id.native_ad_icon, "field 'adIcon'", ImageView.class);
        target2.nativeBody = finder.findRequiredViewAsType(obj, R.id.native_ad_body, "field 'nativeBody'", TextView.class);
        target2.nativeTitle = finder.findRequiredViewAsType(obj, R.id.native_ad_title, "field 'nativeTitle'", TextView.class);
        target2.nativeButton = finder.findRequiredViewAsType(obj, R.id.native_ad_call_to_action, "field 'nativeButton'", Button.class);
        target2.mAdsView = finder.findRequiredView(obj, R.id.layout_ads, "field 'mAdsView'");
        View findRequiredView = finder.findRequiredView(obj, R.id.btn_close, "method 'close'");
        this.closeButton = findRequiredView;
        findRequiredView.setOnClickListener(new GiftCloseClickListener(this, target2));
    }

    /**
     * Clears every bound field and the close listener so the views are not held after the dialog
     * goes. May run once; a second call throws.
     */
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
        this.closeButton.setOnClickListener(null);
        this.closeButton = null;
        this.target = null;
    }
}
