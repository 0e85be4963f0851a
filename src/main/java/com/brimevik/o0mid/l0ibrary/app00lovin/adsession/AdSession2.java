package com.brimevik.o0mid.l0ibrary.app00lovin.adsession;

import android.view.View;

import com.brimevik.o0mid.l0ibrary.app00lovin.internal.AdSessionManager;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.EntryFields;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.b_2;
import com.brimevik.o0mid.l0ibrary.app00lovin.publisher.AdSessionStatePublisher;
import com.brimevik.o0mid.l0ibrary.app00lovin.publisher.NativeWebPublisher;
import com.brimevik.o0mid.l0ibrary.app00lovin.publisher.WebViewScriptPublisher;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.g_2;
import com.brimevik.o0mid.l0ibrary.app00lovin.weakreference.ViewWeakReference;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One measured ad: created over a context and a configuration, started once, finished once. Its
 * steps reach the page through its publisher; its ad view and friendly obstructions are measured by
 * the tree walker while it runs.
 */
public class AdSession2 {
    private final AdSessionConfiguration adSessionConfiguration;
    private final AdSessionContext adSessionContext;
    private final String adSessionId;
    private final AdSessionStatePublisher adSessionStatePublisher;
    private final List<EntryFields> obstructions = new ArrayList<>();
    private ViewWeakReference adView;
    private boolean isStarted;
    private boolean isFinished;

    private AdSession2(AdSessionConfiguration configuration, AdSessionContext context) {
        this.adSessionConfiguration = configuration;
        this.adSessionContext = context;
        this.adSessionId = UUID.randomUUID().toString();
        // An HTML session talks to the ad's own page, which is also its ad view. A native session
        // loads the service script into a WebView of its publisher's.
        if (context.getWebView() != null) {
            adSessionStatePublisher = new NativeWebPublisher(adSessionId, context.getWebView());
            adView = new ViewWeakReference(context.getWebView());
        } else {
            adSessionStatePublisher = new WebViewScriptPublisher(adSessionId, context.getInjectedResourcesMap(),
                    context.getOmidJsScriptContent());
            adView = new ViewWeakReference(null);
        }
        adSessionStatePublisher.start();
    }

    /**
     * Needs the library active (IllegalStateException otherwise), a configuration and a context.
     */
    public static AdSession2 createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        g_2.a();
        g_2.a(configuration, "configuration");
        g_2.a(context, "context");
        AdSession2 session = new AdSession2(configuration, context);
        AdSessionManager.getInstance().add(session);
        return session;
    }

    /**
     * The first call tells the page that the session started, with the device volume; later calls
     * and calls after finish do nothing.
     */
    public void start() {
        if (isStarted || isFinished) {
            return;
        }
        isStarted = true;
        AdSessionManager.getInstance().start(this);
        adSessionStatePublisher.setDeviceVolume(b_2.g().b());
        adSessionStatePublisher.publish(this, adSessionContext);
    }

    /**
     * Tells the page that the session finished and stops measuring it; only the first call counts.
     */
    public void finish() {
        if (isFinished) {
            return;
        }
        adView.clear();
        obstructions.clear();
        isFinished = true;
        adSessionStatePublisher.publishFinish();
        AdSessionManager.getInstance().finish(this);
        adSessionStatePublisher.stop();
    }

    /**
     * The view whose geometry the walker publishes for this session; ignored once finished.
     */
    public void registerAdView(View adView) {
        if (isFinished) {
            return;
        }
        g_2.a(adView, "ad view");
        this.adView = new ViewWeakReference(adView);
    }

    /**
     * A view over the ad that is not to count against its visibility. A view already added is not
     * added twice; ignored once finished.
     */
    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        if (isFinished) {
            return;
        }
        g_2.a(view, "obstruction view");
        for (EntryFields obstruction : obstructions) {
            if (obstruction.getView() == view) {
                return;
            }
        }
        obstructions.add(new EntryFields(view, purpose, detailedReason));
    }

    public View getAdView() {
        return adView.get();
    }

    public List<EntryFields> getObstructions() {
        return obstructions;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return adSessionStatePublisher;
    }

    public AdSessionConfiguration getAdSessionConfiguration() {
        return adSessionConfiguration;
    }

    public boolean isStarted() {
        return isStarted;
    }

    public boolean isFinished() {
        return isFinished;
    }
}
