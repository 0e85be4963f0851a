/*
 * Wraps a MediaPlayer in a state machine. load creates the player and prepares it; onPrepared and
 * onSurfaceAvailable decide when autoplay starts; start, pause and seekTo drive playback; the
 * completion, error and buffering callbacks move the state on. State changes made through setState
 * write both this model's state and the inherited playerState, then tell each StateCallback. While
 * Playing, a repeating main-thread task reports the position to each ProgressCallback. Playback
 * needs a surface, which comes from the texture listener, and prepared media. After release,
 * hasMedia is false and calls skip the media player.
 */
package com.torvotro.miterix.sdk.player.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.miterix.sdk.util.IAlog;
import com.torvotro.miterix.sdk.player.enums.PlayerState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A video's playback over Android's MediaPlayer, shown on a TextureView: it prepares the media,
 * plays, pauses, seeks and mutes it, and tells its listeners of each state and, while playing, of
 * the position every PROGRESS_INTERVAL_MS.
 */
public class PlaybackModel extends PlaybackState implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnInfoListener {
    public static final int PROGRESS_INTERVAL_MS = 250;

    public PlayerState state = PlayerState.Idle;
    /**
     * Copy-on-write lists let a callback add or remove listeners while the model is iterating
     * them.
     */
    public final List<StateCallback> listeners = new CopyOnWriteArrayList<>();
    public final List<ProgressCallback> progressListeners = new CopyOnWriteArrayList<>();
    /** The controller whose view shows this playback now. */
    public StateObserver stateObserver;
    public TextureView textureView;
    public TextureListener textureListener;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public boolean muted;
    public int videoWidth;
    public int videoHeight;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every PROGRESS_INTERVAL_MS and stops on its own once the state leaves Playing
     * or the media is released. start removes any pending run before posting, so two chains do not
     * overlap.
     */
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (state != PlayerState.Playing || !hasMedia())
                return;
            int position = getCurrentPosition();
            for (ProgressCallback callback : progressListeners)
                callback.onPlaybackProgress(position);
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    /**
     * Marks the owner of a playback.
     */
    public interface StateObserver {
    }

    public interface StateCallback {
        void onPlayerStateChanged(PlayerState state);

        /**
         * The media is prepared; restoring says the view only comes back to it.
         */
        void onPlayerReady(boolean restoring);

        void onError(Exception error);

        void onMuteChanged(boolean muted);

        void onFrameAvailable(Bitmap frame);
    }

    public interface ProgressCallback {
        void onPlaybackProgress(int positionMs);
    }

    /**
     * Starts preparing the media at this address (a file, content or http address).
     */
    public void load(Context context, String url) {
        try {
            media = new MediaPlayer();
            media.setOnPreparedListener(this);
            media.setOnCompletionListener(this);
            media.setOnErrorListener(this);
            media.setOnVideoSizeChangedListener(this);
            media.setOnInfoListener(this);
            media.setDataSource(context, Uri.parse(url));
            // If the texture came first, the surface is attached here; otherwise
            // onSurfaceAvailable attaches it later.
            if (surface != null)
                media.setSurface(surface);
            // Preparing is announced before prepareAsync, so listeners see it before onPrepared
            // can arrive. Any exception from creating, configuring or preparing the player goes to
            // fail, which ends in the Error state.
            setState(PlayerState.Preparing);
            media.prepareAsync();
        } catch (Exception e) {
            fail(e);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        // The state is replayed by each listener's onPlayerReady.
        state = playerState = PlayerState.Prepared;
        // Prepared was written without setState, so no onPlayerStateChanged fires for it; only
        // onPlayerReady reports it.
        for (StateCallback callback : listeners)
            callback.onPlayerReady(false);
        // Autoplay needs both prepared media and a surface. Whichever of onPrepared and
        // onSurfaceAvailable comes second starts playback.
        if (autoplay && surface != null)
            start();
    }

    public void onSurfaceAvailable(SurfaceTexture texture) {
        surfaceTexture = texture;
        surface = new Surface(texture);
        if (hasMedia())
            media.setSurface(surface);
        if (autoplay && state == PlayerState.Prepared)
            start();
    }

    public void start() {
        // Ignored before the media is prepared and after an error. From Completed it rewinds to 0
        // first, so start also replays the video.
        if (!hasMedia() || state == PlayerState.Idle || state == PlayerState.Preparing || state == PlayerState.Error)
            return;
        if (state == PlayerState.Completed)
            media.seekTo(0);
        media.start();
        setState(PlayerState.Playing);
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void pause() {
        // Pausing while buffering (Start_in_progress) is allowed too. In any other state the call
        // does nothing.
        if (hasMedia() && (state == PlayerState.Playing || state == PlayerState.Start_in_progress)) {
            media.pause();
            cancelTimers();
            setState(PlayerState.Paused);
        }
    }

    /**
     * Seeks; with resume the video plays on from there, if it may be replayed.
     */
    public void seekTo(int positionMs, boolean resume) {
        if (!hasMedia())
            return;
        media.seekTo(positionMs);
        // Without resume, or with replay disallowed, the position moves but the state stays as it
        // was.
        if (resume && allowReplay)
            start();
    }

    public void mute(boolean byUser) {
        setMuted(true);
    }

    public void unmute(boolean byUser) {
        setMuted(false);
    }

    /**
     * The volume is applied whenever media is held, even when it is unchanged. Listeners hear only
     * real changes of the flag, and they hear them even without media.
     */
    public void setMuted(boolean mute) {
        if (hasMedia())
            media.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
        if (muted != mute) {
            muted = mute;
            for (StateCallback callback : listeners)
                callback.onMuteChanged(mute);
        }
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isPlaying() {
        return state == PlayerState.Playing;
    }

    public int getDuration() {
        try {
            // MediaPlayer throws IllegalStateException in some states. 0 then means unknown, and
            // VastVideoPlayer's progress handler treats it as nothing to report.
            return hasMedia() && state != PlayerState.Preparing && state != PlayerState.Idle ? media.getDuration() : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public int getCurrentPosition() {
        return getProgress();
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void cancelTimers() {
        handler.removeCallbacks(progressTask);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        cancelTimers();
        // The last position goes out before the state, so listeners see the end reached.
        int duration = getDuration();
        for (ProgressCallback callback : progressListeners)
            callback.onPlaybackProgress(duration);
        setState(PlayerState.Completed);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true tells MediaPlayer the error is handled, so it does not also call
        // onCompletion.
        fail(new Exception("media error " + what + "/" + extra));
        return true;
    }

    /**
     * While playing, a stall of the media (buffering) holds the start in progress until it plays
     * on.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Progress ticks stop during the stall, so no position is reported while buffering. A
        // buffering end in any other state is ignored.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && state == PlayerState.Playing) {
            cancelTimers();
            setState(PlayerState.Start_in_progress);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && state == PlayerState.Start_in_progress) {
            setState(PlayerState.Playing);
            handler.post(progressTask);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void fail(Exception error) {
        IAlog.debug("%s playback failed: %s", IAlog.tagOf(this), error);
        // Listeners get onError before the Error state, so error tracking runs before any state
        // handling.
        cancelTimers();
        for (StateCallback callback : listeners)
            callback.onError(error);
        setState(PlayerState.Error);
    }

    public void setState(PlayerState newState) {
        // Keeps state and the inherited playerState equal, so code holding only the PlaybackState
        // reads the same value.
        state = playerState = newState;
        for (StateCallback callback : listeners)
            callback.onPlayerStateChanged(newState);
    }

    /**
     * Marks the model released rather than clearing media, so hasMedia turns false and later calls
     * skip the player. The state field is left unchanged.
     */
    public void release() {
        cancelTimers();
        if (media != null)
            media.release();
        released = true;
        if (surface != null)
            surface.release();
    }
}
