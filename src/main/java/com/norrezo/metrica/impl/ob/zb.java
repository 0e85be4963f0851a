/*
 * Interface with an int getter, a boolean query and an action.
 */
package com.norrezo.metrica.impl.ob;

public interface zb {
    int a();

    boolean b();

    void c();
}
