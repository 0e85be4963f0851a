/*
 * A zzccf future that also acts as the success listener. zza passes the delivered object to the
 * inherited zzc.
 */
package com.google.android.gms.a00ds.internal.util;

import com.google.android.gms.internal.ads.zzanf;
import com.google.android.gms.internal.ads.zzccf;

final class zzbn extends zzccf implements zzanf
{
    private zzbn() {
    }
    
    zzbn(final zzbm token) {
    }
    
    @Override
    public final void zza(final Object o) {
        super.zzc(o);
    }
}
