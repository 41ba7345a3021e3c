/*
 * Share button handler on the result screen. With no network, it only shows a no-internet toast.
 * Otherwise it opens the Facebook app invite dialog when the SDK reports it can be shown, or else
 * uses the app's share helper, and then logs a share event. Any exception along the way also ends
 * in the share helper.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.view.ResultView;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;

public class ResultShareClickListener implements View.OnClickListener {
    final ResultView resultView;

    public ResultShareClickListener(ResultView resultView) {
        this.resultView = resultView;
    }

    @Override
    public void onClick(View view) {
        if(!AdPolicy.isNetworkAvailable(resultView.getContext())) {
            Toast.makeText(resultView.getContext(), R.string.no_internet,
                    Toast.LENGTH_SHORT).show();
        } else {
            try {
                // Without the Facebook invite, the app's own share sheet is used instead.
                if (AppInviteDialog.canShow()) {
                    // The cast needs the result view to sit in an Activity context. If it does
                    // not, the ClassCastException is caught and the share helper is used instead,
                    // with no share event logged.
                    AppInviteDialog.show((Activity) resultView.getContext(),
                            new AppInviteContent.Builder()
                                    .setApplinkUrl(
                                            "https://fb.me/APP_LINK_ID")
                                    .setPreviewImageUrl(
                                            "http://i.imgur.com/PREVIEW_IMAGE.jpg")
                                    .build());
                } else {
                    AppInstallHelper.shareApp(resultView.getContext());
                }
                ResultView.getLogger(resultView).logEvent(
                        "USER_SHARE_RESULT_PAGE");
            } catch (Exception e) {
                e.printStackTrace();
                AppInstallHelper.shareApp(resultView.getContext());
            }
        }
    }
}
