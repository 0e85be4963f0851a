/*
 * Plays one VAST ad through a PlaybackModel it creates, registering itself for that model's state
 * and progress callbacks and turning them into tracking events. The constructor copies skip and
 * autoplay from the selected unit's format config when the flow carries one. It also starts a
 * background download of a static companion image. load must then be called to begin preparing the
 * media. started separates the first Playing state, which reports impression and start, from later
 * ones, which report resume.
 */
package com.torvotro.miterix.sdk.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.flow.AdContent;
import com.miterix.sdk.flow.AdFlow;
import com.miterix.sdk.util.ThreadUtils;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.ignite.IgniteState;
import com.torvotro.miterix.sdk.model.vast.AdType;
import com.torvotro.miterix.sdk.model.vast.CompanionAd;
import com.torvotro.miterix.sdk.model.vast.VastAd;
import com.torvotro.miterix.sdk.model.vast.VastEventType;
import com.torvotro.miterix.sdk.player.controller.PlaybackModel;
import com.torvotro.miterix.sdk.player.enums.PlayerState;
import com.torvotro.miterix.sdk.player.enums.VideoClickOrigin;

import java.io.InputStream;
import java.net.URL;

/**
 * Plays a VAST ad's media file with Android's MediaPlayer and reports its events: impression and
 * start when it first plays, the quartiles as the position passes them, pause and resume,
 * completion and errors. A static companion is loaded into an image view for the end.
 */
public class VastVideoPlayer extends AdVideoPlayer implements PlaybackModel.StateCallback, PlaybackModel.ProgressCallback {
    public final VastAd vastAd;
    public final AdFlow adFlow;
    public final String skipOffset;
    public final AdContent adContent;
    public final MiterixAdRequest adRequest;
    public boolean defaultCompanionReported;
    public boolean started;
    public ImageView companionView;

    public VastVideoPlayer(Context context, VastAd vastAd, AdFlow adFlow) {
        super(new PlaybackModel(), vastAd);
        this.vastAd = vastAd;
        this.adFlow = adFlow;
        this.skipOffset = vastAd.skipOffset;
        this.adContent = adFlow != null ? adFlow.adContent : null;
        this.adRequest = adFlow != null ? adFlow.adRequest : null;
        // Only when the flow, its request, the selected unit config and its format config all
        // exist. Otherwise skip stays null and autoplay keeps the model's default of true.
        if (adRequest != null && adRequest.getSelectedUnitConfig() != null && adRequest.getSelectedUnitConfig().formatConfig != null) {
            this.skip = adRequest.getSelectedUnitConfig().formatConfig.skip;
            Boolean autoplay = adRequest.getSelectedUnitConfig().formatConfig.autoplay;
            // A missing autoplay setting counts as on.
            playback.setAutoplay(autoplay == null || autoplay);
        }
        playback.listeners.add(this);
        playback.progressListeners.add(this);
        CompanionAd companion = vastAd.companion;
        if (companion != null && companion.type == AdType.Static && companion.resource != null)
            loadCompanionImage(context, companion.resource);
    }

    /**
     * Starts preparing the ad's media file.
     */
    public void load(Context context) {
        playback.load(context, vastAd.mediaUrl);
    }

    /**
     * The view is created at once on the calling thread, so getView can return it before the image
     * arrives. The bitmap is decoded on a background thread and set on the main thread, because
     * Android views may only be touched there. If opening the URL or reading the stream throws,
     * the field is cleared and getView returns null.
     */
    private void loadCompanionImage(Context context, final String url) {
        companionView = new ImageView(context);
        companionView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    ThreadUtils.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            companionView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    companionView = null;
                }
            }
        });
    }

    @Override
    public View getView() {
        return companionView;
    }

    @Override
    public CompanionAd getCompanionAd() {
        return vastAd.companion;
    }

    @Override
    public boolean canShowEndCard(GlobalConfig config, IgniteState state) {
        // A non-empty click-through URL is enough; without one, the base rule on instant install
        // decides.
        return (vastAd.clickThroughUrl != null && !vastAd.clickThroughUrl.isEmpty()) || super.canShowEndCard(config, state);
    }

    @Override
    public void onPlayerStateChanged(PlayerState state) {
        switch (state) {
            case Playing:
                // The first Playing, from autoplay or a user start, reports impression then start,
                // in that order. Each later Playing reports resume, whether it comes after a pause
                // or after buffering ends and the model leaves Start_in_progress.
                if (!started) {
                    started = true;
                    dispatchEvents(vastAd, VideoClickOrigin.InvalidOrigin, VastEventType.EVENT_IMPRESSION, VastEventType.EVENT_START);
                } else {
                    trackEvent(vastAd, VideoClickOrigin.InvalidOrigin, VastEventType.EVENT_RESUME);
                }
                break;
            case Paused:
                trackEvent(vastAd, VideoClickOrigin.InvalidOrigin, VastEventType.EVENT_PAUSE);
                break;
            case Completed:
                trackEvent(vastAd, VideoClickOrigin.InvalidOrigin, VastEventType.EVENT_COMPLETE);
                break;
            default:
                break;
        }
    }

    /**
     * Each quartile is reported once, when the position first reaches it.
     */
    @Override
    public void onPlaybackProgress(int positionMs) {
        // getDuration gives 0 until the media is prepared, so ticks before then report nothing.
        int duration = playback.getDuration();
        if (duration <= 0)
            return;
        // Long arithmetic keeps the products from overflowing. For a 30000 ms video, the first
        // quartile fires from 7500 ms, the midpoint from 15000 ms and the third quartile from
        // 22500 ms. Later ticks past a threshold call trackEvent again, and its once-only set
        // keeps the event from repeating. A seek past several thresholds reports all of them in
        // one tick.
        if (positionMs * 4L >= duration)
            trackEvent(vastAd, VideoClickOrigin.InvalidOrigin, VastEventType.EVENT_FIRST_QUARTILE);
        if (positionMs * 2L >= duration)
            trackEvent(vastAd, VideoClickOrigin.InvalidOrigin, VastEventType.EVENT_MIDPOINT);
        if (positionMs * 4L >= duration * 3L)
            trackEvent(vastAd, VideoClickOrigin.InvalidOrigin, VastEventType.EVENT_THIRD_QUARTILE);
    }

    @Override
    public void onPlayerReady(boolean restoring) {
    }

    @Override
    public void onError(Exception error) {
        // Error is not one of the repeating types, so only the first playback error of this player
        // is reported.
        trackEvent(vastAd, VideoClickOrigin.InvalidOrigin, VastEventType.EVENT_ERROR);
    }

    @Override
    public void onMuteChanged(boolean muted) {
        // Keeps the inherited muted flag in step with the model.
        this.muted = muted;
    }

    @Override
    public void onFrameAvailable(Bitmap frame) {
    }
}
