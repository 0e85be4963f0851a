package com.google.android.gms.internal.ads;

import com.google.common.collect.ForwardingMap;

import java.util.Map;

/**
 * A map that hands its calls on to another (zzb; zza is the same delegate as an object), with the
 * standard forms of containsValue (zzd), equals (zze) and hashCode (zzc) for subclasses that
 * change what the map holds.
 */
public abstract class zzfwk extends ForwardingMap {
    protected abstract Object zza();

    protected abstract Map zzb();

    @Override
    protected final Map delegate() {
        return zzb();
    }

    protected final boolean zzd(Object value) {
        return standardContainsValue(value);
    }

    protected final boolean zze(Object other) {
        return standardEquals(other);
    }

    protected final int zzc() {
        return standardHashCode();
    }
}
