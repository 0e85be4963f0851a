package com.norrezo.metrica.impl.core;

/**
 * A yes/no check a step asks before it goes on.
 */
public interface Condition {

    boolean check();
}
