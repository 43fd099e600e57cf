/*
 * Holds one shared MediaPlayer and tears it down on request.
 */
package com.quarozo.frame.utils;

import android.media.MediaPlayer;

public class AudioPlayUtils {

    private static final AudioPlayUtils instance = new AudioPlayUtils();
    private MediaPlayer mediaPlayer;

    public static AudioPlayUtils getInstance() {
        return instance;
    }

    public void stopPlay() {
        if (mediaPlayer != null) {
            // stop is called only while playing; release then frees the player, and clearing the
            // field makes a repeated call a no-op.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
