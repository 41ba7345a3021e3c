/*
 * Turns each BatteryInfoItem in the shared InfoItemHolder into a list row. It reads the holder's
 * list on every call, so it shows whatever rows the holder has now. bindTo links both ways, so
 * later row changes in the holder redraw this list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixredor.powerbattery.batterysaver.R;

/**
 * Shows the rows of an InfoItemHolder: icon, title and value.
 */
public class InfoListAdapter extends BaseAdapter {
    final InfoItemHolder holder;

    public InfoListAdapter(InfoItemHolder holder) {
        this.holder = holder;
    }

    /**
     * Attaches this adapter to the list and to the holder, so rows the holder gets later show.
     */
    public void bindTo(ListView list) {
        holder.adapter = this;
        list.setAdapter(this);
    }

    @Override
    public int getCount() {
        return holder.items.size();
    }

    @Override
    public BatteryInfoItem getItem(int position) {
        return holder.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow a row when the holder's rows are replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. Otherwise a new row is inflated with the parent's layout
        // params but not attached, because the list attaches it itself.
        View row = convertView != null ? convertView
                : holder.inflater.inflate(R.layout.item_battery_info, parent, false);
        BatteryInfoItem item = getItem(position);
        ((ImageView) row.findViewById(R.id.info_icon)).setImageResource(item.iconRes);
        ((TextView) row.findViewById(R.id.info_title)).setText(item.title);
        ((TextView) row.findViewById(R.id.info_summary)).setText(item.summary);
        return row;
    }
}
