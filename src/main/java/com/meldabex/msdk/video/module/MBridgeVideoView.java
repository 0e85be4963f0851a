/*
 * The view stacks four children in a fixed order (the VideoView, a black cover, a horizontal
 * progress bar at the bottom and a centered alert text), so each later child draws over the video.
 * Scripts call the JsVideoModule methods to play, pause, seek, mute and place the video, while
 * videoOperate and the VideoView's completion and error listeners write the single state field
 * that getState reports. The MediaPlayer only exists after preparation, so mute set earlier is
 * remembered in muted and applied in the prepared callback. The border values passed to
 * showVideoLocation are stored and only handed back through the getBorderView getters.
 */
package com.meldabex.msdk.video.module;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.meldabex.msdk.video.signal.JsVideoModule;

import org.json.JSONObject;

/**
 * The native video player of a reward or interstitial ad: a VideoView with a cover, a progress
 * bar and an alert line, driven by the page's scripts (JsVideoModule) and by the event handlers.
 */
public class MBridgeVideoView extends FrameLayout implements JsVideoModule {

    /**
     * IDLE holds before any playback and after a stop; videoOperate sets PLAYING and PAUSED, and
     * the VideoView listeners set COMPLETED and ERROR.
     */
    public enum VideoViewState {
        IDLE, PLAYING, PAUSED, COMPLETED, ERROR
    }

    private final VideoView videoView;
    private final View cover;
    private final ProgressBar progressBar;
    private final TextView alertView;
    /**
     * Null until the VideoView is prepared; applyVolume skips any change while it is null.
     */
    private MediaPlayer player;
    private VideoViewState state = VideoViewState.IDLE;
    /**
     * Kept so that the prepared callback can apply a mute that scripts set before the player
     * existed.
     */
    private boolean muted;
    private boolean miniEndCardState;
    /**
     * True between alertWebViewShowed and dismissAllAlert; isH5Canvas reports it.
     */
    private boolean alertWebViewShown;
    private boolean scaleFitXY;
    private int borderTop;
    private int borderLeft;
    private int borderWidth;
    private int borderHeight;
    private int borderRadius;
    private int closeType;
    private int closeValue;
    private int closeButtonState;

    public MBridgeVideoView(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        cover = new View(context);
        cover.setBackgroundColor(Color.BLACK);
        cover.setVisibility(GONE);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The horizontal style attribute makes a bar that can show progress, not a spinner.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        alertView = new TextView(context);
        alertView.setTextColor(Color.WHITE);
        // ARGB black with alpha 0xCC, so the video still shows dimly behind the alert.
        alertView.setBackgroundColor(0xCC000000);
        alertView.setVisibility(GONE);
        addView(alertView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The prepared player is kept so that later volume changes can reach it. If unmuted, it
        // starts at full volume 1, not at the last soundValue.
        videoView.setOnPreparedListener(mp -> {
            player = mp;
            applyVolume(muted ? 0 : 1f);
        });
        videoView.setOnCompletionListener(mp -> state = VideoViewState.COMPLETED);
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // and does not call the completion listener.
        videoView.setOnErrorListener((mp, what, extra) -> {
            state = VideoViewState.ERROR;
            return true;
        });
    }

    public void setVideoUri(Uri uri) {
        videoView.setVideoURI(uri);
    }

    public VideoViewState getState() {
        return state;
    }

    private void applyVolume(float volume) {
        if (player != null) {
            // A player kept after stopPlayback has been released, and setVolume then throws; the
            // volume change is dropped and state is left as it was.
            try {
                player.setVolume(volume, volume);
            } catch (IllegalStateException ignored) {
                // the player is released
            }
        }
    }

    @Override
    public void alertWebViewShowed() {
        // The native alert line is hidden once the page shows its own alert, so only one alert is
        // visible.
        alertWebViewShown = true;
        alertView.setVisibility(GONE);
    }

    @Override
    public void setScaleFitXY(int fitXY) {
        // Only 1 turns fitting on; 0 or any other value turns it off.
        scaleFitXY = fitXY == 1;
    }

    @Override
    public void dismissAllAlert() {
        alertWebViewShown = false;
        alertView.setVisibility(GONE);
    }

    @Override
    public void progressBarOperate(int status) {
        // Only status 1 shows the bar; any other value hides it.
        progressBar.setVisibility(status == 1 ? VISIBLE : GONE);
    }

    @Override
    public void progressOperate(int currentTime, int maxTime) {
        // Times are in seconds. For example, (12, 30) seeks to 12000 ms and the bar shows 12 of
        // 30. A non-positive maxTime or a currentTime outside 0..maxTime is ignored completely.
        if (maxTime > 0 && currentTime >= 0 && currentTime <= maxTime) {
            videoView.seekTo(currentTime * 1000);
            progressBar.setMax(maxTime);
            progressBar.setProgress(currentTime);
        }
    }

    @Override
    public void setMiniEndCardState(boolean status) {
        miniEndCardState = status;
    }

    public boolean isMiniEndCardState() {
        return miniEndCardState;
    }

    @Override
    public void setVisible(int status) {
        // Only 1 shows the player; any other value uses GONE, so the player takes no layout space.
        setVisibility(status == 1 ? VISIBLE : GONE);
    }

    @Override
    public void setCover(boolean status) {
        cover.setVisibility(status ? VISIBLE : GONE);
    }

    @Override
    public void showAlertView() {
        // Playback is paused first, so state becomes PAUSED while the alert is up.
        videoOperate(2);
        alertView.setVisibility(VISIBLE);
    }

    @Override
    public void hideAlertView(int diff) {
        alertView.setVisibility(GONE);
        // Only diff 1 resumes playback and sets PLAYING; any other value leaves the video paused.
        if (diff == 1) {
            videoOperate(1);
        }
    }

    @Override
    public void showIVRewardAlertView(String content) {
        // The text is set before the alert opens, so it opens with the new content.
        alertView.setText(content);
        showAlertView();
    }

    @Override
    public void showVideoLocation(int top, int left, int width, int height, int radius, int borderTop,
                                  int borderLeft, int borderWidth, int borderHeight) {
        // A non-positive width or height fills the parent. For example, (0, 400) gives full width
        // and a height of 400 px, offset by the top and left margins. The radius and border values
        // are only stored, not applied to this layout.
        LayoutParams params = new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT,
                height > 0 ? height : LayoutParams.MATCH_PARENT);
        params.topMargin = top;
        params.leftMargin = left;
        videoView.setLayoutParams(params);
        this.borderRadius = radius;
        this.borderTop = borderTop;
        this.borderLeft = borderLeft;
        this.borderWidth = borderWidth;
        this.borderHeight = borderHeight;
    }

    /**
     * The position as JSON: the current second, the length in seconds and their ratio.
     */
    @Override
    public String getCurrentProgress() {
        JSONObject progress = new JSONObject();
        try {
            // Positions in milliseconds are truncated to whole seconds: 12500 of 30000 gives
            // current 12, duration 30 and progress 0.4. An unknown duration of -1 divides to 0,
            // and progress then falls back to 0 instead of dividing by zero.
            int current = videoView.getCurrentPosition() / 1000;
            int duration = videoView.getDuration() / 1000;
            progress.put("current", current);
            progress.put("duration", duration);
            progress.put("progress", duration > 0 ? (double) current / duration : 0);
        } catch (Exception ignored) {
            // an unprepared player has no position
        }
        // After an exception the JSON holds only the keys put before it failed, possibly none.
        return progress.toString();
    }

    @Override
    public void soundOperate(int mute, int soundValue) {
        // Passes a null extra; the three-argument form never reads extra.
        soundOperate(mute, soundValue, null);
    }

    @Override
    public void soundOperate(int mute, int soundValue, String extra) {
        muted = mute == 1;
        // Mute 1 silences the player, and any other mute value counts as unmuted. soundValue is
        // clamped to 0..100 and then scaled, so 150 gives 1.0 and 40 gives 0.4.
        applyVolume(muted ? 0 : Math.max(0, Math.min(100, soundValue)) / 100f);
    }

    /**
     * 1 plays (or resumes), 2 pauses, anything else stops.
     */
    @Override
    public void videoOperate(int operate) {
        if (operate == 1) {
            videoView.start();
            state = VideoViewState.PLAYING;
        } else if (operate == 2) {
            videoView.pause();
            state = VideoViewState.PAUSED;
        } else {
            // stopPlayback releases the player, but the player field keeps the old instance, which
            // is why applyVolume catches IllegalStateException.
            videoView.stopPlayback();
            state = VideoViewState.IDLE;
        }
    }

    @Override
    public void closeVideoOperate(int type, int value) {
        this.closeType = type;
        this.closeValue = value;
        // Type 1 stops playback through the final branch of videoOperate; any other type only
        // records type and value.
        if (type == 1) {
            videoOperate(3);
        }
    }

    @Override
    public int getBorderViewTop() {
        return borderTop;
    }

    @Override
    public int getBorderViewLeft() {
        return borderLeft;
    }

    @Override
    public int getBorderViewWidth() {
        return borderWidth;
    }

    @Override
    public int getBorderViewHeight() {
        return borderHeight;
    }

    @Override
    public int getBorderViewRadius() {
        return borderRadius;
    }

    @Override
    public boolean isH5Canvas() {
        // Reports whether the page's alert is shown, meaning the alertWebViewShown flag.
        return alertWebViewShown;
    }

    @Override
    public void notifyCloseBtn(int state) {
        closeButtonState = state;
    }
}
