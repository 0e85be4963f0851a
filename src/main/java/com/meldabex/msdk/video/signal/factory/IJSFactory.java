package com.meldabex.msdk.video.signal.factory;

import com.meldabex.msdk.video.signal.JsVideoModule;

/**
 * Gives the handlers of a video ad the parts its page drives: the player, the container of the
 * end cards, and the channel that notifies the page.
 */
public interface IJSFactory {
    JsVideoModule getJSVideoModule();

    JSContainerModule getJSContainerModule();

    JSNotifyProxy getJSNotifyProxy();

    /**
     * The views around the player.
     */
    interface JSContainerModule {
        void showVideoClickView(int type);

        void resizeMiniCard(int width, int height, int radius);

        boolean showAlertWebView();
    }

    /**
     * Sends an event with its data to the page.
     */
    interface JSNotifyProxy {
        void notifyEvent(int type, String data);
    }
}
