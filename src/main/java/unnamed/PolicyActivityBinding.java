/*
 * Binds PolicyActivity's toolbar, web view, loading views and connection message through a Finder.
 * unbind nulls the same five fields and may be called only once.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.PolicyActivity;

public class PolicyActivityBinding<T extends PolicyActivity> implements Unbinder {
  protected T target;

  /**
   * Throws if any of the five ids is missing from source or, for the typed lookups, is not of the
   * expected class.
   */
  public PolicyActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebview = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    // mLayoutLoading and mProgressView are plain View fields, so they are found without a type
    // check.
    target.mLayoutLoading = finder.findRequiredView(source, R.id.layout_loading, "field 'mLayoutLoading'");
    target.mProgressView = finder.findRequiredView(source, R.id.loading_view, "field 'mProgressView'");
    target.textInternetConnection = finder.findRequiredViewAsType(source, R.id.text_internet_connection, "field 'textInternetConnection'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mWebview = null;
    target.mLayoutLoading = null;
    target.mProgressView = null;
    target.textInternetConnection = null;

    this.target = null;
  }
}
