package com.ixredor.powerbattery.batterysaver.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixredor.powerbattery.batterysaver.R;

/**
 * Feedback screen: the user types a message and send hands it to an e-mail app.
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.edt_content)
    public EditText mEdtContent;

    /**
     * Opens this screen; settings, the result page and the main bottom view call it.
     */
    public static void sendFeedback(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.logEvent("FEEDBACK_ONCREATE");
        mToolbar.setTitle(R.string.feedback_title);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * No address is known for the maker, so the user picks the recipient in the e-mail app.
     */
    @OnClick(R.id.btn_send_feedback)
    public void sendFeedback() {
        tracker.logEvent("FEEDBACK_CLICK_SEND");
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject, getString(R.string.app_name)));
        mail.putExtra(Intent.EXTRA_TEXT, mEdtContent.getText().toString());
        // The chooser says so instead of crashing when no e-mail app is installed.
        startActivity(Intent.createChooser(mail, getString(R.string.feedback_send)));
    }
}
