/*
 * Turns the request's names into strings on the executor and writes them under "names" when there
 * are any.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/** Signal source (id 48): the names the request carries (zzbwa.zze), none when it has none. */
public final class zzexq implements zzeuy {
    private final zzbcn zza;
    private final zzgbl zzb;
    private final List zzc;

    public zzexq(zzbcn helper, zzgbl executor, List names) {
        this.zza = helper;
        this.zzb = executor;
        this.zzc = names;
    }

    @Override
    public final int zza() {
        return 48;
    }

    @Override
    public final ListenableFuture zzb() {
        return this.zzb.zzb(() -> {
            ArrayList<String> names = new ArrayList<>();
            // String.valueOf maps a null element to "null" instead of failing. A null list itself
            // would throw NullPointerException here.
            for (Object name : this.zzc) {
                names.add(String.valueOf(name));
            }
            return (zzeux) bundle -> {
                // With an empty list the key is left out entirely, so readers find no "names" key
                // rather than an empty list.
                if (!names.isEmpty()) {
                    ((Bundle) bundle).putStringArrayList("names", names);
                }
            };
        });
    }
}
