package com.google.android.gms.a00ds.rewarded;

/** What the user earned from a rewarded ad: its type and amount. */
public interface RewardItem {
    String getType();

    int getAmount();
}
