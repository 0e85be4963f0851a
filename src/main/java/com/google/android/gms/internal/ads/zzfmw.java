/*
 * Reads two properties of a view: its elevation, and a reason string when the view is not actually
 * shown.
 */
package com.google.android.gms.internal.ads;

import android.os.Build;
import android.view.View;

import com.common.decrypt_string;

public final class zzfmw {
  public static float zza(View view) {
    // View.getZ only exists from API 21, so older versions report 0.
    return (Build.VERSION.SDK_INT >= 21) ? view.getZ() : 0.0f;
  }

  public static String zzb(View view) {
    // A detached view returns its reason before visibility is looked at.
    if (!view.isAttachedToWindow())
      return decrypt_string.decrypt(new int[]{63132, 242, 243, 232, 221, 232, 232, 253, 255, 244, 249, 248});

    int visibility = view.getVisibility();
    // 8 is View.GONE, 4 is View.INVISIBLE and 0 is View.VISIBLE.
    if (visibility == 8)
      return decrypt_string.decrypt(new int[]{28943, 121, 102, 106, 120, 72, 96, 97, 106});
    if (visibility == 4) {
      return decrypt_string.decrypt(new int[]{40117, 195, 220, 208, 194, 252, 219, 195, 220, 198, 220, 215, 217, 208});
    } else if (visibility != 0) {
      return decrypt_string.decrypt(new int[]{9917, 203, 212, 216, 202, 243, 210, 201, 235, 212, 206, 212, 223, 209, 216});
    } else if (view.getAlpha() == 0.0f) {
      return decrypt_string.decrypt(new int[]{30880, 214, 201, 197, 215, 225, 204, 208, 200, 193, 250, 197, 210, 207});
    }

    // Null means attached, VISIBLE and not fully transparent.
    return null;
  }
}
