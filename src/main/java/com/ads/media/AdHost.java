/*
 * Holds one loaded native ad and routes its tracking. start() posts a StartTask to the main
 * thread, which hands the adapter's view to the viewability manager once both the view and the
 * context exist. Clicks, timer events and trackEvent all ping assets with the params from
 * buildParams. The context is held weakly, so every use of getContext must handle null.
 */
package com.ads.media;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.raltarix.commons.core.configs.AdConfig;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * A loaded native ad: its pages (data, post), ids, settings for its web views, and what its view
 * reports: clicks, timer events and its impression (counted once, by the viewability manager).
 */
public class AdHost implements AdUnit {
    public static final String IMPRESSION = "impression";
    public static final String CLICK = "click";
    /**
     * Once the context is collected, StartTask does nothing and destroy skips stopping the
     * viewability manager.
     */
    private final WeakReference<Context> contextRef;
    private final AdConfig adConfig;
    public final NativeDataModel data;
    public NativeDataModel post;
    public final String placementId;
    public String creativeId;
    public String impressionId;
    public AdEventListener eventListener;
    public String sourceTag = "AdHost";
    public BaseAdListener renderListener;
    public View referenceContainer;
    public AdWebView primaryView;
    public AdWebView fallbackView;
    public int loadStage;
    public boolean isPreviewed;
    public boolean skipTracking;
    public boolean allowAutoRedirection;
    public boolean impressed;
    public AdViewAdapter viewableAd;
    public ViewabilityManager viewabilityManager;
    public FullScreenListener fullScreenListener;
    public final Map<String, Integer> clicks = new HashMap<>();

    public AdHost(Context context, AdConfig adConfig, NativeDataModel data, String placementId, AdEventListener eventListener) {
        this.contextRef = new WeakReference<>(context);
        this.adConfig = adConfig;
        this.data = data;
        // post starts as the same model as data and can be replaced on its own later.
        this.post = data;
        this.placementId = placementId;
        this.eventListener = eventListener;
        this.viewabilityManager = new ViewabilityManager((byte) 1, eventListener);
    }

    public Context getContext() {
        return contextRef.get();
    }

    /** The item of model with the id of item, or null. */
    public BaseItem resolveItem(NativeDataModel model, BaseItem item) {
        if (model == null || item == null) {
            return null;
        }
        // Searches page by page, depth first, and returns the first match; every visited item must
        // have a non-null id.
        for (PageContainerAsset page : model.pages) {
            BaseItem found = find(page, item.id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static BaseItem find(BaseItem item, String id) {
        // The node itself is checked before its children, so a page whose own id matches wins over
        // a child with the same id.
        if (item.id.equals(id)) {
            return item;
        }
        if (item instanceof PageContainerAsset) {
            for (BaseItem child : ((PageContainerAsset) item).items) {
                BaseItem found = find(child, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The tracking params of an item of this ad. */
    public Map<String, String> buildParams(BaseItem item) {
        // Example: placement "p1" and item "i2" with creativeId set and impressionId null give
        // placementId, itemId and creativeId, with no impressionId key.
        Map<String, String> params = new HashMap<>();
        params.put("placementId", placementId);
        params.put("itemId", item.id);
        if (creativeId != null) {
            params.put("creativeId", creativeId);
        }
        if (impressionId != null) {
            params.put("impressionId", impressionId);
        }
        return params;
    }

    /** Counts the impression once: the first page's impression assets are pinged. */
    public void recordImpression(View view) {
        if (impressed) {
            return;
        }
        // Marked before pinging, so a repeated call made while tracking runs is ignored; the
        // impression also counts as made when there is no first page.
        impressed = true;
        if (data.firstPage != null) {
            data.firstPage.track(IMPRESSION, buildParams(data.firstPage), null, eventListener);
        }
        if (eventListener != null) {
            eventListener.logInfo(sourceTag, "impression " + placementId);
        }
    }

    public void onItemClick(View view, BaseItem item) {
        // Example: the first click on item "b" stores 1 and the second stores 2; counts last as
        // long as the host.
        Integer count = clicks.get(item.id);
        clicks.put(item.id, count == null ? 1 : count + 1);
        item.track(CLICK, buildParams(item), null, eventListener);
    }

    public void onTimerEvent(TimerItem timer) {
        timer.track("timer", buildParams(timer), null, eventListener);
    }

    /** Starts tracking the rendered view's impression once it is laid out. */
    public final class StartTask implements Runnable {
        public final AdHost host;

        public StartTask(AdHost host) {
            this.host = host;
        }

        public void start() {
            MainThreadPoster.post(this);
        }

        @Override
        public void run() {
            View view = host.viewableAd == null ? null : host.viewableAd.getView();
            Context context = host.getContext();
            // skipTracking turns impression tracking off entirely; a missing view or context drops
            // this attempt, and nothing retries it.
            if (view == null || context == null || host.skipTracking) {
                return;
            }
            host.viewabilityManager.trackVideoImpression(context, view, host, host.adConfig.getViewability());
        }
    }

    @Override
    public String getMarkupType() {
        return "native";
    }

    @Override
    public String getAdType() {
        return "native";
    }

    @Override
    public void start() {
        new StartTask(this).start();
    }

    @Override
    public boolean isReady() {
        // Ready means the model has a first page, the same page that impressions and trackEvent
        // ping.
        return data.firstPage != null;
    }

    @Override
    public AdViewAdapter getViewableAd() {
        return viewableAd;
    }

    @Override
    public Object getDataModel() {
        return data;
    }

    @Override
    public AdConfig getAdConfig() {
        return adConfig;
    }

    @Override
    public void destroy() {
        if (viewableAd != null) {
            viewableAd.clearView();
        }
        Context context = getContext();
        if (context != null) {
            viewabilityManager.stopTracking(context);
        }
    }

    @Override
    public byte getPlacementType() {
        return 0;
    }

    @Override
    public View getVideoContainerView() {
        return null;
    }

    @Override
    public String getCreativeId() {
        return creativeId;
    }

    @Override
    public String getImpressionId() {
        return impressionId;
    }

    @Override
    public void trackEvent(byte type, Map<String, String> params) {
        // The byte type is sent as its decimal string as the event name, so type 3 becomes "3".
        if (data.firstPage != null) {
            data.firstPage.track(String.valueOf(type), params, null, eventListener);
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public FullScreenListener getFullScreenEventsListener() {
        return fullScreenListener;
    }

    @Override
    public void setFullScreenActivityContext(Activity activity) {
    }

    @Override
    public void handleClose() {
        // Closing only tells the full-screen listener, if one is set; it does not destroy the ad.
        if (fullScreenListener != null) {
            fullScreenListener.onAdDismissed();
        }
    }
}
