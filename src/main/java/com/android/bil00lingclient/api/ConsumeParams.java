package com.android.bil00lingclient.api;

/**
 * Has no members. The bundle builders of pla00y_billing.zzb take it as a parameter.
 */
public final class ConsumeParams {
}
