package com.valnezo.mediationsdk.demandOnly;

/**
 * A rewarded ad loaded for one network only. No caller reads a member of it.
 */
public class DemandOnlyRewardedAd {
}
