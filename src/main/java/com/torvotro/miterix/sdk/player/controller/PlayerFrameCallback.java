/*
 * Forwards the finished blurred frame to its controller's showLastFrame for that controller's
 * player view, where it serves as the end card's background.
 */
package com.torvotro.miterix.sdk.player.controller;

import android.graphics.Bitmap;

import com.miterix.sdk.util.BitmapBlur2;

/**
 * Shows the blurred frame captured for the end card's background.
 */
public class PlayerFrameCallback implements BitmapBlur2.Callback2 {
    public final AbstractVideoController<?> controller;

    public PlayerFrameCallback(AbstractVideoController<?> controller) {
        this.controller = controller;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        controller.showLastFrame(controller.playerView, bitmap, true, true);
    }
}
