/*
 * A condition that always passes: check returns true on every call, with no state.
 */
package com.norrezo.metrica.impl.core;

public class AlwaysAllowPolicy implements Condition {
    @Override
    public boolean check() {
        return true;
    }
}
