/*
 * Finds or creates the headless SupportRequestManagerFragment for a support FragmentManager,
 * through one shared instance. A lookup checks the manager for a fragment with the fixed tag and
 * then the pending map. If neither has one, it creates the fragment, records it as pending,
 * commits an add transaction and posts a removal message to the main-thread handler. handleMessage
 * then drops the pending entry for that manager and logs a warning if none was there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.bumptech.glide.manager.SupportRequestManagerFragment;

import java.util.HashMap;
import java.util.Map;

public class RequestManagerRetriever implements Handler.Callback {

    // Instance
    private static final RequestManagerRetriever INSTANCE = new RequestManagerRetriever();

    private static final String TAG = "RMRetriever";

    private static final String FRAGMENT_TAG = "com.bumptech.glide.manager";

    //handler
    private static final int ID_REMOVE_FRAGMENT_MANAGER = 1;
    private static final int ID_REMOVE_SUPPORT_FRAGMENT_MANAGER = 2;


    // Help remove FM request
    final Map<android.app.FragmentManager, Object> pendingFragments = new HashMap<>();

    //Help remove FM request
    final Map<android.support.v4.app.FragmentManager, SupportRequestManagerFragment> supportFragmentMap = new HashMap<>();

    // Handle FM Thread
    private final Handler handler;

    RequestManagerRetriever() {
        // The handler runs on the main looper with this object as its callback, so removals run on
        // the main thread whichever thread created the instance.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    public static RequestManagerRetriever getInstance() { return INSTANCE; }

    public SupportRequestManagerFragment getSupportRequestManagerFragment(final android.support.v4.app.FragmentManager fm) {
        SupportRequestManagerFragment current = (SupportRequestManagerFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (current == null) {
            // The map covers the gap between the commit and the transaction running, when
            // findFragmentByTag cannot yet see the new fragment. Without it, a second call in that
            // gap would add a second fragment.
            current = supportFragmentMap.get(fm);
            if (current == null) {
                current = new SupportRequestManagerFragment();
                supportFragmentMap.put(fm, current);

                fm.beginTransaction().add(current, FRAGMENT_TAG).commitAllowingStateLoss();
                // The message is queued after the commit, so on the main looper it runs after the
                // add has executed and the tag lookup can find the fragment.
                handler.obtainMessage(ID_REMOVE_SUPPORT_FRAGMENT_MANAGER, fm).sendToTarget();
            }
        }
        return current;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only the two removal ids count as handled; any other id returns false, so the message
        // falls through to other handling.
        boolean handled = true;
        Object removed = null;
        Object key = null;
        switch (message.what) {
            case ID_REMOVE_FRAGMENT_MANAGER:
                android.app.FragmentManager fm = (android.app.FragmentManager) message.obj;
                key = fm;
                removed = pendingFragments.remove(fm);
                break;
            case ID_REMOVE_SUPPORT_FRAGMENT_MANAGER:
                android.support.v4.app.FragmentManager supportFm = (android.support.v4.app.FragmentManager) message.obj;
                key = supportFm;
                removed = supportFragmentMap.remove(supportFm);
                break;
            default:
                handled = false;
        }
        // An empty removal means the entry was already gone, which is logged only when WARN
        // logging is enabled for this tag.
        if (handled && removed == null && Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, "Failed to remove expected request manager fragment, manager: " + key);
        }
        return handled;
    }
}
