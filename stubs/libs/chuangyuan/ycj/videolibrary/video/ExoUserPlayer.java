// Stand-in for the chuangyuan.ycj videolibrary ExoUserPlayer: no rendering; it plays on the main looper's clock.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is ignored and nothing is decoded or shown; the library player drives an ExoPlayer
 * on the uri, while this stub only advances position by one second per main-looper tick.
 */
public class ExoUserPlayer {
    private static final long TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<VideoInfoListener> listeners = new ArrayList<>();
    private final Runnable tick = this::tick;
    private String playUri;
    private long position;
    /** Seconds; 0 while unknown (a new uri, until setPoint gives it). */
    private int duration;
    private boolean playing;

    public ExoUserPlayer(Activity activity) {
    }

    public void addVideoInfoListener(VideoInfoListener listener) {
        listeners.add(listener);
    }

    public void setPlayUri(String uri) {
        if (!TextUtils.equals(uri, playUri)) {
            duration = 0;
        }
        playUri = uri;
    }

    public String getPlayUri() {
        return playUri;
    }

    /** Milliseconds. */
    public void setPosition(long position) {
        this.position = position;
    }

    public long getCurrentPosition() {
        return position;
    }

    /** perMinuteGroup (watched minutes) is not used here; duration is in seconds. */
    public void setPoint(int[] perMinuteGroup, int duration) {
        this.duration = duration;
    }

    public void startPlayer() {
        handler.removeCallbacks(tick);
        playing = true;
        for (VideoInfoListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStart(position);
            listener.isPlaying(true);
        }
        handler.postDelayed(tick, TICK_MS);
    }

    private void tick() {
        position += TICK_MS;
        if (duration > 0 && position >= duration * 1000L) {
            position = duration * 1000L;
            playing = false;
            List<VideoInfoListener> all = new ArrayList<>(listeners);
            for (VideoInfoListener listener : all) {
                listener.isPlaying(false);
            }
            for (VideoInfoListener listener : all) {
                listener.onPlayEnd();
            }
        } else {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    public void onPause() {
        handler.removeCallbacks(tick);
        if (playing) {
            playing = false;
            for (VideoInfoListener listener : new ArrayList<>(listeners)) {
                listener.onPlayPause(position);
                listener.isPlaying(false);
            }
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void releasePlayer() {
        handler.removeCallbacks(tick);
        playing = false;
    }
}
