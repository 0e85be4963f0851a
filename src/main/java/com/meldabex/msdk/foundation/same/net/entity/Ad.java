package com.meldabex.msdk.foundation.same.net.entity;

public class Ad {
    public Ad() {}

    public Ad(java.lang.String a0, java.lang.String a1) {}
}
