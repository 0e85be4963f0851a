/*
 * Normalizes a string to one of two fixed values: the second is returned only for an exact match,
 * and every other input, null included, maps to the first.
 */
package com.raltarix.media;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class y4 {
    public static final y4 a = new y4();

    public final String a(String str) {
        String fallback = decrypt_string.decrypt(new int[]{60277, 20, 22, 1, 28, 3, 28, 1, 12});
        String other = decrypt_string.decrypt(new int[]{18696, 103, 124, 96, 109, 122, 123});
        if (str == null || Intrinsics.areEqual(str, fallback) || !Intrinsics.areEqual(str, other)) {
            return fallback;
        }
        return other;
    }
}
