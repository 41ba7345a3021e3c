/*
 * Turns ProcessManager's list into rows of icon, name, short memory size and check box. The
 * constructor registers this adapter with the manager, and every count and row reads the manager's
 * list afresh. refreshItem rebinds a single row, and it needs setListView to have been called
 * first.
 */
package unnamed;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixredor.powerbattery.batterysaver.R;

/**
 * Rows of ForceActivity's list: icon, name, memory held and a check for the apps chosen.
 */
public class ProcessAdapter extends BaseAdapter {
    private final ProcessManager manager;
    private ListView listView;

    public ProcessAdapter(ProcessManager manager) {
        this.manager = manager;
        // Registering here lets the manager notify this adapter after its list or a selection
        // changes.
        manager.setAdapter(this);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return manager.getProcesses().size();
    }

    @Override
    public ProcessInfo getItem(int position) {
        return manager.getProcesses().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // A row is inflated only when no recycled one is offered; attachToRoot false leaves
            // adding it to the list view.
            row = LayoutInflater.from(manager.getContext()).inflate(R.layout.item_force_process, parent, false);
        }
        bindRow(row, getItem(position));
        return row;
    }

    /**
     * Redraws just the tapped row when it is on screen; the others are unchanged.
     */
    void refreshItem(int position) {
        // Children are indexed from the first visible row, so position 12 with row 10 first on
        // screen is child 2. A row scrolled off screen gives null and is skipped; it gets rebound
        // in getView when it scrolls back.
        View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
        if (row != null) {
            bindRow(row, getItem(position));
        }
    }

    private void bindRow(View row, ProcessInfo info) {
        ((ImageView) row.findViewById(R.id.process_icon)).setImageDrawable(info.getIcon());
        ((TextView) row.findViewById(R.id.process_name)).setText(info.getAppName());
        ((TextView) row.findViewById(R.id.process_size)).setText(
                Formatter.formatShortFileSize(manager.getContext(), info.getSize()));
        ((CheckBox) row.findViewById(R.id.process_check)).setChecked(info.isSelected());
    }
}
