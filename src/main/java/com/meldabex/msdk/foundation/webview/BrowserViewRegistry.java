package com.meldabex.msdk.foundation.webview;

import java.util.HashMap;

/**
 * BrowserView Registry
 */
public final class BrowserViewRegistry {

    /**
     * Browser views keyed by the URL they were opened for.
     */
    public static HashMap<String, BrowserView> browserViews = new HashMap<>();

}
