package com.norrezo.metrica.impl.core;

/**
 * The two settings a crash's extras carry; either may be null.
 */
public class ReferrerParams {

    public final String value;
    public final String second;

    public ReferrerParams(String value, String second) {
        this.value = value;
        this.second = second;
    }
}
