/*
 * A fixed name and value pair; OkHttpStack builds one per response header name, and RawResponse
 * and ResponseBody carry lists of them.
 */
package com.meldabex.msdk.foundation.same.net.header;

/**
 * One HTTP header: name and value.
 */
public class Ad {
    private final String name;
    private final String value;

    public Ad(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
