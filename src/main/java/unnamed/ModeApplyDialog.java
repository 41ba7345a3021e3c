/*
 * Dialog listing a mode's brightness, timeout and three on/off switches, as read from ModeModel.
 * Either button closes it. Only Apply then writes the mode through DeviceSettingsUtils.applyMode
 * and reports either success or the thrown error to the callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.mode.ModeModel;

/**
 * Shows a mode's settings; Apply writes them to the device and reports to the callback.
 */
public class ModeApplyDialog extends BaseDialog implements View.OnClickListener {
    private final ModeModel mode;
    private final ModeCallback callback;

    public ModeApplyDialog(Context context, ModeModel mode, ModeCallback callback) {
        super(context);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    protected View createView() {
        Context context = getContext();
        View view = inflater.inflate(R.layout.dialog_mode_apply, null);
        ((TextView) view.findViewById(R.id.mode_title)).setText(mode.getTitle());
        ((TextView) view.findViewById(R.id.mode_brightness))
                .setText(DeviceSettingsUtils.formatPercentage(mode.getBrightness()));
        ((TextView) view.findViewById(R.id.mode_timeout))
                .setText(DeviceSettingsUtils.getScreenTimeoutLabel(context, mode.getTimeout()));
        ((TextView) view.findViewById(R.id.mode_vibrate)).setText(mode.isVibrate() ? R.string.mode_on : R.string.mode_off);
        ((TextView) view.findViewById(R.id.mode_wifi)).setText(mode.isWifi() ? R.string.mode_on : R.string.mode_off);
        ((TextView) view.findViewById(R.id.mode_sync)).setText(mode.isSync() ? R.string.mode_on : R.string.mode_off);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_apply).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first for either button, so the dialog is gone before any setting is written
        // or the callback runs.
        dismiss();
        if (view.getId() != R.id.btn_apply) {
            return;
        }
        try {
            // onSuccess runs only if applyMode returned. A RuntimeException from either call goes
            // to onError instead, and other throwables are not caught here.
            DeviceSettingsUtils.applyMode(getContext(), mode);
            callback.onSuccess(mode);
        } catch (RuntimeException e) {
            // The timeout write throws when the system refuses settings writes.
            callback.onError(mode, e);
        }
    }
}
