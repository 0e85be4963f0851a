/*
 * Subclass of zzl that only passes its Activity up to zzl's constructor.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.app.Activity;

public final class zzac extends zzl {
  public zzac(Activity activity) {
    super(activity);
  }
}
