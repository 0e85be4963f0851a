package com.meldabex.msdk.video.signal;

import com.meldabex.msdk.out.NativeListener;

/**
 * What a page's bridge reports to the ad that shows it.
 */
public final class SignalController {
    private SignalController() {
    }

    /**
     * The ad's side of a page: it is told when the page starts, is clicked, fails and finishes,
     * and follows the click's redirections.
     */
    public interface Listener extends NativeListener.NativeTrackingListener {
        void onInit();

        void onClick(boolean openInApp);

        void onH5Error(int code, String message);

        void onFinish();
    }
}
