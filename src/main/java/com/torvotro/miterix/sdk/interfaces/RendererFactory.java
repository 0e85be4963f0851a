package com.torvotro.miterix.sdk.interfaces;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.torvotro.miterix.sdk.external.MiterixAdSpot;
import com.torvotro.miterix.sdk.external.MiterixUnitController;

/**
 * The controller of an ad shown on a screen of its own; the screen is its renderer.
 */
public interface RendererFactory {

    /**
     * The screen an ad is shown on.
     */
    interface Renderer {
        ViewGroup getLayout();

        void showCloseButton(boolean show, int height, int width);

        void showCloseCountdown();

        void updateCloseCountdown(int remainingSeconds);

        void destroy();
    }

    void initialize(MiterixAdSpot spot);

    void attach(Renderer renderer, Activity activity) throws MiterixUnitController.AdDisplayError, Resources.NotFoundException;

    void onFocusChanged(boolean isFocused);

    int getLayoutWidth();

    int getLayoutHeight();

    void pause();

    void resume();

    View getAdView();

    void destroy();
}
