package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The SDK's start report, made once by the graph's setup when its flags ask for it: unless the
 * app opted out (zzb's argument), the app's details (zzedi) go to the event log (zzfje) under the
 * setup's id, and the event recorder (zzayp) records the start.
 */
public final class zzeee {
    private final Context zza;
    private final zzcbt zzb;
    private final zzayp zzc;
    private final zzedi zzd;
    private final String zze;
    private final zzfje zzf;

    public zzeee(Context context, zzcbt version, zzayp recorder, zzedi details, String id, zzfje log) {
        this.zza = context;
        this.zzb = version;
        this.zzc = recorder;
        this.zzd = details;
        this.zze = id;
        this.zzf = log;
    }

    public final void zzb(boolean optedOut) {
        if (optedOut) {
            return;
        }
        this.zzc.zzc(1);
        zzgbb.zzr(this.zzd.zza(), new zzgax() {
            @Override
            public void zza(Throwable error) {
                zzcbn.zzk("Could not read the app's details.", error);
            }

            @Override
            public void zzb(Object details) {
                zzf.zzb(zzfjd.zzb("sdk_start").zza("id", zze).zza("app", String.valueOf(details))
                        .zza("version", zzb.zza));
            }
        }, zzcca.zzf);
    }
}
