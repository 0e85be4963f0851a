package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** An immutable list (the empty one is zzl()). */
public final class zzfwu extends AbstractList {
    private static final zzfwu zza = new zzfwu(Collections.emptyList());
    private final List zzb;

    private zzfwu(List items) {
        this.zzb = items;
    }

    public static zzfwu zzl() {
        return zza;
    }

    @Override
    public final Object get(int index) {
        return this.zzb.get(index);
    }

    @Override
    public final int size() {
        return this.zzb.size();
    }

    /** An immutable copy of the items, in their order. */
    public static zzfwu zzj(Collection items) {
        return new zzfwu(new ArrayList(items));
    }
}
