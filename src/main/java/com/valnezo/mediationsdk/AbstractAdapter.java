package com.valnezo.mediationsdk;

import com.valnezo.mediationsdk.sdk.InterstitialSmashListener;

import org.json.JSONObject;

/**
 * One ad network's adapter, which the network's own package brings: it loads and shows that
 * network's ads and tells a smash listener how it went.
 */
public abstract class AbstractAdapter {

    public abstract void loadInterstitial(JSONObject appSettings, JSONObject adUnitSettings, InterstitialSmashListener listener);

    public abstract void loadInterstitialForBidding(JSONObject appSettings, JSONObject adUnitSettings, String serverData, InterstitialSmashListener listener);

    public abstract boolean isInterstitialReady(JSONObject adUnitSettings);

    public abstract void showInterstitial(JSONObject adUnitSettings, InterstitialSmashListener listener);
}
