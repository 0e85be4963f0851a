package com.meldabex.msdk.dycreator.wrapper;

/**
 * The ad format a dynamic view is made for.
 */
public enum DyAdType {
    REWARD, INTERSTITIAL, NATIVE, BANNER
}
