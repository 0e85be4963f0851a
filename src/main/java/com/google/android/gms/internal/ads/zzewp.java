/*
 * Looks up the installer on the executor, then returns a writer that adds "inst" and merges the
 * extras into the request's bundle.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Signal source (id 46): the installer of the request's package, and the extra signals the app's
 * settings add (none when null).
 */
public final class zzewp implements zzeuy {
    private final Bundle zza;
    private final Context zzb;
    private final String zzc;
    private final zzgbl zzd;

    public zzewp(Bundle extras, Context context, String packageName, zzgbl executor) {
        this.zza = extras;
        this.zzb = context;
        this.zzc = packageName;
        this.zzd = executor;
    }

    @Override
    public final int zza() {
        return 46;
    }

    @Override
    public final ListenableFuture zzb() {
        return this.zzd.zzb(() -> {
            String installer;
            // getInstallerPackageName throws IllegalArgumentException for a package that is not
            // installed. That case becomes "no installer" rather than a failed task, so the extras
            // are still written.
            try {
                installer = this.zzb.getPackageManager().getInstallerPackageName(this.zzc);
            } catch (IllegalArgumentException notInstalled) {
                installer = null;
            }
            // installer is assigned on two paths, so it is not effectively final; these final
            // copies are what the writer lambda can capture.
            String found = installer;
            Bundle extras = this.zza;
            return (zzeux) bundle -> {
                Bundle signals = (Bundle) bundle;
                if (found != null) {
                    signals.putString("inst", found);
                }
                if (extras != null) {
                    // putAll copies every key of the extras, so an extra named "inst" would
                    // overwrite the installer written just above.
                    signals.putAll(extras);
                }
            };
        });
    }
}
