// Stand-in for the Facebook SDK entry point: no Facebook code ships here, so initialising only
// says so in the log.
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        Log.i("FacebookSdk", "stand-in initialised for " + context.getPackageName());
    }
}
