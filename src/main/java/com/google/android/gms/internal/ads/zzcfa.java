package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The precache loads of the process (zzt.zzy()), by video host: zza finds a host's load, zzd stops
 * and forgets a host's loads.
 */
public final class zzcfa implements Iterable<zzcez> {
    private final List<zzcez> zza = new CopyOnWriteArrayList<>();

    final void zzb(zzcez load) {
        this.zza.add(load);
    }

    public final zzcez zza(zzcdw host) {
        for (zzcez load : this.zza) {
            if (load.zza == host) {
                return load;
            }
        }
        return null;
    }

    /** Whether the host had a load to stop. */
    public final boolean zzd(zzcdw host) {
        boolean stopped = false;
        for (zzcez load : this.zza) {
            if (load.zza == host) {
                load.zzb.zzf();
                this.zza.remove(load);
                stopped = true;
            }
        }
        return stopped;
    }

    @Override
    public final Iterator<zzcez> iterator() {
        return this.zza.iterator();
    }
}
