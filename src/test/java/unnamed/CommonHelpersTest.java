/*
 * Robolectric tests for shared helpers: event logging when a screen opens, a task queue that is
 * paused, resumed and cancelled through lifecycle callbacks, the staggered slide-out of list rows,
 * and the replacement of a media player when a new sound plays. Each test resets static singletons
 * first. The task test wires a TaskQueue and a ResourceCoordinator into a ComponentDelegate,
 * registers it on a LifecycleDispatcher and drives the dispatcher by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.activity.AboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CommonHelpersTest {

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
    }

    @Test
    public void openingAScreenRecordsItsEvent() {
        Robolectric.buildActivity(AboutActivity.class).setup();
        boolean logged = false;
        // The event is read back from Robolectric's captured log under that tag; any message
        // ending with the event name counts.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppEventsLogger")) {
            logged |= item.msg.endsWith("ABOUT_ONCREATE");
        }
        assertTrue(logged);
    }

    /** Records what the queue does to it. */
    private static class Task implements PausableTask {
        boolean paused;
        boolean cancelled;

        public boolean isComplete() {
            return false;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        public boolean isPaused() {
            return paused;
        }

        public void pause() {
            paused = true;
        }

        public void resume() {
            paused = false;
        }

        public void cancel() {
            cancelled = true;
        }
    }

    @Test
    public void tasksRunWhileTheHostIsStartedAndTheCacheIsReleased() {
        TaskQueue queue = new TaskQueue();
        // An array because the lambdas can capture only effectively final locals; each slot marks
        // one of the two release callbacks.
        boolean[] cleared = new boolean[2];
        ComponentDelegate delegate = new ComponentDelegate(queue,
                new ResourceCoordinator(() -> cleared[0] = true, () -> cleared[1] = true));
        LifecycleDispatcher dispatcher = new LifecycleDispatcher();
        dispatcher.dispatchStart();
        // The dispatcher is already started when the delegate joins; the test then drives stop,
        // start and destroy in that order.
        dispatcher.addListener(delegate);
        Task task = new Task();
        queue.addTask(task);

        dispatcher.dispatchStop();
        assertTrue(task.paused);
        dispatcher.dispatchStart();
        assertFalse(task.paused);
        dispatcher.dispatchDestroy();
        assertTrue(task.cancelled);
        delegate.clearCache();
        // Both callbacks given to the coordinator must have run.
        assertTrue(cleared[0] && cleared[1]);
    }

    @Test
    public void listRowsSlideOutAfterTheDelayThenTheCallbackRuns() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();
        long start = SystemClock.uptimeMillis();
        long[] ended = new long[1];
        AnimationUtils2.animateListOut(activity, list, 1000, new AnimationEndCallback() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ended[0] = SystemClock.uptimeMillis();
            }
        });

        // The platform's short animation time; the second row must wait the full 1000 ms and then
        // slide for twice this step.
        long step = activity.getResources().getInteger(android.R.integer.config_shortAnimTime);
        Animation second = list.getChildAt(1).getAnimation();
        assertEquals(1000, second.getStartOffset());
        assertEquals(2 * step, second.getDuration());
        // Three seconds covers the 1000 ms delay plus the last row's slide.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // after the delay and the last row's slide
        assertTrue(ended[0] - start >= 1000 + 2 * step);
    }

    @Test
    public void aNewSoundReplacesAnUnpreparedPlayer() {
        MediaPlayer unprepared = new MediaPlayer();
        // a call that its state does not allow fails, as stop throws there on a phone
        shadowOf(unprepared).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // The helper's static player is swapped for this unprepared one, and run is then called
        // directly on the test thread.
        RingtonePlayer.mediaPlayer = unprepared;
        new PlaybackTask(RuntimeEnvironment.getApplication(), R.raw.mode_change, 1f).run();
        // A different instance means the helper made a new player instead of reusing the
        // unprepared one.
        assertNotSame(unprepared, RingtonePlayer.mediaPlayer);
    }
}
