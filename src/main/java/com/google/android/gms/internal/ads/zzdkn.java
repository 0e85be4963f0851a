/*
 * Abstract zzcts extension whose implementations must expose a zzdkf through zza.
 */
package com.google.android.gms.internal.ads;

public abstract class zzdkn extends zzcts {
    public abstract zzdkf zza();
}
