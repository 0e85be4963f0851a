/*
 * Holds one string constant, RUNNING, that names a load state.
 */
package com.meldabex.msdk.click;

public class LoadState {
    public static final String RUNNING = "running";
}
