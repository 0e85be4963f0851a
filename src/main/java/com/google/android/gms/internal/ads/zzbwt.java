package com.google.android.gms.internal.ads;

import android.os.IInterface;

/**
 * The client that zzce.zzn creates; its callers use no method of it yet.
 */
public interface zzbwt extends IInterface {
}
