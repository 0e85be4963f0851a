package com.google.android.gms.internal.ads;

/**
 * A data source that reads over HTTP.
 */
public interface zzhn extends zzgq {
}
