/*
 * Immutable value object holding two boolean flags. equals and hashCode both depend on both flags,
 * so equal instances always hash alike. toString joins two fixed labels with the flag values and
 * closes with a brace.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

public class PermissionState {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public PermissionState(boolean first, boolean second) {
        this.firstFlag = first;
        this.secondFlag = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so an instance of a subclass is never equal to a
        // PermissionState.
        if (o == null || PermissionState.class != o.getClass()) {
            return false;
        }
        PermissionState state = (PermissionState) o;
        if (this.firstFlag != state.firstFlag) {
            return false;
        }
        return this.secondFlag == state.secondFlag;
    }

    @Override
    public int hashCode() {
        // Maps the four flag combinations to distinct values: (false,false)=0, (false,true)=1,
        // (true,false)=31, (true,true)=32.
        return ((this.firstFlag ? 1 : 0) * 31) + (this.secondFlag ? 1 : 0);
    }

    @Override
    public String toString() {
        // Label strings come from decrypt_string at run time; the flag values are appended through
        // string concatenation as "true" or "false".
        return decrypt_string.decrypt(new int[] {
            28078,
            254,
            220,
            193,
            216,
            199,
            202,
            203,
            220,
            239,
            205,
            205,
            203,
            221,
            221,
            232,
            194,
            207,
            201,
            221,
            213,
            194,
            207,
            221,
            218,
            229,
            192,
            193,
            217,
            192,
            235,
            192,
            207,
            204,
            194,
            203,
            202,
            147
        }) + this.firstFlag + decrypt_string.decrypt(new int[] {
            18694,
            42,
            38,
            117,
            101,
            103,
            104,
            104,
            111,
            104,
            97,
            67,
            104,
            103,
            100,
            106,
            99,
            98,
            59
        }) + this.secondFlag + "}";
    }
}
