/*
 * Lists the installed apps that are neither system apps nor this app, sorted by label, under a
 * toolbar with an up arrow. onCreate builds the adapter from loadApps and gives item clicks to
 * WhiteListItemClickListener. That listener reaches the adapter through the static getAdapter.
 */
package com.ixredor.powerbattery.batterysaver.whitelist;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.WhiteListAdapter;
import unnamed.WhiteListItemClickListener;

/**
 * Lists the installed apps with a check each; a checked app goes on AppWhitelistProvider's list,
 * which optimize and cool down leave alone.
 */
public class WhiteListActivity extends BaseActivity {
    private WhiteListAdapter adapter;

    public static WhiteListAdapter getAdapter(WhiteListActivity activity) {
        return activity.adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whitelist;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.logEvent("WHITELIST_ONCREATE");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.whitelist_title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the up arrow is only enabled when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The adapter is set before the click listener is attached, so getAdapter is non-null for
        // every click.
        adapter = new WhiteListAdapter(this, loadApps());
        ListView list = (ListView) findViewById(R.id.whitelist_apps);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new WhiteListItemClickListener(this));
    }

    /**
     * System apps and this app are never stopped anyway, so only the other apps are offered.
     */
    private List<ApplicationInfo> loadApps() {
        PackageManager pm = getPackageManager();
        List<ApplicationInfo> apps = new ArrayList<>();
        // Flags 0 asks for no extra metadata. An app is kept only when its FLAG_SYSTEM bit is
        // clear and its package differs from this app's.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(getPackageName())) {
                apps.add(info);
            }
        }
        // The comparator loads each app's label through the PackageManager and orders by it.
        Collections.sort(apps, new ApplicationInfo.DisplayNameComparator(pm));
        return apps;
    }
}
