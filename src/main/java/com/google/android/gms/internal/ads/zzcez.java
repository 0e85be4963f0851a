package com.google.android.gms.internal.ads;

/**
 * One precache load of a video host (zza) by its loader (zzb): the address the ad named (zze) and
 * the addresses to try in turn (zzd). zzb registers it (zzt.zzy()) and loads on a background
 * thread until one address has loaded.
 */
public final class zzcez {
    public final zzcdw zza;
    public final zzcfh zzb;
    private final String zzc;
    private final String[] zzd;

    public zzcez(zzcdw host, zzcfh loader, String url, String[] urls) {
        this.zza = host;
        this.zzb = loader;
        this.zzc = url;
        this.zzd = urls;
    }

    public final String zze() {
        return this.zzc;
    }

    public final void zzb() {
        com.google.android.gms.a00ds.internal.zzt.zzy().zzb(this);
        zzcca.zza.execute(new Runnable() {
            @Override
            public final void run() {
                for (String url : zzd) {
                    if (zzb.zzt(url)) {
                        return;
                    }
                }
            }
        });
    }
}
