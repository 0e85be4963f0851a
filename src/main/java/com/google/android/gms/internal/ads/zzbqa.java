package com.google.android.gms.internal.ads;

import android.os.IInterface;

/**
 * Binder contract of an adapter's interscroller ad (zzbpu.zzj).
 */
public interface zzbqa extends IInterface {
}
