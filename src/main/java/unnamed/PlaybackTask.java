/*
 * A runnable that RingtonePlayer posts to its background thread to play one raw sound resource on
 * the alarm stream at a given volume. It swaps RingtonePlayer's shared static MediaPlayer under a
 * lock on the RingtonePlayer class. It releases any previous player first, so only one sound plays
 * at a time. Errors are printed and dropped.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

final class PlaybackTask implements Runnable {
    final Context context;
    final int rawResId;
    final float volume;

    PlaybackTask(Context context, int rawResId, float volume) {
        this.context = context;
        this.rawResId = rawResId;
        this.volume = volume;
    }

    @Override
    public void run() {
        // The class lock guards the shared static player, which RingtonePlayer exposes to the
        // whole package.
        synchronized (RingtonePlayer.class) {
            if (RingtonePlayer.mediaPlayer != null) {
                // reset, unlike stop, is allowed in every state, an unprepared player's too.
                RingtonePlayer.mediaPlayer.reset();
                RingtonePlayer.mediaPlayer.release();
                RingtonePlayer.mediaPlayer = null;
            }

            RingtonePlayer.mediaPlayer = new MediaPlayer();
            try {
                AssetFileDescriptor afd = context.getResources().openRawResourceFd(rawResId);
                // Without a descriptor nothing is played, and the new player stays idle in the
                // shared field.
                if (afd != null) {
                    try {
                        RingtonePlayer.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    } finally {
                        // The descriptor can be closed once setDataSource has taken it or failed.
                        afd.close();
                    }

                    // The stream type has to be set before prepare for MediaPlayer to use it.
                    RingtonePlayer.mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                    RingtonePlayer.mediaPlayer.setVolume(volume, volume);
                    // prepare is synchronous, so it blocks this background thread until the sound
                    // is ready, not the thread that called playSound.
                    RingtonePlayer.mediaPlayer.prepare();

                    RingtonePlayer.mediaPlayer.setLooping(false);
                    RingtonePlayer.mediaPlayer.start();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
