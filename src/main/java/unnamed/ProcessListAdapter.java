/*
 * Shows a copy of a process collection as rows of app label and icon. setData replaces the whole
 * copy and redraws. Each row looks its process name up as a package through the activity's
 * PackageManager, and falls back to the raw name and the platform's default app icon when no
 * package has that name.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.xxa.systempanel.data.ProcessData;
import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.cooler.ProcessActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * ProcessActivity's list: one row per running process, with the app's icon and label.
 */
public class ProcessListAdapter extends BaseAdapter {
    private final ProcessActivity activity;
    /**
     * This is the adapter's own list, so later changes to the collection passed to setData do not
     * reach the rows until the next setData.
     */
    private final List<ProcessData> processes = new ArrayList<>();

    public ProcessListAdapter(ProcessActivity activity) {
        this.activity = activity;
    }

    public void setData(Collection<ProcessData> data) {
        processes.clear();
        processes.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return processes.size();
    }

    @Override
    public ProcessData getItem(int position) {
        return processes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, because its label and icon are overwritten below.
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_process, parent, false);
        String name = getItem(position).getProcessName();
        TextView label = ViewFinder.findViewCached(row, R.id.process_name);
        ImageView icon = ViewFinder.findViewCached(row, R.id.process_icon);
        PackageManager pm = activity.getPackageManager();
        try {
            // The process name is used as the package name, and flags 0 asks for no extra data.
            ApplicationInfo info = pm.getApplicationInfo(name, 0);
            label.setText(pm.getApplicationLabel(info));
            icon.setImageDrawable(pm.getApplicationIcon(info));
        } catch (PackageManager.NameNotFoundException e) {
            // A process of no installed package (e.g. "app:remote") shows its own name.
            label.setText(name);
            icon.setImageResource(android.R.drawable.sym_def_app_icon);
        }
        return row;
    }
}
