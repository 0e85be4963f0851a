package com.google.android.gms.internal.ads;

import android.os.IInterface;

/**
 * Binder contract of an adapter's mapped native ad in the older app-install form (zzbpu.zzO).
 */
public interface zzbqc extends IInterface {
}
