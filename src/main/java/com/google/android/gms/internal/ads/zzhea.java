/*
 * Provides a fresh unmodifiable set on each zzb(): the elements of the single-element providers
 * are added first, then those of each collection provider, in the order the providers were added.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Provides a set made from its providers' elements; each zzb() asks the providers anew. A null
 * element is refused.
 */
public final class zzhea implements zzhdp {
    private final List<zzhec> zza;
    private final List<zzhec> zzb;

    zzhea(List<zzhec> individual, List<zzhec> collections) {
        // Copies the builder's lists, so providers added to the zzhdz afterwards don't reach this
        // set.
        this.zza = new ArrayList<>(individual);
        this.zzb = new ArrayList<>(collections);
    }

    public static zzhdz zza(int individual, int collections) {
        return new zzhdz(individual, collections);
    }

    @Override
    public Set zzb() {
        // A LinkedHashSet keeps first-seen order and drops duplicates.
        Set<Object> set = new LinkedHashSet<>();
        for (zzhec provider : zza) {
            set.add(zzhdx.zzb(provider.zzb()));
        }
        for (zzhec provider : zzb) {
            for (Object element : (Collection<?>) provider.zzb()) {
                set.add(zzhdx.zzb(element));
            }
        }
        return Collections.unmodifiableSet(set);
    }
}
