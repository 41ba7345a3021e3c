package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ixredor.powerbattery.batterysaver.whitelist.WhiteListActivity;

/**
 * A tap on an app row puts the app on the whitelist or takes it off, then redraws the checks.
 */
public class WhiteListItemClickListener implements AdapterView.OnItemClickListener {
    final WhiteListActivity activity;

    public WhiteListItemClickListener(WhiteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WhiteListAdapter adapter = WhiteListActivity.getAdapter(activity);
        String packageName = adapter.getItem(position).packageName;
        AppWhitelistProvider provider = AppWhitelistProvider.getInstance(activity);
        if (provider.getWhitelist().contains(packageName)) {
            provider.remove(packageName);
        } else {
            provider.add(packageName);
        }
        adapter.notifyDataSetChanged();
    }
}
