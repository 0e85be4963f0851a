/*
 * Immutable wrapper around a long, with value equality, a matching hash and a readable toString.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

public class TimeValue {

    public final long value;

    public TimeValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        boolean equals;
        if (this == other) {
            equals = true;
        } else if (other == null || TimeValue.class != other.getClass()) {
            equals = false;
        } else {
            TimeValue timeValue = (TimeValue) other;

            equals = this.value != timeValue.value ? false : true;
        }

        return equals;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long bits = this.value;
        // Folds the high 32 bits into the low ones as Long.hashCode does; for example 4294967297
        // (2^32 + 1) XORs to 2^32, which casts to 0.
        return ((int) (bits ^ (bits >>> 32)));
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The output is a fixed prefix, then the value, then a closing brace.
        builder.append(decrypt_string.decrypt(new int[]{48418, 113, 86, 67, 86, 113, 71, 76, 70, 75, 76, 69, 89, 70, 75, 81, 67, 64, 78, 71, 70, 112, 71, 82, 77, 80, 86, 75, 76, 69, 107, 76, 86, 71, 80, 84, 67, 78, 31}));
        builder.append(this.value);
        builder.append("}");
        return builder.toString();
    }
}
