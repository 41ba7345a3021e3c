// Stand-in for Facebook's AppInviteDialog: there is no Facebook app invite here, so canShow() is
// false and show() only logs what would have been shared.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.AppInviteContent;

public class AppInviteDialog {
    private AppInviteDialog() {
    }

    public static boolean canShow() {
        return false;
    }

    public static void show(Activity activity, AppInviteContent content) {
        Log.i("AppInviteDialog", "no invite dialog in the stand-in; link " + content.getApplinkUrl());
    }
}
