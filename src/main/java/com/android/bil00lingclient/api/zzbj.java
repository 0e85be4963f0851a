package com.android.bil00lingclient.api;

import java.util.List;

/**
 * Holds the result of a purchases query with its purchase list, which may be null. zzaj passes
 * both to the listener.
 */
final class zzbj {
    private final BillingResult zza;
    private final List zzb;

    zzbj(BillingResult billingResult, List purchases) {
        this.zza = billingResult;
        this.zzb = purchases;
    }

    final BillingResult zza() {
        return this.zza;
    }

    final List zzb() {
        return this.zzb;
    }
}
