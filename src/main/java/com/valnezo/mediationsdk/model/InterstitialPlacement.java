package com.valnezo.mediationsdk.model;

/**
 * A placement of the interstitial ad unit. No caller reads a member of it.
 */
public class InterstitialPlacement {
}
