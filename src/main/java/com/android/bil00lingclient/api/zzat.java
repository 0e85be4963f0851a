/*
 * Pairs a BillingResult with a purchase list. zza() returns the BillingResult, held in field zzb,
 * and zzb() returns the list, held in field zza.
 */
package com.android.bil00lingclient.api;

import java.util.List;

final class zzat {
    private final List zza;
    private final BillingResult zzb;

    zzat(BillingResult billingResult, List purchases) {
        this.zza = purchases;
        this.zzb = billingResult;
    }

    final BillingResult zza() {
        return this.zzb;
    }

    final List zzb() {
        return this.zza;
    }
}
