// Stand-in for the chuangyuan.ycj videolibrary player listener.
package chuangyuan.ycj.videolibrary.listener;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface VideoInfoListener {
    void onPlayStart(long currPosition);

    void onPlayPause(long currPosition);

    void onLoadingChanged();

    void onPlayerError(@Nullable ExoPlaybackException error);

    void onPlayEnd();

    void isPlaying(boolean playWhenReady);
}
