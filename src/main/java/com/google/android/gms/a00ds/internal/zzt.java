package com.google.android.gms.a00ds.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.zzcaw;
import com.google.android.gms.internal.ads.zzccn;

/**
 * What the SDK's parts share in the process, one instance each: the device helpers (zzp), the
 * SDK's state and error reporting (zzo), the clock (zzB) and the view-tree helper (zzx).
 */
public final class zzt {
    private static final zzt zza = new zzt();

    private final com.google.android.gms.a00ds.internal.util.zzt zzb;
    private final zzcaw zzc;
    private final Clock zzd;
    private final zzccn zze = new zzccn();

    protected zzt() {
        this.zzb = new com.google.android.gms.a00ds.internal.util.zzt();
        this.zzc = new zzcaw();
        this.zzd = DefaultClock.getInstance();
    }

    public static Clock zzB() {
        return zza.zzd;
    }

    public static zzcaw zzo() {
        return zza.zzc;
    }

    public static com.google.android.gms.a00ds.internal.util.zzt zzp() {
        return zza.zzb;
    }

    public static zzccn zzx() {
        return zza.zze;
    }
}
