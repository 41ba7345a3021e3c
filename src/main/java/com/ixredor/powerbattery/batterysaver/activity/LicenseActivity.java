/*
 * Shows the bundled license.html in a WebView under a toolbar whose up arrow closes the screen.
 * JavaScript is on and this activity is registered as the page's Android object, so script in the
 * page can reach it.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixredor.powerbattery.batterysaver.R;

public class LicenseActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.webview)
    public WebView mWebview;

    @Override
    public int getLayoutId() {
        // Uses the activity_policy layout; the toolbar and webview fields are bound from it.
        return R.layout.activity_policy;
    }

    @Override
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.track("LICENSE_ONCREATE");
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.license_page));
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        mWebview.setWebViewClient(new WebViewClient());
        mWebview.setVerticalScrollbarOverlay(true);
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setSupportZoom(false);

        // LOAD_NO_CACHE makes each load read the page again instead of using the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebview.addJavascriptInterface(this, "Android");
        mWebview.loadUrl("file:///android_asset/license.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
