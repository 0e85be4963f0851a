/*
 * Mirrors the host activity's pause and resume onto the controller's player view. Only those two
 * callbacks act, and only for the activity that is the view's context. Each sets the view's
 * background flag, forwards to the view's lifecycle callbacks when they exist, then refreshes the
 * view.
 */
package com.torvotro.miterix.sdk.player.controller;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.common.decrypt_string;
import com.miterix.sdk.util.IAlog;
import com.torvotro.miterix.sdk.player.ui.PlayerView;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
   public final AbstractVideoController controller;

   public ActivityLifecycleListener(AbstractVideoController controller) {
      this.controller = controller;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
      // Callbacks of this kind arrive for every activity in the application, so activities other
      // than the one hosting the player view are ignored.
      if (activity.equals(this.controller.playerView.getContext())) {
         PlayerView view = this.controller.playerView;
         // The flag is set before the refresh below, so the refresh sees the background state.
         view.inBackground = true;
         if (view.lifecycleCallbacks != null) {
            Object[] args = new Object[0];
            IAlog.debug(decrypt_string.decrypt(new int[]{56054, 183, 131, 130, 153, 149, 154, 159, 149, 157, 214, 134, 151, 131, 133, 147, 146}), args);
            view.lifecycleCallbacks.onPause();
         }

         // The refresh runs even when no lifecycle callbacks are attached.
         this.controller.playerView.refresh();
      }

   }

   @Override
   public void onActivityResumed(Activity activity) {
      if (activity.equals(this.controller.playerView.getContext())) {
         PlayerView view = this.controller.playerView;
         // The flag is cleared before the refresh, matching the pause path.
         view.inBackground = false;
         if (view.lifecycleCallbacks != null) {
            Object[] args = new Object[0];
            IAlog.debug(decrypt_string.decrypt(new int[]{30359, 214, 226, 227, 248, 244, 251, 254, 244, 252, 183, 229, 242, 228, 226, 250, 242, 243}), args);
            view.lifecycleCallbacks.onResume();
         }

         this.controller.playerView.refresh();
      }

   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }
}
