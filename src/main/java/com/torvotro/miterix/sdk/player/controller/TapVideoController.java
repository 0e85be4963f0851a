/*
 * Drives a tap-to-interact video ad around a progress threshold taken from the unit's skip
 * percent. While the video is playing at or below that fraction, progress updates pause and mute
 * it; taps below the fraction are ignored, and taps at or above it follow the configured
 * TapAction. Once progress is past the threshold and the video is not playing, maybeShowEndCard
 * schedules a delayed finishOrRestart through delayedHideTask. pauseVideo, refreshLastFrame,
 * resetView, triggerFullscreen and destroy each cancel that task. The stored progress and
 * visibility flags are replayed into these handlers on ready, on visibility changes and on attach,
 * so the UI matches the player's state.
 */
package com.torvotro.miterix.sdk.player.controller;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.common.decrypt_string;
import com.miterix.sdk.config.AdUnitConfig;
import com.miterix.sdk.config.IAConfigManager;
import com.torvotro.miterix.sdk.config.enums.TapAction;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.util.BitmapBlur2;
import com.miterix.sdk.util.FloatPoint;
import com.miterix.sdk.util.IAlog;
import com.torvotro.miterix.sdk.model.vast.VastEventType;
import com.torvotro.miterix.sdk.player.AdVideoPlayer;
import com.torvotro.miterix.sdk.player.VideoPlayer;
import com.torvotro.miterix.sdk.player.enums.PlayerState;
import com.torvotro.miterix.sdk.player.enums.VideoClickOrigin;
import com.torvotro.miterix.sdk.player.ui.PlayerView;
import com.torvotro.miterix.sdk.player.ui.ViewState;
import com.torvotro.miterix.sdk.player.ui.ViewStateCallback;

public class TapVideoController extends AbstractVideoController<VideoController.Listener> {
   /**
    * The Runnable that hideAfterDelay posts on the player view. It is null when nothing is
    * pending, and while it is set a second schedule is blocked.
    */
   public Runnable delayedHideTask;
   /**
    * The last fraction given to onProgressUpdate. Because it starts at 0, a threshold of 0.25
    * means taps are ignored until an update reaches 0.25; with a threshold of 0, taps are handled
    * at once.
    */
   public float progress = 0.0f;
   /**
    * Set by refreshPlaybackUi and cleared by the threshold pause. Unless the format config allows
    * resume, maybeShowEndCard schedules the hide only while this is true.
    */
   public boolean resumeAllowed = false;
   /**
    * The last value passed to setVisible2; onReady applies it again.
    */
   public boolean visible2 = false;
   /**
    * Limits triggerFullscreen to one run until onReady clears it.
    */
   public boolean fullscreenTriggered = false;
   // Playback progress fraction below which clicks are ignored
   public float thresholdRatio;

   public TapVideoController(VideoPlayer player, PlayerView playerView, AdUnitConfig unitConfig, GlobalConfig globalConfig, boolean enabled, String identifier, boolean option) {
      super(player, playerView, unitConfig, globalConfig, enabled, identifier, option);
      // The percent is divided by 100.0F as a float, so 25 becomes 0.25 instead of the 0 that
      // integer division would give.
      this.thresholdRatio = ((AdUnitConfig)this.unitConfig).getSkipThreshold().getPercent().intValue() / 100.0F;
      // Runs after the threshold is set. It only changes playback flags, and it does nothing when
      // there is no player or the player is released.
      this.applyInitialState();
   }

   @Override
   public void refreshPlaybackUi() {
      super.refreshPlaybackUi();
      this.updateTapIcon();
      // Hides the captured last frame and turns the end-card hide path back on, which the
      // threshold pause had turned off.
      this.playerView.setLastFrameVisible(false);
      this.resumeAllowed = true;
   }

   public void updateTapIcon() {
      AdUnitConfig config = (AdUnitConfig)this.unitConfig;
      TapAction tapAction = config.formatConfig.tapAction;
      TapAction fullscreen = TapAction.FULLSCREEN;
      // Fullscreen tap mode shows no tap icon; every other mode shows it unselected.
      if (tapAction != fullscreen) {
         PlayerView view = this.playerView;
         ImageView icon = view.tapIcon;
         if (icon != null) {
            // 0 is View.VISIBLE.
            icon.setVisibility(0);
            view.tapIcon.setSelected(false);
         }
      }

      // The CTA text is updated in every tap mode.
      this.updateCtaText();
   }

   @Override
   public void onReady() {
      Object[] args = new Object[]{IAlog.tagOf(this)};
      IAlog.debug(decrypt_string.decrypt(new int[]{37607, 194, 148, 129, 146, 139, 139, 148, 132, 149, 130, 130, 137, 162, 159, 142, 147, 130, 131, 199, 132, 134, 139, 139, 130, 131}), args);
      // Allows triggerFullscreen to run again for the new session.
      this.fullscreenTriggered = false;
      // Applies the stored flag again, which may attach the ad view.
      this.setVisible2(this.visible2);
      if (this.player != null && this.player.playbackState != null) {
         // Passes the player's current state and progress to the state and progress handlers, so
         // the UI matches a player that has already moved on.
         this.onPlayerStateChanged(this.player.playbackState.playerState);
         this.onPlaybackProgress(this.player.playbackState.getProgress());
      }

   }

   @Override
   public void onProgressUpdate(float progress) {
      this.progress = progress;
      if (IAlog.logLevel >= 3) {
         Object[] args = new Object[]{IAlog.tagOf(this), progress, this.thresholdRatio, 1.0F - this.thresholdRatio};
         IAlog.info(decrypt_string.decrypt(new int[]{52577, 68, 18, 14, 15, 55, 8, 18, 8, 3, 8, 13, 8, 21, 24, 34, 9, 0, 15, 6, 4, 5, 65, 2, 0, 13, 13, 4, 5, 65, 22, 8, 21, 9, 91, 65, 68, 18, 65, 23, 7, 17, 13, 65, 92, 65, 68, 18, 65, 23, 7, 17, 0, 65, 92, 65, 68, 18}), args);
      }

      // Example with a threshold of 0.25: progress 0.1 while playing pauses the video, 0.3 while
      // playing does nothing, and 0.3 while paused calls maybeShowEndCard.
      if (this.player != null && this.player.playbackState != null) {
         if (this.player.playbackState.playerState != PlayerState.Playing) {
            this.maybeShowEndCard();
         } else if (progress <= this.thresholdRatio) {
            Object[] pauseArgs = new Object[]{IAlog.tagOf(this)};
            IAlog.verbose(decrypt_string.decrypt(new int[]{30479, 42, 124, 96, 97, 89, 102, 124, 102, 109, 102, 99, 102, 123, 118, 76, 103, 110, 97, 104, 106, 107, 47, 127, 110, 122, 124, 102, 97, 104, 47, 127, 99, 110, 118, 106, 125}), pauseArgs);
            // The pause happens only when media is loaded.
            if (this.player.playbackState.media != null) {
               // Clearing this stops maybeShowEndCard from scheduling the hide after this pause,
               // unless allowResume is set in the format config.
               this.resumeAllowed = false;
               // A frame is captured before pausing, with no callback.
               this.captureFrame(false, (BitmapBlur2.Callback2)null);
               this.cancelDelayedHide();
               // The base pauseVideo is called directly because the delayed hide was already
               // cancelled just above.
               super.pauseVideo();
               this.muteVideo(false);
            }
         }
      }

   }

   @Override
   public void onAdClicked(FloatPoint point) {
      TapAction tapAction = ((AdUnitConfig)this.unitConfig).formatConfig.tapAction;
      // A tap counts once progress reaches the threshold, or when there is no player state to
      // compare. For example, a threshold of 0.25 and progress of 0.2 with a live player drops the
      // tap.
      if (this.player == null || this.player.playbackState == null || !(this.progress < this.thresholdRatio)) {
         if (tapAction == TapAction.CTR) {
            // The last frame is captured and shown through ShowFrameCallback only when
            // handleClickThrough returns true.
            if (this.handleClickThrough(false, VideoClickOrigin.CTA, point)) {
               this.captureFrame(false, new ShowFrameCallback(this));
            }
         } else {
            if (tapAction == TapAction.FULLSCREEN) {
               this.triggerFullscreen();
               return;
            }

            // DO_NOTHING still passes the tap to the player; any other action is only logged.
            if (tapAction == TapAction.DO_NOTHING) {
               if (this.player != null) {
                  this.player.handleTap();
                  return;
               }
            } else {
               Object[] args = new Object[]{IAlog.tagOf(this), tapAction};
               IAlog.debug(decrypt_string.decrypt(new int[]{64169, 140, 218, 198, 199, 255, 192, 205, 204, 198, 234, 197, 192, 202, 194, 204, 205, 137, 202, 200, 197, 197, 204, 205, 133, 137, 203, 220, 221, 137, 222, 204, 137, 219, 204, 202, 192, 204, 223, 204, 205, 137, 200, 199, 137, 220, 199, 194, 199, 198, 222, 199, 137, 221, 200, 217, 137, 200, 202, 221, 192, 198, 199, 137, 140, 218}), args);
            }
         }
      }

   }

   @Override
   public void setVisible(boolean visible) {
      if (visible) {
         // Runs the progress logic again with the stored value before showing, so the pause or
         // hide decision fits the current progress.
         this.onProgressUpdate(this.progress);
      }

      super.setVisible(visible);
   }

   @Override
   public void hideAfterDelay(int delay) {
      // Schedules only when a player exists and is not playing, and only when no hide is pending,
      // so repeated calls keep the first timer.
      if (this.player != null && this.player.playbackState != null && this.player.playbackState.playerState != PlayerState.Playing) {
         if (this.delayedHideTask == null) {
            Object[] args = new Object[]{IAlog.tagOf(this), this.playerView};
            IAlog.debug(decrypt_string.decrypt(new int[]{20678, 227, 181, 182, 170, 167, 191, 144, 175, 162, 163, 169, 230, 227, 181}), args);
            // A delay of zero finishes at once without posting anything.
            if (delay == 0) {
               this.finishOrRestart(false);
            } else {
               TapVideoController controller = this;
               this.delayedHideTask = new Runnable() {
                  @Override
                  public void run() {
                     controller.finishOrRestart(false);
                     // Cleared after the task runs, so a later call can schedule again.
                     controller.delayedHideTask = null;
                  }
               };
               this.playerView.postDelayed(this.delayedHideTask, (long)delay);
            }
         }
      }

   }

   @Override
   public void setVisible2(boolean visible) {
      this.visible2 = visible;
      // Attaches only when the flag is visible, no media is loaded yet, the view is attached and
      // playback has not completed.
      if (visible && this.player != null && this.player.playbackState != null && this.player.playbackState.media == null && this.playerView.attached && !this.player.playbackState.playerState.equals(PlayerState.Completed)) {
         this.attachAdView();
         this.onProgressUpdate(this.progress);
      }

   }

   @Override
   public void onVideoPrepared(boolean prepared) {
      // The tap icon is refreshed unless playback has completed.
      if (this.player != null && this.player.playbackState != null && !this.player.playbackState.playerState.equals(PlayerState.Completed)) {
         this.updateTapIcon();
      }

      Bitmap lastFrame;
      if (this.player != null) {
         lastFrame = this.player.lastFrame;
      } else {
         lastFrame = null;
      }

      // A frame kept by the player is shown before the base class handles preparation.
      if (lastFrame != null) {
         this.playerView.setLastFrameVisible(true);
         this.playerView.setLastFrameBitmap(lastFrame);
      }

      super.onVideoPrepared(prepared);
   }

   @Override
   public void destroy() {
      this.cancelDelayedHide();
      // Clearing the listener before the base destroy makes any later triggerFullscreen call do
      // nothing.
      this.listener = null;
      super.destroy();
   }

   @Override
   public boolean canSkip() {
      return true;
   }

   @Override
   public void onClosed() {
      Object[] args = new Object[]{IAlog.tagOf(this)};
      IAlog.debug(decrypt_string.decrypt(new int[]{976, 245, 163, 191, 190, 134, 185, 180, 181, 191, 134, 185, 181, 167, 148, 181, 164, 177, 179, 184, 181, 180, 150, 162, 191, 189, 135, 185, 190, 180, 191, 167}), args);
      // This override cancels any pending delayed hide before the base refresh runs.
      this.refreshLastFrame();
   }

   @Override
   public void finishOrRestart(boolean restart) {
      if (this.player != null && this.player.playbackState != null) {
         // Playback flags are applied again before the base finish or restart; nothing happens
         // without player state.
         this.applyInitialState();
         super.finishOrRestart(restart);
      }

   }

   @Override
   public boolean attachAdView() {
      // The base attach runs first; its result is ignored, and this method always returns true.
      super.attachAdView();
      if (this.player != null && this.player.playbackState != null) {
         Object[] args = new Object[]{IAlog.tagOf(this), this.player.playbackState.playerState};
         IAlog.debug(decrypt_string.decrypt(new int[]{37874, 215, 129, 145, 157, 156, 156, 151, 145, 134, 166, 157, 166, 151, 138, 134, 135, 128, 151, 164, 155, 151, 133, 210, 130, 158, 147, 139, 155, 156, 149, 210, 129, 134, 147, 134, 151, 210, 207, 210, 215, 129}), args);
         if (this.player.playbackState.hasMedia()) {
            // The view receives the inverse of the player's muted flag.
            this.playerView.setMuted(this.player.muted ^ true);
            PlayerView view = this.playerView;
            ViewState viewState = new ViewState();
            // Controls are hidden while media is present.
            viewState.showControls = false;
            view.updateState(new ViewStateCallback(viewState));
            this.playerView.setLastFrameVisible(false);
            this.applyInitialState();
         }
      }

      // Runs on every attach, whether or not media is present.
      this.onProgressUpdate(this.progress);
      return true;
   }

   @Override
   public void refreshLastFrame() {
      this.cancelDelayedHide();
      super.refreshLastFrame();
   }

   @Override
   public int getDurationMs() {
      // Reads an integer from the remote config, passing 5 and 1, and scales it by 1000 to
      // milliseconds, so a value of 5 gives 5000.
      return IAConfigManager.instance.remoteConfigLoader.config.getInt(decrypt_string.decrypt(new int[]{11416, 206, 241, 252, 253, 247, 217, 252, 218, 237, 254, 254, 253, 234, 241, 246, 255, 204, 241, 245, 253, 247, 237, 236}), 5, 1) * 1000;
   }

   @Override
   public void pauseVideo() {
      this.cancelDelayedHide();
      super.pauseVideo();
   }

   @Override
   public int getResumePosition() {
      // The resume position is always 0.
      return 0;
   }

   @Override
   public boolean isSkipAllowed() {
      return false;
   }

   @Override
   public void onVideoStart() {
      Object[] args = new Object[]{IAlog.tagOf(this)};
      IAlog.debug(decrypt_string.decrypt(new int[]{16694, 19, 69, 22, 89, 88, 116, 67, 80, 80, 83, 68, 95, 88, 81, 98, 95, 91, 83, 89, 67, 66, 22, 68, 83, 87, 85, 94, 83, 82, 24, 22, 101, 93, 95, 70, 70, 95, 88, 81, 22, 66, 89, 22, 83, 88, 82, 22, 85, 87, 68, 82}), args);
      // Only when the view is attached does this mark the end as clicked and request a skip with a
      // false argument.
      if (this.playerView.attached) {
         this.clickedEnd = true;
         this.requestSkip(false);
      }

   }

   @Override
   public void onClose() {
      // A close is handled by triggerFullscreen.
      this.triggerFullscreen();
   }

   @Override
   public void resetView() {
      // Cancels both the base delayed task and this class's delayed hide, and shows the end card
      // with the overlay hidden.
      this.cancelDelayedTask();
      this.playerView.setOverlayVisible(false);
      this.showEndCard();
      this.cancelDelayedHide();
   }

   @Override
   public void onReplay() {
      if (this.player != null && this.player.playbackState != null) {
         // Attaches first, so the view state and playback flags are reset before finishOrRestart.
         this.attachAdView();
         this.finishOrRestart(false);
      }

   }

   @Override
   public void onStart() {
      this.maybeShowEndCard();
   }

   public final void triggerFullscreen() {
      // Needs a listener and runs only once until onReady resets fullscreenTriggered; destroy
      // clears the listener.
      if (this.listener != null && !this.fullscreenTriggered) {
         this.cancelDelayedHide();
         // Calls the base refreshLastFrame directly, skipping the override whose cancel has just
         // run.
         super.refreshLastFrame();
         this.listener.onFullscreenStart();
         Object[] args = new Object[]{IAlog.tagOf(this)};
         IAlog.debug(decrypt_string.decrypt(new int[]{3864, 61, 107, 119, 104, 125, 118, 113, 118, 127, 56, 126, 109, 116, 116, 107, 123, 106, 125, 125, 118}), args);
         this.fullscreenTriggered = true;
         if (this.player != null) {
            VideoPlayer videoPlayer = this.player;
            VideoClickOrigin origin = VideoClickOrigin.InvalidOrigin;
            VastEventType fullscreenEvent = VastEventType.EVENT_FULLSCREEN;
            // The player must be an AdVideoPlayer here, or the cast throws ClassCastException. The
            // fullscreen and expand events are sent together with an invalid click origin.
            AdVideoPlayer adPlayer = (AdVideoPlayer)videoPlayer;
            adPlayer.dispatchEvents(adPlayer.eventData, origin, fullscreenEvent, VastEventType.EVENT_EXPAND);
         }
      }

   }

   public final void maybeShowEndCard() {
      // All of these must hold: progress at or above the threshold, player state present and not
      // Completed, a player view, no end card showing, and loaded media.
      if (this.progress >= this.thresholdRatio && this.player != null && this.player.playbackState != null && !this.player.playbackState.playerState.equals(PlayerState.Completed)) {
         PlayerView view = this.playerView;
         if (view != null && !view.isEndCardShown() && this.player.playbackState.media != null) {
            boolean canHide;
            // canHide is true when the format allows resume or resumeAllowed is set.
            if (!((AdUnitConfig)this.unitConfig).formatConfig.allowResume && !this.resumeAllowed) {
               canHide = false;
            } else {
               canHide = true;
            }

            if (canHide) {
               // The delay comes from the global video config; hideAfterDelay still requires that
               // the player is not playing.
               this.hideAfterDelay(IAConfigManager.instance.videoConfig.hideDelayMs);
               return;
            }
         }
      }

   }

   public final void cancelDelayedHide() {
      if (this.delayedHideTask != null) {
         Object[] args = new Object[]{IAlog.tagOf(this)};
         IAlog.debug(decrypt_string.decrypt(new int[]{8859, 190, 232, 216, 250, 245, 248, 254, 247, 247, 242, 245, 252, 187, 235, 247, 250, 226, 187, 233, 238, 245, 245, 250, 249, 247, 254}), args);
         // The posted Runnable is removed from the view's queue before the reference is dropped.
         this.playerView.removeCallbacks(this.delayedHideTask);
         this.delayedHideTask = null;
      }

   }

   public final void applyInitialState() {
      if (this.player != null && this.player.playbackState != null && !this.player.playbackState.released) {
         // hideControls turns replay off. Otherwise an unmuted player has autoplay turned off, and
         // a muted player is left unchanged.
         if (((AdUnitConfig)this.unitConfig).formatConfig.hideControls) {
            this.player.playbackState.setAllowReplay(false);
         } else if (!this.isMuted()) {
            this.player.playbackState.setAutoplay(false);
         }

      }
   }
}
