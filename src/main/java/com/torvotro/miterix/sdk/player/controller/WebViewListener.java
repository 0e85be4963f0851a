package com.torvotro.miterix.sdk.player.controller;

import com.miterix.sdk.util.FloatPoint;

/**
 * Hears a companion web view for its controller: a tap on it is the companion's click-through.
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
        controller.invalidateViews();
    }
}
