package com.google.android.gms.internal.ads;

/**
 * A verification script resource of a session (zzflh.zzh, zzi; zzfmo's resource map). The files read
 * none of its values: a session that has one fails at its start (zzfmk.zzh, zzfmo.zzg and zzk throw).
 */
public final class zzflq {
}
