/*
 * Lists battery details in a toolbar screen: temperature, voltage, technology and capacity, then
 * five usage-time estimates (call, network, music, video, standby) computed from voltage and
 * charge percentage. onCreate wires an InfoItemHolder into an InfoListAdapter bound to the
 * ListView, then loadBatteryInfo reads BatteryStatus once, builds the item list and hands it to
 * the holder. The list is filled once per creation.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.BindView;

import com.ixredor.powerbattery.batterysaver.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.BatteryInfoItem;
import unnamed.BatteryStatus;
import unnamed.BatteryUtils;
import unnamed.InfoItemHolder;
import unnamed.InfoListAdapter;

import util.MathUtil;

public class BatteryInfoActivity extends BaseActivity {

    @BindView(R.id.items)
    public ListView items;
    /**
     * Created in onCreate before loadBatteryInfo, which passes it the finished list.
     */
    private InfoItemHolder itemHolder;

    /**
     * Plays the exit animation pair after finish on every close, including the up arrow.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.my_skin_in, R.anim.my_skin_out);
    }

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @SuppressLint("DefaultLocale")
    private void loadBatteryInfo() {
        // This local list shadows the ListView field of the same name inside this method.
        List<BatteryInfoItem> items = new ArrayList<>();
        BatteryStatus bs = BatteryStatus.getInstance();
        double voltage = bs.getVoltage();
        // The percentage is used in all the time estimates below.
        int level = bs.getPercent();

        // Temperature is computed from bs.getCelsius() through MathUtil.getRealTemp. It is shown to
        // one decimal with a unit chosen by the Fahrenheit preference.
        items.add(new BatteryInfoItem(this, R.drawable.ic_battery_detail_temperature,
                getString(R.string.temp),
                String.format("%.1f", MathUtil.getRealTemp(bs.getCelsius())) +
                        (AppPreferences.getInstance(this).isFahrenheit() ? getString(R.string.fahrenheit) : getString(R.string.celsius))));

        // Voltage is shown to two decimals, so 4.2 becomes 4.20V.
        items.add(new BatteryInfoItem(this, R.drawable.ic_battery_detail_voltage,
                getString(R.string.voltage),
                String.format("%.2fV", voltage)));

        items.add(new BatteryInfoItem(this, R.drawable.battery_detail_icon_3,
                getString(R.string.battery_info_technology),
                bs.getTechnology()));

        // The int cast truncates the capacity to a whole number of mAh.
        int capacity = (int) BatteryUtils.getBatteryCapacity(this);

        items.add(new BatteryInfoItem(this, R.drawable.battery_detail_icon_4,
                getString(R.string.capacity),
                capacity + "mAh"));

        // Each estimate is voltage times percentage divided by a per-scene factor and by 100, with
        // voltage and level first cast to float. For 4.0 V at 50%: net 4.0*50/0.4/100 = 5.0, music
        // 5.56, video 2.56, standby 200, call 2.22.
        double netTimeTotalMins = (((float) voltage * (float) level / 0.4 / 100.0));
        double musicTimeTotalMins = (((float) voltage * (float) level / 0.36 / 100.0));
        double videoTimeTotalMins = (((float) voltage * (float) level / 0.78 / 100.0));
        double standbyTimeTotalMins = (((float) voltage * (float) level / 0.01 / 100.0));
        double callTimeTotalMins = (((float) voltage * (float) level / 0.9 / 100.0));


        // Each estimate is shown as BatteryUtils.toWholeNumber of the value, the hour string,
        // BatteryUtils.getFractionalMinutes of the value and the minute string; rows appear in the
        // order added, call first.
        items.add(new BatteryInfoItem(this, R.drawable.scene_call,
                getString(R.string.scene_call_label),
                BatteryUtils.toWholeNumber(callTimeTotalMins) + getString(R.string.home_digital_time_hour)
                        + BatteryUtils.getFractionalMinutes(callTimeTotalMins)
                        + getString(R.string.home_digital_time_minute)
        ));

        items.add(new BatteryInfoItem(this, R.drawable.scene_net,
                getString(R.string.scene_net_label),
                BatteryUtils.toWholeNumber(netTimeTotalMins) + getString(R.string.home_digital_time_hour)
                        + BatteryUtils.getFractionalMinutes(netTimeTotalMins)
                        + getString(R.string.home_digital_time_minute)
        ));


        items.add(new BatteryInfoItem(this, R.drawable.scene_music,
                getString(R.string.scene_music_label),
                BatteryUtils.toWholeNumber(musicTimeTotalMins) + getString(R.string.home_digital_time_hour)
                        + BatteryUtils.getFractionalMinutes(musicTimeTotalMins)
                        + getString(R.string.home_digital_time_minute)
        ));

        items.add(new BatteryInfoItem(this, R.drawable.scene_video,
                getString(R.string.scene_video_label),
                BatteryUtils.toWholeNumber(videoTimeTotalMins) + getString(R.string.home_digital_time_hour)
                        + BatteryUtils.getFractionalMinutes(videoTimeTotalMins)
                        + getString(R.string.home_digital_time_minute)
        ));

        items.add(new BatteryInfoItem(this, R.drawable.scene_standby,
                getString(R.string.scene_standby_label),
                BatteryUtils.toWholeNumber(standbyTimeTotalMins) + getString(R.string.home_digital_time_hour)
                        + BatteryUtils.getFractionalMinutes(standbyTimeTotalMins)
                        + getString(R.string.home_digital_time_minute)
        ));

        // Hands the finished list to the holder that backs the adapter set in onCreate.
        itemHolder.setItems(items);
    }

    /**
     * Toolbar title and up arrow are set after super.onCreate has bound mToolbar.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.track("BATTERY_INFO_ONCREATE");
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.battery_detail_title));
        }

        // The holder must exist before loadBatteryInfo runs, and the adapter is bound to the
        // ListView before being set as its adapter.
        itemHolder = new InfoItemHolder(this);
        InfoListAdapter listAdapter = new InfoListAdapter(itemHolder);

        listAdapter.bindTo(items);

        items.setAdapter(listAdapter);

        loadBatteryInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery_info;
    }

    /**
     * Records the close before finishing; the overridden finish then plays the exit animation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                tracker.track("BATTERY_INFO_CLICK_FINISH");
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
