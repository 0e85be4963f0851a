package com.torvotro.miterix.sdk.player.controller;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.R;
import com.miterix.sdk.config.AdConfig2;
import com.miterix.sdk.config.AdUnitConfig;
import com.miterix.sdk.config.ClickTracker;
import com.miterix.sdk.config.ConfigValues;
import com.miterix.sdk.config.FormatConfig;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.config.RemoteConfig;
import com.torvotro.miterix.sdk.config.enums.Skip;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.config.global.features.EndCardFeature;
import com.torvotro.miterix.sdk.config.global.features.ExtraFeature;
import com.torvotro.miterix.sdk.config.global.features.Feature;
import com.torvotro.miterix.sdk.config.global.features.SkipFeature;
import com.torvotro.miterix.sdk.config.global.features.SkipTextFeature;
import com.torvotro.miterix.sdk.config.global.features.TextFeature;
import com.torvotro.miterix.sdk.external.MiterixAdManager;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.miterix.sdk.flow.AdContent;
import com.miterix.sdk.flow.AdFlow;
import com.torvotro.miterix.sdk.flow.vast.CompanionFlow;
import com.torvotro.miterix.sdk.flow.vast.EndCardFlow;
import com.torvotro.miterix.sdk.ignite.IgniteState;
import com.torvotro.miterix.sdk.measurement.AdMeasurement;
import com.torvotro.miterix.sdk.model.vast.AdType;
import com.torvotro.miterix.sdk.model.vast.CompanionAd;
import com.torvotro.miterix.sdk.model.vast.TextOverrides;
import com.torvotro.miterix.sdk.model.vast.VastAd;
import com.torvotro.miterix.sdk.model.vast.VastEventType;
import com.miterix.sdk.network.ActionLatencyType;
import com.miterix.sdk.network.EventRequest;
import com.torvotro.miterix.sdk.player.VastVideoPlayer;
import com.torvotro.miterix.sdk.player.VideoPlayer;
import com.torvotro.miterix.sdk.player.enums.PlayerState;
import com.torvotro.miterix.sdk.player.enums.VideoClickOrigin;
import com.torvotro.miterix.sdk.player.ui.AnimationEndListener;
import com.torvotro.miterix.sdk.player.ui.FriendlyAdHolder;
import com.torvotro.miterix.sdk.player.ui.PlayerUiCallbacks;
import com.torvotro.miterix.sdk.player.ui.PlayerView;
import com.torvotro.miterix.sdk.player.ui.ProgressTick;
import com.torvotro.miterix.sdk.player.ui.UiEvent;
import com.torvotro.miterix.sdk.player.ui.UiState;
import com.torvotro.miterix.sdk.response.AdResponse;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.BackgroundTask;
import com.miterix.sdk.util.BitmapBlur;
import com.miterix.sdk.util.ClickHandler;
import com.miterix.sdk.util.ClickSource;
import com.miterix.sdk.util.DisplayTypes;
import com.miterix.sdk.util.FloatPoint;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.TaskLauncher;
import com.miterix.sdk.util.ThreadUtils;
import com.miterix.sdk.web.CompanionWebView;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.FriendlyObstructionPurpose;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.media.InteractionType;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Connects one VideoPlayer to one PlayerView. It listens for playback state and progress, drives
 * the skip button, CTA and end card, and forwards events to the listener.
 */
public abstract class AbstractVideoController<ListenerT extends ControllerListener> implements VideoController<ListenerT>, PlaybackModel.StateCallback, PlaybackModel.ProgressCallback, PlayerUiCallbacks {

    /**
     * Seconds until skip is offered, set from getResumePosition in onPlayerReady. Zero means skip
     * is available.
     */
    public int skipSeconds = 0;
    public boolean skipped = false;

    /**
     * Starts below zero so the first progress tick always counts as a volume change, while the
     * lastVolume >= 0 test stops that first tick from unmuting a muted player. Stream volume is
     * never negative.
     */
    public float lastVolume = -0.1f;
    public boolean overlayHidden = false;
    public boolean frameCaptured = false;
    public Bitmap lastFrame = null;
    public Runnable delayedTask;

    public com.torvotro.miterix.sdk.player.ui.PlayerView playerView;
    public AdConfig2 unitConfig;
    public GlobalConfig globalConfig;

    public VideoPlayer player;
    public BackgroundTask<?, ?, ?> snapshotTask = null;
    public ListenerT listener;

    public boolean fullscreen;

    public boolean visible = false;
    public boolean countdownStarted = false;

    public String customSkipText;
    public boolean skipClicked = false;
    public boolean clickedEnd = false;
    /**
     * Guards onAdStarted. It is reset when the end card is shown.
     */
    public boolean completionSent;
    /**
     * Ensures completion handling runs once across the state callback and setVisible.
     */
    public boolean completeNotified = false;
    public com.torvotro.miterix.sdk.player.ui.FriendlyAdHolder friendlyAdView;
    public PlaybackModel.StateObserver stateListener;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public IgniteState unitType = IgniteState.NONE;
    public Skip skipConfig = null;
    public boolean skippable;
    /**
     * Set when a rewarded skip came before the reward threshold.
     */
    public boolean waitingForReward = false;

    public AbstractVideoController(VideoPlayer player, com.torvotro.miterix.sdk.player.ui.PlayerView view, AdConfig2 unitConfig, GlobalConfig globalConfig, boolean fullscreen, Skip skipConfig, String customSkipText, boolean skippable) {
        this.skipConfig = skipConfig;
        this.player = player;
        this.unitConfig = unitConfig;
        this.globalConfig = globalConfig;
        this.playerView = view;
        this.fullscreen = fullscreen;
        this.customSkipText = customSkipText;
        this.skippable = skippable;
        view.setListener(this);
        registerPlaybackListeners();
        new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return true;
            }
        });
    }

    public AbstractVideoController(VideoPlayer player, com.torvotro.miterix.sdk.player.ui.PlayerView view, AdConfig2 adConfig, GlobalConfig globalConfig, boolean fullscreen, String customSkipText, boolean skippable) {
        this(player, view, adConfig, globalConfig, fullscreen, null, customSkipText, skippable);
    }

    public static boolean isEndCardShown(AbstractVideoController controller) {
        return controller.getVastResponse() != null && controller.getVastResponse().shown;
    }

    public void refreshPlaybackUi() {
        playerView.showBuffering(false);
        playerView.showControls(false);
        UiState hiddenState = new UiState();
        hiddenState.visible = false;
        playerView.applyEndCardState(new UiEvent(hiddenState));
        cancelDelayedTask();
        // The do/while(false) lets each break leave the skip setup early and still reach the
        // onAdStarted notification below.
        do {
            if (player != null && isSkipAllowed() && !skipped) {
                int i = player.playback.getDuration();
                if (VideoPlayer.isSkipEligible(i, ((VastVideoPlayer) player).skipOffset, VideoPlayer.getSkipType(player))) {
                    // A spent delay shows and enables the skip button at once.
                    if (skipSeconds <= 0) {
                        playerView.setSkipButtonVisible(true);
                        enableSkip();
                        break;
                    }
                    if (player != null && player.playback != null) {
                        // The delay is compared in whole seconds, so 15500 ms gives 15, and a
                        // delay of 15 hides the button.
                        int duration = player.playback.getDuration() / 1000;
                        if (skipSeconds >= duration) {
                            playerView.setSkipButtonVisible(false);
                            break;
                        }
                    }
                    // The starting countdown text is written once. onPlaybackProgress updates it
                    // afterwards.
                    if (!countdownStarted) {
                        playerView.setSkipButtonVisible(true);
                        updateSkipText(skipSeconds);
                        countdownStarted = true;
                    }
                }
            }
        } while (false);

        // onAdStarted fires once until performSkip or onCompletion clears completionSent.
        if (listener != null && !completionSent) {
            completionSent = true;
            listener.onAdStarted();
        }

        // Clearing this forces the next captureFrame to read a fresh frame.
        frameCaptured = false;
        clickedEnd = false;
    }

    public abstract boolean isSkipAllowed();

    public void updateCtaText() {
        Feature skipFeature = null;
        if (globalConfig != null)
            skipFeature = globalConfig.getFeature(SkipFeature.class);
        boolean ctaFlag = true;
        if (skipFeature != null)
            ctaFlag = skipFeature.getBoolean(decrypt_string.decrypt(new int[]{10642, 225, 250, 253, 229, 205, 241, 230, 243}), true);
        if (listener != null)
            unitType = listener.getIgniteState();
        // The CTA shows when the feature flag (default true) is on or any ignite state applies.
        // Otherwise it becomes INVISIBLE and keeps its layout space.
        boolean showButton = ctaFlag || unitType != IgniteState.NONE;
        if (playerView.ctaButton != null) {
            boolean caps = showButton && playerView.globalConfig != null && playerView.globalConfig.getFeature(SkipFeature.class) != null && playerView.globalConfig.getFeature(SkipFeature.class).useAllCaps();
            playerView.ctaButton.setAllCaps(caps);

            // Custom text overrides
            TextFeature textFeature = null;
            String downloadText = null;

            if (playerView.globalConfig != null)
                textFeature = playerView.globalConfig.getFeature(TextFeature.class);
            if (textFeature != null) {
                textFeature.resolve(IAConfigManager.INSTANCE.appConfig);
                TextOverrides texts = textFeature.texts;
                if (texts != null && texts.enabled) {
                    downloadText = texts.ctaText;
                }
            }

            // Instant install text when it is enabled and supported by the unit
            boolean shouldSetInstallText = IAConfigManager.INSTANCE.instantInstall.isEnabled() && unitType.supportsInstantInstall();

            if (shouldSetInstallText) {
                playerView.ctaButton.setText(R.string.ia_video_instant_install_text);
            } else {
                if (!TextUtils.isEmpty(downloadText)) {
                    playerView.ctaButton.setText(downloadText);
                } else
                    playerView.ctaButton.setText(R.string.ia_video_install_now_text);
            }

            if (!TextUtils.isEmpty(playerView.ctaText))
                playerView.ctaButton.setText(playerView.ctaText);

            // Hide the Download button if we don't want to show it
            playerView.ctaButton.setVisibility(showButton ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void showEndCard() {
        if (player != null) {
            PlaybackModel playback = player.playback;
            // && binds tighter than ||, so clickedEnd alone reports completion to measurement even
            // when playback is null.
            if (playback != null && playback.state.equals(PlayerState.Completed) || clickedEnd) {
                AdMeasurement measurement = player.measurement;
                if (measurement != null)
                    measurement.complete();
            }
        }
        IAConfigManager manager = IAConfigManager.INSTANCE;
        ConfigValues local = manager.configs.remote.getSection(decrypt_string.decrypt(new int[]{39776, 5, 14, 4, 3, 1, 18, 4}));
        boolean remoteFlag = local.getBoolean(decrypt_string.decrypt(new int[]{13816, 156, 139, 151, 139}), false);

        boolean completion = player != null && player.playback != null && player.playback.state.equals(PlayerState.Completed);

        // The screen shows the end card when playback completed, when the user skipped or chose to
        // end and the remote flag (default false) is off, or when the skip button was clicked.
        boolean shouldShow = completion || (clickedEnd && !remoteFlag) || skipClicked;

        if (shouldShow) {
            View view = player != null ? player.getView() : null;

            playerView.resetOverlays();
            SkipFeature skipFeature = globalConfig != null ? globalConfig.getFeature(SkipFeature.class) : null;

            if (view != null) {
                if (view instanceof CompanionWebView) {
                    AdFlow flow;
                    WebCompanion w = player != null && (flow = ((VastVideoPlayer) player).adFlow) != null ? flow.webCompanion : null;
                    if (w != null) {
                        WebViewListener webListener = new WebViewListener(this);
                        if (w.webView != null)
                            w.webView.setListener(webListener);

                        if (w.webView != null) {
                            DisplayTypes.apply(w.displayType);
                            w.webView.showContent();
                        }

                        if (w.webView != null) {
                            w.webView.setInteractive(true);
                        }
                    }

                    // A ready web companion renders itself, so none of the native companion state
                    // below is applied.
                    if (w != null && w.webView != null && w.webView.isReady())
                        return;
                }

                hidePlaybackControls();
                playerView.setFrameVisible(false);

                if (playerView.controlsContainer != null)
                    playerView.controlsContainer.setVisibility(View.INVISIBLE);

                playerView.showControls(false);

                CompanionAd companion = player != null ? player.getCompanionAd() : null;
                UiState state = new UiState();
                state.visible = true;
                state.companionView = view;
                state.companionType = companion != null ? companion.type : null;
                state.allCaps = skipFeature != null && skipFeature.useAllCaps();
                SkipFeature.ButtonMode mode = getSkipButtonMode(skipFeature);
                int delay = getDelayMs(skipFeature);

                state.buttonMode = mode;
                state.buttonDelayMs = delay;

                boolean showCountdown = false;
                // The countdown is only shown when config enables it and no ready FMP end card
                // exists, since that card carries its own countdown.
                if (isSkipAllowedByConfig(skipFeature)) {
                    EndCardFlow vast = getVastResponse();
                    if (!(vast != null && vast.ready && vast.view != null))
                        showCountdown = true;
                }

                int i = getCountdownSeconds(skipFeature);

                if (showCountdown) {
                    state.countdownSeconds = i;
                }

                UiEvent event = new UiEvent(state);
                playerView.applyCompanionState(event);

                onCreativeDisplayed(AdType.Other, 1);

                view.requestFocus();

            } else {
                // A non-skippable unit with a listener asks to be dismissed instead of showing an
                // end card. Without a listener it falls through to the end card.
                if (!skippable) {
                    if (listener != null) {
                        listener.onDismissRequested();
                        return;
                    }
                }

                // With the ad view attached, a blurred frame is captured asynchronously. Otherwise
                // the player's stored frame is shown straight away, and nothing is shown if that
                // frame is null.
                if (friendlyAdView != null)
                    captureFrame(true, new PlayerFrameCallback(this));
                else {
                    Bitmap frame = player != null ? player.frame : null;
                    showLastFrame(playerView, frame, false, false);
                }

                EndCardFlow localVast = getVastResponse();
                boolean showVast = localVast != null && localVast.ready && localVast.view != null;

                if (showVast) {
                    // A flow that is ready with a view must also carry a webCompanion, because it
                    // is dereferenced without a check.
                    WebCompanion webCompanion = localVast.webCompanion;
                    final WebViewListener listener2 = new WebViewListener(this);
                    if (webCompanion.webView != null)
                        webCompanion.webView.setListener(listener2);

                    playerView.setFrameVisible(true);

                    UiState state = new UiState();
                    state.visible = true;
                    state.companionView = localVast.view;
                    AdType type = state.companionType = AdType.FMP_End_Card;

                    boolean countdownEnabled = isSkipAllowedByConfig(skipFeature);
                    int i = getCountdownSeconds(skipFeature);
                    if (countdownEnabled) {
                        state.countdownSeconds = i;
                    }

                    UiEvent event = new UiEvent(state);
                    playerView.applyCompanionState(event);

                    onCreativeDisplayed(type, 1);
                } else {
                    playerView.setFrameVisible(true);
                    playerView.showControls(false);

                    UiState state = new UiState();
                    state.visible = skippable;
                    state.allCaps = skipFeature != null && skipFeature.useAllCaps();
                    String customSkip = customSkipText;
                    if (customSkip == null && this.globalConfig != null) {
                        TextFeature textFeature = this.globalConfig.getFeature(TextFeature.class);
                        textFeature.resolve(manager.appConfig);
                        TextOverrides texts = textFeature.texts;
                        if (texts != null && texts.enabled) {
                            customSkip = texts.ctaText;
                        }
                    }

                    state.ctaText = customSkip;

                    boolean countdownEnabled = isSkipAllowedByConfig(skipFeature);
                    int i = getCountdownSeconds(skipFeature);

                    if (countdownEnabled) {
                        state.countdownSeconds = i;
                    }

                    SkipFeature.ButtonMode mode = getSkipButtonMode(skipFeature);
                    int delay = getDelayMs(skipFeature);

                    state.buttonMode = mode;
                    state.buttonDelayMs = delay;

                    Feature endCardFeature = null;
                    if (this.globalConfig != null)
                        endCardFeature = this.globalConfig.getFeature(EndCardFeature.class);
                    if (endCardFeature != null) {
                        state.endCardOption = endCardFeature.getBoolean(decrypt_string.decrypt(new int[]{52382, 237, 246, 241, 235, 242, 250, 193, 237, 246, 241, 233, 193, 246, 255, 240, 250}), false);

                        Double value = endCardFeature.getDouble(decrypt_string.decrypt(new int[]{25158, 53, 37, 39, 42, 35, 25, 51, 54, 25, 50, 41}));
                        // The scale defaults to 1.3 and must lie within 1.1 to 1.7 inclusive. For
                        // example 2.0 becomes 1.3 and 1.5 is kept.
                        float scale = value != null ? value.floatValue() : 1.3f;
                        if (scale > 1.7f || scale < 1.1f)
                            scale = 1.3f;
                        state.scale = scale;
                    }

                    state.ctaEnabled = player != null && player.canShowEndCard(globalConfig, unitType);

                    SkipTextFeature appInfoFeature = null;
                    if (this.globalConfig != null)
                        appInfoFeature = this.globalConfig.getFeature(SkipTextFeature.class);
                    state.appInfoText = appInfoFeature != null ? appInfoFeature.getText() : playerView.getContext().getString(R.string.ia_video_app_info_text);

                    if (listener != null)
                        state.igniteState = listener.getIgniteState();

                    UiEvent event = new UiEvent(state);
                    playerView.applyEndCardState(event);
                    onCreativeDisplayed(AdType.Default_End_Card, 1);
                }
            }
        } else if (clickedEnd && remoteFlag) {
            playerView.setFrameVisible(false);
            playerView.showControls(false);
        } else {
            playerView.showControls(true);
        }
    }

    public void updateMuteButton() {
        if (playerView.muteButton != null)
            playerView.setMuteButtonState(isMuted());
    }

    /**
     * Defaults to 500 ms. A configured value is kept only within 500 to 3000 inclusive, so 4000
     * and 100 both become 500.
     */
    public final int getDelayMs(SkipFeature skipFeature) {
        int i = 500;
        if (skipFeature != null) {
            String string_key = decrypt_string.decrypt(new int[]{49440, 69, 78, 68, 67, 65, 82, 68, 127, 65, 78, 73, 77, 65, 84, 73, 79, 78, 127, 68, 85, 82, 65, 84, 73, 79, 78});
            Integer integer = skipFeature.getInteger(string_key);
            Integer defaultDelay = 500;
            i = (integer != null) ? integer : defaultDelay;
            int highest = 3000;
            int lowest = 500;
            if (!(i >= lowest && i <= highest)) {
                // if it's not in range
                i = defaultDelay;
            }
        }
        return i;
    }

    @Override
    public void onPlaybackProgress(int positionMs) {
        if (player == null || player.playback == null)
            return;

        float volume = getVolume();
        if (player != null && player.playback != null && player.playback.isPlaying()) {
            // System volume is followed only while playing. A rise from zero unmutes a muted
            // player and a drop to zero mutes it. The first tick is excluded by the negative start
            // value.
            if (volume != lastVolume) {
                if (volume > 0 && lastVolume >= 0 && isMuted())
                    unmuteVideo(true);
                else if (volume == 0 && !isMuted())
                    muteVideo(true);
            }
            updateMuteButton();
        }

        lastVolume = volume;

        // Seconds are truncated, so 30500 ms duration at 12900 ms gives 30 - 12 = 18 s remaining.
        // The value is clamped to 0 when negative or when stopped at the very end.
        int duration = player.playback.getDuration();
        int position = player.playback.getCurrentPosition();
        int durationSeconds = duration / 1000;
        int positionSeconds = position / 1000;
        int remaining = durationSeconds - positionSeconds;

        if (remaining < 0 || !player.playback.isPlaying() && position == duration)
            remaining = 0;

        // Without a timer view or progress bar, the skip handling and listener.onProgress below
        // are also skipped.
        if (playerView.remainingTimeView == null && playerView.progressBar == null)
            return;
        playerView.setRemainingTime(Integer.toString(remaining));
        int possibleDelay;
        // A skip delay at or beyond the whole-second duration hides the skip button and turns its
        // label into a remaining-time counter.
        if (skipSeconds < durationSeconds) {
            if (isSkipAllowed()) {
                boolean eligible = VideoPlayer.isSkipEligible(player.playback.getDuration(), ((VastVideoPlayer) player).skipOffset, VideoPlayer.getSkipType(player));
                if (eligible && !skipped) {
                    if (positionSeconds < skipSeconds) {
                        possibleDelay = skipSeconds - positionSeconds;
                        updateSkipText(possibleDelay);
                    } else {
                        // Once the position reaches the delay, skipSeconds is zeroed so canSkip
                        // and refreshPlaybackUi treat skip as available.
                        skipSeconds = 0;
                        enableSkip();
                    }
                    playerView.setSkipButtonVisible(true);
                } else {
                    playerView.setSkipButtonVisible(false);
                }
            } else {
                playerView.setSkipButtonVisible(false);
            }
        } else {
            playerView.setSkipButtonVisible(false);
            updateSkipText(remaining);
        }
        if (player.playback.state != PlayerState.Paused) {
            PlayerView view = playerView;
            if (view.progressBar != null) {
                // Any pending tick is removed first, so only one ProgressTick runs at a time.
                Runnable runnable = view.progressRunnable;
                if (runnable != null) {
                    view.removeCallbacks(runnable);
                    view.progressRunnable = null;
                }

                // The bar works in milliseconds built from whole seconds. With 30 s and 18 s
                // remaining, max is 30000, progress 12000, target 13000 and step 12200. The bar
                // jumps to the target if it is already past step, and otherwise sets step and
                // ticks again in 200 ms.
                int max = durationSeconds * 1000;
                view.progressBar.setMax(max);

                int progress = max - remaining * 1000;
                int target = progress + 1000;
                view.progressTarget = target;
                int step = progress + 200;

                if (target > 0 && target <= max) {
                    int current = view.progressValue;
                    if (step < current && current > 0) {
                        view.progressBar.setProgress(target);
                    } else {
                        view.progressValue = step;
                        view.progressBar.setProgress(step);
                        view.postDelayed(view.progressRunnable = new ProgressTick(view), 200L);
                    }
                }
            }

            // A rewarded unit enables skip once both the duration and the position strictly exceed
            // the remote delay, whatever skipSeconds says. With a delay of 30, skip is not yet
            // enabled at exactly 30 s.
            possibleDelay = getSkipDelaySeconds();
            if (durationSeconds > possibleDelay && positionSeconds > possibleDelay) {
                if (this.unitConfig != null) {
                    FormatConfig format = ((AdUnitConfig) this.unitConfig).formatConfig;
                    if (format != null && format.unitDisplayType == UnitDisplayType.REWARDED) {
                        enableSkip();
                        playerView.setSkipButtonVisible(true);
                    }
                }
            }
        }

        if (listener != null)
            listener.onProgress(duration, position);
    }

    /**
     * A new bitmap is made only when none exists or the size changed, and only for positive sizes.
     * Until the background task finishes, lastFrame stays null and captureFrame returns nothing.
     */
    public final void createLastFrame(int width, int height) {
        if ((lastFrame == null || lastFrame.getWidth() != width || lastFrame.getHeight() != height)) {
            if (height > 0 && width > 0) {
                if (snapshotTask != null)
                    snapshotTask.cancel();

                lastFrame = null;
                BackgroundTask<Integer, Void, Bitmap> createFrameSnapshotTask = new BackgroundTask<Integer, Void, Bitmap>() {
                    @Override
                    public Bitmap doInBackground(Integer... params) {
                        int width = params[0];
                        int height = params[1];
                        Application context = AndroidUtils.application;
                        Bitmap frame = null;
                        if (context != null && context.getResources() != null && context.getResources().getDisplayMetrics() != null) {
                            DisplayMetrics dm = context.getResources().getDisplayMetrics();
                            try {
                                // ARGB_8888 uses 4 bytes per pixel, so 1920x1080 takes about 8.3
                                // MB. An allocation failure is swallowed and leaves lastFrame
                                // null.
                                frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                if (frame != null)
                                    frame.setDensity(dm.densityDpi);
                            } catch (Throwable e) {
                            }
                        }

                        return frame;
                    }

                    @Override
                    public void onPostExecute(Bitmap bitmap) {
                        // Clearing snapshotTask marks that no snapshot is pending.
                        lastFrame = bitmap;
                        if (snapshotTask != null) {
                            snapshotTask.cancel();
                            snapshotTask = null;
                        }
                    }
                };
                snapshotTask = createFrameSnapshotTask;
                createFrameSnapshotTask.getHandler().post(new TaskLauncher(createFrameSnapshotTask, new Integer[]{width, height}));
            }
        }
    }

    /**
     * Click codes: 1 toggles mute, 2 starts, 3 is the CTA, 4 is a companion tap, 5 closes, 6
     * skips, 7 is a video tap, 8 is a companion click-through, 9 closes unless locked, and 10 is
     * app info. Other codes are ignored.
     */
    public void handleClick(int what, FloatPoint point) {
        Object[] os = new Object[]{what};
        IAlog.debug(decrypt_string.decrypt(new int[]{56918, 57, 56, 21, 58, 63, 53, 61, 51, 50, 118, 53, 55, 58, 58, 51, 50, 118, 33, 63, 34, 62, 118, 115, 50}), os);
        switch (what) {
            case 1:
                if (isMuted()) {
                    unmuteVideo(true);
                    if (player != null) {
                        VastVideoPlayer vastPlayer = (VastVideoPlayer) player;
                        vastPlayer.trackEvent(vastPlayer.vastAd, VideoClickOrigin.MUTE, VastEventType.EVENT_UNMUTE);
                    }
                } else {
                    muteVideo(true);
                    if (player != null) {
                        VastVideoPlayer vastPlayer = (VastVideoPlayer) player;
                        vastPlayer.trackEvent(vastPlayer.vastAd, VideoClickOrigin.MUTE, VastEventType.EVENT_MUTE);
                    }
                }
                updateMuteButton();
                break;
            case 2:
                onVideoStart();
                break;
            case 3:
                reportClickEvent(ClickTracker.Target.CTA_BUTTON.value);
                handleClickThrough(false, VideoClickOrigin.CTA, point);
                break;
            case 4:
                reportClickEvent(ClickTracker.Target.COMPANION.value);
                String target = null;
                CompanionAd companion = player != null ? player.getCompanionAd() : null;
                // Only a static companion supplies a target URL and a tracked click. Any other
                // companion reaches the listener with a null target.
                if (companion != null && companion.type == AdType.Static) {
                    target = companion.clickThroughUrl;
                    if (player != null)
                        player.trackEvent(companion, VideoClickOrigin.COMPANION, VastEventType.EVENT_CLICK);
                }
                markClicked();
                if (listener != null)
                    listener.onClick(target, point, null, false);
                break;
            case 5:
                onCloseRequested();
                break;
            case 6:
                requestSkip(true);
                break;
            case 7:
                onVideoClick(point);
                break;
            case 8:
                reportClickEvent(ClickTracker.Target.COMPANION.value);
                handleClickThrough(true, VideoClickOrigin.COMPANION, point);
                break;
            case 9:
                if (player != null && !playerView.locked) {
                    player.closed = true;
                    finishOrRestart(false);
                }
                break;
            case 10:
                reportClickEvent(ClickTracker.Target.APP_INFO.value);
                handleClickThrough(false, VideoClickOrigin.APP_INFO, point);
                break;
        }
    }

    // Start the hide animation
    @Override
    public void onHideAnimationStep(long durationMs) {
        View wrapper = player != null ? player.getView() : null;
        // No player view means the texture overlay is the one to reveal.
        boolean isTextureView = wrapper == null;
        // Handle the animation.
        if (playerView.hideAnimator != null) {
            // The animator starts only if it fits within durationMs. Otherwise it is dropped,
            // marked skipped, and the overlay's touch listener is removed.
            if (playerView.hideAnimator.getDuration() <= durationMs) {
                if (playerView.overlayGroup != null)
                    playerView.setViewVisibility((View) playerView.overlayGroup.getParent(), View.INVISIBLE);
                playerView.hideAnimator.start();
                playerView.hideAnimator.addListener(new AnimationEndListener(playerView));
            } else {
                playerView.animationSkipped = true;
                playerView.hideAnimator = null;
                if (playerView.overlayGroup != null && playerView.overlayGroup.getParent() != null)
                    ((View) playerView.overlayGroup.getParent()).setOnTouchListener(null);
            }
            if (isTextureView && playerView.textureOverlay != null)
                playerView.textureOverlay.setVisibility(View.VISIBLE);
            else if (playerView.overlayGroup != null)
                playerView.overlayGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFrameAvailable(Bitmap frame) {
        // Frames arriving after completion are ignored so they cannot cover the end card.
        if (player != null && player.playback != null && player.playback.state != PlayerState.Completed) {
            playerView.showBuffering(player.closed);
            playerView.setFrameVisible(true);
            playerView.setLastFrameBitmap(frame);
        }
    }

    @Override
    public void onCreativeDisplayed(AdType type, int index) {
        String flagKey = decrypt_string.decrypt(new int[]{19559, 11, 8, 6, 3, 2, 3, 56, 1, 21, 8, 10, 56, 4, 6, 4, 15, 2});
        String valueKey = decrypt_string.decrypt(new int[]{26409, 95, 76, 91, 90, 64, 70, 71});

        if (player == null)
            return;
        VastVideoPlayer videoPlayer = (VastVideoPlayer) player;
        IAlog.debug(decrypt_string.decrypt(new int[]{23617, 47, 46, 53, 40, 39, 56, 2, 46, 44, 49, 32, 47, 40, 46, 47, 5, 40, 50, 49, 45, 32, 56, 36, 37}), new Object[0]);
        // The default case covers every type except the two end cards, including AdType.Other from
        // showEndCard.
        switch (type) {
            default: {
                View view = videoPlayer.getView();
                if (view != null) {
                    if (videoPlayer.adFlow != null && !videoPlayer.adFlow.companionReported) {
                        CompanionAd companion = videoPlayer.vastAd.companion;
                        if (companion != null) {
                            videoPlayer.trackEvent(companion, VideoClickOrigin.COMPANION, VastEventType.EVENT_CREATIVE_VIEW);
                            AdFlow adFlow = videoPlayer.adFlow;
                            if (!adFlow.companionReported) {
                                GlobalConfig config = adFlow.globalConfig;
                                JSONArray array = config == null ? null : config.toJsonArray();
                                EventRequest.EventReporter reporter2 = new EventRequest.EventReporter(ActionLatencyType.VAST_COMPANION_DISPLAYED, adFlow.adRequest, adFlow.adResponse, array);

                                String viewTracker = decrypt_string.decrypt(new int[]{37700, 39, 43, 41, 52, 37, 42, 45, 43, 42, 27, 32, 37, 48, 37});
                                reporter2.addParam(viewTracker, adFlow.content.companion.getId());

                                reporter2.send((String) null);
                            }
                            adFlow.companionReported = true;
                        }
                    }
                }
                break;
            }
            case Default_End_Card: {
                if (!videoPlayer.defaultCompanionReported) {
                    AdContent content = videoPlayer.adContent;
                    AdResponse response = content != null ? (AdResponse) content.response : null;
                    GlobalConfig config;
                    JSONArray array;
                    if (content != null && (config = content.globalConfig) != null) {
                        array = config.toJsonArray();
                    } else {
                        array = null;
                    }
                    EventRequest.EventReporter reporter3 = new EventRequest.EventReporter(ActionLatencyType.VAST_DEFAULT_COMPANION_DISPLAYED, videoPlayer.adRequest, response, array);
                    reporter3.send((String) null);
                    videoPlayer.defaultCompanionReported = true;
                }
                break;
            }
            case FMP_End_Card: {
                AdFlow z = videoPlayer.adFlow;
                if (z != null) {
                    CompanionFlow companionFlow = z.endCardFlow;
                    if (companionFlow != null) {
                        companionFlow.shown = true;
                        MiterixAdRequest request = z.adRequest;
                        AdResponse adResponse = z.adResponse;
                        GlobalConfig config = z.globalConfig;
                        companionFlow.displayIndex = index;
                        String str = companionFlow.buildReportValue();
                        companionFlow.reportValue = str;
                        if (!companionFlow.reported) {
                            JSONArray array = config == null ? null : config.toJsonArray();
                            EventRequest.EventReporter reporter = new EventRequest.EventReporter(ActionLatencyType.FMP_COMPANION_SUCCESSFULLY_SHOWN, request, adResponse, array);
                            JSONObject obj = new JSONObject();
                            boolean empty = TextUtils.isEmpty(str);
                            String errorFormat = decrypt_string.decrypt(new int[]{5048, 255, 215, 204, 152, 221, 192, 219, 221, 200, 204, 209, 215, 214, 152, 217, 220, 220, 209, 214, 223, 152, 200, 217, 202, 217, 213, 152, 204, 215, 152, 210, 203, 215, 214, 152, 215, 218, 210, 221, 219, 204, 130, 152, 157, 203, 148, 152, 157, 203});
                            // An empty report value is left out of the extras.
                            if (!empty) {
                                try {
                                    obj.put(valueKey, str);
                                } catch (Exception e) {
                                    IAlog.warning(errorFormat, valueKey, str);
                                }
                            }
                            Boolean reportFlag = companionFlow.reportFlag;
                            try {
                                obj.put(flagKey, reportFlag);
                            } catch (Exception e) {
                                IAlog.warning(errorFormat, flagKey, reportFlag);
                            }
                            reporter.extras.put(obj);

                            reporter.send((String) null);

                            companionFlow.reported = true;
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onError(Exception ex) {

    }

    /**
     * unitConfig must be an AdUnitConfig for this cast. Nothing is reported without a format
     * config.
     */
    public final void reportClickEvent(String target) {
        ClickTracker clickTracker = IAConfigManager.INSTANCE.clickTracker;
        if (this.unitConfig != null) {
            FormatConfig format = ((AdUnitConfig) this.unitConfig).formatConfig;
            if (format != null)
                clickTracker.report(format.unitDisplayType, decrypt_string.decrypt(new int[]{26335, 147, 158, 140, 139, 128, 137, 158, 140, 139, 128, 156, 147, 150, 156, 148, 154, 155, 128, 139, 134, 143, 154}), target);
        }
    }

    @Override
    public void onWebViewReady(WebCompanion w) {
        final WebViewListener webListener = new WebViewListener(this);
        if (w.webView != null)
            w.webView.setListener(webListener);
    }

    @Override
    public void setListener(ListenerT listener) {
        this.listener = listener;
    }

    @Override
    public void onPlayerStateChanged(PlayerState playerState) {
        Object[] o = new Object[]{IAlog.tagOf(this), playerState};
        IAlog.debug(decrypt_string.decrypt(new int[]{38654, 219, 141, 145, 144, 174, 146, 159, 135, 155, 140, 173, 138, 159, 138, 155, 189, 150, 159, 144, 153, 155, 154, 222, 137, 151, 138, 150, 222, 219, 141}), o);
        handleStateChange(playerState, true);
    }

    public final void handleStateChange(PlayerState playerState, boolean fromCallback) {
        switch (playerState) {
            case Prepared:
                if (visible) {
                    playerView.setFrameVisible(true);
                    showEndCard();
                    onStart();
                }
                break;
            case Start_in_progress:
                if (visible) {
                    playerView.showBuffering(true);
                    playerView.showControls(false);
                    Runnable task = delayedTask;
                    // The reset task is scheduled once. Further Start_in_progress events do
                    // nothing while it is pending. refreshPlaybackUi, performSkip, onCompletion,
                    // resetView and destroy cancel it.
                    if (task == null) {
                        if (task == null)
                            delayedTask = new ResetTask(this);
                        int duration = getDurationMs();
                        Object[] objArr = new Object[]{IAlog.tagOf(this), duration};
                        IAlog.debug(decrypt_string.decrypt(new int[]{58222, 75, 29, 78, 61, 26, 15, 28, 26, 7, 0, 9, 78, 12, 27, 8, 8, 11, 28, 7, 0, 9, 78, 26, 7, 3, 11, 1, 27, 26, 78, 25, 7, 26, 6, 78, 75, 10}), objArr);
                        playerView.postDelayed(delayedTask, (long) duration);
                    }
                }
                break;
            case Playing:
                if (visible) {
                    refreshPlaybackUi();
                }
                break;
            case Error:
                resetView();
                break;
            case Completed:
                // A non-skippable unit handles completion even while hidden, and completeNotified
                // keeps this to a single time.
                if (visible || (!skippable && !completeNotified)) {
                    completeNotified = true;
                    onCompletion();
                    // Only a real state callback notifies onCompleted. The replay from
                    // onPlayerReady passes false.
                    if (fromCallback && listener != null) {
                        listener.onCompleted();
                    }
                }
                break;
            case Skipped:
                if (visible) {
                    requestSkip(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null frame or view is logged and ignored. With toAnimate false, only the bitmap changes
     * and visibility is left alone.
     */
    public void showLastFrame(PlayerView playerView, Bitmap frame, boolean toAnimate, boolean animateImmediately) {
        if (frame == null) {
            IAlog.debug(decrypt_string.decrypt(new int[]{55546, 179, 187, 172, 147, 158, 159, 149, 175, 179, 185, 149, 148, 142, 136, 149, 150, 150, 159, 136, 184, 155, 137, 159, 218, 192, 218, 175, 148, 155, 152, 150, 159, 218, 137, 159, 142, 218, 152, 147, 142, 151, 155, 138, 218, 147, 142, 218, 147, 137, 218, 148, 143, 150, 150}), new Object[0]);
            return;
        }
        if (playerView == null) {
            IAlog.debug(decrypt_string.decrypt(new int[]{35911, 14, 6, 17, 46, 35, 34, 40, 18, 14, 4, 40, 41, 51, 53, 40, 43, 43, 34, 53, 5, 38, 52, 34, 103, 125, 103, 18, 41, 38, 37, 43, 34, 103, 52, 34, 51, 103, 43, 38, 52, 51, 103, 33, 53, 38, 42, 34}), new Object[0]);
            return;
        }

        playerView.setLastFrameBitmap(frame);
        if (toAnimate)
            playerView.setFrameVisible(animateImmediately);
    }

    public abstract void onVideoClick(FloatPoint point);

    @Override
    public void setVisible(boolean visible) {
        if (this.visible == visible)
            return;

        // Without a player or playback, the visible flag is not updated, so a later call with the
        // same value is not ignored and takes effect.
        if (player != null && player.playback != null) {

            Object[] objArr = {IAlog.tagOf(this), visible, playerView};
            IAlog.debug(decrypt_string.decrypt(new int[]{65135, 74, 28, 0, 1, 57, 6, 28, 6, 13, 6, 3, 6, 27, 22, 44, 7, 14, 1, 8, 10, 11, 85, 79, 74, 28, 79, 2, 22, 79, 25, 6, 11, 10, 0, 79, 25, 6, 10, 24, 79, 6, 28, 74, 28}), objArr);
            if (!visible) {
                this.visible = false;
                // Pause only while this controller's observer is still the playback's observer.
                // After another attachAdView has taken over the playback, this controller leaves
                // it running.
                if (player != null && player.playback != null && player.playback.stateObserver != null && player.playback.stateObserver.equals(stateListener)) {
                    IAlog.debug(decrypt_string.decrypt(new int[]{37987, 70, 16, 12, 13, 53, 10, 16, 10, 1, 10, 15, 10, 23, 26, 32, 11, 2, 13, 4, 6, 7, 67, 19, 2, 22, 16, 10, 13, 4, 67, 21, 10, 7, 6, 12}), IAlog.tagOf(this));
                    pauseVideo();
                    if (player.playback.state == PlayerState.Completed || playerView != null && playerView.isEndCardVisible()) {
                        if (playerView.endCardPlayer != null) {
                            IAlog.debug(decrypt_string.decrypt(new int[]{55343, 110, 90, 91, 64, 76, 67, 70, 76, 68, 15, 95, 78, 90, 92, 74, 75}));
                            playerView.endCardPlayer.pause();
                        }
                    }
                }
                hidePlaybackControls();
                return;
            }

            this.visible = true;
            final PlayerState state = player.playback.state;
            if (state.equals(PlayerState.Completed) || playerView.isEndCardVisible()) {
                // Completion is reported once on becoming visible after playback ended. While a
                // reward is pending, onCompletion and onCompleted are skipped, but
                // completeNotified is still set, so this path never raises them later.
                if (!completeNotified) {
                    completeNotified = true;
                    if (!waitingForReward) {
                        // Already completed, so the completion callback may have been missed
                        onCompletion();
                        // Notify the outside world
                        if (listener != null) {
                            listener.onCompleted();
                        }
                    }
                }
                if (playerView != null && playerView.endCardPlayer != null) {
                    IAlog.debug(decrypt_string.decrypt(new int[]{36466, 51, 7, 6, 29, 17, 30, 27, 17, 25, 82, 0, 23, 1, 7, 31, 23, 22}));
                    playerView.endCardPlayer.resume();
                }
                return;
            }

            // A player found in Error or Idle when shown is skipped straight to the end-card flow.
            if (state.equals(PlayerState.Error) || state.equals(PlayerState.Idle)) {
                requestSkip(false);
                return;
            }

            if (state == PlayerState.Start_in_progress || state == PlayerState.Playing) {
                refreshPlaybackUi();
            }

            // The creative-view event is sent once per player, whichever controller shows it
            // first.
            if (!player.impressionSent) {
                VastVideoPlayer vastPlayer = (VastVideoPlayer) player;
                vastPlayer.trackEvent(vastPlayer.vastAd, VideoClickOrigin.InvalidOrigin, VastEventType.EVENT_CREATIVE_VIEW);
                player.impressionSent = true;
            }

            attachAdView();
            // Lifecycle callbacks are registered at most once. destroy unregisters them.
            if (lifecycleCallbacks == null) {
                Application app = AndroidUtils.application;
                if (app != null) {
                    lifecycleCallbacks = new ActivityLifecycleListener(this);
                    app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
            }
        }
    }

    public void captureFrame(final boolean blur, final BitmapBlur.Callback listener) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                AbstractVideoController<?> controller = AbstractVideoController.this;
                Bitmap frame = null;
                do {
                    // Nothing is captured until createLastFrame has allocated the target bitmap.
                    // In that case the callback still runs, with a null bitmap.
                    if (lastFrame == null || player == null || player.playback == null)
                        break;

                    // Once a blurred frame has been captured, the stored player frame is reused
                    // instead of reading the texture again. refreshPlaybackUi clears the flag to
                    // force a fresh read.
                    if (frameCaptured) {
                        frame = player.frame;
                        break;
                    }

                    TextureView textureView = player.playback.textureView;
                    IAlog.debug(decrypt_string.decrypt(new int[]{49420, 41, 127, 95, 109, 122, 105, 44, 127, 98, 109, 124, 127, 100, 99, 120, 44, 105, 98, 120, 105, 126, 105, 104, 54, 44, 120, 122, 44, 49, 44, 41, 127, 44, 109, 122, 109, 101, 96, 44, 49, 44, 41, 127}), IAlog.tagOf(controller), textureView, textureView != null && textureView.isAvailable());
                    if (textureView == null || !textureView.isAvailable())
                        break;

                    try {
                        IAlog.verbose(decrypt_string.decrypt(new int[]{23014, 133, 148, 131, 135, 146, 143, 136, 129, 198, 132, 143, 146, 139, 135, 150, 198, 137, 136, 198, 137, 132, 140, 131, 133, 146, 198, 203, 198, 195, 149}), lastFrame);
                        // TextureView.getBitmap(Bitmap) draws into the bitmap it is given and
                        // returns it, so frameBitmap is lastFrame itself. lastFrame is then
                        // dropped and re-allocated so the next capture cannot overwrite the bitmap
                        // handed to the player. With zero video dimensions the same bitmap is
                        // reused.
                        Bitmap frameBitmap = textureView.getBitmap(lastFrame);
                        if (playerView.getVideoWidth() > 0 && playerView.getVideoHeight() > 0) {
                            lastFrame = null; // Force re-creation of the frame snapshot
                            createLastFrame(playerView.getVideoWidth(), playerView.getVideoHeight());
                        }

                        if (blur) {
                            final Bitmap blurredFrame = BitmapBlur.blur(playerView.getContext(), frameBitmap);
                            player.setFrame(blurredFrame);
                            frameCaptured = true;
                        } else {
                            player.setFrame(frameBitmap);
                        }
                        IAlog.verbose(decrypt_string.decrypt(new int[]{21946, 159, 201, 201, 219, 204, 223, 154, 201, 212, 219, 202, 201, 210, 213, 206, 154, 201, 207, 217, 217, 223, 223, 222, 223, 222}), IAlog.tagOf(controller));
                        frame = player.frame;
                    } catch (Exception ex) {
                        IAlog.verbose(decrypt_string.decrypt(new int[]{3584, 37, 115, 115, 97, 118, 101, 32, 115, 110, 97, 112, 115, 104, 111, 116, 32, 102, 97, 105, 108, 101, 100, 32, 119, 105, 116, 104, 32, 101, 120, 99, 101, 112, 116, 105, 111, 110}), IAlog.tagOf(controller));
                    }
                } while (false);

                final Bitmap snapshot = frame;
                // The callback always runs on the main thread, even when capture failed and
                // snapshot is null.
                ThreadUtils.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onBitmap(snapshot);
                        }
                    }
                });
            }
        });
    }

    /**
     * Marks the view as clicked first, which dismisses overlays. The companion path always returns
     * false. Other origins return true unless the outcome is FAILED, so onClickThrough must return
     * an outcome.
     */
    public boolean handleClickThrough(boolean isCompanionClick, VideoClickOrigin origin, FloatPoint point) {
        markClicked();

        boolean invoked = false;
        if (listener != null) {
            if (isCompanionClick) {
                if (player != null) {
                    final VastAd ad = ((VastVideoPlayer) player).vastAd;
                    listener.onClick(ad != null ? ad.clickThroughUrl : null, point, null, true);
                    VastVideoPlayer vastPlayer = (VastVideoPlayer) player;
                    vastPlayer.trackEvent(vastPlayer.vastAd, origin, VastEventType.EVENT_CLICK);
                }
            } else {
                ClickSource source = null;
                if (origin == VideoClickOrigin.VIDEO)
                    source = ClickSource.VIDEO_CLICK;
                else if (origin == VideoClickOrigin.APP_INFO)
                    source = ClickSource.VIDEO_APP_INFO;
                else
                    source = ClickSource.VIDEO_CTA;

                ClickHandler.ClickOutcome outcome = listener.onClickThrough(point, source);
                if (player != null) {
                    VastVideoPlayer vastPlayer = (VastVideoPlayer) player;
                    vastPlayer.trackEvent(vastPlayer.vastAd, origin, VastEventType.EVENT_CLICK);
                    AdMeasurement measurement = player.measurement;
                    if (measurement != null && measurement.mediaEvents != null) {
                        Object[] arg0 = new Object[]{decrypt_string.decrypt(new int[]{43240, 167, 165, 190, 129, 140, 141, 135})};
                        IAlog.debug(decrypt_string.decrypt(new int[]{11500, 201, 159, 204, 143, 128, 133, 143, 135}), arg0);
                        try {
                            measurement.mediaEvents.adUserInteraction(InteractionType.CLICK);
                        } catch (Throwable e) {
                            measurement.handleError(e);
                        }
                    }
                }
                invoked = outcome.status != ClickHandler.ClickStatus.FAILED;
            }
        }

        // Video clicks reach the click tracker even when no listener is set.
        if (origin == VideoClickOrigin.VIDEO) {
            reportClickEvent(ClickTracker.Target.VIDEO.value);
        }

        return invoked;
    }

    /**
     * A null feature gives DEFAULT_MODE, but a configured value matching no mode key (compared
     * without case) gives NONE.
     */
    public final SkipFeature.ButtonMode getSkipButtonMode(SkipFeature skip) {
        if (skip != null) {
            String defaultKey = SkipFeature.DEFAULT_MODE.mKey;
            String value = skip.getString(decrypt_string.decrypt(new int[]{18143, 186, 177, 187, 188, 190, 173, 187, 128, 190, 177, 182, 178, 190, 171, 182, 176, 177, 128, 171, 166, 175, 186}), defaultKey);
            for (SkipFeature.ButtonMode mode : SkipFeature.ButtonMode.values()) {
                if (value.equalsIgnoreCase(mode.mKey)) {
                    return mode;
                }
            }
            return SkipFeature.ButtonMode.NONE;
        }
        return SkipFeature.DEFAULT_MODE;
    }

    @Override
    public void onClosedHook() {
    }

    /**
     * Defaults to 3 seconds. Configured values are accepted from 0 to 10 inclusive, so 12 becomes
     * 3 and 0 stays 0.
     */
    public final int getCountdownSeconds(SkipFeature skipFeature2) {
        int seconds = 3;
        if (skipFeature2 != null) {
            Integer value = skipFeature2.getInteger(decrypt_string.decrypt(new int[]{33930, 235, 255, 254, 229, 201, 230, 227, 233, 225, 206, 239, 230, 235, 243}));
            int configured = value != null ? value : 3;
            if (configured >= 0 && configured <= 10) {
                seconds = configured;
            }
        }
        return seconds;
    }

    /**
     * Returns null when the feature is absent or has no items.
     */
    public ExtraFeature getEndCardFeature() {
        ExtraFeature feature = null;
        GlobalConfig config = globalConfig;
        if (config != null && config.getFeature(ExtraFeature.class) != null && globalConfig.getFeature(ExtraFeature.class).getItems().size() > 0)
            feature = globalConfig.getFeature(ExtraFeature.class);
        return feature;
    }

    @Override
    public EndCardFlow getVastResponse() {
        if (player != null) {
            final AdFlow adFlow = ((VastVideoPlayer) player).adFlow;
            if (adFlow != null)
                return adFlow.endCardFlow;
        }
        return null;
    }

    public final void updateSkipText(int positionSeconds) {
        if (playerView == null) {
            return;
        }

        TextFeature text = null;
        String configString = null;

        if (globalConfig != null)
            text = globalConfig.getFeature(TextFeature.class);
        if (text != null) {
            text.resolve(IAConfigManager.INSTANCE.appConfig);
            TextOverrides texts = text.texts;
            if (texts != null && texts.enabled) {
                configString = texts.countdownText;
            }
        }

        // The config countdown template is used only without custom skip text. The first match of
        // the placeholder pattern is replaced by the number, and a plain digit string is safe as a
        // regex replacement.
        if (TextUtils.isEmpty(customSkipText) && configString != null) {
            String valueOf = Integer.toString(positionSeconds);
            String replaced = configString.replaceFirst(decrypt_string.decrypt(new int[]{63702, 138, 141, 130, 159, 155, 147, 138, 139}), valueOf);
            playerView.setSkipText(replaced);
        } else {
            playerView.setSkipText(String.valueOf(positionSeconds));
        }
    }

    @Override
    public void requestSkip(boolean isUserSkip) {
        FormatConfig format;
        boolean rewarded = this.unitConfig != null && (format = ((AdUnitConfig) this.unitConfig).formatConfig) != null && format.unitDisplayType == UnitDisplayType.REWARDED;
        boolean showDialog = false;
        // For a child user on a rewarded unit, a confirmation dialog is shown when the video has
        // ended or the skip delay has not been reached. With a delay of 30, skipping at 12 s asks
        // first, while skipping at 31 s with 5 s left goes straight through.
        if (MiterixAdManager.isCurrentUserAChild() && rewarded && playerView != null) {
            if (player != null && player.playback != null) {
                int i = player.playback.getCurrentPosition() / 1000;
                int skipDelay = getSkipDelaySeconds();
                int remaining = (player.playback.getDuration() / 1000) - i;
                if (remaining <= 0 || i < skipDelay) {
                    showDialog = true;
                }
            }
        }
        if (showDialog) {
            new SkipDialog(playerView.getContext(), getEndCardFeature(), new SkipConfirmListener(this, isUserSkip)).dialog.show();
        } else {
            performSkip(isUserSkip);
        }
    }

    @Override
    public void onPlayerReady(boolean restoring) {
        Object[] o = {IAlog.tagOf(this)};
        IAlog.debug(decrypt_string.decrypt(new int[]{25341, 216, 142, 148, 147, 148, 137, 168, 180}), o);
        if (player == null || player.playback == null)
            return;

        playerView.setUnitConfig(unitConfig);
        PlayerView view = playerView;
        int width = player.playback.getVideoWidth();
        int height = player.playback.getVideoHeight();
        view.videoWidth = width;
        view.videoHeight = height;
        view.fullscreen = fullscreen;
        if (player.playback.getVideoWidth() > 0 && player.playback.getVideoHeight() > 0)
            createLastFrame(player.playback.getVideoWidth(), player.playback.getVideoHeight());

        if (isSkipAllowed())
            skipSeconds = getResumePosition();
        else
            playerView.setSkipButtonVisible(false);
        if (!restoring) {
            onPlaybackProgress(player.playback.getCurrentPosition());
            handleStateChange(player.playback.state, false);
        }
        updateMuteButton();
    }

    /**
     * Reads the remote skip delay in seconds. A missing, unparsable or below-1 value gives 30, so
     * "0" becomes 30 and "15" stays 15.
     */
    public int getSkipDelaySeconds() {
        RemoteConfig config = IAConfigManager.INSTANCE.configs.remote;
        int limit = 30;
        String fallbackValue = Integer.toString(limit);
        Map<String, String> strings = config.strings;
        String tag = decrypt_string.decrypt(new int[]{26979, 14, 2, 27, 60, 17, 21, 60, 23, 16, 6, 0});
        String key = strings.containsKey(tag) ? config.strings.get(tag) : fallbackValue;
        int skipSeconds;
        try {
            skipSeconds = Integer.parseInt(key);
        } catch (Throwable e) {
            skipSeconds = limit;
        }
        return skipSeconds >= 1 /* the lowest allowed config value */ ? skipSeconds : limit;
    }

    @Override
    public boolean isSkippable() {
        return skippable;
    }

    public final boolean isSkipAllowedByConfig(SkipFeature f) {
        return f != null && f.getBoolean(decrypt_string.decrypt(new int[]{3815, 148, 143, 136, 146, 139, 131, 162, 137, 134, 133, 139, 130, 162, 137, 131, 164, 134, 149, 131, 166, 146, 147, 136, 164, 139, 142, 132, 140}), false);
    }

    @Override
    public void destroy() {
        // The listener is cleared last. Frame callbacks still pending after destroy only touch
        // playerView.
        Application.ActivityLifecycleCallbacks callbacks = lifecycleCallbacks;
        if (callbacks != null) {
            Application app = AndroidUtils.application;
            if (app != null)
                app.unregisterActivityLifecycleCallbacks(callbacks);
        }

        Object[] oArr = {IAlog.tagOf(this)};
        IAlog.debug(decrypt_string.decrypt(new int[]{62693, 192, 150, 129, 128, 150, 145, 151, 138, 156, 197, 134, 132, 137, 137, 128, 129}), oArr);
        if (player != null && player.playback != null) {
            player.playback.listeners.remove(this);
            player.playback.progressListeners.remove(this);
        }
        hidePlaybackControls();
        cancelDelayedTask();
        if (snapshotTask != null)
            snapshotTask.cancel();
        listener = null;
    }

    @Override
    public void onMuteChanged(boolean muted) {

    }

    @Override
    public boolean canSkip() {
        if (player == null)
            return false;

        boolean buttonVisible = false;
        if (playerView != null && playerView.skipButton != null && playerView.skipButton.getVisibility() == View.VISIBLE && playerView.skipButton.isEnabled())
            buttonVisible = true;

        if (skipped || player.playback == null || buttonVisible) {
            return true;
        }
        int duration = player.playback.getDuration();
        boolean canSkip = VideoPlayer.isSkipEligible(duration, ((VastVideoPlayer) player).skipOffset, VideoPlayer.getSkipType(player));
        // If we haven't enabled skip yet, we clearly cannot skip.
        if (!canSkip || skipped)
            return false;
        // Finally this comes down to whether or not the button timeout has been reached.
        else
            return skipSeconds == 0;
    }

    @Override
    public void onClosed() {
        Object[] o = {IAlog.tagOf(this)};
        IAlog.debug(decrypt_string.decrypt(new int[]{54924, 169, 255, 227, 226, 218, 229, 232, 233, 227, 218, 229, 233, 251, 200, 233, 248, 237, 239, 228, 233, 232, 202, 254, 227, 225, 219, 229, 226, 232, 227, 251}), o);
        hidePlaybackControls();
    }

    public abstract void onVideoStart();

    public final void performSkip(boolean userTap) {
        // clickedEnd is set first because showEndCard reads it to report completion and to choose
        // the end-card path.
        clickedEnd = true;
        ClickTracker clicktracker = IAConfigManager.INSTANCE.clickTracker;
        if (userTap && clicktracker != null) {
            if (unitConfig != null) {
                FormatConfig format = ((AdUnitConfig) unitConfig).formatConfig;
                if (format != null)
                    clicktracker.report(format.unitDisplayType, decrypt_string.decrypt(new int[]{16767, 51, 62, 44, 43, 32, 41, 62, 44, 43, 32, 44, 52, 54, 47, 58, 59}), decrypt_string.decrypt(new int[]{58845, 236}));
            }
        }

        // Pause playback immediately, in case it has not been paused yet
        if (player != null && player.playback != null) {
            player.playback.cancelTimers();
            player.playback.pause();
            // The measurement skip event is sent only for user taps, and a failure there is passed
            // to handleError instead of breaking the skip.
            if (userTap && player.measurement != null && player.measurement.mediaEvents != null) {
                Object[] arg0 = new Object[]{decrypt_string.decrypt(new int[]{43790, 65, 67, 88, 103, 106, 107, 97})};
                IAlog.debug(decrypt_string.decrypt(new int[]{19101, 184, 238, 189, 238, 246, 244, 237, 237, 248, 249}), arg0);
                try {
                    player.measurement.mediaEvents.skipped();
                } catch (Throwable e) {
                    player.measurement.handleError(e);
                }
            }
        }

        if (!playerView.isEndCardVisible()) {
            playerView.showBuffering(false);
            cancelDelayedTask();
            // Show the end card
            showEndCard();

            // Clearing completionSent lets onAdStarted fire again on the next refreshPlaybackUi.
            completionSent = false;

            skipped = true;
            if (unitConfig != null && ((AdUnitConfig) unitConfig).formatConfig != null && ((AdUnitConfig) unitConfig).formatConfig.unitDisplayType == UnitDisplayType.REWARDED) {
                if (listener != null) {
                    if (!clickedEnd)
                        listener.onCompleted();
                    else if (player != null && player.playback != null) {
                        // On a rewarded unit the reward is granted only if the video ended or the
                        // position reached the remote skip delay. Otherwise it is deferred through
                        // waitingForReward. With a delay of 30 the threshold is 30000 ms, so
                        // skipping at 12000 ms defers the reward.
                        int t = player.playback.getCurrentPosition();
                        int duration = player.playback.getDuration();
                        int skipDelay = getSkipDelaySeconds() * 1000;
                        if (duration - t <= 0 || t >= skipDelay)
                            listener.onCompleted();
                        else
                            waitingForReward = true;
                    } else {
                        listener.onCompleted();
                    }
                }
            }
        }

        // Finally notify the listener
        if (listener != null) {
            // After the skip step above sets skipped, the listener is always told of the close. If
            // the end card was already visible with a skip delay still running, the close is
            // reported only once playback has completed.
            if (skipSeconds > 0 && !skipped) {
                if (player != null && player.playback != null && player.playback.state.equals(PlayerState.Completed))
                    listener.onClosed(userTap);
            } else {
                listener.onClosed(userTap);
            }
        }

        hidePlaybackControls();
    }

    public abstract void onCloseRequested();

    @Override
    public void onLayoutHidden() {
        if (!visible)
            return;

        // The frame is hidden only the first time while visible. attachAdView resets the flag.
        if (!overlayHidden) {
            overlayHidden = true;
            playerView.setFrameVisible(false);
        }
    }

    public abstract void onReplayRequested();

    public void muteVideo(boolean userInitiated) {
        if (player != null && player.playback != null)
            player.playback.mute(userInitiated);

        playerView.setMuteButtonState(true);
    }

    @Override
    public void invalidateViews() {
        if (playerView != null)
            playerView.refreshLayout();

        if (player != null && player.playback != null) {
            if (friendlyAdView != null) {
                friendlyAdView.invalidate();
                friendlyAdView.requestLayout();
            }
        }

        if (playerView != null) {
            playerView.invalidate();
            playerView.requestLayout();
        }
    }

    /**
     * An open player shows the end card. A closed player is closed, or rewound to 0 when a restart
     * is requested and playback exists.
     */
    public void finishOrRestart(boolean restartIfInProgress) {
        if (player != null) {
            if (player.closed)
                if (!restartIfInProgress || player.playback == null)
                    player.close();
                else
                    player.playback.seekTo(0, true);
            else
                showEndCard();
        }
    }

    public void registerPlaybackListeners() {
        if (player != null && player.playback != null) {
            // The contains checks keep registration idempotent so callbacks are never delivered
            // twice.
            if (!player.playback.listeners.contains(this))
                player.playback.listeners.add(this);

            if (!player.playback.progressListeners.contains(this))
                player.playback.progressListeners.add(this);

        }
    }

    public void unmuteVideo(boolean userInitiated) {
        if (player != null && player.playback != null)
            player.playback.unmute(userInitiated);

        playerView.setMuteButtonState(false);
    }

    public final void cancelDelayedTask() {
        if (delayedTask != null) {
            playerView.removeCallbacks(delayedTask);
            delayedTask = null;
        }
    }

    public abstract int getDurationMs();

    public boolean attachAdView() {

        if (friendlyAdView == null) {
            friendlyAdView = new com.torvotro.miterix.sdk.player.ui.FriendlyAdHolder(playerView);
            // Measurement registration and friendly obstructions are done only when the ad view is
            // first created.
            if (player != null && player.measurement != null) {
                AdMeasurement m = player.measurement;
                View[] mainView = playerView.getTrackingFriendlyView();
                if (m.adSession != null) {
                    try {
                        m.adSession.registerAdView(friendlyAdView);
                    } catch (Throwable e) {
                        m.handleError(e);
                    }
                }

                if (m.adSession != null && mainView != null) {
                    for (View v : mainView) {
                        if (v != null) {
                            try {
                                FriendlyObstructionPurpose purpose = FriendlyObstructionPurpose.VIDEO_CONTROLS;
                                String detailedReason = null;
                                m.adSession.addFriendlyObstruction(v, purpose, detailedReason);
                            } catch (Throwable e) {
                                m.handleError(e);
                            }
                        }
                    }
                }

                // Views registered with the OTHER purpose
                View[] otherView = playerView.getTrackingFriendlyViewObstructionPurposeOther();
                if (m.adSession != null) {
                    for (View v : otherView) {
                        if (v != null) {
                            try {
                                FriendlyObstructionPurpose purpose = FriendlyObstructionPurpose.OTHER;
                                String detailedReason = null;
                                m.adSession.addFriendlyObstruction(v, purpose, detailedReason);
                            } catch (Throwable e) {
                                m.handleError(e);
                            }
                        }
                    }
                }
            }
        }

        // Attach the view
        Object[] o = new Object[]{IAlog.tagOf(this), playerView.getTextureHost()};
        IAlog.debug(decrypt_string.decrypt(new int[]{6452, 17, 71, 87, 91, 90, 90, 81, 87, 64, 96, 91, 96, 81, 76, 64, 65, 70, 81, 98, 93, 81, 67, 20, 87, 85, 88, 88, 81, 80, 20, 17, 71}), o);

        // When the ad view is already attached, this returns early, and the overlay state and
        // state observer are left unchanged.
        if (friendlyAdView != null && playerView.getTextureHost().equals(friendlyAdView.getParent())) {
            Object[] arg0 = {IAlog.tagOf(this)};
            IAlog.debug(decrypt_string.decrypt(new int[]{27736, 125, 43, 59, 55, 54, 54, 61, 59, 44, 12, 55, 12, 61, 32, 44, 45, 42, 61, 14, 49, 61, 47, 120, 59, 57, 52, 52, 61, 60, 120, 58, 45, 44, 120, 57, 52, 42, 61, 57, 60, 33, 120, 59, 55, 54, 54, 61, 59, 44, 61, 60}), arg0);
            return true;
        }

        // Make sure the last player is detached and the friendly view is attached
        if (player != null && player.playback != null) {
            // FriendlyAdHolder is used here as the playback's TextureView.
            TextureView playerV = friendlyAdView;
            TextureView oldTextureView = player.playback.textureView;

            // The playback moves to the ad view's texture. The old view's surface listener is
            // detached, and an existing SurfaceTexture is re-attached so the video continues on
            // the same surface.
            if (oldTextureView != playerV) {
                if (oldTextureView != null) {
                    oldTextureView.setSurfaceTextureListener(null);
                }
                player.playback.textureView = playerV;
                if (player.playback.textureListener == null) {
                    player.playback.textureListener = new TextureListener(player.playback);
                }
                if (playerV != null) {
                    playerV.setSurfaceTextureListener(player.playback.textureListener);
                }
                if (player.playback.surfaceTexture != null) {
                    Object[] objArr = {IAlog.tagOf(player.playback)};
                    IAlog.debug(decrypt_string.decrypt(new int[]{39086, 139, 221, 205, 207, 194, 194, 199, 192, 201, 142, 221, 203, 218, 253, 219, 220, 200, 207, 205, 203, 250, 203, 214, 218, 219, 220, 203, 142, 217, 199, 218, 198, 142, 205, 207, 205, 198, 203, 202, 142, 218, 203, 214, 218, 219, 220, 203}), objArr);
                    if (player.playback.textureView.getSurfaceTexture() != null && player.playback.textureView.getSurfaceTexture().equals(player.playback.surfaceTexture)) {
                        Object[] arg0 = {IAlog.tagOf(player.playback)};
                        IAlog.debug(decrypt_string.decrypt(new int[]{12385, 68, 18, 2, 0, 13, 13, 8, 15, 6, 65, 18, 4, 21, 50, 20, 19, 7, 0, 2, 4, 53, 4, 25, 21, 20, 19, 4, 65, 22, 8, 21, 9, 65, 2, 0, 2, 9, 4, 5, 65, 21, 4, 25, 21, 20, 19, 4, 65, 7, 0, 8, 13, 4, 5}), arg0);
                    } else {
                        Object[] arg0 = {IAlog.tagOf(player.playback)};
                        IAlog.debug(decrypt_string.decrypt(new int[]{8314, 95, 9, 25, 27, 22, 22, 19, 20, 29, 90, 9, 31, 14, 41, 15, 8, 28, 27, 25, 31, 46, 31, 2, 14, 15, 8, 31, 90, 13, 19, 14, 18, 90, 25, 27, 25, 18, 31, 30, 90, 14, 31, 2, 14, 15, 8, 31, 90, 9, 15, 25, 25, 31, 9, 9}), arg0);
                        player.playback.textureView.setSurfaceTexture(player.playback.surfaceTexture);
                    }
                }
            }
        }

        if (friendlyAdView != null)
            friendlyAdView.setId(R.id.inn_texture_view);

        // Plant the friendly ad view
        IAlog.debug(decrypt_string.decrypt(new int[]{50861, 136, 222, 216, 221, 201, 204, 217, 200, 251, 196, 200, 218, 141, 204, 201, 201, 196, 195, 202, 141, 217, 200, 213, 217, 216, 223, 200, 141, 217, 194, 141, 221, 204, 223, 200, 195, 217}), IAlog.tagOf(this));
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        ((FrameLayout.LayoutParams) lp).setMargins(0, 0, 0, 0);
        ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER;

        // A view that already has a parent is left where it is, since Android's addView rejects a
        // child that is already attached.
        if (friendlyAdView.getParent() == null)
            playerView.getTextureHost().addView(friendlyAdView, lp);

        // Reset the overlay state
        overlayHidden = false;
        // A fresh observer is installed on each attach. setVisible(false) compares against it to
        // tell whether this controller still owns playback.
        stateListener = new StateListener(this);

        if (player != null && player.playback != null) {
            player.playback.stateObserver = stateListener;
        }

        return true;
    }

    public void hidePlaybackControls() {
        if (friendlyAdView == null)
            return;

        Object[] o = {IAlog.tagOf(this)};
        IAlog.debug(decrypt_string.decrypt(new int[]{43205, 224, 182, 161, 160, 182, 177, 183, 170, 188, 145, 160, 189, 177, 176, 183, 160, 147, 172, 160, 178}), o);

        // A capture runs only once the ad view exists and a target bitmap is allocated. The result
        // is then shown with the frame made visible.
        if (lastFrame != null)
            captureFrame(false, new BitmapBlur.Callback() {
                @Override
                public void onBitmap(Bitmap result) {
                    showLastFrame(playerView, result, true, true);
                }
            });
    }

    public final void markClicked() {
        if (playerView != null) {
            playerView.dismissOverlays();
            playerView.clicked = true;
        }
    }

    public void enableSkip() {
        if (isSkipAllowed()) {
            TextFeature text = null;
            String configString = null;

            if (globalConfig != null)
                text = globalConfig.getFeature(TextFeature.class);
            if (text != null) {
                text.resolve(IAConfigManager.INSTANCE.appConfig);
                TextOverrides texts = text.texts;
                if (texts != null && texts.enabled) {
                    configString = texts.skipText;
                }
            }

            // Config skip text is used only when no custom skip text is set. Otherwise the
            // resource string is shown.
            if (!TextUtils.isEmpty(customSkipText) || configString == null) {
                configString = playerView.getContext().getString(R.string.ia_video_skip_text);
            }
            playerView.setSkipText(configString);
            playerView.enableSkipButton();
            // Zero marks skip as available for canSkip, refreshPlaybackUi and performSkip.
            skipSeconds = 0;

            if (listener != null) {
                listener.onSkipAvailable();
            }
        }
    }

    public abstract int getResumePosition();

    @Override
    public void pauseVideo() {
        if (player != null && player.playback != null) {
            if (player.playback.state != PlayerState.Paused) {
                Object[] oArr = {IAlog.tagOf(this), playerView};
                IAlog.debug(decrypt_string.decrypt(new int[]{46223, 170, 252, 255, 238, 250, 252, 234, 217, 230, 235, 234, 224, 175, 170, 252}), oArr);
                TextureView textureView = player.playback.textureView;
                // Ensure that the texture view is currently attached to this view
                if (textureView != null && textureView.getParent() != null && textureView.getParent().equals(playerView.getTextureHost()))
                    player.playback.pause();
            } else {
                Object[] obj = {IAlog.tagOf(this), player.playback.state};
                IAlog.debug(decrypt_string.decrypt(new int[]{23665, 84, 2, 1, 16, 4, 2, 20, 39, 24, 21, 20, 30, 81, 18, 16, 29, 29, 20, 21, 81, 24, 31, 81, 19, 16, 21, 81, 2, 5, 16, 5, 20, 80, 81, 84, 2}), obj);
            }
        }
    }

    public boolean isMuted() {
        if (player != null && player.playback != null) {
            // The video also counts as muted when the device music volume is zero.
            return player.playback.isMuted() || getVolume() == 0.0f;
        }

        return false;
    }

    /**
     * This returns the music stream volume index in whole steps, not a 0 to 1 fraction, so only
     * comparisons with zero are meaningful. Any failure returns 1.0, which reads as not muted.
     */
    public final float getVolume() {
        Context context;
        try {
            context = playerView.getContext();
        } catch (Throwable e) {
            return 1.0f;
        }

        String service = decrypt_string.decrypt(new int[]{46847, 158, 138, 155, 150, 144});
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(service);
            int currentlyUsedMusicStream = AudioManager.STREAM_MUSIC;
            return audioManager.getStreamVolume(currentlyUsedMusicStream);
        } catch (Throwable e) {

        }

        return 1.0f;
    }

    public void onStart() {
    }

    /**
     * Does nothing once the end card is visible, so repeated completion signals show it only once.
     */
    public void onCompletion() {
        if (!playerView.isEndCardVisible()) {
            playerView.showBuffering(false);
            cancelDelayedTask();
            // Show the end card
            showEndCard();

            completionSent = false;

            skipped = true;
        }
    }

    public void resetView() {
        cancelDelayedTask();
        playerView.showBuffering(false);
        showEndCard();
    }

}
