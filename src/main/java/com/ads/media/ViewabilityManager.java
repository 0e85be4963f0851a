/*
 * Manages viewability tracking for ad views, with one video-impression tracker and one display
 * tracker per Context. A tracker is created on the first registration for a context: an
 * activity-based tracker for an Activity, a config-driven one otherwise. It is destroyed once its
 * last tracked view is removed. Video trackers report impressions through MediaViewCallback to the
 * AdHost tag. Display trackers report visibility changes through one shared callback that looks up
 * the listener registered for each view. Register with trackVideoImpression or trackDisplayView,
 * and undo with removeVideoView, stopTracking or unregisterDisplayView, all keyed by the same
 * context.
 */
package com.ads.media;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.common.decrypt_string;
import com.raltarix.commons.core.configs.AdConfig;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ViewabilityManager {
    /**
     * Selects thresholds: 0 means the video thresholds in both track methods, and any other value
     * means the impression or display-animate thresholds.
     */
    public final byte adType;
    /**
     * May be null; every log call checks for that first.
     */
    public final AdEventListener eventLogger;
    /**
     * Weakly keyed, so a context that is otherwise unreachable loses its tracker entry without an
     * explicit remove.
     */
    public final WeakHashMap<Context, VideoImpressionTracker> videoTrackers;
    public final WeakHashMap<Context, AdTracker> displayTrackers;
    /**
     * Holds views and their listeners strongly, in insertion order, until unregisterDisplayView
     * removes them; only displayCallback reads it.
     */
    public final Map<View, ViewVisibilityListener> viewListeners;
    public final MediaViewCallback videoCallback;
    public final AdTracker.VisibilityListener displayCallback;
    public final VisibilityChecker visibilityChecker;
    /**
     * Tag passed with every log message from this class.
     */
    public final String eventName;

    public ViewabilityManager(byte b, AdEventListener adEventListener) {
        this.adType = b;
        this.eventLogger = adEventListener;
        this.eventName = decrypt_string.decrypt(new int[]{14239, 247, 168});
        this.videoTrackers = new WeakHashMap<>();
        this.displayTrackers = new WeakHashMap<>();
        this.viewListeners = new LinkedHashMap<>();
        this.videoCallback = new MediaViewCallback();
        // Shared by every display tracker. Each visible view is reported with true, then each
        // hidden view with false, to the listener registered for it in viewListeners; views
        // without a listener are skipped.
        this.displayCallback = new AdTracker.VisibilityListener() {
            @Override
            public void onViewsChanged(List<? extends View> visibleViews, List<? extends View> hiddenViews) {
                Intrinsics.checkNotNullParameter(visibleViews, decrypt_string.decrypt(new int[]{62806, 32, 63, 37, 63, 52, 58, 51, 0, 63, 51, 33, 37}));
                Intrinsics.checkNotNullParameter(hiddenViews, decrypt_string.decrypt(new int[]{24527, 166, 161, 185, 166, 188, 166, 173, 163, 170, 153, 166, 170, 184, 188}));
                Iterator<? extends View> it = visibleViews.iterator();
                while (it.hasNext()) {
                    View view = it.next();
                    ViewVisibilityListener listener = ViewabilityManager.this.viewListeners.get(view);
                    if (listener == null) {
                        continue;
                    }
                    listener.onVisibilityChanged(view, true);
                }
                Iterator<? extends View> it2 = hiddenViews.iterator();
                while (it2.hasNext()) {
                    View view = it2.next();
                    ViewVisibilityListener listener = ViewabilityManager.this.viewListeners.get(view);
                    if (listener == null) {
                        continue;
                    }
                    listener.onVisibilityChanged(view, false);
                }
            }
        };
        this.visibilityChecker = new VisibilityChecker();
    }

    /**
     * Logs and disposes only this context's video tracker; display trackers and view listeners for
     * the context stay in place.
     */
    public final void stopTracking(Context context) {
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{41078, 21, 25, 24, 2, 19, 14, 2}));
        AdEventListener adEventListener = this.eventLogger;
        if (adEventListener != null) {
            adEventListener.log(this.eventName, decrypt_string.decrypt(new int[]{29932, 173, 143, 152, 133, 154, 133, 152, 149, 204, 136, 137, 159, 152, 158, 131, 149, 137, 136, 192, 204, 158, 137, 129, 131, 154, 133, 130, 139, 204, 133, 129, 156, 158, 137, 159, 159, 133, 131, 130, 204, 152, 158, 141, 143, 135, 137, 158}));
        }
        disposeVideoTracker(context);
    }

    /**
     * Drops the display-tracked view tagged with adHost from this context's tracker and destroys
     * the tracker once it tracks nothing. In every case it removes the listener registered for
     * view.
     */
    public final void unregisterDisplayView(Context context, View view, AdHost adHost) {
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{42023, 68, 72, 73, 83, 66, 95, 83}));
        Intrinsics.checkNotNullParameter(view, decrypt_string.decrypt(new int[]{3229, 235, 244, 248, 234}));
        Intrinsics.checkNotNullParameter(adHost, decrypt_string.decrypt(new int[]{36084, 128, 155, 159, 145, 154}));
        AdTracker tracker = this.displayTrackers.get(context);
        if (tracker != null) {
            if (adHost != null) {
                // The lookup matches by tag, not by the view argument. The view removed from the
                // tracker is therefore the first one registered with this adHost, which need not
                // be view.
                Iterator<Map.Entry<View, AdTracker.TrackedView>> it = tracker.trackedViews.entrySet().iterator();
                View view2 = null;
                while (it.hasNext()) {
                    Map.Entry<View, AdTracker.TrackedView> next = it.next();
                    if (Intrinsics.areEqual((Object) next.getValue().tag, (Object) adHost)) {
                        view2 = next.getKey();
                        break;
                    }
                }
                if (view2 != null) {
                    tracker.removeView(view2);
                }
            }
            // Double negation: this branch runs when the tracker has no views left.
            if (!(!tracker.trackedViews.isEmpty())) {
                AdEventListener adEventListener = this.eventLogger;
                if (adEventListener != null) {
                    adEventListener.log(this.eventName, decrypt_string.decrypt(new int[]{42557, 116, 80, 77, 79, 88, 78, 78, 84, 82, 83, 29, 73, 79, 92, 94, 86, 88, 79, 29, 84, 78, 29, 91, 79, 88, 88, 17, 29, 79, 88, 80, 82, 75, 84, 83, 90, 29, 84, 73}));
                }
                AdTracker remove = this.displayTrackers.remove(context);
                if (remove != null) {
                    remove.destroy();
                }
                if (context instanceof Activity) {
                    this.displayTrackers.isEmpty();
                }
            }
        }
        // Runs even when the context has no display tracker, so the listener for view is removed
        // either way.
        this.viewListeners.remove(view);
    }

    /**
     * Registers view for video impression tracking with this context's tracker, creating the
     * tracker if needed. The config passed on the first call builds the tracker. Later calls for
     * the same context reuse that tracker and use their own config only to pick thresholds.
     */
    public final void trackVideoImpression(Context context, View view, AdHost adHost, AdConfig.ViewabilityConfig viewabilityConfig) {
        int videoImpressionMinPercentageViewed;
        int videoImpressionMinTimeViewed;
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{13538, 129, 141, 140, 150, 135, 154, 150}));
        Intrinsics.checkNotNullParameter(view, decrypt_string.decrypt(new int[]{64940, 218, 197, 201, 219}));
        Intrinsics.checkNotNullParameter(adHost, decrypt_string.decrypt(new int[]{5229, 25, 2, 6, 8, 3}));
        Intrinsics.checkNotNullParameter(viewabilityConfig, decrypt_string.decrypt(new int[]{16998, 16, 15, 3, 17, 7, 4, 15, 10, 15, 18, 31, 37, 9, 8, 0, 15, 1}));
        VideoImpressionTracker tracker = this.videoTrackers.get(context);
        if (tracker == null) {
            if (context instanceof Activity) {
                tracker = new VideoImpressionTracker(viewabilityConfig, new ActivityAdTracker(this.visibilityChecker, (Activity) context, (byte) 1, this.eventLogger), this.videoCallback);
            } else {
                tracker = new VideoImpressionTracker(viewabilityConfig, new DefaultAdTracker(this.visibilityChecker, viewabilityConfig, (byte) 1, this.eventLogger), this.videoCallback);
            }
            this.videoTrackers.put(context, tracker);
        }
        // With adType 0 the video minimum percentage and time are used; otherwise the general
        // impression minimums are used, both read from this call's config.
        if (this.adType == 0) {
            videoImpressionMinPercentageViewed = viewabilityConfig.getVideoImpressionMinPercentageViewed();
        } else {
            videoImpressionMinPercentageViewed = viewabilityConfig.getImpressionMinPercentageViewed();
        }
        if (this.adType == 0) {
            videoImpressionMinTimeViewed = viewabilityConfig.getVideoImpressionMinTimeViewed();
        } else {
            videoImpressionMinTimeViewed = viewabilityConfig.getImpressionMinTimeViewed();
        }
        tracker.addView(view, adHost, videoImpressionMinPercentageViewed, videoImpressionMinTimeViewed);
    }

    /**
     * Registers view with this context's display tracker, created on first use as in
     * trackVideoImpression, and stores the listener for view. Registering the same view again
     * replaces its listener.
     */
    public final void trackDisplayView(Context context, View view, AdHost adHost, ViewVisibilityListener viewVisibilityListener, AdConfig.ViewabilityConfig viewabilityConfig) {
        int videoMinPercentagePlay;
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{15878, 101, 105, 104, 114, 99, 126, 114}));
        Intrinsics.checkNotNullParameter(view, decrypt_string.decrypt(new int[]{3131, 77, 82, 94, 76}));
        Intrinsics.checkNotNullParameter(adHost, decrypt_string.decrypt(new int[]{31544, 76, 87, 83, 93, 86}));
        Intrinsics.checkNotNullParameter(viewVisibilityListener, decrypt_string.decrypt(new int[]{25119, 115, 118, 108, 107, 122, 113, 122, 109}));
        Intrinsics.checkNotNullParameter(viewabilityConfig, decrypt_string.decrypt(new int[]{11036, 127, 115, 114, 122, 117, 123}));
        AdTracker tracker = this.displayTrackers.get(context);
        if (tracker == null) {
            if (context instanceof Activity) {
                tracker = new ActivityAdTracker(this.visibilityChecker, (Activity) context, (byte) 1, this.eventLogger);
            } else {
                tracker = new DefaultAdTracker(this.visibilityChecker, viewabilityConfig, (byte) 1, this.eventLogger);
            }
            // Only a newly created tracker gets the callback, so each context's tracker is wired
            // once and keeps the callback for its lifetime.
            tracker.visibilityListener = this.displayCallback;
            this.displayTrackers.put(context, tracker);
        }
        this.viewListeners.put(view, viewVisibilityListener);
        // A single threshold is passed here: the video minimum play percentage for adType 0,
        // otherwise the display minimum animate percentage.
        if (this.adType == 0) {
            videoMinPercentagePlay = viewabilityConfig.getVideoMinPercentagePlay();
        } else {
            videoMinPercentagePlay = viewabilityConfig.getDisplayMinPercentageAnimate();
        }
        tracker.addView(view, adHost, videoMinPercentagePlay);
    }

    /**
     * Removes the first video-tracked view tagged with adHost for this context, and disposes the
     * tracker when nothing is left. A context without a tracker is ignored.
     */
    public final void removeVideoView(Context context, AdHost adHost) {
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{11119, 12, 0, 1, 27, 10, 23, 27}));
        Intrinsics.checkNotNullParameter(adHost, decrypt_string.decrypt(new int[]{29713, 101, 126, 122, 116, 127}));
        VideoImpressionTracker tracker = this.videoTrackers.get(context);
        if (tracker != null) {
            Intrinsics.checkNotNullParameter(adHost, decrypt_string.decrypt(new int[]{29713, 101, 126, 122, 116, 127}));
            Iterator<Map.Entry<View, VideoImpressionTracker.TrackedVideo>> it = tracker.trackedViews.entrySet().iterator();
            View view = null;
            while (it.hasNext()) {
                Map.Entry<View, VideoImpressionTracker.TrackedVideo> next = it.next();
                if (Intrinsics.areEqual((Object) next.getValue().tag, (Object) adHost)) {
                    view = next.getKey();
                    break;
                }
            }
            if (view != null) {
                tracker.removeView(view);
            }
            if (!(!tracker.trackedViews.isEmpty())) {
                AdEventListener adEventListener = this.eventLogger;
                if (adEventListener != null) {
                    adEventListener.log(this.eventName, decrypt_string.decrypt(new int[]{51808, 41, 13, 16, 18, 5, 19, 19, 9, 15, 14, 64, 20, 18, 1, 3, 11, 5, 18, 64, 9, 19, 64, 6, 18, 5, 5, 76, 64, 18, 5, 13, 15, 22, 9, 14, 7, 64, 9, 20}));
                }
                disposeVideoTracker(context);
            }
        }
    }

    /**
     * Removes and destroys this context's video tracker if there is one, and does nothing
     * otherwise; stopTracking and removeVideoView both end here.
     */
    public final void disposeVideoTracker(Context context) {
        VideoImpressionTracker remove = this.videoTrackers.remove(context);
        if (remove != null) {
            remove.destroy();
        }
        if (context instanceof Activity) {
            this.videoTrackers.isEmpty();
        }
    }
}
