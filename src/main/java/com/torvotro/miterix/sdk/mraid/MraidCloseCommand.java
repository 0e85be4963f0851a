/*
 * MRAID command that closes its web view when executed; it reports itself as asynchronous but
 * extends MraidCommand directly, so it has no getName or onComplete.
 */
package com.torvotro.miterix.sdk.mraid;

import com.miterix.sdk.util.FloatPoint;
import com.miterix.sdk.web.AdWebView;

import java.util.Map;

public class MraidCloseCommand extends MraidCommand {

    public MraidCloseCommand(Map<String, String> params, AdWebView webView, FloatPoint listener) {
        super(params, webView, listener);
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void execute() {
        webView.close();
    }
}
