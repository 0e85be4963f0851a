package com.google.android.gms.internal.ads;

import android.os.IInterface;

/**
 * Binder contract; its callers use no method of it yet.
 */
public interface zzbty extends IInterface {
}
