/*
 * The error callback for requests sent by zzbq.zzb. On failure it builds a message from a fixed
 * decoded prefix, the request url and the error's text, and logs it with zzcbn.zzj. It then passes
 * null as the result to the zzbn, so the caller's future gets null rather than the error.
 */
package com.google.android.gms.a00ds.internal.util;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzcbn;

final class zzbj implements zzane
{
    final String zza;
    final zzbn zzb;
    
    zzbj(final zzbq requestManager, final String url, final zzbn future) {
        this.zza = url;
        this.zzb = future;
    }
    
    @Override
    public final void zza(final zzanj error) {
        final String string = error.toString();
        final StringBuilder sb = new StringBuilder();
        sb.append(decrypt_string.decrypt(new int[] { 12230, 128, 167, 175, 170, 163, 162, 230, 178, 169, 230, 170, 169, 167, 162, 230, 147, 148, 138, 252, 230 }));
        sb.append(this.zza);
        sb.append(decrypt_string.decrypt(new int[] { 47541, 191 }));
        sb.append(string);
        zzcbn.zzj(sb.toString());
        this.zzb.zza(null);
    }
}
