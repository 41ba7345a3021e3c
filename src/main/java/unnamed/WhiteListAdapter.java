/*
 * Shows the activity's ApplicationInfo entries, each row with the app's icon, its label, and a
 * check that is set when the package name is in AppWhitelistProvider's whitelist. The list is kept
 * by reference and the check is read from the provider in every getView, so notifyDataSetChanged
 * after a whitelist change is enough to redraw the checks.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.whitelist.WhiteListActivity;

import java.util.List;

/**
 * One row per app: icon, name and whether it is on the whitelist.
 */
public class WhiteListAdapter extends BaseAdapter {
    final WhiteListActivity activity;
    /**
     * The list is held as given, not copied, and getCount and getItem read it directly.
     */
    final List<ApplicationInfo> apps;

    public WhiteListAdapter(WhiteListActivity activity, List<ApplicationInfo> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public ApplicationInfo getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_whitelist_app, parent, false);
        ApplicationInfo app = getItem(position);
        // The icon and label are loaded through PackageManager every time a row is bound, whether
        // it is recycled or new.
        PackageManager pm = activity.getPackageManager();
        ((ImageView) row.findViewById(R.id.app_icon)).setImageDrawable(app.loadIcon(pm));
        ((TextView) row.findViewById(R.id.app_name)).setText(app.loadLabel(pm));
        ((CheckBox) row.findViewById(R.id.app_check)).setChecked(
                AppWhitelistProvider.getInstance(activity).getWhitelist().contains(app.packageName));
        return row;
    }
}
