/*
 * Plays the video at videoPath full screen and turns player events into two Listener calls.
 * onPrepared reports ready and then starts playback. Completion, a player error (logged through
 * eventLogger when one is set) and the back key all report the end through ended. Without a
 * listener these reports are dropped, though playback still starts on prepare.
 */
package com.ads.media;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * The full-screen player: plays videoPath and is its own player listener. Its listener hears when
 * playback is ready and when it ended (completed, failed, or closed with back).
 */
public final class FullscreenVideoView extends VideoView implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    public final AdEventListener eventLogger;
    public String videoPath;
    public PlaybackControls mediaController;
    public ViewGroup viewContainer;
    public Listener listener;

    public FullscreenVideoView(Activity activity, AdEventListener eventLogger) {
        super(activity);
        this.eventLogger = eventLogger;
        // Focusable in touch mode so the view can hold focus and receive key events while it
        // plays.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setPlaybackData(String url) {
        this.videoPath = url;
    }

    public void setViewContainer(ViewGroup container) {
        this.viewContainer = container;
    }

    public ViewGroup getViewContainer() {
        return viewContainer;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Back ends the video. */
    public void onBackPressed() {
        // The player stops before the end is reported, so nothing keeps playing afterwards.
        stopPlayback();
        ended();
    }

    private void ended() {
        if (listener != null) {
            listener.onPlaybackEnded(this);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (listener != null) {
            listener.onPlaybackReady(this);
        }
        start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ended();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (eventLogger != null) {
            eventLogger.logError("FullscreenVideoView", "playback error " + what + "/" + extra);
        }
        ended();
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion,
        // and the end is reported only once.
        return true;
    }

    public interface Listener {
        void onPlaybackReady(FullscreenVideoView view);

        void onPlaybackEnded(FullscreenVideoView view);
    }

    /** The player's controls. */
    public static final class PlaybackControls extends MediaController {
        public PlaybackControls(Context context) {
            super(context);
        }
    }
}
