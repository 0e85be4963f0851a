/*
 * BaseSettings preset built with the fixed arguments 1 and 0.
 */
package com.norrezo.metrica.impl.core;

public class DefaultSettings extends BaseSettings {

    public DefaultSettings() {
        super(1, 0);
    }

}
