/*
 * MRAID bridge calls reach handleCommand as URIs. A URI with scheme "mraid" is claimed; its host
 * names the command and its query parameters become a string map. createCommand maps the name to a
 * command object, which receives that map, this controller and the last tap point, and which is
 * then executed. onLoaded opens a viewability session only when the provider is an active
 * DefaultMeasurementProvider.
 */
package com.torvotro.miterix.sdk.ui;

import android.net.Uri;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.Partner;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.util.FloatPoint;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.web.WebViewController;
import com.torvotro.miterix.sdk.measurement.DefaultMeasurementProvider;
import com.torvotro.miterix.sdk.measurement.MeasurementProvider;
import com.torvotro.miterix.sdk.measurement.tracker.NativeAdSessionTracker;
import com.torvotro.miterix.sdk.mraid.ChildModeCommand;
import com.torvotro.miterix.sdk.mraid.MraidCloseCommand;
import com.torvotro.miterix.sdk.mraid.MraidCommand;
import com.torvotro.miterix.sdk.mraid.MraidCreateCalendarEventCommand;
import com.torvotro.miterix.sdk.mraid.OrientationCommand;
import com.torvotro.miterix.sdk.mraid.ResizeCommand;
import com.torvotro.miterix.sdk.mraid.SetResizePropertiesCommand;
import com.torvotro.miterix.sdk.mraid.StorePictureCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * The web view controller of an MRAID ad: the page's bridge calls arrive as mraid://command
 * addresses, each run by the command of that name; a measured ad gets a viewability session once
 * its page is ready.
 */
public class IAmraidWebViewController extends WebViewController {
    /**
     * Matched with equals, so a scheme in other letter case is not claimed.
     */
    public static final String SCHEME = "mraid";

    public final boolean closeButtonAllowed;
    public final boolean markupEligible;
    public final MeasurementProvider measurementProvider;
    /**
     * Handed to each command when it is created, so a command sees the tap recorded at that
     * moment, which may be null.
     */
    public FloatPoint lastTap;

    public IAmraidWebViewController(boolean closeButtonAllowed, PlacementType placementType, LockMode lockMode, CloseVisibility closeVisibility,
                                    boolean markupEligible, MeasurementProvider measurementProvider, GlobalConfig globalConfig) {
        super(placementType, lockMode, closeVisibility, globalConfig);
        this.closeButtonAllowed = closeButtonAllowed;
        this.markupEligible = markupEligible;
        this.measurementProvider = measurementProvider;
    }

    /**
     * The command of this name, or null for a name the bridge doesn't know.
     */
    public MraidCommand createCommand(String name, Map<String, String> params) {
        // A switch on a String throws on null, which is why handleCommand rejects a URI without a
        // host first.
        switch (name) {
            case "close":
                return new MraidCloseCommand(params, this, lastTap);
            case "resize":
                return new ResizeCommand(params, this, lastTap);
            case "setResizeProperties":
                return new SetResizePropertiesCommand(params, this, lastTap);
            case "setOrientationProperties":
                return new OrientationCommand(params, this, lastTap);
            case "storePicture":
                return new StorePictureCommand(params, this, lastTap);
            case "createCalendarEvent":
                return new MraidCreateCalendarEventCommand(params, this, lastTap);
            case "useCustomClose":
                return new ChildModeCommand(params, this, lastTap);
            default:
                return null;
        }
    }

    @Override
    public boolean handleCommand(Uri uri) {
        // False lets the caller treat the URL as an ordinary one; true means the controller has
        // consumed it.
        if (!SCHEME.equals(uri.getScheme()) || uri.getHost() == null)
            return false;
        Map<String, String> params = new HashMap<>();
        for (String key : uri.getQueryParameterNames()) {
            params.put(key, uri.getQueryParameter(key));
        }
        MraidCommand command = createCommand(uri.getHost(), params);
        if (command == null) {
            IAlog.debug("%s unknown MRAID command %s", IAlog.tagOf(this), uri.getHost());
            // An unknown command is still reported as handled, so its URL is dropped and the web
            // view does not open it.
            return true;
        }
        // The name is set before execute so the command can refer to the name it was called by.
        command.name = uri.getHost();
        command.execute();
        return true;
    }

    @Override
    public void onLoaded() {
        if (measurementProvider instanceof DefaultMeasurementProvider && ((DefaultMeasurementProvider) measurementProvider).active) {
            // The tracker's partner carries the SDK version and wraps this web view and its ad
            // content. It is stored as measurementSession; an inactive or different provider
            // leaves the session unset.
            NativeAdSessionTracker tracker = new NativeAdSessionTracker(Partner.createPartner("miterix", IAConfigManager.SDK_VERSION), webView, adContent);
            tracker.attach(webView);
            measurementSession = tracker;
        }
    }
}
