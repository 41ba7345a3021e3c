package unnamed;

import static org.junit.Assert.assertTrue;

import com.ixredor.powerbattery.batterysaver.activity.AboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CommonHelpersTest {

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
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
}
