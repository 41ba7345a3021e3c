package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the battery info rows for InfoListAdapter; setting new rows redraws the list it is bound
 * to.
 */
public class InfoItemHolder {
    final LayoutInflater inflater;
    final List<BatteryInfoItem> items = new ArrayList<>();
    InfoListAdapter adapter;

    public InfoItemHolder(Activity activity) {
        this.inflater = LayoutInflater.from(activity);
    }

    public void setItems(List<BatteryInfoItem> newItems) {
        items.clear();
        items.addAll(newItems);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
