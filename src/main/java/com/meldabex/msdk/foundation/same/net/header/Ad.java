package com.meldabex.msdk.foundation.same.net.header;

public class Ad {
    private Object name;
    private String value;

    public Object getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
