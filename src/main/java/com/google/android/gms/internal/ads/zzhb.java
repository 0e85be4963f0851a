/*
 * Wraps a Map of List values so that a null key is hidden. Lookups, size and emptiness act as if
 * that entry were absent, while the other calls go to the zzfwk base or to the wrapped map.
 */
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;
import java.util.Set;

final class zzhb extends zzfwk {
    private final Map zza;

    public zzhb(final Map delegate) {
        this.zza = delegate;
    }

    @Override
    public final boolean containsKey(final Object o) {
        // Null is rejected before super is consulted, so a stored null key is never reported.
        return o != null && super.containsKey(o);
    }

    @Override
    public final boolean containsValue(final Object o) {
        return super.zzd(o);
    }

    @Override
    public final Set entrySet() {
        return zzfyq.zzb(this.zza.entrySet(), zzgz.zza);
    }

    @Override
    public final boolean equals(final Object o) {
        return o != null && super.zze(o);
    }

    @Override
    public final Object get(final Object o) {
        return (o == null) ? null : ((List) this.zza.get(o));
    }

    @Override
    public final int hashCode() {
        return super.zzc();
    }

    @Override
    public final boolean isEmpty() {
        // Also true when the only entry is the null key, which matches size() returning 0 in that
        // case.
        return this.zza.isEmpty() || (super.size() == 1 && super.containsKey(null));
    }

    @Override
    public final Set keySet() {
        return zzfyq.zzb(this.zza.keySet(), zzha.zza);
    }

    @Override
    public final int size() {
        // For example, two entries with one keyed by null give 2 - 1 = 1.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }

    @Override
    protected final Object zza() {
        return this.zza;
    }

    @Override
    protected final Map zzb() {
        return this.zza;
    }
}
