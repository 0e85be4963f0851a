package com.google.android.gms.internal.ads;

/** A step of a request's stage chain that turns the stage's value into the next one (zzfkc). */
public interface zzfhx {
    Object zza(Object value) throws Exception;
}
