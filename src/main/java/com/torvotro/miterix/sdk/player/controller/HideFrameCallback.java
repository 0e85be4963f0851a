/*
 * Receives a captured bitmap and passes it to the controller's showLastFrame on its player view
 * with both flags false; ShowFrameCallback makes the same call with both flags true.
 */
package com.torvotro.miterix.sdk.player.controller;

import android.graphics.Bitmap;

import com.miterix.sdk.util.BitmapBlur2;

public class HideFrameCallback implements BitmapBlur2.Callback2 {
   public final AbstractVideoController controller;

   public HideFrameCallback(AbstractVideoController controller) {
      this.controller = controller;
   }

   @Override
   public void onBitmapReady(Bitmap bitmap) {
      AbstractVideoController controller = this.controller;
      controller.showLastFrame(controller.playerView, bitmap, false, false);
   }
}
