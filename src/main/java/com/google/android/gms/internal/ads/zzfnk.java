package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * The walker's task for sessions that have not had the view tree yet (zzfmz.zzc): the whole tree
 * goes to each of them.
 */
public final class zzfnk extends zzfng {
    public zzfnk(zzfmz scheduler, HashSet sessionIds, JSONObject tree, long timestamp) {
        super(scheduler, sessionIds, tree, timestamp);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.zzb.toString();
    }

    @Override
    protected final void zza(String text) {
        Iterator it = zzflj.zza().iterator();
        while (it.hasNext()) {
            zzflj session = (zzflj) it.next();
            if (this.zza.contains(session.zzh())) {
                session.zzg().zzf(text, this.zzc);
            }
        }
        super.zza(text);
    }
}
