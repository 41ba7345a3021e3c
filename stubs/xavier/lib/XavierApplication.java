// Stand-in for xavier.lib.XavierApplication (the maker's own library, not served): a plain
// Application, so BatteryApplication's lifecycle is the platform's.
package xavier.lib;

import android.app.Application;

public class XavierApplication extends Application {
}
