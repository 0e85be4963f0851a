package com.google.android.gms.internal.ads;

import android.os.IInterface;

/**
 * The callback binder that zzbfp hands to the remote retriever (zzbfq.zze writes it as a binder).
 */
public interface zzbuz extends IInterface {
}
