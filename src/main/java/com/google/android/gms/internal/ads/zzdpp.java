package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The native ad's listeners of its web views' events (clicks, app events, overlay, close, click
 * counts), as the graph hands them: zzb gives the one object (zzdpm) that a web view's client takes
 * in each listener slot.
 */
public final class zzdpp {
    private final Set zza;

    public zzdpp(Set listeners) {
        this.zza = new LinkedHashSet(listeners);
    }

    public final zzdpm zzb() {
        return new zzdpm(this.zza);
    }
}
