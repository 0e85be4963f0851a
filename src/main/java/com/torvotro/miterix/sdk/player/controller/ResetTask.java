/*
 * A Runnable that clears the controller's delayedTask before calling onVideoStart, so that call
 * finds no pending task.
 */
package com.torvotro.miterix.sdk.player.controller;

public class ResetTask implements Runnable {
   public final AbstractVideoController controller;

   public ResetTask(AbstractVideoController controller) {
      this.controller = controller;
   }

   @Override
   public void run() {
      AbstractVideoController controller = this.controller;
      controller.delayedTask = null;
      controller.onVideoStart();
   }
}
