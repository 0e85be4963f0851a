package com.google.android.gms.internal.ads;

/**
 * A loaded ad (zzcrj for app-open): its request and response (zza) and ad item (zzb). zzb()
 * destroys it; a subclass destroys its own views after this base, which holds nothing to release.
 */
public class zzctr {
    public final zzfeh zza;
    public final zzfdu zzb;

    public zzctr(zzctq base) {
        this.zza = base.zza;
        this.zzb = base.zzb;
    }

    public void zzb() {
    }

    /** The ad's response info, as the client reads it. */
    public final zzctp zzl() {
        return new zzctp(this.zzb, this.zza);
    }

    /**
     * Presents the ad where it loaded, for a manager that keeps only its response info (zzenx,
     * through zzenw); this base has nothing to present.
     */
    public void zzj() {
    }
}
