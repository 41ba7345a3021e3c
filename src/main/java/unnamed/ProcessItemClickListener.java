package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ixredor.powerbattery.batterysaver.force.ForceActivity;

/**
 * A tap on a row chooses the app, or drops it when it was chosen.
 */
public class ProcessItemClickListener implements AdapterView.OnItemClickListener {
    final ForceActivity activity;

    public ProcessItemClickListener(ForceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ForceActivity.getProcessManager(activity).toggleSelection(position);
    }
}
