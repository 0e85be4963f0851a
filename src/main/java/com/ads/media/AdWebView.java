/*
 * Hosts an HTML ad's page and links it both ways with the app. The constructor installs the web
 * view client, turns on JavaScript and registers Bridge under the page-global name adBridge. The
 * page's bridge calls are posted to the main thread and routed to openExternal, playVideo, resize
 * and handleClose. Events go back through sendEvent, postMessage and invokeScript, which all
 * funnel into injectJavaScript and stop once closed is set. The render listener hears shown,
 * impression, user-left, pause, resume and dismissal; handleClose is the only method here that
 * sets closed.
 */
package com.ads.media;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.FriendlyObstructionPurpose;
import com.raltarix.commons.core.configs.AdConfig;

import java.util.Map;

import org.json.JSONObject;

/**
 * The web view an HTML ad renders in. Its page talks to it through the bridge object (open a link,
 * play a video full screen, resize, close); it gets events back as script. Its render listener
 * hears of load, impression, clicks and dismissal.
 */
public class AdWebView extends WebView implements AdUnit {
    public static final String TAG = "AdWebView";
    public static final String EVENT_NAME = "adEvent";
    /**
     * The page reaches the bridge object by this name, as window.adBridge; sendEvent also calls
     * window.adBridgeEvent, which is built from the same name.
     */
    public static final String BRIDGE = "adBridge";
    /**
     * setEventListener gives both listener fields the same value; eventListener is the one handed
     * to the quality manager and the video controller.
     */
    public AdEventListener listener;
    public AdEventListener eventListener;
    public BaseAdListener renderListener;
    public String scriptTarget;
    /**
     * Set by handleClose; after it, scripts are dropped, a second close does nothing and isReady
     * is false.
     */
    public boolean closed;
    /**
     * isReady needs this true; this class does not set it.
     */
    public boolean loaded;
    public boolean scrollable = true;
    public boolean allowAutoRedirection;
    public String placementId;
    public String creativeId;
    public String impressionId;
    public View referenceContainer;
    public ResizeProperties resizeProperties;
    public ResizeHelper resizeHelper;
    public FullscreenVideoController videoController;
    public CustomTabsLauncher tabsLauncher;
    public Activity fullScreenActivity;
    public AdConfig adConfig;
    public FullScreenListener fullScreenListener;
    public AdViewAdapter viewableAd;
    /** Whether the full-screen close button (id 65532) and close region (id 65531) show. */
    public boolean closeButtonState = true;
    public boolean closeRegionState = true;
    private AdQualityManager adQualityManager;
    /**
     * Initialised before the constructor body runs, so setWebViewClient receives a non-null
     * client.
     */
    public final MediaWebViewClient client = new MediaWebViewClient();

    public AdWebView(Context context) {
        super(context);
        setWebViewClient(client);
        // JavaScript must be on for both the bridge calls and the script that injectJavaScript
        // evaluates.
        getSettings().setJavaScriptEnabled(true);
        // The page can see only the @JavascriptInterface methods of Bridge.
        addJavascriptInterface(new Bridge(), BRIDGE);
    }

    public void setEventListener(AdEventListener listener) {
        this.listener = listener;
        this.eventListener = listener;
    }

    public void setRenderViewEventListener(BaseAdListener listener) {
        this.renderListener = listener;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        setVerticalScrollBarEnabled(scrollable);
        setHorizontalScrollBarEnabled(scrollable);
    }

    public void setReferenceContainer(View container) {
        this.referenceContainer = container;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setAllowAutoRedirection(boolean allow) {
        this.allowAutoRedirection = allow;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public void setImpressionId(String impressionId) {
        this.impressionId = impressionId;
    }

    /**
     * Unlike getCreativeId, which can return null, this gives an empty string when no creative id
     * was set.
     */
    public String getCreativeID() {
        return creativeId == null ? "" : creativeId;
    }

    public AdQualityManager getAdQualityManager() {
        // Built on the first call with the eventListener of that moment; a listener set later is
        // not passed to it, so setEventListener has to come first.
        if (adQualityManager == null) {
            adQualityManager = new AdQualityManager(eventListener);
        }
        return adQualityManager;
    }

    public ResizeProperties getResizeProperties() {
        return resizeProperties;
    }

    /** The context the ad's containers are made in: the full-screen activity, else the view's. */
    public Context getContainerContext() {
        return fullScreenActivity != null ? fullScreenActivity : getContext();
    }

    /** Fires an event to the page: the event name and its params as JSON. */
    public void sendEvent(String name, Map<String, Object> params) {
        // For name "ready" and params {"w":320} this runs window.adBridgeEvent &&
        // window.adBridgeEvent("ready",{"w":320}); the && test skips the call when the page
        // defines no handler, and quote turns the name into an escaped JS string literal.
        injectJavaScript(scriptTarget, "window." + BRIDGE + "Event && window." + BRIDGE + "Event(" + JSONObject.quote(name) + "," + new JSONObject(params) + ");");
    }

    public void postMessage(String script) {
        injectJavaScript(scriptTarget, script);
    }

    public void invokeScript(String target, String script) {
        injectJavaScript(target, script);
    }

    /** Runs script in the page (target names the frame the page addressed; the top one here). */
    public void injectJavaScript(String target, String script) {
        if (closed) {
            return;
        }
        // evaluateJavascript has to be called on the main thread, hence the post; closed is
        // checked here, not when the posted task runs, so a script queued just before close still
        // runs.
        MainThreadPoster.post(() -> evaluateJavascript(script, null));
    }

    /** Opens a link: in a Custom Tab when a browser offers them, else with whatever app handles it. */
    public void openExternal(String url) {
        // Both paths below share this callback: whichever one opens the link, the render listener
        // hears that the user left the app.
        AdCallback callback = () -> {
            if (renderListener != null) {
                renderListener.onUserLeftApplication();
            }
        };
        // There is no browser package offering Custom Tabs, so the link goes straight to
        // UrlChecker.
        if (BrowserPackageResolver.resolvePackage(getContext()) == null) {
            UrlChecker.INSTANCE.openUrl(getContext(), url, callback, placementId);
            return;
        }
        // While the tab is in front the ad is told it paused (onStop), and on return that it
        // resumed (onStart); onLog hands a link back to UrlChecker with its placement.
        tabsLauncher = new CustomTabsLauncher(url, getContext(), new StateListener() {
            @Override
            public void onStart() {
                if (renderListener != null) {
                    renderListener.onResume();
                }
            }

            @Override
            public void onStop() {
                if (renderListener != null) {
                    renderListener.onPause();
                }
            }

            @Override
            public void onLog(String link, String placement) {
                UrlChecker.INSTANCE.openUrl(getContext(), link, callback, placement);
            }
        }, callback, placementId);
        tabsLauncher.bindService();
        tabsLauncher.onServiceDisconnected();
    }

    /** Plays url full screen over the activity the ad is shown in. */
    public void playVideo(String url) {
        Context context = getContainerContext();
        // Full-screen playback needs an Activity; with any other context nothing is played and no
        // listener is told.
        if (!(context instanceof Activity)) {
            return;
        }
        // Each call makes a fresh controller, which replaces any earlier one in the field.
        videoController = new FullscreenVideoController(this);
        videoController.eventLogger = eventListener;
        videoController.showVideo(url, (Activity) context);
    }

    /** Resizes the ad as its resize properties say. */
    public void resize(ResizeProperties properties) {
        // Stored before the helper runs, so getResizeProperties returns this latest request; the
        // helper is made once and reused.
        this.resizeProperties = properties;
        if (resizeHelper == null) {
            resizeHelper = new ResizeHelper(this);
        }
        resizeHelper.resize();
    }

    public void close() {
        handleClose();
    }

    /** Closes the ad once: its listeners hear it was dismissed. */
    public void handleClose() {
        // Makes close idempotent: close() and the page's bridge close both reach this point, and
        // listeners hear of the dismissal only once.
        if (closed) {
            return;
        }
        closed = true;
        // The render listener is told first, then the full-screen listener, each only if set.
        if (renderListener != null) {
            renderListener.onAdDismissed(this);
        }
        if (fullScreenListener != null) {
            fullScreenListener.onAdDismissed();
        }
    }

    @Override
    public String getMarkupType() {
        return "html";
    }

    @Override
    public String getAdType() {
        return "html";
    }

    @Override
    public void start() {
        if (renderListener != null) {
            renderListener.onAdShown(this);
        }
    }

    @Override
    public boolean isReady() {
        // Ready only after the load has been flagged and before the close.
        return loaded && !closed;
    }

    @Override
    public AdViewAdapter getViewableAd() {
        // Made on the first request and cached, so obstructions added through it collect in one
        // adapter.
        if (viewableAd == null) {
            viewableAd = new PageAdapter(this);
        }
        return viewableAd;
    }

    /** The viewable ad of a page: the web view itself; the views over it are kept. */
    static final class PageAdapter extends AdViewAdapter {
        /**
         * Keyed by view, so adding the same view again replaces its purpose.
         */
        final Map<View, FriendlyObstructionPurpose> obstructions = new java.util.HashMap<>();

        PageAdapter(AdWebView page) {
            super(page);
            // The adapter holds the page only weakly, through setView, while the page holds the
            // adapter strongly through viewableAd.
            setView(page);
        }

        @Override
        public View createView(View convertView, ViewGroup parent, boolean attachToRoot) {
            // Ignores convertView, parent and attachToRoot: the view is the page, or null after
            // clearView.
            return getView();
        }

        @Override
        public void initialize(Context context, byte mediaType) {
        }

        @Override
        public void setState(byte state) {
        }

        @Override
        public void onShown() {
        }

        @Override
        public void addObstructions(Map<View, ? extends FriendlyObstructionPurpose> views) {
            obstructions.putAll(views);
        }
    }

    @Override
    public Object getDataModel() {
        return null;
    }

    @Override
    public AdConfig getAdConfig() {
        return adConfig;
    }

    @Override
    public byte getPlacementType() {
        return 1;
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
        // Only event type 1 is reported, as an impression; other types and all params have no
        // effect here.
        if (renderListener != null && type == 1) {
            renderListener.onAdImpression(this);
        }
    }

    @Override
    public void stop() {
        // Only stops page loading; it neither closes the ad nor tells any listener.
        stopLoading();
    }

    @Override
    public FullScreenListener getFullScreenEventsListener() {
        return fullScreenListener;
    }

    @Override
    public void setFullScreenActivityContext(Activity activity) {
        this.fullScreenActivity = activity;
    }

    public void applyCloseButtonState(boolean shown) {
        this.closeButtonState = shown;
        // Hidden views are set GONE, not INVISIBLE, so they take no layout space; the state is
        // stored even when the button can't be found.
        showSibling(65532, shown);
    }

    public void applyCloseRegionState(boolean shown) {
        this.closeRegionState = shown;
        showSibling(65531, shown);
    }

    private void showSibling(int id, boolean shown) {
        // Searches only the views under the direct parent; with no View parent nothing changes on
        // screen.
        View button = getParent() instanceof View ? ((View) getParent()).findViewById(id) : null;
        if (button != null) {
            button.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /** The layout a resize puts over the page (id 65534), while it is shown. */
    public FrameLayout getOverlayLayout() {
        // Searched from the root of the view tree, so it is found wherever the resize placed it;
        // null if absent or not a FrameLayout.
        View overlay = getRootView().findViewById(65534);
        return overlay instanceof FrameLayout ? (FrameLayout) overlay : null;
    }

    /** What the ad's page may call. */
    public final class Bridge {
        /**
         * The platform calls bridge methods on a background thread of the web view, so each method
         * posts its work to the main thread.
         */
        @JavascriptInterface
        public void open(String url) {
            MainThreadPoster.post(() -> openExternal(url));
        }

        @JavascriptInterface
        public void playVideo(String url) {
            MainThreadPoster.post(() -> AdWebView.this.playVideo(url));
        }

        @JavascriptInterface
        public void resize(int width, int height, int offsetX, int offsetY, String closePosition, boolean allowOffscreen) {
            // The page's arguments are packed as given into ResizeProperties and applied on the
            // main thread.
            MainThreadPoster.post(() -> AdWebView.this.resize(new ResizeProperties(width, height, offsetX, offsetY, closePosition, allowOffscreen)));
        }

        @JavascriptInterface
        public void close() {
            // Takes the same path as a native close, so a repeated call from the page is ignored.
            MainThreadPoster.post(AdWebView.this::handleClose);
        }
    }
}
