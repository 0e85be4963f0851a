/*
 * Holds a nullable string value together with an enabled flag.
 */
package com.ads.media;

public final class StringFlag {
    public StringFlag(String value, boolean flag) {
        this.value = value;
        this.enabled = flag;
    }

    /**
     * Ignores val, leaving value null; enabled is z unless bit 2 of i is set, in which case it is
     * false.
     */
    public StringFlag(String val, boolean z, int i) {
        this(null, (i & 2) != 0 ? false : z);
    }

    public String value;
    public boolean enabled;
}
