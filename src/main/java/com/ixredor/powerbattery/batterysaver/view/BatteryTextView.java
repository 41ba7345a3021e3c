package com.ixredor.powerbattery.batterysaver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view the battery screens declare in their layouts and bind by this type.
 */
public class BatteryTextView extends TextView {

    public BatteryTextView(Context context) {
        super(context);
    }

    public BatteryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
