package com.android.bil00lingclient.api;

/**
 * Has no members. Instances only fill the list parameter of pla00y_billing.zzb.zze.
 */
public final class zzbx {
}
