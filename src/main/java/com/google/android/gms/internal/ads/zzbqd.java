package com.google.android.gms.internal.ads;

import android.os.IInterface;

/**
 * Binder contract of an adapter's mapped native ad in the older content form (zzbpu.zzP).
 */
public interface zzbqd extends IInterface {
}
