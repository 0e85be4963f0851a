/*
 * MBBannerView is a layout view that forwards every call and window event to a BannerController
 * created by init. Until init runs, or after release, the controller is null and each call is
 * silently ignored. Window visibility, focus and size changes are passed on, so the controller
 * knows when the banner can be shown and how large it is.
 */
package com.meldabex.msdk.out;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meldabex.msdk.mbbanner.controller.BannerController;

/**
 * The banner view an app puts in its layout: it loads, refreshes, pauses and shows banners of one
 * unit through its BannerController.
 */
public class MBBannerView extends FrameLayout {
    /**
     * Null before init and after release, and every method checks for that.
     */
    private BannerController controller;

    public MBBannerView(Context context) {
        super(context);
    }

    public MBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call builds a new controller in place of the old one without destroying the old one.
     * Listener and refresh time must therefore be set again after init.
     */
    public void init(BannerSize size, String placementId, String unitId) {
        controller = new BannerController(this, size, placementId, unitId);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        if (controller != null) {
            controller.setListener(listener);
        }
    }

    public void setRefreshTime(int seconds) {
        if (controller != null) {
            controller.setInterval(seconds);
        }
    }

    public void load() {
        if (controller != null) {
            // A null bid token marks a plain load, while loadFromBid passes its token through the
            // same call.
            controller.loadAd(null, null);
        }
    }

    public void loadFromBid(String bidToken) {
        if (controller != null) {
            controller.loadAd(bidToken, null);
        }
    }

    public void onPause() {
        if (controller != null) {
            controller.pause();
        }
    }

    public void onResume() {
        if (controller != null) {
            controller.resume();
        }
    }

    public void release() {
        if (controller != null) {
            controller.destroy();
            // After release, init must run again before the view does anything.
            controller = null;
        }
        removeAllViews();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (controller != null) {
            // Only VISIBLE counts as visible; INVISIBLE and GONE both count as hidden.
            controller.setVisible(visibility == VISIBLE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (controller != null) {
            controller.setWindowFocus(hasWindowFocus);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (controller != null) {
            // The layout always starts at 0,0 and takes the new width and height.
            controller.updateLayout(0, 0, w, h);
        }
    }
}
