/*
 * Supplies the common activity setup: onCreate gets the event tracker, sets the layout named by
 * the subclass's getLayoutId, binds views with ButterKnife and stores the display size. Subclasses
 * may use tracker and bound views only after calling super.onCreate, and start other screens
 * through the openActivity helpers.
 */
package com.ixredor.powerbattery.batterysaver.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import unnamed.EventTracker;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Filled with the default display's size in pixels at the end of onCreate.
     */
    protected Point screenSize;
    public EventTracker tracker;

    public void openActivity(Class<?> cl) {
        Intent intent = new Intent(this, cl);
        startActivity(intent);
    }

    /**
     * Extras are copied from the bundle into the intent before the screen is started.
     */
    protected void openActivityWithExtras(Class<?> cl, Bundle bundle) {
        Intent intent = new Intent(this, cl);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected abstract int getLayoutId();

    // Sets the content view from the layout id and binds the views; failures are ignored.
    protected void initLayout() {
        try {
            // getLayoutId returns an int, so it is boxed to Integer here and the resource-id
            // branch is the one taken.
            Object layoutId = getLayoutId();
            if (layoutId instanceof Integer) {
                setContentView((Integer) layoutId);
            } else {
                try {
                    setContentView((View) layoutId);
                } catch (Exception cce) {
                    throw new UnsupportedOperationException("Unsupported: " + layoutId.getClass().getName());
                }
            }
            // Runs after setContentView so the annotated fields can find their views.
            ButterKnife.bind(this);
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = EventTracker.getInstance(this);
        initLayout();
        Display display = getWindowManager().getDefaultDisplay();
        screenSize = new Point();
        display.getSize(screenSize);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
