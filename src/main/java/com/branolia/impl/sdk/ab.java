package com.branolia.impl.sdk;

import android.webkit.WebViewClient;

/**
 * Base client for the SDK's web views: the plain platform client, which subclasses extend.
 */
public abstract class ab extends WebViewClient {
}
