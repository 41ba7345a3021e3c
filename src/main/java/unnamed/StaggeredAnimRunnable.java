/*
 * Reveals the given views one by one in list order, starting the app_clean animation on each and
 * reporting progress to the task. Only the last view's animation gets the listener, so the end
 * event fires once; an empty list starts nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.optimize.OptimizeAppView;

import java.util.List;

public class StaggeredAnimRunnable implements Runnable {
	final OptimizeAppView view;
	final List views;
	final AppAnimationTask callback;
	final Animation.AnimationListener listener;

	public StaggeredAnimRunnable(OptimizeAppView view, List gridViews, AppAnimationTask callback, Animation.AnimationListener listener) {
		this.view = view;
		this.views = gridViews;
		this.callback = callback;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			int size = views.size();
			for (int i = 0; i < size; ++i) {
				// Progress runs from 0 to 100 across the list; for example, 5 views give 0, 25,
				// 50, 75 and 100. With a single view, 0 / 0f is NaN, which casts to 0.
				callback.onProgress((int) ((i / (float) (size - 1)) * 100f));

				final View pkgView = (View) views.get(i);
				pkgView.setVisibility(View.VISIBLE);
				final Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.app_clean_animation);
				if (i == views.size() - 1) {
					animation.setAnimationListener(listener);
				}
				pkgView.startAnimation(animation);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
