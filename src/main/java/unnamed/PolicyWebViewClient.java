/*
 * Drives PolicyActivity's loading and error views from WebView page events and decides how
 * certificate errors are handled. It writes straight into the activity's mProgressView,
 * mLayoutLoading and textInternetConnection fields, so it must not receive events after
 * PolicyActivityBinding.unbind has nulled them.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixredor.powerbattery.batterysaver.activity.PolicyActivity;

public class PolicyWebViewClient extends WebViewClient {

    private final PolicyActivity activity;

    public PolicyWebViewClient(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        activity.mProgressView.setVisibility(View.GONE);
        activity.mLayoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public void onReceivedError(WebView webView,
                                WebResourceRequest request, WebResourceError error) {
        // Each failed request shows the loading layout with the connection message and hides the
        // spinner. This overload is also reported for failed subresources, not only for the main
        // page.
        activity.mLayoutLoading.setVisibility(View.VISIBLE);
        activity.textInternetConnection.setVisibility(View.VISIBLE);
        activity.mProgressView.setVisibility(View.GONE);
        super.onReceivedError(webView, request, error);

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // ignore ssl error on debug build
        try {
            // Reads the app's own ApplicationInfo flags. FLAG_DEBUGGABLE is set only for a
            // debuggable build.
            int flags = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).flags;
            if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                // Lets the page load despite the certificate error.
                handler.proceed();
            } else {
                // The base WebViewClient cancels the load on an SSL error.
                super.onReceivedSslError(view, handler, error);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the handler falls back to the same cancel.
            super.onReceivedSslError(view, handler, error);
        }
    }

}
