/*
 * Binds the license screen's toolbar and web view into the activity's fields, and clears them on
 * unbind.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.LicenseActivity;

public class LicenseActivityBinding <T extends LicenseActivity> implements Unbinder {
    protected T target;

    public LicenseActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mWebview = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mWebview = null;

        // Clearing target releases the activity and marks the binding as used.
        this.target = null;
    }
}
