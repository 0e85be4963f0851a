/*
 * Subtype of zzdxn that only forwards an error code and detail to its parent constructor.
 */
package com.google.android.gms.internal.ads;

public class zzejt extends zzdxn {
    public zzejt(int errorCode, String detail) {
        super(errorCode, detail);
    }
}
