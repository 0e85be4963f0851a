/*
 * Holds a controller and a boolean for use as a PlaybackHandler callback, and declares no methods
 * of its own.
 */
package com.torvotro.miterix.sdk.player.controller;

public class StateFlagListener implements PlaybackHandler.Callback {
   public final AbstractVideoController controller;
   public final boolean flag;

   public StateFlagListener(AbstractVideoController controller, boolean flag) {
      this.controller = controller;
      this.flag = flag;
   }
}
