/*
 * Subclass of zzl that only passes its Activity up to zzl's constructor.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.app.Activity;

public final class zzaf extends zzl {
  public zzaf(Activity activity) {
    super(activity);
  }
}
