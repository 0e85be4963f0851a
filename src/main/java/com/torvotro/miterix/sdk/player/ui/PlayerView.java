/*
 * Builds the whole video-ad view tree in code, stacking layers by the order they are added:
 * texture host, last frame, texture overlay, buffering spinner, the overlay with its controls, the
 * end card and, on top, the companion host. Each tappable child is wired through clickCode, so a
 * tap reaches the PlayerUiCallbacks listener as a number plus the touch point. The controller
 * drives the view through setters for skip, mute, time, frame and buffering, and through UiEvent
 * objects for the end card and companion. Attachment, background state and layout changes feed
 * refresh, which reports visibility and on-screen share to the listener.
 */
package com.torvotro.miterix.sdk.player.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.miterix.sdk.config.AdConfig2;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.util.FloatPoint;
import com.torvotro.miterix.sdk.R;
import com.torvotro.miterix.sdk.config.global.features.SkipFeature;

/**
 * The view of a video ad: the texture host the video plays in, the still frame over it, the
 * overlay with skip, mute, call-to-action, remaining time and progress, and the end card or
 * companion shown after the video. Its buttons reach the controller as click codes.
 */
public class PlayerView extends FrameLayout {
    /**
     * Handed as the duration to onHideAnimationStep by dismissOverlays.
     */
    public static final long HIDE_BUDGET_MS = 500;

    /**
     * May be null; every callback in this class checks it first.
     */
    public PlayerUiCallbacks listener;
    public GlobalConfig globalConfig;
    public AdConfig2 unitConfig;
    public String ctaText;
    /**
     * FriendlyAdHolder reads these two in onMeasure to keep the video's aspect ratio. While either
     * is zero the texture fills all its space.
     */
    public int videoWidth;
    public int videoHeight;
    public boolean fullscreen;
    public boolean locked;
    public boolean clicked;
    /**
     * Set on attach and cleared on detach; refresh and getVisibleFraction treat a detached view as
     * not seen.
     */
    public boolean attached;
    /**
     * Only read here, in refresh: while true the view is reported as not visible even if it is on
     * screen.
     */
    public boolean inBackground;
    public boolean animationSkipped;
    /**
     * Set by both apply methods when they show something. Neither hiding nor resetOverlays clears
     * it, so it means shown at least once.
     */
    public boolean endCardShown;
    public LifecycleCallbacks lifecycleCallbacks;

    /**
     * Bottom layer; the controller puts the video surface in it through getTextureHost, and taps
     * on it send code 7.
     */
    public final FrameLayout textureHost;
    public final ImageView lastFrameView;
    public final View textureOverlay;
    public final ProgressBar bufferingView;
    /**
     * Faded out by hideAnimator; AnimationEndListener then sets it GONE and puts its alpha back to
     * 1.
     */
    public final FrameLayout overlayGroup;
    public final LinearLayout controlsContainer;
    public final TextView skipButton;
    public final ImageView muteButton;
    public final Button ctaButton;
    public final TextView remainingTimeView;
    public final ProgressBar progressBar;
    public final ImageView tapIcon;
    public final FrameLayout endCardView;
    public final Button endCardCtaButton;
    public final TextView appInfoButton;
    public final FrameLayout companionHost;
    /**
     * AnimationEndListener sets this to null, after which dismissOverlays no longer forwards
     * anything.
     */
    public Animator hideAnimator;
    /** The end card button's pulse, paused while the view is hidden. */
    public Animator endCardPlayer;
    /**
     * ProgressTick keeps running only while this field still points to it, so replacing or
     * clearing it stops a running tick.
     */
    public Runnable progressRunnable;
    /**
     * Stepped by 200 every 200 ms by ProgressTick: from 0 to 1000 it sets 200, 400, 600 and 800,
     * and the fifth run lands on 1000 and stops.
     */
    public int progressTarget;
    public int progressValue;
    /**
     * endCardState is only stored when the card is shown; companionState is stored for hidden
     * states too.
     */
    public UiState endCardState;
    public UiState companionState;

    /**
     * Told when the activity showing the view pauses or resumes.
     */
    public interface LifecycleCallbacks {
        void onPause();

        void onResume();
    }

    public PlayerView(Context context, GlobalConfig globalConfig) {
        super(context);
        this.globalConfig = globalConfig;
        // The black shows as bars where FriendlyAdHolder shrinks the texture to keep the video's
        // ratio.
        setBackgroundColor(Color.BLACK);
        textureHost = new FrameLayout(context);
        addView(textureHost, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        lastFrameView = new ImageView(context);
        // FIT_CENTER keeps the still frame at the same ratio and place as the letterboxed video
        // under it.
        lastFrameView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        lastFrameView.setVisibility(GONE);
        addView(lastFrameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureOverlay = new View(context);
        textureOverlay.setVisibility(GONE);
        addView(textureOverlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bufferingView = new ProgressBar(context);
        bufferingView.setVisibility(GONE);
        addView(bufferingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // The overlay sits in a host of its own, which its hide animation hides first.
        FrameLayout overlayHost = new FrameLayout(context);
        addView(overlayHost, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayGroup = new FrameLayout(context);
        overlayHost.addView(overlayGroup, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        skipButton = new TextView(context);
        skipButton.setTextColor(Color.WHITE);
        skipButton.setVisibility(GONE);
        // Disabled until enableSkipButton, so even a visible skip button fires no click before
        // then.
        skipButton.setEnabled(false);
        overlayGroup.addView(skipButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        remainingTimeView = new TextView(context);
        remainingTimeView.setTextColor(Color.WHITE);
        overlayGroup.addView(remainingTimeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        tapIcon = new ImageView(context);
        tapIcon.setVisibility(GONE);
        overlayGroup.addView(tapIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        controlsContainer = new LinearLayout(context);
        controlsContainer.setGravity(Gravity.CENTER_VERTICAL);
        muteButton = new ImageView(context);
        muteButton.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        controlsContainer.addView(muteButton);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Zero width with weight 1 gives the progress bar all the width left between mute and the
        // call to action.
        controlsContainer.addView(progressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ctaButton = new Button(context);
        ctaButton.setText(R.string.ia_video_install_now_text);
        controlsContainer.addView(ctaButton);
        overlayGroup.addView(controlsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        endCardView = new FrameLayout(context);
        // Alpha 160 of 255 dims, rather than hides, the video or frame behind the card.
        endCardView.setBackgroundColor(Color.argb(160, 0, 0, 0));
        endCardView.setVisibility(GONE);
        endCardCtaButton = new Button(context);
        endCardView.addView(endCardCtaButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        appInfoButton = new TextView(context);
        appInfoButton.setTextColor(Color.WHITE);
        endCardView.addView(appInfoButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        addView(endCardView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        companionHost = new FrameLayout(context);
        companionHost.setBackgroundColor(Color.BLACK);
        companionHost.setVisibility(GONE);
        addView(companionHost, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Both call-to-action buttons send code 3, so the controller cannot tell the overlay's
        // from the end card's by code alone.
        clickCode(muteButton, 1);
        clickCode(ctaButton, 3);
        clickCode(companionHost, 4);
        clickCode(skipButton, 6);
        clickCode(textureHost, 7);
        clickCode(endCardCtaButton, 3);
        clickCode(appInfoButton, 10);
        // Fades the overlay from opaque to transparent over 300 ms; it is only built here, not
        // started.
        hideAnimator = ObjectAnimator.ofFloat(overlayGroup, View.ALPHA, 1f, 0f).setDuration(300);
    }

    /**
     * ACTION_UP comes before the click is performed, so the click handler finds this tap's point
     * in the view's tag. Returning false leaves the view's own touch handling in place, which is
     * what turns the touch into a click.
     */
    private void clickCode(View view, final int what) {
        view.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP)
                    v.setTag(new FloatPoint(event.getX(), event.getY()));
                return false;
            }
        });
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The point is in the view's own coordinates. A click that no touch preceded, such
                // as one from the keyboard, finds no FloatPoint and passes null; otherwise the
                // last tap's point is reused.
                Object point = v.getTag();
                if (listener != null)
                    listener.handleClick(what, point instanceof FloatPoint ? (FloatPoint) point : null);
            }
        });
    }

    public void setListener(PlayerUiCallbacks listener) {
        this.listener = listener;
    }

    public void setUnitConfig(AdConfig2 unitConfig) {
        this.unitConfig = unitConfig;
    }

    public ViewGroup getTextureHost() {
        return textureHost;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    /** The controls over the video, which measurement is told are no obstruction. */
    public View[] getTrackingFriendlyView() {
        return new View[]{skipButton, muteButton, ctaButton, remainingTimeView, progressBar, tapIcon};
    }

    /**
     * The still frame, the overlay on the texture and the spinner, kept apart from the controls
     * above.
     */
    public View[] getTrackingFriendlyViewObstructionPurposeOther() {
        return new View[]{lastFrameView, textureOverlay, bufferingView};
    }

    public void showBuffering(boolean show) {
        bufferingView.setVisibility(show ? VISIBLE : GONE);
    }

    public void showControls(boolean show) {
        // INVISIBLE rather than GONE keeps the controls' space, so the overlay's layout does not
        // move.
        controlsContainer.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setOverlayVisible(boolean visible) {
        overlayGroup.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setViewVisibility(View view, int visibility) {
        if (view != null)
            view.setVisibility(visibility);
    }

    public void setFrameVisible(boolean visible) {
        // With no bitmap set the frame stays hidden, whatever is asked.
        lastFrameView.setVisibility(visible && lastFrameView.getDrawable() != null ? VISIBLE : GONE);
    }

    public void setLastFrameVisible(boolean visible) {
        setFrameVisible(visible);
    }

    public void setLastFrameBitmap(Bitmap frame) {
        lastFrameView.setImageBitmap(frame);
    }

    public void setSkipButtonVisible(boolean visible) {
        skipButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void enableSkipButton() {
        skipButton.setEnabled(true);
        skipButton.setVisibility(VISIBLE);
    }

    public void setSkipText(String text) {
        skipButton.setText(text);
    }

    public void setRemainingTime(String seconds) {
        remainingTimeView.setText(seconds);
    }

    public void setMuteButtonState(boolean muted) {
        // Selected state and icon are set together, so styling and image agree.
        muteButton.setSelected(muted);
        muteButton.setImageResource(muted ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
    }

    /**
     * Takes whether the sound is on (the inverse of muted).
     */
    public void setMuted(boolean soundOn) {
        setMuteButtonState(!soundOn);
    }

    public void updateState(ViewStateCallback callback) {
        // The callback decides what to change; ViewStateCallback only sets the controls'
        // visibility.
        callback.apply(this);
    }

    /**
     * Shows (or hides) the default end card: the call to action with its label, scale pulse and
     * entrance, and the app-info label.
     */
    public void applyEndCardState(UiEvent event) {
        UiState state = event.state;
        // Hiding cancels the pulse but leaves endCardShown and endCardState as they were.
        if (!state.visible) {
            endCardView.setVisibility(GONE);
            if (endCardPlayer != null) {
                endCardPlayer.cancel();
                endCardPlayer = null;
            }
            return;
        }
        endCardState = state;
        endCardShown = true;
        endCardCtaButton.setAllCaps(state.allCaps);
        // A null label falls back to the same string resource the overlay's button starts with.
        if (state.ctaText != null)
            endCardCtaButton.setText(state.ctaText);
        else
            endCardCtaButton.setText(R.string.ia_video_install_now_text);
        endCardCtaButton.setEnabled(state.ctaEnabled);
        appInfoButton.setText(state.appInfoText);
        appInfoButton.setAllCaps(state.allCaps);
        endCardView.setVisibility(VISIBLE);
        // The overlay is hidden so its controls do not sit over the card.
        overlayGroup.setVisibility(GONE);
        // The reveal animates alpha and translation, the pulse animates scale, so both can run at
        // once.
        revealButton(state.buttonMode, state.buttonDelayMs);
        // Only scales above 1 pulse: with 1.1 the button grows by a tenth and back, each way
        // taking 800 ms, without end.
        if (state.scale > 1f) {
            ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(endCardCtaButton,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, state.scale), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, state.scale));
            pulse.setDuration(800);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            endCardPlayer = pulse;
            pulse.start();
        }
    }

    private void revealButton(SkipFeature.ButtonMode mode, int delayMs) {
        // NONE shows the button at once, undoing any transparency left by an earlier reveal.
        if (mode == SkipFeature.ButtonMode.NONE) {
            endCardCtaButton.setAlpha(1f);
            return;
        }
        if (mode == SkipFeature.ButtonMode.SLIDE_IN)
            endCardCtaButton.setTranslationY(getHeight() / 4f);
        else
            endCardCtaButton.setAlpha(0f);
        // delayMs is the animation's duration here; 0 brings the button in at once.
        endCardCtaButton.animate().alpha(1f).translationY(0f).setDuration(delayMs).start();
    }

    /**
     * Shows a companion (or a ready HTML end card) over the whole view.
     */
    public void applyCompanionState(UiEvent event) {
        UiState state = event.state;
        // Stored before the visibility check, so a hidden state is recorded as well.
        companionState = state;
        if (!state.visible) {
            companionHost.setVisibility(GONE);
            return;
        }
        endCardShown = true;
        View view = state.companionView;
        // A view can have only one parent, so it is taken from any other parent first; a view
        // already in the host is not added again.
        if (view != null && view.getParent() != companionHost) {
            if (view.getParent() instanceof ViewGroup)
                ((ViewGroup) view.getParent()).removeView(view);
            companionHost.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        if (view != null)
            view.setVisibility(VISIBLE);
        overlayGroup.setVisibility(GONE);
        companionHost.setVisibility(VISIBLE);
    }

    public boolean isEndCardVisible() {
        // Whether a card is on screen now, unlike isEndCardShown, which stays true once one has
        // been.
        return endCardView.getVisibility() == VISIBLE || companionHost.getVisibility() == VISIBLE;
    }

    public boolean isEndCardShown() {
        return endCardShown;
    }

    /**
     * Clears the end card and companion for a new start of the video.
     */
    public void resetOverlays() {
        // Clears both card layers and brings back the overlay, but keeps endCardShown set.
        endCardView.setVisibility(GONE);
        companionHost.setVisibility(GONE);
        overlayGroup.setVisibility(VISIBLE);
    }

    /**
     * A click hides the overlay, by its animation where there is time for it.
     */
    public void dismissOverlays() {
        // Once AnimationEndListener has cleared hideAnimator, further calls do nothing.
        if (hideAnimator != null && listener != null)
            listener.onHideAnimationStep(HIDE_BUDGET_MS);
    }

    /**
     * Tells the controller whether the view is to be seen now, and how much of it is on screen.
     */
    public void refresh() {
        if (listener == null)
            return;
        // All three must hold; isShown also needs every ancestor to be visible.
        listener.setVisible(attached && !inBackground && isShown());
        listener.onProgressUpdate(getVisibleFraction());
    }

    /**
     * Visible area over whole area: a 1080 by 600 view with 300 rows on screen gives 0.5.
     * Detached, hidden, unsized or fully clipped views give 0; the float product keeps large sizes
     * from overflowing int.
     */
    public float getVisibleFraction() {
        Rect rect = new Rect();
        if (!attached || !isShown() || getWidth() <= 0 || getHeight() <= 0 || !getLocalVisibleRect(rect))
            return 0f;
        return (float) rect.width() * rect.height() / ((float) getWidth() * getHeight());
    }

    public void refreshLayout() {
        // Makes FriendlyAdHolder measure again, which is needed after the video size changes.
        textureHost.requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set after super and cleared before super, so the flag is only true while the view is
        // attached.
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a change of bounds reports again; a layout pass with the same bounds does not.
        if (changed)
            refresh();
    }
}
