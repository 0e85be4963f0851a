package com.brimevik.o0mid.l0ibrary.app00lovin.adsession;

import com.brimevik.o0mid.l0ibrary.app00lovin.utils.g_2;

/**
 * The integrating SDK that measures its ads: its name and version go to the page with each session.
 */
public class Partner {
    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    /**
     * Throws IllegalArgumentException on a missing name or version.
     */
    public static Partner createPartner(String name, String version) {
        g_2.a(name, "partner name");
        g_2.a(version, "partner version");
        return new Partner(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
