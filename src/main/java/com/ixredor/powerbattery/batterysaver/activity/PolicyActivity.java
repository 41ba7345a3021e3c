/*
 * Privacy policy screen: onCreate logs the visit and sets up the toolbar as the action bar with a
 * back arrow, a title and its own back icon. It then gives the WebView a PolicyWebViewClient and
 * loads the page bundled in assets.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixredor.powerbattery.batterysaver.R;

import unnamed.PolicyWebViewClient;

/**
 * Shows the privacy policy page shipped in assets; PolicyWebViewClient hides the loading views
 * once it has loaded, or shows the connection message on an error.
 */
public class PolicyActivity extends BaseActivity {
    /**
     * onCreate uses these views right after super.onCreate, so the base class must have set the
     * layout and bound them by then.
     */
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.webview)
    public WebView mWebview;
    @BindView(R.id.layout_loading)
    public View mLayoutLoading;
    @BindView(R.id.loading_view)
    public View mProgressView;
    @BindView(R.id.text_internet_connection)
    public TextView textInternetConnection;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.track("POLICY_ONCREATE");
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.policy_page));
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }
        // The client is set before loadUrl so it sees this load from its start.
        mWebview.setWebViewClient(new PolicyWebViewClient(this));
        mWebview.loadUrl("file:///android_asset/policy.html");
    }
}
