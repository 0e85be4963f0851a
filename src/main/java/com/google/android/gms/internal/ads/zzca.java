/*
 * Parcelable item that can apply itself to a zzbw object through zza.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

public interface zzca extends Parcelable {
    void zza(zzbw visitor);
}
