package com.torvotro.miterix.sdk.player.ui;

import com.miterix.sdk.util.FloatPoint;
import com.torvotro.miterix.sdk.model.vast.AdType;
import com.torvotro.miterix.sdk.player.controller.WebCompanion;

/**
 * What a player view tells its controller: clicks by code (see handleClick), how much of it is on
 * screen, and the steps of its overlays and companions.
 */
public interface PlayerUiCallbacks {
    void handleClick(int what, FloatPoint point);

    void setVisible(boolean visible);

    /**
     * The share (0 to 1) of the view that is on screen.
     */
    void onProgressUpdate(float visibleFraction);

    void onHideAnimationStep(long durationMs);

    void onLayoutHidden();

    void onClosedHook();

    void onCreativeDisplayed(AdType type, int index);

    void onWebViewReady(WebCompanion companion);
}
