package unnamed;

import com.ixredor.powerbattery.batterysaver.mode.ModeActivity;
import com.ixredor.powerbattery.batterysaver.mode.ModeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what ModeActivity's list shows: the modes, which one is selected, and who hears the taps.
 */
public class ModeListPresenter {
    final ModeActivity activity;
    ModeListListener listener;
    ModeListAdapter adapter;
    List<ModeModel> modes = new ArrayList<>();
    int selectedModeId;

    public ModeListPresenter(ModeActivity activity) {
        this.activity = activity;
    }

    public void setListener(ModeListListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the list and re-reads the selected mode, which an applied mode may have changed.
     */
    public void reset() {
        modes = new ArrayList<>();
        selectedModeId = AppPreferences.getInstance(activity).getModeSelected();
        notifyAdapter();
    }

    public void setModes(List<ModeModel> modes) {
        // A copy, as ModeActivity clears and refills its own list on every resume.
        this.modes = new ArrayList<>(modes);
        notifyAdapter();
    }

    private void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
