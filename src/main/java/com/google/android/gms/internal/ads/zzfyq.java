package com.google.android.gms.internal.ads;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;

import java.util.Set;

/**
 * Set views.
 */
public final class zzfyq {
    private zzfyq() {
    }

    /** A live view of the elements of the set that the predicate accepts. */
    public static Set zzb(Set set, Predicate predicate) {
        return Sets.filter(set, predicate);
    }
}
