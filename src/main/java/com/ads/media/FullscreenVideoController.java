/*
 * Shows a fullscreen video player over an activity's content and reports device changes to an
 * AdWebView as injected JavaScript. showVideo builds a FullscreenVideoView and wraps it in a
 * black, touch-consuming container added to the activity's content root. It routes back-key
 * presses to the view and detaches the container when playback ends. The three inner LifecycleHook
 * classes each listen for one kind of change: a settings change, a broadcast, and a second
 * broadcast. Each reads one value, logs it through the shared eventLogger and passes it to
 * reporter.injectJavaScript. All of them read eventLogger and reporter from the outer instance
 * when an event arrives, not when they are built.
 */
package com.ads.media;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.common.decrypt_string;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.partials.InMobiVideoBridge;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenVideoController {
  /**
   * Optional logger; each log call in this class checks it for null first, so leaving it unset
   * only silences logging. It is also handed to each new FullscreenVideoView.
   */
  public AdEventListener eventLogger;

  public LifecycleHook primaryReceiver;

  public LifecycleHook secondaryReceiver;

  public LifecycleHook volumeObserver;

  /**
   * Set by showVideo to the player it creates and null until then; handleKey forwards back presses
   * to it.
   */
  public FullscreenVideoView videoView;

  /**
   * Target of all injected JavaScript; each sender returns early without reporting when it is
   * null.
   */
  public final AdWebView reporter;

  public FullscreenVideoController(AdWebView webView) {
    this.reporter = webView;
  }

  /**
   * Watches system settings and, when the media stream volume differs from the last value sent,
   * injects a script carrying the new volume, tagged with key.
   */
  public final class VolumeObserver extends ContentObserver implements LifecycleHook {

    /**
     * Starts at -1, which no real stream volume equals, so the first change after construction
     * always reports. Example: volumes 5, 5, 7 in a row send 5 and then 7.
     */
    public int lastVolume;

    public final String key;

    /**
     * Used only for the AudioManager lookup in onChange, where null makes it do nothing; register
     * and unregister use the application context instead.
     */
    public final Context context;

    /**
     * The handler is passed to ContentObserver and decides which thread onChange runs on.
     */
    public VolumeObserver(String key, Context context, Handler handler) {
      super(handler);
      Intrinsics.checkNotNullParameter(key, decrypt_string.decrypt(new int[]{12386, 15, 40, 17, 33, 3, 14, 14, 0, 3, 1, 9, 44, 3, 15, 7, 17, 18, 3, 1, 7}));
      this.key = key;
      this.context = context;
      this.lastVolume = -1;
    }

    @Override // com.ads.media.LifecycleHook
    public void register() {
      Context context = AppContextProvider2.getAppContext();
      if (context == null) {
        return;
      }
      // Passing true also delivers changes for every URI under Settings.System, so onChange fires
      // for many settings; the lastVolume check drops those that leave the volume unchanged.
      context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    @Override // com.ads.media.LifecycleHook
    public void unregister() {
      Context context = AppContextProvider2.getAppContext();
      if (context == null) {
        return;
      }
      context.getContentResolver().unregisterContentObserver(this);
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean z) {
      String str = decrypt_string.decrypt(new int[]{64463, 130, 189, 174, 166, 171, 130, 170, 171, 166, 174, 159, 189, 160, 172, 170, 188, 188, 160, 189});
      super.onChange(z);
      Context context = this.context;
      if (context == null) {
        return;
      }
      Object systemService = context.getSystemService(decrypt_string.decrypt(new int[]{5594, 187, 175, 190, 179, 181}));
      // Cast only if the service really is an AudioManager; any other or null result skips
      // reporting.
      AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
      if (audioManager != null) {
        try {
          // Only report when the music stream volume actually changed.
          int streamVolume = audioManager.getStreamVolume(3);
          if (streamVolume == this.lastVolume) {
            return;
          }
          // Updated before logging and injection, so if injectJavaScript then fails, this value
          // still counts as sent and is not resent on the next change.
          this.lastVolume = streamVolume;
          AdEventListener eventLogger = FullscreenVideoController.this.eventLogger;
          if (eventLogger != null) {
            eventLogger.logDebug(str, Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{43149, 251, 226, 225, 248, 224, 232, 173, 238, 229, 236, 227, 234, 232, 173, 233, 232, 249, 232, 238, 249, 232, 233, 173, 160, 173}), Boolean.valueOf(z)));
          }
          AdEventListener eventLogger2 = FullscreenVideoController.this.eventLogger;
          if (eventLogger2 != null) {
            eventLogger2.logInfo(str, decrypt_string.decrypt(new int[]{9240, 126, 113, 106, 125, 92, 125, 110, 113, 123, 125, 78, 119, 116, 109, 117, 125, 91, 112, 121, 118, 127, 125, 93, 110, 125, 118, 108}));
          }
          AdWebView adWebView = FullscreenVideoController.this.reporter;
          if (adWebView == null) {
            return;
          }
          // The volume integer is concatenated between two fixed script pieces, giving one call
          // per change.
          adWebView.injectJavaScript(this.key, decrypt_string.decrypt(new int[]{58981, 3, 12, 23, 0, 33, 0, 19, 12, 6, 0, 51, 10, 9, 16, 8, 0, 38, 13, 4, 11, 2, 0, 32, 19, 0, 11, 17, 77}) + streamVolume + decrypt_string.decrypt(new int[]{59833, 144, 130}));
        } catch (Exception e) {
          // Any Exception from the volume read, logging or injection ends here and is only logged.
          AdEventListener eventLogger3 = FullscreenVideoController.this.eventLogger;
          if (eventLogger3 != null) {
            eventLogger3.logError(str, decrypt_string.decrypt(new int[]{4557, 152, 163, 168, 181, 189, 168, 174, 185, 168, 169, 237, 168, 191, 191, 162, 191, 237, 164, 163, 237, 187, 162, 161, 184, 160, 168, 237, 161, 164, 190, 185, 168, 163, 168, 191}), e);
          }
        }
      }
    }
  }

  /**
   * Broadcast receiver that turns an int extra of one fixed intent action into a true/false flag
   * and reports it under the action string given at construction.
   */
  public final class ScreenStateReceiver extends BroadcastReceiver implements LifecycleHook {

    /**
     * Used as the key for injectJavaScript, not as the intent filter; the filtered action is fixed
     * in register.
     */
    public final String action;

    public ScreenStateReceiver(String str) {
      Intrinsics.checkNotNullParameter(str, decrypt_string.decrypt(new int[]{58979, 9, 16, 32, 2, 15, 15, 1, 2, 0, 8, 45, 2, 14, 6, 16, 19, 2, 0, 6}));
      this.action = str;
    }

    @Override // com.ads.media.LifecycleHook
    public void register() {
      Context context = AppContextProvider2.getAppContext();
      if (context == null) {
        return;
      }
      // Registered on the application context, the same one unregister looks up, since Android
      // needs both calls on the same context.
      context.registerReceiver(this, new IntentFilter(decrypt_string.decrypt(new int[]{9168, 177, 190, 180, 162, 191, 185, 180, 254, 185, 190, 164, 181, 190, 164, 254, 177, 179, 164, 185, 191, 190, 254, 152, 149, 145, 148, 131, 149, 132, 143, 128, 156, 133, 151})));
    }

    @Override // com.ads.media.LifecycleHook
    public void unregister() {
      Context context = AppContextProvider2.getAppContext();
      if (context == null) {
        return;
      }
      // Android throws IllegalArgumentException for a receiver that is not registered, so call
      // this only after register succeeded.
      context.unregisterReceiver(this);
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{8055, 20, 24, 25, 3, 18, 15, 3}));
      Intrinsics.checkNotNullParameter(intent, decrypt_string.decrypt(new int[]{30312, 1, 6, 28, 13, 6, 28}));
      String action = intent.getAction();
      // Intents with any other action are ignored.
      if (Intrinsics.areEqual(decrypt_string.decrypt(new int[]{35904, 33, 46, 36, 50, 47, 41, 36, 110, 41, 46, 52, 37, 46, 52, 110, 33, 35, 52, 41, 47, 46, 110, 8, 5, 1, 4, 19, 5, 20, 31, 16, 12, 21, 7}), action)) {
        // A missing extra reads as 0, which maps to false below.
        int intExtra = intent.getIntExtra(decrypt_string.decrypt(new int[]{60132, 151, 144, 133, 144, 129}), 0);
        AdEventListener eventLogger = FullscreenVideoController.this.eventLogger;
        String str = decrypt_string.decrypt(new int[]{34901, 24, 39, 52, 60, 49, 24, 48, 49, 60, 52, 5, 39, 58, 54, 48, 38, 38, 58, 39});
        if (eventLogger != null) {
          eventLogger.logDebug(str, Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{35644, 116, 89, 93, 88, 76, 84, 83, 82, 89, 28, 76, 80, 73, 91, 91, 89, 88, 28, 79, 72, 93, 72, 89, 28, 95, 84, 93, 82, 91, 89, 88, 6, 28}), Integer.valueOf(intExtra)));
        }
        FullscreenVideoController fullscreenVideoController = FullscreenVideoController.this;
        String str2 = this.action;
        boolean z = true;
        // Only the value 1 gives true; 0, 2 or any other value gives false. Example: extra 1 sends
        // true, extra 0 sends false.
        if (1 != intExtra) {
          z = false;
        }
        AdEventListener eventLogger2 = fullscreenVideoController.eventLogger;
        if (eventLogger2 != null) {
          eventLogger2.logInfo(str, decrypt_string.decrypt(new int[]{25654, 80, 95, 68, 83, 126, 83, 87, 82, 70, 94, 89, 88, 83, 102, 90, 67, 81, 81, 83, 82, 115, 64, 83, 88, 66}));
        }
        AdWebView adWebView = fullscreenVideoController.reporter;
        if (adWebView == null) {
          return;
        }
        // The boolean is concatenated into the script as the text true or false.
        adWebView.injectJavaScript(str2, decrypt_string.decrypt(new int[]{6746, 60, 51, 40, 63, 18, 63, 59, 62, 42, 50, 53, 52, 63, 10, 54, 47, 61, 61, 63, 62, 31, 44, 63, 52, 46, 114}) + z + decrypt_string.decrypt(new int[]{38108, 245, 231}));
      }
    }
  }

  /**
   * Same pattern as ScreenStateReceiver for a different action and extra, but the flag is true for
   * every extra value except 2.
   */
  public final class ConnectivityReceiver extends BroadcastReceiver implements LifecycleHook {

    public final String action;

    public ConnectivityReceiver(String str) {
      Intrinsics.checkNotNullParameter(str, decrypt_string.decrypt(new int[]{16627, 153, 128, 176, 146, 159, 159, 145, 146, 144, 152, 189, 146, 158, 150, 128, 131, 146, 144, 150}));
      this.action = str;
    }

    @Override // com.ads.media.LifecycleHook
    public void register() {
      Context context = AppContextProvider2.getAppContext();
      if (context == null) {
        return;
      }
      context.registerReceiver(this, new IntentFilter(decrypt_string.decrypt(new int[]{24812, 141, 130, 136, 158, 131, 133, 136, 194, 129, 137, 136, 133, 141, 194, 190, 165, 162, 171, 169, 190, 179, 161, 163, 168, 169, 179, 175, 164, 173, 162, 171, 169, 168})));
    }

    @Override // com.ads.media.LifecycleHook
    public void unregister() {
      Context context = AppContextProvider2.getAppContext();
      if (context == null) {
        return;
      }
      context.unregisterReceiver(this);
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{49670, 101, 105, 104, 114, 99, 126, 114}));
      Intrinsics.checkNotNullParameter(intent, decrypt_string.decrypt(new int[]{30749, 116, 115, 105, 120, 115, 105}));
      String action = intent.getAction();
      if (Intrinsics.areEqual(decrypt_string.decrypt(new int[]{52362, 235, 228, 238, 248, 229, 227, 238, 164, 231, 239, 238, 227, 235, 164, 216, 195, 196, 205, 207, 216, 213, 199, 197, 206, 207, 213, 201, 194, 203, 196, 205, 207, 206}), action)) {
        // Default 2 means a missing extra reports false, the same as an explicit 2.
        int intExtra = intent.getIntExtra(decrypt_string.decrypt(new int[]{15082, 139, 132, 142, 152, 133, 131, 142, 196, 135, 143, 142, 131, 139, 196, 175, 178, 190, 184, 171, 181, 184, 163, 164, 173, 175, 184, 181, 167, 165, 174, 175}), 2);
        AdEventListener eventLogger = FullscreenVideoController.this.eventLogger;
        String str = decrypt_string.decrypt(new int[]{16079, 130, 189, 174, 166, 171, 130, 170, 171, 166, 174, 159, 189, 160, 172, 170, 188, 188, 160, 189});
        if (eventLogger != null) {
          eventLogger.logDebug(str, Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{62603, 217, 226, 229, 236, 238, 249, 171, 230, 228, 239, 238, 171, 234, 232, 255, 226, 228, 229, 171, 232, 227, 234, 229, 236, 238, 239, 177, 171}), Integer.valueOf(intExtra)));
        }
        FullscreenVideoController fullscreenVideoController = FullscreenVideoController.this;
        String str2 = this.action;
        boolean z = false;
        // Example: extra 0 or 1 sends true, extra 2 sends false.
        if (2 != intExtra) {
          z = true;
        }
        AdEventListener eventLogger2 = fullscreenVideoController.eventLogger;
        if (eventLogger2 != null) {
          eventLogger2.logInfo(str, decrypt_string.decrypt(new int[]{17898, 140, 131, 152, 143, 174, 143, 156, 131, 137, 143, 167, 159, 158, 143, 169, 130, 139, 132, 141, 143, 175, 156, 143, 132, 158}));
        }
        AdWebView adWebView = fullscreenVideoController.reporter;
        if (adWebView == null) {
          return;
        }
        adWebView.injectJavaScript(str2, decrypt_string.decrypt(new int[]{23861, 83, 92, 71, 80, 113, 80, 67, 92, 86, 80, 120, 64, 65, 80, 118, 93, 84, 91, 82, 80, 112, 67, 80, 91, 65, 29}) + z + decrypt_string.decrypt(new int[]{41232, 57, 43}));
      }
    }
  }

  /**
   * Always true, so every touch on the container is consumed and never reaches the activity views
   * beneath the overlay.
   */
  public static final boolean consumeTouch(View view, MotionEvent motionEvent) {
    return true;
  }

  /**
   * Only a back key down is handled, forwarded to videoView.onBackPressed and reported as
   * consumed. Back key up and every other key return false, so default handling runs for them.
   */
  public static final boolean handleKey(FullscreenVideoController controller, View view, int i, KeyEvent keyEvent) {
    Intrinsics.checkNotNullParameter(controller, decrypt_string.decrypt(new int[]{43723, 191, 163, 162, 184, 239, 251}));
    // Back key pressed down.
    if (4 == i && keyEvent.getAction() == 0) {
      FullscreenVideoView fullscreenVideoView = controller.videoView;
      if (fullscreenVideoView == null) {
        // The back press is consumed even when no player exists, so the activity does not act on
        // it.
        return true;
      }
      fullscreenVideoView.onBackPressed();
      return true;
    }
    return false;
  }

  /**
   * Adds views to the activity, so it must run on the UI thread; each call builds a new player and
   * container and replaces videoView.
   */
  public final void showVideo(String masterUrl, Activity activity) {
    Intrinsics.checkNotNullParameter(masterUrl, decrypt_string.decrypt(new int[]{31592, 29, 26, 4}));
    Intrinsics.checkNotNullParameter(activity, decrypt_string.decrypt(new int[]{25361, 112, 114, 101, 120, 103, 120, 101, 104}));
    AdEventListener eventLogger = this.eventLogger;
    String str = decrypt_string.decrypt(new int[]{53382, 203, 244, 231, 239, 226, 203, 227, 226, 239, 231, 214, 244, 233, 229, 227, 245, 245, 233, 244});
    if (eventLogger != null) {
      eventLogger.logInfo(str, decrypt_string.decrypt(new int[]{56397, 41, 34, 29, 33, 44, 52, 0, 40, 41, 36, 44}));
    }
    // The logger is passed as it is now; assigning eventLogger later does not change what this
    // view received.
    FullscreenVideoView fullscreenVideoView = new FullscreenVideoView(activity, this.eventLogger);
    this.videoView = fullscreenVideoView;
    fullscreenVideoView.setPlaybackData(masterUrl);
    // The cast assumes the activity's content root is a ViewGroup.
    ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
    // -1 is MATCH_PARENT for both sides and rule 13 is CENTER_IN_PARENT, so the player fills its
    // container and is centred in it.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
    layoutParams.addRule(13);
    fullscreenVideoView.setLayoutParams(layoutParams);
    RelativeLayout relativeLayout = new com.raltarix.media.v6(activity);
    // Each touch is logged and passed to CreativeInfoManager, then consumed by consumeTouch.
    relativeLayout.setOnTouchListener(new View.OnTouchListener() {
      @Override // android.view.View.OnTouchListener
      public boolean onTouch(View view, MotionEvent motionEvent) {
        Logger.d(decrypt_string.decrypt(new int[]{34074, 83, 116, 87, 117, 120, 115, 102, 73, 123, 124, 127, 94, 81, 32, 58, 95, 98, 127, 121, 111, 110, 115, 117, 116, 36, 58, 86, 121, 117, 119, 53, 115, 116, 119, 42, 42, 117, 120, 115, 53, 119, 127, 126, 115, 123, 53, 120, 45, 62, 62, 95, 98, 110, 127, 104, 116, 123, 118, 73, 99, 116, 110, 114, 127, 110, 115, 121, 86, 123, 119, 120, 126, 123, 43, 33, 55, 36, 117, 116, 78, 117, 111, 121, 114, 50, 86, 123, 116, 126, 104, 117, 115, 126, 53, 108, 115, 127, 109, 53, 76, 115, 127, 109, 33, 86, 123, 116, 126, 104, 117, 115, 126, 53, 108, 115, 127, 109, 53, 87, 117, 110, 115, 117, 116, 95, 108, 127, 116, 110, 33, 51, 64}));
        CreativeInfoManager.onViewTouched(decrypt_string.decrypt(new int[]{51683, 128, 140, 142, 205, 138, 141, 142, 140, 129, 138}), view, motionEvent);
        return consumeTouch(view, motionEvent);
      }
    });
    // -16777216 is 0xFF000000, opaque black, so any area the player leaves uncovered shows black
    // instead of activity content.
    relativeLayout.setBackgroundColor(-16777216);
    relativeLayout.addView(fullscreenVideoView);
    AdEventListener eventLogger2 = this.eventLogger;
    if (eventLogger2 != null) {
      eventLogger2.logDebug(str, decrypt_string.decrypt(new int[]{35312, 145, 148, 148, 153, 158, 151, 208, 157, 149, 148, 153, 145, 208, 134, 153, 149, 135, 208, 159, 158, 208, 132, 159, 128}));
    }
    // Added last to the content root, the container draws above the existing content and covers
    // the whole activity.
    root.addView(relativeLayout, new ViewGroup.LayoutParams(-1, -1));
    // Stored so onPlaybackEnded can find and detach this container later.
    fullscreenVideoView.setViewContainer(relativeLayout);
    // Focus lets the key listener set below receive the back key.
    fullscreenVideoView.requestFocus();
    View.OnKeyListener onKeyListener = new View.OnKeyListener() {
      @Override // android.view.View.OnKeyListener
      public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        return handleKey(FullscreenVideoController.this, view, i, keyEvent);
      }
    };
    // Captured by the listener so its callbacks read eventLogger at the time they fire.
    FullscreenVideoController controller = this;
    fullscreenVideoView.setOnKeyListener(onKeyListener);
    fullscreenVideoView.setListener(new FullscreenVideoView.Listener() {
      @Override // com.ads.media.FullscreenVideoView.Listener
      public void onPlaybackReady(FullscreenVideoView fullscreenVideoView2) {
        Intrinsics.checkNotNullParameter(fullscreenVideoView2, decrypt_string.decrypt(new int[]{27524, 233, 244}));
        AdEventListener eventLogger3 = controller.eventLogger;
        if (eventLogger3 != null) {
          eventLogger3.logDebug(decrypt_string.decrypt(new int[]{40072, 197, 250, 233, 225, 236, 197, 237, 236, 225, 233, 216, 250, 231, 235, 237, 251, 251, 231, 250}), decrypt_string.decrypt(new int[]{25856, 62, 62, 62, 32, 111, 110, 80, 108, 97, 121, 101, 114, 80, 114, 101, 112, 97, 114, 101, 100}));
        }
      }

      @Override // com.ads.media.FullscreenVideoView.Listener
      public void onPlaybackEnded(FullscreenVideoView fullscreenVideoView2) {
        Intrinsics.checkNotNullParameter(fullscreenVideoView2, decrypt_string.decrypt(new int[]{59258, 23, 10}));
        AdEventListener eventLogger3 = controller.eventLogger;
        if (eventLogger3 != null) {
          eventLogger3.logDebug(decrypt_string.decrypt(new int[]{9123, 238, 209, 194, 202, 199, 238, 198, 199, 202, 194, 243, 209, 204, 192, 198, 208, 208, 204, 209}), decrypt_string.decrypt(new int[]{35588, 58, 58, 58, 36, 107, 106, 84, 104, 101, 125, 97, 118, 71, 107, 105, 116, 104, 97, 112, 97, 96}));
        }
        // Detach the player's container from the activity's view tree.
        ViewGroup viewGroup = fullscreenVideoView2.getViewContainer();
        if (viewGroup != null) {
          ViewGroup viewGroup2 = null;
          ViewParent parent = viewGroup.getParent();
          // The cast is guarded, so a container with no parent, or a parent that is not a
          // ViewGroup, is left in place.
          if (parent instanceof ViewGroup) {
            viewGroup2 = (ViewGroup) parent;
          }
          if (viewGroup2 != null) {
            viewGroup2.removeView(viewGroup);
          }
        }
        // Cleared so a second end callback finds no container and does nothing.
        fullscreenVideoView2.setViewContainer(null);
      }
    });
    // Sets the video source from the view's videoPath, read after setPlaybackData has run, through
    // a static bridge helper.
    InMobiVideoBridge.VideoViewSetVideoPath(fullscreenVideoView, fullscreenVideoView.videoPath);
    // The view handles its own completion, prepared and error callbacks.
    fullscreenVideoView.setOnCompletionListener(fullscreenVideoView);
    fullscreenVideoView.setOnPreparedListener(fullscreenVideoView);
    fullscreenVideoView.setOnErrorListener(fullscreenVideoView);
    // Controls are built at most once per view and only on API level 19 or higher; below that no
    // media controller is attached.
    if (fullscreenVideoView.mediaController == null && Build.VERSION.SDK_INT >= 19) {
      fullscreenVideoView.mediaController = new FullscreenVideoView.PlaybackControls(fullscreenVideoView.getContext());
      fullscreenVideoView.mediaController.setAnchorView(fullscreenVideoView);
      fullscreenVideoView.setMediaController(fullscreenVideoView.mediaController);
    }
  }
}
