/*
 * Plays short raw sounds without blocking the caller. playSound drops a request when the sound id
 * is 0 or the device counts as silent. Otherwise it posts a PlaybackTask to one background thread
 * that is started on first use. The MediaPlayer each task creates is kept in the shared
 * mediaPlayer field, so the next task can release it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;

import com.ixredor.powerbattery.batterysaver.R;

public class RingtonePlayer {
    private static Handler handler;
    static MediaPlayer mediaPlayer;

    public static void playModeChangeSound(Context context) {
        playSoundDefaultVolume(context, R.raw.mode_change);
    }

    public static void playSoundDefaultVolume(Context context, int rawSoundId) {
        playSound(context, rawSoundId, 1f);
    }

    public static void playSound(Context context, int rawSoundId, float volume) {
        if (rawSoundId == 0 || isSilent(context)) {
            return;
        }

        // The thread and its handler are created on the first sound and reused for every later
        // one, so tasks run one after another in posting order.
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("RingtonePlayer");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }

        handler.post(new PlaybackTask(context, rawSoundId, volume));
    }

    /**
     * The device counts as silent when the ring volume is 0, the ringer mode is silent, or music
     * is playing, so these sounds are skipped during music playback.
     */
    private static boolean isSilent(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_RING) == 0 ||
                audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT ||
                audioManager.isMusicActive();
    }
}
