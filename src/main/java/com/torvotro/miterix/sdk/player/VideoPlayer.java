package com.torvotro.miterix.sdk.player;

import android.graphics.Bitmap;
import android.view.Surface;
import android.view.View;

import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.VideoFrameTask;
import com.torvotro.miterix.sdk.config.enums.Skip;
import com.torvotro.miterix.sdk.ignite.IgniteState;
import com.torvotro.miterix.sdk.measurement.AdMeasurement;
import com.torvotro.miterix.sdk.model.vast.CompanionAd;
import com.torvotro.miterix.sdk.model.vast.VastEventType;
import com.torvotro.miterix.sdk.player.controller.PlaybackModel;
import com.torvotro.miterix.sdk.player.controller.PlaybackState;
import com.torvotro.miterix.sdk.player.enums.VideoClickOrigin;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.media.InteractionType;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A video ad's player: its playback (one model, seen as the playback and as its state), its
 * measurement, its frames (the first-frame task's and the captured ones) and its companion; it
 * reports tracking URLs.
 */
public class VideoPlayer {
    public VideoFrameTask frameTask;
    public Surface frameRenderer;
    public Bitmap frame;
    public Bitmap lastFrame;
    public PlaybackModel playback;
    public PlaybackState playbackState;
    public AdMeasurement measurement;
    public Skip skip;
    public boolean closed;
    public boolean impressionSent;
    public boolean muted;
    /** The tracking URLs sent, in order. */
    public final List<String> sentTrackings = new ArrayList<>();

    public VideoPlayer(PlaybackModel playback) {
        this.playback = playback;
        this.playbackState = playback;
    }

    public void showFrame(Bitmap bitmap) {
        this.frame = bitmap;
        if (bitmap != null && playback != null) {
            for (PlaybackModel.StateCallback callback : playback.listeners)
                callback.onFrameAvailable(bitmap);
        }
    }

    public void setFrame(Bitmap bitmap) {
        this.frame = bitmap;
        this.lastFrame = bitmap;
    }

    /**
     * The companion's view, shown after the video; null without one.
     */
    public View getView() {
        return null;
    }

    public CompanionAd getCompanionAd() {
        return null;
    }

    /**
     * The end card's button works when the ad can be installed from here.
     */
    public boolean canShowEndCard(GlobalConfig config, IgniteState state) {
        return state != null && state.supportsInstantInstall();
    }

    /**
     * A tap that does nothing for the user is still an interaction for measurement.
     */
    public void handleTap() {
        if (measurement != null && measurement.mediaEvents != null) {
            try {
                measurement.mediaEvents.adUserInteraction(InteractionType.CLICK);
            } catch (Throwable e) {
                measurement.handleError(e);
            }
        }
    }

    public void close() {
        closed = true;
        if (playback != null)
            playback.release();
    }

    public void trackEvent(CompanionAd companion, VideoClickOrigin origin, VastEventType type) {
        if (companion == null)
            return;
        send(type == VastEventType.EVENT_CLICK ? companion.clickTrackers : companion.trackings.get(type), origin);
    }

    /**
     * Sends each URL with a GET, away from the main thread.
     */
    public void send(List<String> urls, VideoClickOrigin origin) {
        if (urls == null)
            return;
        for (final String url : urls) {
            if (url == null || url.isEmpty())
                continue;
            sentTrackings.add(url);
            IAlog.debug("%s tracking %s (%s)", IAlog.tagOf(this), url, origin);
            AsyncExecutor.execute2(new Runnable() {
                @Override
                public void run() {
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.setConnectTimeout(5000);
                        connection.setReadTimeout(5000);
                        connection.getResponseCode();
                        connection.disconnect();
                    } catch (Exception e) {
                        IAlog.debug("tracking failed: %s", e.getMessage());
                    }
                }
            });
        }
    }

    public static Skip getSkipType(VideoPlayer player) {
        return player != null ? player.skip : null;
    }

    /**
     * A video may be skipped when its skip offset (the VAST creative's, else the unit's skip
     * setting) falls before its end; never with the NEVER setting or with neither offset.
     */
    public static boolean isSkipEligible(int durationMs, String skipOffset, Skip skip) {
        if (skip == Skip.NEVER || durationMs <= 0)
            return false;
        int offsetMs = parseOffset(skipOffset, durationMs);
        if (offsetMs < 0 && skip != null)
            offsetMs = skip.seconds * 1000;
        return offsetMs >= 0 && offsetMs < durationMs;
    }

    /**
     * A skipoffset of "HH:MM:SS(.mmm)" or "n%" of the duration, in milliseconds; -1 for none.
     */
    public static int parseOffset(String offset, int durationMs) {
        if (offset == null || offset.trim().isEmpty())
            return -1;
        String value = offset.trim();
        if (value.endsWith("%")) {
            try {
                double percent = Double.parseDouble(value.substring(0, value.length() - 1));
                return percent < 0 || percent > 100 ? -1 : (int) Math.round(durationMs * percent / 100);
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return com.torvotro.miterix.sdk.model.vast.VastAd.parseTime(value);
    }
}
