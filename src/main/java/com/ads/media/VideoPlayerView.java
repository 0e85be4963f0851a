/*
 * Drives a pooled media player through a state machine kept in both the view and the player. A
 * player and callback must be set before the surface appears, because preparation starts only when
 * the texture becomes available, and that step also wires the callback as the prepared, completion
 * and error listener. start and pause record the wanted state in targetState and act only from
 * compatible states, so onPrepared replays a start made before preparation finished. While
 * playing, a 250 ms loop on the main handler turns the position into quartiles, and destroying the
 * surface returns the player to its pool.
 */
package com.ads.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays an ad's video on a texture: once the surface is there the player is prepared and, when
 * asked to play, started. States (currentState, targetState and the player's): -1 error, 0 idle,
 * 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed. While playing, quartiles reached go
 * to the quartile listener; completion and errors to their listeners.
 */
public class VideoPlayerView extends TextureView {
    public static final int EVENT_STARTED = 1;
    public static final int EVENT_PAUSED = 2;
    public static final int EVENT_COMPLETED = 3;
    /**
     * Mirrors player.state while a player is set; the two are written together at each transition.
     */
    public int currentState;
    /**
     * Holds the last start or pause request, so onPrepared knows whether to begin playing.
     */
    public int targetState;
    public Uri videoUri;
    public int audioSessionId;
    public PooledMediaPlayer player;
    public Map<String, String> headers = new HashMap<>();
    public PlayerCallback callback;
    public QuartileCompletedListener quartileListener;
    public PlaybackEventListener playbackListener;
    public MediaErrorListener errorListener;
    /**
     * Holds the highest quartile reported so far, starting at 0; release does not reset it, so a
     * replay on the same view repeats no quartile.
     */
    public int lastQuartile;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SurfaceTextureListener surfaceListener = new SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            // With no player, or one in error, the surface goes unused and no preparation starts.
            if (player == null || player.state == -1) {
                return;
            }
            player.setSurface(new Surface(texture));
            player.setOnPreparedListener(callback);
            player.setOnCompletionListener(callback);
            player.setOnErrorListener(callback);
            currentState = 1;
            player.state = 1;
            // Preparation runs asynchronously; onPrepared later moves the state to 2.
            player.prepareAsync();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            release();
            // Returning true lets the TextureView release the texture, and the player has already
            // been returned by then.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    };
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (currentState != 3 || player == null) {
                return;
            }
            int duration = player.getDuration();
            if (duration > 0) {
                // The position times four over the duration gives the quartile reached, capped at
                // 3 so that 4 comes only from completion; e.g. 7500 of 10000 ms gives 3, and 4999
                // gives 1.
                reachQuartile(Math.min(3, player.getCurrentPosition() * 4 / duration));
            }
            // The loop ends by itself on the first run after the state leaves playing.
            handler.postDelayed(this, 250L);
        }
    };

    public VideoPlayerView(Context context) {
        super(context);
    }

    public PooledMediaPlayer getMediaPlayer() {
        return player;
    }

    public void setQuartileCompletedListener(QuartileCompletedListener listener) {
        this.quartileListener = listener;
    }

    public void setPlaybackEventListener(PlaybackEventListener listener) {
        this.playbackListener = listener;
    }

    public void setMediaErrorListener(MediaErrorListener listener) {
        this.errorListener = listener;
    }

    public void start() {
        targetState = 3;
        // Starting from completed replays the video; from idle, preparing or error, only the
        // target is recorded.
        if (player != null && (currentState == 2 || currentState == 4 || currentState == 5)) {
            player.start();
            currentState = 3;
            player.state = 3;
            if (playbackListener != null) {
                playbackListener.onPlaybackEvent(EVENT_STARTED);
            }
            handler.post(progress);
        }
    }

    public void pause() {
        targetState = 4;
        // A pause outside playing only changes the target, so a later prepare will not start
        // playback.
        if (player != null && currentState == 3) {
            player.pause();
            currentState = 4;
            player.state = 4;
            if (playbackListener != null) {
                playbackListener.onPlaybackEvent(EVENT_PAUSED);
            }
        }
    }

    /** Quartiles 1 to 3 as playback passes them, 4 at completion; each is reported once. */
    public void reachQuartile(int quartile) {
        // The loop fills gaps, so a jump from 0 to 3 reports 1, 2 and 3 in order.
        while (lastQuartile < quartile) {
            lastQuartile++;
            if (quartileListener != null) {
                quartileListener.onQuartileCompleted(lastQuartile);
            }
        }
    }

    /** Gives the player back to the pool. */
    public void release() {
        handler.removeCallbacks(progress);
        if (player != null) {
            // The player is reset and marked idle before it goes back to the pool; the view then
            // needs a new player to play again.
            player.reset();
            player.state = 0;
            player.recycle();
            player = null;
        }
        currentState = 0;
    }

    /** The player's callbacks for one view. */
    public static class PlayerCallback implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
        public final VideoPlayerView view;

        public PlayerCallback(VideoPlayerView view) {
            this.view = view;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            view.currentState = 2;
            if (view.player != null) {
                view.player.state = 2;
            }
            // Only a start requested before preparation finished begins playback here.
            if (view.targetState == 3) {
                view.start();
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            view.currentState = 5;
            if (view.player != null) {
                view.player.state = 5;
            }
            // Completion reports every quartile not yet reported, up to 4.
            view.reachQuartile(4);
            if (view.playbackListener != null) {
                view.playbackListener.onPlaybackEvent(EVENT_COMPLETED);
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            view.currentState = -1;
            if (view.player != null) {
                view.player.state = -1;
            }
            if (view.errorListener != null) {
                view.errorListener.onMediaError(what, extra);
            }
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        }
    }

    public interface QuartileCompletedListener {
        void onQuartileCompleted(int quartile);
    }

    public interface PlaybackEventListener {
        void onPlaybackEvent(int event);
    }

    public interface MediaErrorListener {
        void onMediaError(int what, int extra);
    }
}
