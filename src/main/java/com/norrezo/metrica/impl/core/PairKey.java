/*
 * Immutable pair of a PermissionState and a LongPair that works as a hash key, because equals and
 * hashCode both combine the same two fields.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

public class PairKey {
    public final PermissionState first;
    public final LongPair second;

    public PairKey(PermissionState first, LongPair second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so an instance of a subclass never equals a PairKey, which keeps
        // equals symmetric.
        if (o == null || PairKey.class != o.getClass()) return false;

        PairKey pairKey = (PairKey) o;

        // first is dereferenced without a null check, so equals and hashCode both need a non-null
        // first. second may be null and then matches only another null second.
        if (!first.equals(pairKey.first)) return false;
        return second != null ? second.equals(pairKey.second) : pairKey.second == null;
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        // Standard 31-multiplier combination of the two field hashes, with a null second
        // contributing 0.
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return decrypt_string.decrypt(new int[]{16915, 84, 99, 127, 80, 124, 127, 127, 118, 112, 103, 122, 125, 116, 80, 124, 125, 117, 122, 116, 104, 99, 97, 124, 101, 122, 119, 118, 97, 82, 112, 112, 118, 96, 96, 85, 127, 114, 116, 96, 46}) + first + decrypt_string.decrypt(new int[]{11031, 59, 55, 118, 101, 112, 98, 122, 114, 121, 99, 100, 42}) + second +
            '}';
    }
}
