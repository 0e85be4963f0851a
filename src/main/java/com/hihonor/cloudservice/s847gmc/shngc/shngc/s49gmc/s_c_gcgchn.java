package com.hihonor.cloudservice.s847gmc.shngc.shngc.s49gmc;

/**
 * One item of a joined list: it holds its value, which {@link #a()} gives.
 */
public class s_c_gcgchn {
    private final String value;

    public s_c_gcgchn(String value) {
        this.value = value;
    }

    public String a() {
        return value;
    }
}
