/*
 * Immutable key made of an int code and a string label, with equality on both and a hash computed
 * once in the constructor.
 */
package com.norrezo.metrica.impl.core;

public class IntStringKey {
    public final int code;
    public final String label;
    private final int hash;

    public IntStringKey(final int $code, final String $label) {
        code = $code;
        label = $label;
        hash = this.computeHash();
    }

    /**
     * Example: code 2 with label "ab" gives 2*31+2 = 64; equal labels have equal length, so equal
     * keys hash alike. A null label throws here.
     */
    private int computeHash() {
        return this.code * 31 + this.label.length();
    }

    @Override
    public boolean equals(final Object $obj) {
        if (this != $obj) {
            if ($obj != null) {
                if (IntStringKey.class == $obj.getClass()) {
                    final IntStringKey other = (IntStringKey)$obj;
                    if (this.code != other.code || !this.label.equals(other.label)) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.hash;
    }
}
