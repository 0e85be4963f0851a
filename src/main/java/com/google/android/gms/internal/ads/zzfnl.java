package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * The walker's task for sessions that had the view tree (zzfmz.zzd): the tree goes to them only when
 * it differs from the last one sent (kept in the scheduler, zzfmz.zza).
 */
public final class zzfnl extends zzfng {
    public zzfnl(zzfmz scheduler, HashSet sessionIds, JSONObject tree, long timestamp) {
        super(scheduler, sessionIds, tree, timestamp);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        if (zzfmq.zzg(this.zzb, this.zzd.zza())) {
            return null;
        }
        this.zzd.zze(this.zzb);
        return this.zzb.toString();
    }

    @Override
    protected final void zza(String text) {
        if (!TextUtils.isEmpty(text)) {
            Iterator it = zzflj.zza().iterator();
            while (it.hasNext()) {
                zzflj session = (zzflj) it.next();
                if (this.zza.contains(session.zzh())) {
                    session.zzg().zzf(text, this.zzc);
                }
            }
        }
        super.zza(text);
    }
}
