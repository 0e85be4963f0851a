package com.torvotro.miterix.sdk.flow.vast;

import android.view.View;

import com.torvotro.miterix.sdk.player.controller.WebCompanion;

/**
 * An end card loaded beside a video: its view, once ready, and whether it was shown.
 */
public class EndCardFlow {
    public final WebCompanion webCompanion;
    public View view;
    public boolean ready;
    public boolean shown;

    public EndCardFlow(WebCompanion webCompanion) {
        this.webCompanion = webCompanion;
        this.view = webCompanion != null ? webCompanion.webView : null;
    }

    /**
     * The end card's page loaded.
     */
    public void onReady() {
        ready = view != null;
    }
}
