package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One kind of request to the JavaScript engine (made by zzbou.zza): zzb sends an input and gives
 * the future of its reply.
 */
public interface zzbok extends zzgai {
    ListenableFuture zzb(Object input);
}
