/*
 * Asks the package manager, on the executor, for the packages under the given uid and returns a
 * writer for "uid_pkgs" and "uid_pn". A lookup that throws is reported to zzcaw.zzw, and the task
 * then yields null.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Signal source (id 50): the packages that share the calling uid, and whether the request's
 * package is one of them. A failed lookup is reported (zzcaw) and gives no signals.
 */
public final class zzexa implements zzeuy {
    private final zzcan zza;
    private final int zzb;
    private final Context zzc;
    private final zzcaw zzd;
    private final ScheduledExecutorService zze;
    private final zzgbl zzf;
    private final String zzg;

    public zzexa(zzcan helper, int uid, Context context, zzcaw errors, ScheduledExecutorService scheduler, zzgbl executor, String packageName) {
        this.zza = helper;
        this.zzb = uid;
        this.zzc = context;
        this.zzd = errors;
        this.zze = scheduler;
        this.zzf = executor;
        this.zzg = packageName;
    }

    @Override
    public final int zza() {
        return 50;
    }

    @Override
    public final ListenableFuture zzb() {
        return this.zzf.zzb(() -> {
            String[] packages;
            try {
                // getPackagesForUid may return null when no package has this uid.
                packages = this.zzc.getPackageManager().getPackagesForUid(this.zzb);
            } catch (RuntimeException e) {
                this.zzd.zzw(e, "zzexa.zzb");
                // Returning null instead of throwing ends the task normally; zzeva checks for null
                // and writes nothing for this source.
                return null;
            }
            // A null result becomes an empty list, so "uid_pkgs" is still written and "uid_pn" is
            // false. The copy is needed because putStringArrayList takes an ArrayList, and
            // Arrays.asList does not return one.
            ArrayList<String> shared = packages == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(packages));
            // With the packages "a.b" and "c.d" and the package name "c.d", this is true.
            boolean matches = shared.contains(this.zzg);
            return (zzeux) bundle -> {
                ((Bundle) bundle).putStringArrayList("uid_pkgs", shared);
                ((Bundle) bundle).putBoolean("uid_pn", matches);
            };
        });
    }
}
