package com.google.android.gms.internal.ads;

/**
 * Provider of one rewarded format's loader; zzdqe picks one of two by the request's format level
 * (zzfeq.zzo).
 */
public interface zzeli extends zzhdp {
}
