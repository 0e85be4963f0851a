/*
 * Keeps one shared reward listener, zza, whose callback ignores the reward item; the private
 * constructor makes zza the only instance.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.OnUserEarnedRewardListener;
import com.google.android.gms.a00ds.rewarded.RewardItem;

public final class zzdwx implements OnUserEarnedRewardListener {
   public static final zzdwx zza = new zzdwx();

   private zzdwx() {
   }

   @Override
   public final void onUserEarnedReward(RewardItem item) {
   }
}
