/*
 * Sends an AppLovin postback for a URL asynchronously and discards the result; a null SDK, or a
 * null or empty URL, sends nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.applovin.sdk.AppLovinSdk;

public final class PostbackUtils {
    public static void sendPostback(AppLovinSdk sdk, String url) {
        if (sdk != null && !TextUtils.isEmpty(url)) {
            sdk.getPostbackService()
                    .dispatchPostbackAsync(url, new NoOpPostbackListener());
        }
    }
}
