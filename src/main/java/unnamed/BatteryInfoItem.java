/*
 * Holds the data for one battery info row: an icon resource id, a title and a summary, all public
 * and mutable, plus the owning BatteryInfoActivity.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.activity.BatteryInfoActivity;

public class BatteryInfoItem {

    final BatteryInfoActivity activity;
    public int iconRes;
    public String title;
    public String summary;

    public BatteryInfoItem(BatteryInfoActivity activity, int iconRes, String title, String summary
            ) {
        this.activity = activity;
        this.iconRes = iconRes;
        this.title = title;
        this.summary = summary;
    }
}
