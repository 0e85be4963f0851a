/*
 * Holds one constant flag, a boxed Boolean fixed at false.
 */
package com.brimevik.o0mid.l0ibrary.inm00obi;

public final class FeatureFlags {
    public final static Boolean enabled = false;
}
