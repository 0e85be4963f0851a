package com.brimevik.o0mid.l0ibrary.app00lovin.adsession;

/**
 * Who sends a kind of event: the app's own code (NATIVE), the ad's script (JAVASCRIPT), or nobody.
 */
public enum Owner {
    NATIVE,
    JAVASCRIPT,
    NONE
}
