/*
 * Abstract result type whose subclasses supply a zzdtk, a zzfkh and a ListenableFuture.
 */
package com.google.android.gms.a00ds.nonagon.signalgeneration;

import com.google.android.gms.internal.ads.zzdtk;
import com.google.android.gms.internal.ads.zzfkh;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class zzh
{
    public abstract zzdtk zza();
    
    public abstract zzfkh zzb();
    
    public abstract ListenableFuture zzc();
}
