/*
 * Runs one VAST video ad from load to display. register maps the VAST response type to a new
 * AdFlow and makes every AdFlow spot its own renderer factory, so the object that loaded the ad
 * also shows it. loadAdContent parses the markup, builds the content and an optional HTML
 * companion, then creates the player and listens to it. attach needs the prepared player and
 * builds the view and controller on the screen it is given. The controller then calls back through
 * the listener methods for impressions, the close button, dismissal and clicks.
 */
package com.miterix.sdk.flow;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.util.ClickHandler;
import com.miterix.sdk.util.ClickSource;
import com.miterix.sdk.util.FloatPoint;
import com.miterix.sdk.web.CompanionWebView;
import com.torvotro.miterix.sdk.external.MiterixAdSpot;
import com.torvotro.miterix.sdk.external.MiterixErrorCode;
import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;
import com.torvotro.miterix.sdk.external.MiterixUnitController;
import com.torvotro.miterix.sdk.factories.AdFactoryRegistry;
import com.torvotro.miterix.sdk.factories.RendererRegistry;
import com.torvotro.miterix.sdk.flow.vast.CompanionFlow;
import com.torvotro.miterix.sdk.ignite.IgniteState;
import com.torvotro.miterix.sdk.interfaces.AdInterface;
import com.torvotro.miterix.sdk.interfaces.RendererFactory;
import com.torvotro.miterix.sdk.model.vast.AdType;
import com.torvotro.miterix.sdk.model.vast.VastAd;
import com.torvotro.miterix.sdk.player.VastVideoPlayer;
import com.torvotro.miterix.sdk.player.controller.PlaybackModel;
import com.torvotro.miterix.sdk.player.controller.TapVideoController;
import com.torvotro.miterix.sdk.player.controller.VideoController;
import com.torvotro.miterix.sdk.player.controller.WebCompanion;
import com.torvotro.miterix.sdk.player.enums.PlayerState;
import com.torvotro.miterix.sdk.player.ui.PlayerView;
import com.torvotro.miterix.sdk.response.AdResponse;
import com.torvotro.miterix.sdk.response.ResponseAdType;
import com.torvotro.miterix.sdk.response.ResponseHandler;

/**
 * The flow of a VAST video ad: the response's markup is a VAST document; its media file is
 * prepared in a VastVideoPlayer, and once prepared the ad is ready. Shown on the full-screen
 * screen, it plays in a PlayerView driven by a TapVideoController, whose end card, companion and
 * click-through it hosts.
 */
public class AdFlow extends AdFlowBase<AdResponse, AdContent> implements RendererFactory, VideoController.Listener {
    /**
     * Null until loadAdContent parses the markup successfully; onClickThrough reads its
     * click-through URL.
     */
    public VastAd content;
    public VastVideoPlayer player;
    public WebCompanion webCompanion;
    /**
     * Both stay null unless the VAST companion is HTML; attach checks webCompanion before touching
     * either.
     */
    public CompanionFlow endCardFlow;
    public boolean companionReported;
    public PlayerView playerView;
    public TapVideoController controller;
    public RendererFactory.Renderer renderer;
    public Activity activity;
    /**
     * Set once the controller reports that the video ended.
     */
    public boolean completed;

    /**
     * Registers the VAST type: its flow and response handler, and the full-screen screen's
     * renderer for its spots.
     */
    public static void register() {
        // Each VAST ad gets a fresh AdFlow, and its response is handled by a new AdResponse.
        AdFactoryRegistry.ResponseFactoryHolder.instance.register(ResponseAdType.RETURNED_ADTYPE_VAST, new AdFactoryRegistry.ResponseFactory() {
            @Override
            public AdInterface createAd() {
                return new AdFlow();
            }

            @Override
            public ResponseHandler createResponseHandler() {
                return new AdResponse();
            }
        });
        // Matching by instance type returns the spot itself as the renderer, so attach reuses the
        // player this flow prepared.
        RendererRegistry.RendererRegistryHolder.instance.entries.add(new RendererRegistry.RendererEntry() {
            @Override
            public boolean matches(MiterixAdSpot spot) {
                return spot instanceof AdFlow;
            }

            @Override
            public RendererFactory createRenderer(MiterixAdSpot spot) {
                return (AdFlow) spot;
            }
        });
    }

    @Override
    public void loadAdContent() {
        try {
            // With no response the parser gets null. Any parse exception ends the load as
            // SERVER_INVALID_RESPONSE before a player is made.
            content = VastAd.parse(adResponse != null ? adResponse.markup : null);
        } catch (Exception e) {
            onError(new MiterixInfrastructureError(MiterixErrorCode.SERVER_INVALID_RESPONSE, FailureReason.VALIDATE_PARAMS_FAILED, e));
            return;
        }
        // AdContent is abstract, so an empty anonymous subclass carries the features, request and
        // response.
        adContent = new AdContent<AdResponse>(globalConfig) {
        };
        adContent.adRequest = adRequest;
        adContent.adResponse = adResponse;
        if (content.companion != null && content.companion.type == AdType.Html) {
            CompanionWebView webView = new CompanionWebView(getContext());
            webCompanion = new WebCompanion(webView, adResponse.unitDisplayType);
            endCardFlow = new CompanionFlow(webCompanion, content.companion);
            // The companion markup loads as HTML with a null base URL, while the video still
            // loads.
            webView.loadDataWithBaseURL(null, content.companion.resource, "text/html", "UTF-8", null);
        }
        player = new VastVideoPlayer(getContext(), content, this);
        // Inserted at index 0, so this callback comes ahead of any listeners already in the list.
        player.playback.listeners.add(0, new PlaybackModel.StateCallback() {
            @Override
            public void onPlayerStateChanged(PlayerState state) {
            }

            @Override
            public void onPlayerReady(boolean restoring) {
                // A prepared player is handed to the base flow's onWebViewReady; attach then
                // refuses to show until ready is set.
                onWebViewReady();
            }

            @Override
            public void onError(Exception error) {
                // AdFlow.this is needed because the callback declares its own onError; player
                // failures become SDK_INTERNAL_ERROR.
                AdFlow.this.onError(new MiterixInfrastructureError(MiterixErrorCode.SDK_INTERNAL_ERROR, FailureReason.NETWORK_ERROR, error));
            }

            @Override
            public void onMuteChanged(boolean muted) {
            }

            @Override
            public void onFrameAvailable(android.graphics.Bitmap frame) {
            }
        });
        // Loading starts last, after the callback is in place to hear readiness or an error.
        player.load(getContext());
    }

    @Override
    public String getAdTypeName() {
        return "vast";
    }

    @Override
    public MiterixInfrastructureError createLoadTimeoutError() {
        return new MiterixInfrastructureError(MiterixErrorCode.LOAD_TIMEOUT, FailureReason.NETWORK_ERROR, null);
    }

    // RendererFactory: the full-screen screen shows the video.

    @Override
    public void initialize(MiterixAdSpot spot) {
    }

    @Override
    public void attach(RendererFactory.Renderer renderer, Activity activity) throws MiterixUnitController.AdDisplayError, Resources.NotFoundException {
        // Precondition for display: a player and the ready flag. Otherwise nothing is added to the
        // layout.
        if (player == null || !ready)
            throw new MiterixUnitController.AdDisplayError("the video is not ready");
        this.renderer = renderer;
        this.activity = activity;
        playerView = new PlayerView(activity, globalConfig);
        renderer.getLayout().addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controller = new TapVideoController(player, playerView, settings, globalConfig, true, null, true);
        controller.setListener(this);
        // The companion is wired in before the video is marked prepared; its end card is readied
        // now only if its web view already finished loading.
        if (webCompanion != null) {
            controller.onWebViewReady(webCompanion);
            if (webCompanion.webView.isReady())
                endCardFlow.onReady();
        }
        controller.onVideoPrepared(true);
        controller.setVisible(true);
        // The close button starts hidden; onCompleted, onClosed or onDismissRequested change what
        // the screen shows next.
        renderer.showCloseButton(false, 0, 0);
        // Playback starts once the view is laid out, so its first look at what it shows of the
        // video doesn't pause it.
        playerView.post(new Runnable() {
            @Override
            public void run() {
                // The screen may be torn down before the post runs, so a null or closed player is
                // left alone.
                if (player != null && !player.closed)
                    player.playback.start();
            }
        });
    }

    @Override
    public void onFocusChanged(boolean isFocused) {
    }

    @Override
    public int getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void pause() {
        // Only the controller's visibility changes here; the player itself is not told.
        if (controller != null)
            controller.setVisible(false);
    }

    /**
     * Back on the screen (say from the click-through), a video paused there plays on.
     */
    @Override
    public void resume() {
        if (controller != null) {
            controller.setVisible(true);
            // Only a video that is paused and was not skipped restarts; a finished or skipped one
            // stays as it is.
            if (player.playback.state == PlayerState.Paused && !controller.skipped)
                player.playback.start();
        }
    }

    @Override
    public View getAdView() {
        return playerView;
    }

    @Override
    public void destroy() {
        // Cleared so that later pause and resume calls skip the controller.
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
        if (player != null)
            player.close();
    }

    // VideoController.Listener: what the controller tells its host.

    @Override
    public IgniteState getIgniteState() {
        // Without a response the state is NONE.
        return adResponse != null ? adResponse.igniteState : IgniteState.NONE;
    }

    @Override
    public void onAdStarted() {
        // The app may not have set an events listener, so each report checks for null.
        MiterixUnitController.EventsListener events = unitController.getEventsListener();
        if (events != null)
            events.onAdImpression();
    }

    @Override
    public void onProgress(int durationMs, int positionMs) {
    }

    @Override
    public void onSkipAvailable() {
    }

    /**
     * The video ended (or was skipped far enough): the screen may be closed now.
     */
    @Override
    public void onCompleted() {
        completed = true;
        if (renderer != null)
            renderer.showCloseButton(true, 0, 0);
    }

    @Override
    public void onClosed(boolean byUser) {
        // A close for any reason also shows the close button, without marking the video completed.
        if (renderer != null)
            renderer.showCloseButton(true, 0, 0);
    }

    @Override
    public void onDismissRequested() {
        // The app hears of the dismissal before the renderer, and with it the screen, is
        // destroyed.
        MiterixUnitController.EventsListener events = unitController.getEventsListener();
        if (events != null)
            events.onAdDismissed();
        if (renderer != null)
            renderer.destroy();
    }

    @Override
    public void onClick(String url, FloatPoint point, ClickSource source, boolean fromVideo) {
        // Any click the controller passes on opens its own URL; onClickThrough uses the VAST
        // click-through instead.
        open(url);
    }

    @Override
    public ClickHandler.ClickOutcome onClickThrough(FloatPoint point, ClickSource source) {
        return open(content != null ? content.clickThroughUrl : null);
    }

    private ClickHandler.ClickOutcome open(String url) {
        // The shown activity is preferred to the flow's context; before attach, activity is null
        // and the context is used.
        ClickHandler.ClickOutcome outcome = ClickHandler.open(activity != null ? activity : getContext(), url);
        MiterixUnitController.EventsListener events = unitController.getEventsListener();
        // A click counts only when the link actually opened.
        if (outcome.status == ClickHandler.ClickStatus.OPENED && events != null)
            events.onAdClicked();
        return outcome;
    }

    @Override
    public void onFullscreenStart() {
    }
}
