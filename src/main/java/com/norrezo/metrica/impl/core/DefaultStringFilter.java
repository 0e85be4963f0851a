/*
 * Decides whether a string is accepted. Any string other than two fixed decoded values passes, and
 * those two values get the result chosen when the filter is built.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

class DefaultStringFilter implements StringFilter {

    private final boolean defaultResult;

    DefaultStringFilter(boolean defaultResult) {
        this.defaultResult = defaultResult;
    }

    @Override
    public boolean accepts(String str) {
        // The string is accepted outright only when it differs from both decoded constants. A null
        // str also returns true here, because equals on a non-null constant is false for null.
        if (!decrypt_string.decrypt(new int[]{58307,162,173,167,177,172,170,167,237,179,166,177,174,170,176,176,170,172,173,237,130,128,128,134,144,144,156,133,138,141,134,156,143,140,128,130,151,138,140,141})
                .equals(str) && !decrypt_string.decrypt(new int[]{17009,16,31,21,3,30,24,21,95,1,20,3,28,24,2,2,24,30,31,95,48,50,50,52,34,34,46,50,62,48,35,34,52,46,61,62,50,48,37,56,62,63})
                .equals(str)) {
            return true;
        }
        // Reached only when str equals one of the two decoded constants.
        return this.defaultResult;
    }

    @Override
    public String toString() {
        return decrypt_string.decrypt(new int[]{1924,200,235,231,229,240,237,235,234,194,232,229,227,215,240,246,229,240,225,227,253,255,233,193,234,229,230,232,225,224,185}) + this.defaultResult + "}";
    }

}
