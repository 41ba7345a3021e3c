/*
 * ButterKnife-style view binding for DialogGiftAnim. The constructor looks up the gift_loading
 * view in source and stores it in the target's treasureBoxAdLoadingView field. unbind clears that
 * field so the dialog no longer holds the view.
 */
package unnamed;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.dialog.DialogGiftAnim;
import com.ixredor.powerbattery.batterysaver.view.gift.TreasureBoxAdLoadingView;

public class DialogGiftAnimBinding<T extends DialogGiftAnim> implements Unbinder {
    protected T target;

    public DialogGiftAnimBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.treasureBoxAdLoadingView = finder.findRequiredViewAsType(source, R.id.gift_loading, "field 'treasureBoxAdLoadingView'", TreasureBoxAdLoadingView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws, so each binding can be unbound only once.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target.treasureBoxAdLoadingView = null;
        this.target = null;
    }
}
