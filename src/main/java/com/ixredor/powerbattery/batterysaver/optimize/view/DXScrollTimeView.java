/*
 * Shows a duration given in seconds as two scrolling number views, one for whole hours and one for
 * the whole minutes left over. Construction inflates the child layout into this LinearLayout, and
 * onFinishInflate looks up the two number views. Only after that can setTime or setTimeAndNotify
 * split the seconds and push the parts into those views. setTimeAndNotify also posts an
 * AnimEndNotifier on the application's delayed handler, so the caller is told once the scroll has
 * had time to run.
 */
package com.ixredor.powerbattery.batterysaver.optimize.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;
import com.ixredor.powerbattery.batterysaver.R;

import unnamed.AnimEndNotifier;
import unnamed.AnimationEndCallback;

public class DXScrollTimeView extends LinearLayout {

    /**
     * Both number views are looked up in onFinishInflate and are null until then, so neither
     * setter may be called earlier.
     */
    private ScrollNumberView hourView;
    private ScrollNumberView minuteView;
    private int hours;
    private int minutes;
    /**
     * Holds the unsplit total from the last set call, which getCurrentSeconds returns.
     */
    private int seconds;

    public DXScrollTimeView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public DXScrollTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public DXScrollTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DXScrollTimeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.scroll_time_view, this);
    }

    /**
     * Set time and notify the callback after 500 ms.
     */
    public void setTimeAndNotify(int seconds, AnimationEndCallback animationEndCallback) {
        // Stores the original total before the parameter is reduced below. For example, 7385 gives
        // 2 hours, the remainder 185 gives 3 minutes, and the last 5 seconds are not shown.
        this.seconds = seconds;
        int hourNum = 0;
        if (seconds >= 3600) {
            hourNum = seconds / 3600;
            seconds -= hourNum * 3600;
        }
        int minuteNum = 0;
        if (seconds >= 60) {
            minuteNum = seconds / 60;
        }

        hourView.setNumber(hourNum);
        minuteView.setNumber(minuteNum);

        hours = hourNum;
        minutes = minuteNum;
        // With a null callback only the numbers change and nothing is posted.
        if (animationEndCallback != null) {
            BatteryApplication.postDelayed(new AnimEndNotifier(this, animationEndCallback), 500L);
        }
    }

    public int getCurrentSeconds() {
        return seconds;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hours = 0;
        minutes = 0;
        hourView = (ScrollNumberView) findViewById(R.id.scroll_hour_number);
        minuteView = (ScrollNumberView) findViewById(R.id.scroll_minute_number);
    }

    public void setTime(int seconds) {
        // Uses the same split as setTimeAndNotify but takes no callback. Any input under 60,
        // negatives included, shows 0 hours and 0 minutes.
        this.seconds = seconds;
        int hourNum = 0;
        if (seconds >= 3600) {
            hourNum = seconds / 3600;
            seconds -= hourNum * 3600;
        }
        int minuteNum = 0;
        if (seconds >= 60) {
            minuteNum = seconds / 60;
        }

        hourView.setNumber(hourNum);
        minuteView.setNumber(minuteNum);

        hours = hourNum;
        minutes = minuteNum;
    }
}
