package com.torvotro.miterix.sdk.player.controller;

import com.miterix.sdk.util.FloatPoint;
import com.torvotro.miterix.sdk.flow.vast.EndCardFlow;

/**
 * Hears a companion web view for its controller: once its page loaded, the end card it holds is
 * ready; a tap on it is the companion's click-through.
 */
public class WebViewListener {
    public final AbstractVideoController<?> controller;

    public WebViewListener(AbstractVideoController<?> controller) {
        this.controller = controller;
    }

    public void onClick(FloatPoint point) {
        controller.handleClick(8, point);
    }

    public void onLoaded() {
        EndCardFlow endCard = controller.getVastResponse();
        if (endCard != null)
            endCard.onReady();
        controller.invalidateViews();
    }
}
