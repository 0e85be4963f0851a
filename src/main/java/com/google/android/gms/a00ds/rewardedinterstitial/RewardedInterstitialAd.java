/*
 * Loads a rewarded interstitial ad the same way: zzaxf.zzc gets the request with the format name
 * "rewarded_interstitial" and a function that wraps the loaded object in an anonymous
 * RewardedInterstitialAd, whose methods forward to that object.
 */
package com.google.android.gms.a00ds.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.FullScreenContentCallback;
import com.google.android.gms.a00ds.OnUserEarnedRewardListener;
import com.google.android.gms.a00ds.ResponseInfo;
import com.google.android.gms.internal.ads.zzaxf;

/** A full-screen ad of this format; load goes through zzaxf to the SDK's ad client. */
public abstract class RewardedInterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback loadCallback) {
        // Apart from the callback type, only the format string differs from RewardedAd.load. The
        // wrapper maps getResponseInfo to zza and the content callback to zzb, and passes show's
        // activity to zzd.
        zzaxf.zzc(context, adUnitId, adRequest, "rewarded_interstitial", loadCallback, loaded -> new RewardedInterstitialAd() {
            @Override
            public ResponseInfo getResponseInfo() {
                return loaded.zza();
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                loaded.zzb(callback);
            }

            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                loaded.zzd(activity);
            }
        });
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
