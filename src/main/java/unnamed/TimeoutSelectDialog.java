/*
 * Builds the picker by inflating a layout and adding one radio button for each entry in TIMEOUTS.
 * Each button is labelled by DeviceSettingsUtils, tagged with its value, and checked when it
 * equals the current timeout. A click passes the tag to the callback and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixredor.powerbattery.batterysaver.R;

/**
 * Screen-off timeout picker. It lists the timeouts that DeviceSettingsUtils.setScreenOffTimeout
 * writes, marks the current one, and answers a tapped one through the callback.
 */
public class TimeoutSelectDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Values are in milliseconds, from 15 seconds up to 30 minutes; 60000 is one minute.
     */
    private static final int[] TIMEOUTS = {15000, 30000, 60000, 120000, 300000, 600000, 1800000};

    private final int current;
    private final TimeoutCallback callback;

    public TimeoutSelectDialog(Context context, int current, TimeoutCallback callback) {
        super(context);
        this.current = current;
        this.callback = callback;
    }

    @Override
    protected View createView() {
        View view = inflater.inflate(R.layout.dl_timeout, null);
        RadioGroup group = ViewFinder.findViewCached(view, R.id.timeout_group);
        for (int timeout : TIMEOUTS) {
            RadioButton button = new RadioButton(getContext());
            button.setText(DeviceSettingsUtils.getScreenTimeoutLabel(getContext(), timeout));
            button.setTag(timeout);
            button.setOnClickListener(this);
            group.addView(button);
            // A current value that is not in TIMEOUTS leaves every button unchecked.
            button.setChecked(timeout == current);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // The tag set in createView is the boxed millisecond value, unboxed here for the callback.
        callback.onTimeoutSelected((Integer) v.getTag());
        dismiss();
    }
}
