// Stand-in for AppLovin's postback service: nothing is sent (no network); the listener hears of
// success on the main thread, as the real service answers asynchronously.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinPostbackService {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void dispatchPostbackAsync(final String url, final AppLovinPostbackListener listener) {
        Log.d("AppLovinPostback", "stand-in postback " + url);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPostbackSuccess(url);
            }
        });
    }
}
