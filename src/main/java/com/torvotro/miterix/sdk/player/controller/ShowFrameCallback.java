/*
 * A bitmap callback bound to a TapVideoController and used after a successful click-through; it
 * shows the captured frame on the player view with both showLastFrame flags true.
 */
package com.torvotro.miterix.sdk.player.controller;

import android.graphics.Bitmap;

import com.miterix.sdk.util.BitmapBlur2;

public class ShowFrameCallback implements BitmapBlur2.Callback2 {
   public final TapVideoController controller;

   public ShowFrameCallback(TapVideoController controller) {
      this.controller = controller;
   }

   @Override
   public void onBitmapReady(Bitmap bitmap) {
      AbstractVideoController controller = this.controller;
      controller.showLastFrame(controller.playerView, bitmap, true, true);
   }
}
