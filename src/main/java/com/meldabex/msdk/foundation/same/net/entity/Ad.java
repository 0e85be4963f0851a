package com.meldabex.msdk.foundation.same.net.entity;

/**
 * A stored response header (the response cache keeps these): name and value.
 */
public class Ad extends com.meldabex.msdk.foundation.same.net.header.Ad {
    public Ad(String name, String value) {
        super(name, value);
    }
}
