/*
 * Identifies a placement by a type byte and a non-null id, with value equality over both, so it
 * can key hash maps and sets.
 */
package com.ads.media;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class PlacementKey {
    public final byte type;
    public final String id;

    public PlacementKey(byte type, String id) {
        Intrinsics.checkNotNullParameter(id, decrypt_string.decrypt(new int[]{32390, 231, 245, 245, 227, 242, 211, 244, 234}));
        this.type = type;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlacementKey)) {
            return false;
        }
        PlacementKey k = (PlacementKey) obj;
        if (type != k.type) {
            return false;
        }
        if (!Intrinsics.areEqual(id, k.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The byte is signed and widened, so type 2 with id hash h gives 62 + h, and a negative
        // type lowers the sum; equal keys always hash equally.
        return (type * 31) + id.hashCode();
    }

    @Override
    public String toString() {
        return decrypt_string.decrypt(new int[]{54383, 61, 14, 24, 46, 28, 28, 10, 27, 71, 2, 61, 14, 24, 46, 28, 28, 10, 27, 59, 22, 31, 10, 82}) + (int) type + decrypt_string.decrypt(new int[]{60539, 87, 91, 26, 8, 8, 30, 15, 46, 9, 23, 70}) + id + ')';
    }
}
