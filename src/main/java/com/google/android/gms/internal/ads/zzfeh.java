/*
 * Pairs a zzfee with a zzfeg. Both are final and set only by the constructor.
 */
package com.google.android.gms.internal.ads;

public final class zzfeh {
    public final zzfee zza;
    public final zzfeg zzb;

    public zzfeh(zzfee request, zzfeg response) {
        this.zza = request;
        this.zzb = response;
    }
}
