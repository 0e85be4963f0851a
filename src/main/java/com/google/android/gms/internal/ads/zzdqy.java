/*
 * Shows a 1x1 popup that holds a view, and dismisses it later. zza acts only on API levels from
 * KitKat up to but not including Lollipop. It also needs an Activity context that has a decor view
 * and is not destroyed. zzb dismisses and forgets the popup that zza stored.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.common.decrypt_string;
import com.google.android.gms.common.util.PlatformVersion;

public final class zzdqy {
  private Context zza;
  private PopupWindow zzb;

  public final void zza(Context context, View view) {
    // On any other API level this returns before the fields are touched, so an earlier popup stays
    // recorded.
    if (!PlatformVersion.isAtLeastKitKat() || PlatformVersion.isAtLeastLollipop()) {
      return;
    }
    Window window = null;
    if (context instanceof Activity) {
      window = ((Activity) context).getWindow();
    }
    PopupWindow popupWindow = null;
    if (!(window == null
        || window.getDecorView() == null
        || ((Activity) context).isDestroyed())) {
      FrameLayout frameLayout = new FrameLayout(context);
      frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      frameLayout.addView(view, -1, -1);
      // The popup is 1x1, does not take focus, accepts outside touches and is not clipped. The
      // view inside is laid out to fill the frame.
      popupWindow = new PopupWindow(frameLayout, 1, 1, false);
      popupWindow.setOutsideTouchable(true);
      popupWindow.setClippingEnabled(false);
      zzcbn.zze(
          decrypt_string.decrypt(
              new int[] {
                3526, 130, 175, 181, 182, 170, 167, 191, 175, 168,
                161, 230, 178, 174, 163, 230, 247, 190, 247, 230,
                182, 169, 182, 179, 182, 230, 169, 160, 160, 230,
                178, 174, 163, 230, 181, 165, 180, 163, 163, 168,
                232
              }));
      try {
        // Gravity 0 with offsets -1, -1 anchors the popup to the decor view. If showing throws,
        // the popup is dropped.
        popupWindow.showAtLocation(window.getDecorView(), 0, -1, -1);
      } catch (Exception unused) {
        popupWindow = null;
      }
    }
    this.zzb = popupWindow;
    // The context is kept only when a popup exists, so both fields are either set or both null.
    this.zza = popupWindow == null ? null : context;
  }

  public final void zzb() {
    Context context = this.zza;
    if (context != null && this.zzb != null) {
      // Dismiss is skipped when the Activity is destroyed or the popup is no longer showing. Both
      // fields are cleared either way.
      if (!((context instanceof Activity && ((Activity) context).isDestroyed())
          || !this.zzb.isShowing())) {
        this.zzb.dismiss();
      }
      this.zza = null;
      this.zzb = null;
    }
  }
}
