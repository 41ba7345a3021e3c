package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.ixredor.powerbattery.batterysaver.activity.AboutActivity;
import com.ixredor.powerbattery.batterysaver.service.BatteryService;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import util.MathUtil;

@RunWith(RobolectricTestRunner.class)
public class CommonHelpersTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void openingAScreenRecordsItsEvent() {
        Robolectric.buildActivity(AboutActivity.class).setup();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppEventsLogger")) {
            logged |= item.msg.endsWith("ABOUT_ONCREATE");
        }
        assertTrue(logged);
    }

    @Test
    public void temperatureFollowsTheUnitSetting() {
        AppPreferences.getInstance(app).setFahrenheit(true);
        assertEquals(86.0, MathUtil.getRealTemp(30.0), 1e-9);
        AppPreferences.getInstance(app).setFahrenheit(false);
        assertEquals(30.0, MathUtil.getRealTemp(30.0), 1e-9);
    }

    @Test
    public void batteryBroadcastMeetsTheReaders() {
        Robolectric.buildService(BatteryService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 150)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        ShadowLooper.idleMainLooper();
        BatteryStatus status = BatteryStatus.getInstance();
        assertEquals(75, status.getChargeLimit());
        assertEquals(30, status.getLevel());
        assertEquals("Li-ion", status.getStatus());
    }

    @Test
    public void whitelistSurvivesAReload() {
        AppWhitelistProvider provider = AppWhitelistProvider.getInstance(app);
        provider.add("com.example.kept");
        provider.getWhitelist().clear();
        provider.load();
        assertTrue(provider.getWhitelist().contains("com.example.kept"));
        provider.remove("com.example.kept");
        provider.load();
        assertFalse(provider.getWhitelist().contains("com.example.kept"));
    }

    @Test
    public void installerPackageIsNeverEmpty() {
        assertEquals(app.getPackageName(), AppPackageUtils.getInstallerPackage(app));
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        assertEquals("com.android.vending", AppPackageUtils.getInstallerPackage(app));
    }
}
