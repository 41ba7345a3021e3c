/*
 * Shows app icons in a grid whose height fits them five per row, and later animates them out.
 * showApps builds the adapter that removeApps reads, so it must come first. The kill listener
 * given to showApps goes to the grid's layout animation listener. removeApps either posts a
 * staggered out-animation with its callback or calls onComplete at once when the adapter has no
 * apps.
 */
package com.ixredor.powerbattery.batterysaver.optimize;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;
import com.ixredor.powerbattery.batterysaver.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimEndCallback;
import unnamed.AppAdapterSetRunnable;
import unnamed.AppAnimEndListener;
import unnamed.AppAnimationTask;
import unnamed.AppGridAdapter;
import unnamed.AppInfoHelper;
import unnamed.ScrollBlockTouchListener;
import unnamed.StaggeredAnimRunnable;

public class OptimizeAppView extends LinearLayout {
    /**
     * Pixel sizes from dimension resources, used to size the grid.
     */
    public int iconSize, iconPadding;
    public GridView gridView;
    private AppGridAdapter adapter;

    public OptimizeAppView(Context context) {
        super(context);
        init();
    }

    public OptimizeAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OptimizeAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OptimizeAppView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The layout is inflated into this view itself.
        inflate(getContext(), R.layout.optimize_app, this);
        iconSize = getResources().getDimensionPixelOffset(R.dimen.front_app_grid_icon_size);
        iconPadding = getResources().getDimensionPixelOffset(R.dimen.runapp_iconshow_padding);
    }

    private void animateOut(List<View> views, Animation.AnimationListener callback, AppAnimationTask killListener) {
        // The staggered animation is posted to run later, not started here.
        BatteryApplication.post(new StaggeredAnimRunnable(this, views, killListener, callback));
    }

    void showApps(ArrayList<String> apps, AppAnimationTask killListener) {
        ArrayList<Drawable> icons = new ArrayList<>();
        for (String packageName : apps) {
            icons.add(AppInfoHelper.getAppIcon(packageName));
        }
        adapter = new AppGridAdapter(this, icons);
        ViewGroup.LayoutParams lp = gridView.getLayoutParams();
        // Five icons per row
        int rows = icons.size() / 5 +
                ((icons.size() - (icons.size() / 5) *
                        5) == 0 ? 0 : 1);
        ((LinearLayout.LayoutParams)lp).height =
                rows * (iconSize + iconPadding) - iconPadding;
        gridView.setLayoutParams(lp);
        // The adapter is handed to a runnable posted 500 ms later on the grid.
        gridView.postDelayed(new AppAdapterSetRunnable(this), 500);
        gridView.setOnTouchListener(new ScrollBlockTouchListener(this));
        gridView.setLayoutAnimationListener(new AppAnimEndListener(
                this, killListener));
    }

    public void removeApps(AppAnimationTask callback) {
        // The adapter must already exist, so showApps has to run first.
        if (adapter.hasApps()) {
            // Animate out
            animateOut(adapter.getApps(),
                    new AnimEndCallback(this, callback), callback);
        } else {
            // With nothing to animate, the callback completes at once.
            callback.onComplete();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // gridView is found only here, and Android calls onFinishInflate when this view comes from
        // XML, so showApps needs an XML-inflated view.
        gridView = (GridView)findViewById(R.id.apps);
    }
    public static AppGridAdapter getAdapter(OptimizeAppView view) {
        return view.adapter;
    }
}
