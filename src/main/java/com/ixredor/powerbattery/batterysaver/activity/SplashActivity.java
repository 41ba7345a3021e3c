/*
 * Launch screen that first schedules ReminderService and then animates the app icon and name.
 * Until the user has agreed to the policy, it shows the first-run layout with a policy link and an
 * animated start button; after agreement it shows the plain splash layout. Listener classes
 * outside this activity drive the next step, reaching its private methods and fields through the
 * static call and get helpers at the bottom. Those steps lead to the policy page, the tips screen
 * or MainActivity. It also builds the launcher intents for installing a shortcut to
 * ShortcutActivity.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.service.ReminderService;

import unnamed.AppPreferences;
import unnamed.EventTracker;
import unnamed.FadeInAnimationListener;
import unnamed.SplashClickListener;
import unnamed.SplashEndListener;
import unnamed.SplashFirstViewShowListener;
import unnamed.SplashOptimizeClickListener;
import unnamed.SplashSecondViewShowListener;

public class SplashActivity extends AppCompatActivity {
    private EventTracker eventLogger;
    private ImageView icon;
    private ImageView appName;
    private AppPreferences prefs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventLogger = EventTracker.getInstance(this);
        eventLogger.logEvent("SPLASH_ONCREATE");
        eventLogger = EventTracker.getInstance(this);
        ReminderService.startScheduling(this);
        animateSplash();
    }

    private void animateSplash() {
        // prefs is assigned here, so getPrefs returns null until onCreate has reached
        // animateSplash.
        prefs = AppPreferences.getInstance(this);
        boolean policyAgreed = prefs.isPolicyAgree();
        if (!policyAgreed) {
            showFirstSplash();
        } else {
            setContentView(R.layout.activity_splash);
        }
        // Looked up in whichever layout was just set, so both splash layouts need icon and
        // app_name views.
        icon = (ImageView) (findViewById(R.id.icon));
        appName = (ImageView) findViewById(R.id.app_name);
        ObjectAnimator iconFadeIn =
                ObjectAnimator.ofFloat(icon, "alpha", 0f, 1f);
        iconFadeIn.setDuration(500);
        iconFadeIn.addListener(new SplashFirstViewShowListener(this));
        ObjectAnimator appNameFadeIn =
                ObjectAnimator.ofFloat(appName, "alpha", 0f, 1f);
        appNameFadeIn.setDuration(500);
        appNameFadeIn.addListener(new SplashSecondViewShowListener(this));
        AnimatorSet animatorSet = new AnimatorSet();
        // The icon fades in over 500 ms, then the name over another 500 ms, so SplashEndListener
        // fires about 1000 ms after start.
        animatorSet.playSequentially(iconFadeIn, appNameFadeIn);
        animatorSet.addListener(new SplashEndListener(this));
        animatorSet.start();
    }

    private Intent createShortcutIntent(String name, Intent action) {
        // Create the intent that holds the shortcut icon and the shortcut intent
        Intent shortcutIntent = new Intent();
        // Bundles the launch intent, label and icon for the launcher's INSTALL_SHORTCUT action,
        // with "duplicate" set to false.
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, action);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource
                .fromContext(this, R.drawable.floatting_button));
        shortcutIntent.putExtra("duplicate", false);
        shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        return shortcutIntent;
    }

    private Intent createShortcutLaunchIntent() {
        Intent shortcutLaunchIntent = new Intent(Intent.ACTION_VIEW);
        // Explicit ACTION_VIEW intent aimed at ShortcutActivity, the screen the installed shortcut
        // opens.
        shortcutLaunchIntent.setClassName(this, ShortcutActivity.class.getName());
        return shortcutLaunchIntent;
    }

    private void showFirstSplash() {
        setContentView(R.layout.activity_first_splash);
        final View layoutPolicy = findViewById(R.id.layout_policy);
        TextView mTextPolicy = (TextView) (findViewById(R.id.text_policy));
        // The policy text is stored as HTML in resources and rendered with Html.fromHtml.
        mTextPolicy.setText(Html.fromHtml(getString(R.string.text_policy)));
        mTextPolicy.setOnClickListener(new SplashClickListener(this));
        View button = findViewById(R.id.btn_start);
        button.setOnClickListener(new SplashOptimizeClickListener(this));
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(button, "alpha", 0.0f, 1.0f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(button, "scaleX", 0.5f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(button, "scaleY", 0.5f, 1.0f);
        AnimatorSet animbutton = new AnimatorSet();
        // The fade from 0 to 1 and the scale from 0.5 to 1 on both axes run together over 2000 ms;
        // FadeInAnimationListener receives the policy layout.
        animbutton.setDuration(2000);
        animbutton.playTogether(animatorAlpha, animatorX, animatorY);
        animbutton.addListener(new FadeInAnimationListener(this, layoutPolicy));
        animbutton.start();
    }

    private void openPolicy() {
        eventLogger.logEvent("SPLASH_CLICK_POLICY");
        // The splash is not finished here, so returning from the policy page comes back to it.
        startActivity(new Intent(this, PolicyActivity.class));
    }

    private void acceptTipsAndContinue() {
        eventLogger.logEvent("SPLASH_CLICK_USER_TIP");
        // Agreement is saved before leaving so the next launch takes the plain splash branch in
        // animateSplash.
        prefs.setPolicyAgree(true);
        // "first" set to true marks the tips screen as part of the first run, unlike the settings
        // entry, which passes false.
        startActivity(new Intent(this, UserTipActivity.class).putExtra("first", true));
        finish();
    }

    private void openMain() {
        eventLogger.logEvent("SPLASH_START_MAIN");
        startActivity(new Intent(this, MainActivity.class));
        // The transition override follows startActivity and precedes finish so the expand
        // animations apply.
        overridePendingTransition(R.anim.expand_in, R.anim.expand_out);
        finish();
    }

    /**
     * Static bridges for the listener classes, which cannot call these private members directly.
     */
    public static Intent getShortcutLaunchIntent(SplashActivity activity) {
        return activity.createShortcutLaunchIntent();
    }
    public static Intent createShortcutIntentFrom(SplashActivity activity, String name, Intent shortcutAction) {
        return activity.createShortcutIntent(name, shortcutAction);
    }
    public static void callAcceptTips(SplashActivity activity) {
        activity.acceptTipsAndContinue();
    }
    public static void callOpenMain(SplashActivity activity) {
        activity.openMain();
    }
    public static void callOpenPolicy(SplashActivity activity) {
        activity.openPolicy();
    }
    public static ImageView getIcon(SplashActivity activity) {
        return activity.icon;
    }
    public static ImageView getAppNameView(SplashActivity activity) {
        return activity.appName;
    }
    public static AppPreferences getPrefs(SplashActivity activity) {
        return activity.prefs;
    }
}
