package com.valnezo.sdk.controller;

import com.valnezo.environment.thread.TaskRunner;
import com.valnezo.sdk.utils.Logger;

/**
 * The controller that the SDK's browser reports to. Its ad requests are answered like the
 * fallback controller's, as the controller page that would serve them comes from the server.
 */
public class WebController extends ThreadedController {
    public static final String EXTRA_URL = "external_url";
    public static final String EXTRA_CLOSE_ON_FINISH = "close_on_finish";
    private static final String TAG = "WebController";

    public WebController(String sessionId, TaskRunner executor) {
        super(sessionId, executor);
    }

    public void onViewVisibilityChanged(boolean visible, String viewName) {
        Logger.i(TAG, viewName + " visible: " + visible);
    }

    public void notifyClosed(String viewName) {
        Logger.i(TAG, viewName + " closed");
    }

    public void onExternalUrlOpened() {
        Logger.i(TAG, "external url opened");
    }

    public void onExternalUrlFailed(String reason, String url) {
        Logger.e(TAG, "external url failed: " + reason + " " + url);
    }
}
