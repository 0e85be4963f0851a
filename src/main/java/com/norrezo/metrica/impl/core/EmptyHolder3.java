/*
 * A public class with no state and only an empty public constructor.
 */
package com.norrezo.metrica.impl.core;

public class EmptyHolder3 {

    public EmptyHolder3() {
    }
}
