package unnamed;

import com.ixredor.powerbattery.batterysaver.mode.ModeModel;

/**
 * What a tap in ModeActivity's list asks for: apply a mode, edit it, or add a new one.
 */
public interface ModeListListener {
    void onModeSelected(ModeModel m, int pos);

    void onModeEdit(ModeModel m, int pos);

    void onAddModeClick();
}
