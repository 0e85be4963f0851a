/*
 * Completion callback for a load started by zzfag. On success it puts the loaded view into the
 * loader's container, wires listeners, notifies the caller's callback and reports a success event.
 * On failure it turns the throwable into an error, notifies listeners and the callback, and
 * reports a failure event. Both paths hold the loader's monitor and first clear its pending
 * future, so zzfag.zza reports idle again. Events go through the per-load logger when the
 * zzbeo.zzc flag is on and a logger exists, and otherwise go straight to the loader's uploader.
 */
package com.google.android.gms.internal.ads;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.common.decrypt_string;

final class zzfaf implements zzgax {
    final zzfag zze;
    final zzeob zza;
    /**
     * Null when the zzbeo.zzc flag was off at load time; both reporting branches then fall back to
     * the loader's uploader.
     */
    final zzfkh zzb;
    final zzfjw zzc;
    final zzcsm zzd;

    zzfaf(zzfag owner, zzeob listener, zzfkh eventLogger,
                    zzfjw eventBuilder, zzcsm adComponents) {
        this.zze = owner;
        this.zza = listener;
        this.zzb = eventLogger;
        this.zzc = eventBuilder;
        this.zzd = adComponents;
    }

    @Override // com.google.android.gms.internal.ads.zzgax
    public final void zzb(Object obj) {
        zzfjw requestBuilder;
        zzfkh requestBatcher;
        zzcrp result = (zzcrp) obj;
        synchronized (zze) {
            zzfag.zzl(zze, null);
            // Empties the reused container so it holds only the view from this result.
            zzfag.zzc(zze).removeAllViews();
            if (result.zzc() != null) {
                ViewParent parent = result.zzc().getParent();
                // A view can have only one parent, so it is detached from its old parent here;
                // addView below would otherwise throw.
                if (parent instanceof ViewGroup) {
                    // Default log text, replaced by result.zzl().zzg() when zzl() is non-null.
                    String responseInfo = decrypt_string.decrypt(new int[]{28988});
                    if (result.zzl() != null) {
                        responseInfo = result.zzl().zzg();
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(decrypt_string.decrypt(new int[]{30504, 106, 73, 70, 70, 77, 90, 8, 94, 65, 77, 95, 8, 88, 90, 71, 94, 65, 76, 77, 76, 8, 78, 90, 71, 69, 8})).append(responseInfo).append(decrypt_string.decrypt(new int[]{29830, 166, 231, 234, 244, 227, 231, 226, 255, 166, 238, 231, 245, 166, 231, 166, 246, 231, 244, 227, 232, 242, 166, 240, 239, 227, 241, 168, 166, 212, 227, 235, 233, 240, 239, 232, 225, 166, 239, 242, 245, 166, 233, 234, 226, 166, 246, 231, 244, 227, 232, 242, 168}));
                    zzcbn.zzj(sb.toString());
                    ((ViewGroup) parent).removeView(result.zzc());
                }
            }
            // Under the zzbdc.zzhY flag the result's own listener set receives the loader's ad
            // event and app event listeners, because zzfag registered only a reduced set for this
            // case.
            if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzhY)).booleanValue()) {
                zzdcm listeners = result.zzn();
                listeners.zza(zzfag.zzg(zze));
                listeners.zzc(zzfag.zzh(zze));
            }
            zzfag.zzc(zze).addView(result.zzc());
            this.zza.zzb(result);
            if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzhY)).booleanValue()) {
                // Under the same flag the ad event listener's zzr is handed to the loader's
                // executor after the caller has been told of the result.
                zzfag.zzk(zze).execute(zzfag.zzg(zze)::zzr);
            }
            zzfag.zze(zze).zzd(result.zza());
            // The assignment inside the condition loads zzb; the logger branch runs only when the
            // flag is on and the logger is non-null.
            if (!((Boolean) zzbeo.zzc.zze()).booleanValue() || (requestBatcher = this.zzb) == null) {
                zzfkk uploader = zzfag.zzj(zze);
                requestBuilder = this.zzc;
                requestBuilder.zzb(result.zzp().zzb);
                requestBuilder.zzd(result.zzl().zzg());
                // True marks this event as a success; the failure path passes false.
                requestBuilder.zzf(true);
                uploader.zzb(requestBuilder.zzl());
                return;
            }
            requestBatcher.zzf(result.zzp().zzb);
            requestBatcher.zze(result.zzl().zzg());
            requestBuilder = this.zzc;
            requestBuilder.zzf(true);
            requestBatcher.zza(requestBuilder);
            requestBatcher.zzg();
        }
    }

    @Override // com.google.android.gms.internal.ads.zzgax
    public final void zza(Throwable th) {
        zzfjw requestBuilder;
        zzfkh requestBatcher;
        // The error is built from the component's converter before the lock is taken.
        com.google.android.gms.a00ds.internal.client.zze error = this.zzd.zzd().zza(th);
        synchronized (zze) {
            zzfag.zzl(zze, null);
            this.zzd.zzf().zzbG(error);
            if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzhY)).booleanValue()) {
                // The listener is notified again through zzfad on the loader's executor.
                zzfag.zzk(zze).execute(new zzfad(this, error));
            }
            // Failure passes the signals provider's zzc value where success passed result.zza().
            zzfag.zze(zze).zzd(zzfag.zzf(zze).zzc());
            int errorCode = error.zza;
            zzffl.zzb(errorCode, th, decrypt_string.decrypt(new int[]{7585, 227, 192, 207, 207, 196, 211, 224, 197, 237, 206, 192, 197, 196, 211, 143, 206, 207, 231, 192, 200, 205, 212, 211, 196}));
            // The caller's callback hears of the failure only after the listeners have been
            // notified.
            this.zza.zza();
            if (!((Boolean) zzbeo.zzc.zze()).booleanValue() || (requestBatcher = this.zzb) == null) {
                zzfkk uploader = zzfag.zzj(zze);
                requestBuilder = this.zzc;
                requestBuilder.zza(error);
                requestBuilder.zzg(th);
                requestBuilder.zzf(false);
                uploader.zzb(requestBuilder.zzl());
                return;
            }
            requestBatcher.zzc(error);
            requestBuilder = this.zzc;
            requestBuilder.zzg(th);
            requestBuilder.zzf(false);
            requestBatcher.zza(requestBuilder);
            requestBatcher.zzg();
        }
    }
}
