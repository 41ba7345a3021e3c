/*
 * Brightness dialog whose seek bar keeps value and its label in step as the bar moves. Only the OK
 * button hands value to the callback, and any button closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixredor.powerbattery.batterysaver.R;

/**
 * Brightness picker over the system range 0..255. It opens at the value given and answers the
 * picked value through the callback when the user confirms.
 */
public class LightnessDialog extends BaseDialog implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    private final LightnessCallback callback;
    /**
     * Starts as the value given and then follows the seek bar; OK reads it.
     */
    private int value;
    private TextView valueText;

    public LightnessDialog(Context context, int value, LightnessCallback callback) {
        super(context);
        this.value = value;
        this.callback = callback;
    }

    @Override
    protected View createView() {
        View view = inflater.inflate(R.layout.dl_lightness, null);
        SeekBar seekBar = ViewFinder.findViewCached(view, R.id.lightness_seekbar);
        valueText = ViewFinder.findViewCached(view, R.id.lightness_value);
        seekBar.setMax(255);
        // This is set before the listener is attached, so it does not go through
        // onProgressChanged; the label is set by hand on the next line instead.
        seekBar.setProgress(value);
        valueText.setText(DeviceSettingsUtils.formatPercentage(value));
        seekBar.setOnSeekBarChangeListener(this);
        ViewFinder.findViewCached(view, R.id.lightness_ok).setOnClickListener(this);
        ViewFinder.findViewCached(view, R.id.lightness_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Takes every change, whether or not the user made it, so OK reports what the bar last
        // showed.
        value = progress;
        valueText.setText(DeviceSettingsUtils.formatPercentage(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View v) {
        // Any other click, such as cancel, closes the dialog without an answer.
        if (v.getId() == R.id.lightness_ok) {
            callback.onValueSelected(value);
        }
        dismiss();
    }
}
