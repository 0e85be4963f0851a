/*
 * Builds an unmodifiable set from six named elements plus any extras, keeping first-seen order.
 * Each element passes through zzhdx.zzb before it is inserted, and repeats collapse into one.
 */
package com.google.android.gms.internal.ads;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** An immutable set in the order given (zzp: six elements and any more); no null element. */
public final class zzfwz extends AbstractSet {
    private final Set zza;

    private zzfwz(Set elements) {
        // The set is wrapped read-only, and zzp keeps no other reference to the LinkedHashSet it
        // hands in.
        this.zza = Collections.unmodifiableSet(elements);
    }

    public static zzfwz zzp(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object... rest) {
        // LinkedHashSet keeps insertion order and drops repeats, so zzp(a, b, a, c, d, e) gives a,
        // b, c, d, e with size 5.
        Set elements = new LinkedHashSet();
        for (Object element : Arrays.asList(first, second, third, fourth, fifth, sixth)) {
            elements.add(zzhdx.zzb(element));
        }
        for (Object element : rest) {
            elements.add(zzhdx.zzb(element));
        }
        return new zzfwz(elements);
    }

    @Override
    public final Iterator iterator() {
        return this.zza.iterator();
    }

    @Override
    public final int size() {
        return this.zza.size();
    }
}
