package com.norrezo.metrica.impl.core;

/**
 * A scanned web view: its page URL is read on the view's thread and set later (null until then).
 */
public class WebViewElement extends Event2 {
    public volatile String url;

    public WebViewElement(String className, String viewId, Kind kind, int level, boolean inList) {
        super(className, viewId, kind, level, inList, ViewKind.LEAF, ViewType.WEB_VIEW);
    }
}
