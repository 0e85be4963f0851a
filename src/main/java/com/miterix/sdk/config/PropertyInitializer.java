/*
 * Sets one JVM system property when the class initializes. DISABLED is assigned in the static
 * block, so it is not a compile-time constant, and reading it triggers that block.
 */
package com.miterix.sdk.config;

public class PropertyInitializer {

    public static final int DISABLED;

    static {
        DISABLED = 0;
        System.setProperty(com.common.decrypt_string.decrypt(new int[]{46747,242,250,181,239,254,232,239,222,245,237,242,233,244,245,246,254,245,239,216,244,245,253,242,252,238,233,250,239,242,244,245,181,233,254,246,244,237,254,210,245,216,247,244,232,254}), com.common.decrypt_string.decrypt(new int[]{12969,221,219,220,204}));
    }
}
