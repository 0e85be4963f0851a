/*
 * Keeps a controller reference as a PlaybackState listener, with no methods of its own.
 */
package com.torvotro.miterix.sdk.player.controller;

public class StateListener implements PlaybackState.Listener {
   public final AbstractVideoController controller;

   public StateListener(AbstractVideoController controller) {
      this.controller = controller;
   }
}
