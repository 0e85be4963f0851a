/*
 * Async step that stores the load response in shared state and checks the string list of every
 * configuration in it. If every entry contains the marker and at least one entry exists, the
 * response goes to the request's zzi for the next stage; otherwise the chain ends with null.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;

public final class zzfak implements zzgai {
    public final zzfam zza;
    public final zzfgm zzb;
    public final zzcuz zzc;
    public zzfak(zzfam owner, zzfgm state, zzcuz request) {
        this.zza = owner;
        this.zzb = state;
        this.zzc = request;
    }

    @Override
    public final ListenableFuture zza(Object o) {
        zzfgm state = this.zzb;
        zzfeh response = (zzfeh) o;
        // Stored before the check, so the state keeps the response even when null is returned.
        state.zzb = response;
        Iterator it = response.zzb.zza.iterator();
        boolean found = false;
        while (it.hasNext()) {
            zzfdu next = (zzfdu) it.next();
            Iterator it2 = next.zza.iterator();
            while (it2.hasNext()) {
                // any entry without the marker ends the load with a null result
                if (!((String) it2.next()).contains(decrypt_string.decrypt(new int[]{42175, 249, 214, 205, 204, 203, 239, 222, 205, 203, 198, 237, 218, 209, 219, 218, 205, 218, 205}))) {
                    return zzgbb.zzh(null);
                }
                found = true;
            }
        }
        // found stays false when every list is empty; for example, two configurations with no
        // entries give null.
        if (found) {
            return this.zzc.zzi(zzgbb.zzh(response));
        }
        return zzgbb.zzh(null);
    }
}
