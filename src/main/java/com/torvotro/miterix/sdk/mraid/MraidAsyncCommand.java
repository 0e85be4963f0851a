/*
 * Base for MRAID commands that always report themselves as asynchronous; subclasses supply getName
 * and may override the empty onComplete hook.
 */
package com.torvotro.miterix.sdk.mraid;

import com.miterix.sdk.util.FloatPoint;
import com.miterix.sdk.web.AdWebView;

import java.util.Map;

public abstract class MraidAsyncCommand extends MraidCommand {

    public MraidAsyncCommand(Map<String, String> params, AdWebView webView, FloatPoint listener) {
        super(params, webView, listener);
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    public abstract String getName();

    public void onComplete() {
    }
}
