package com.google.android.gms.a00ds.mediation;

import com.google.android.gms.a00ds.internal.client.zzdq;

/** An adapter whose ad has a video: its controller goes to the SDK (zzbqs.zzh). */
public interface zza {
    zzdq getVideoController();
}
