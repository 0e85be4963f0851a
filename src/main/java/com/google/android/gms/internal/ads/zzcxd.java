/*
 * Callback owned by a zzcxe: any value, whatever the Boolean, makes it call zza() on the owner's
 * zzcyz, while a Throwable is ignored.
 */
package com.google.android.gms.internal.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class zzcxd implements zzgax {

    final zzcxe zza;

    zzcxd(zzcxe owner) {
        this.zza = owner;
    }

    @Override
    public final void zzb(@NullableDecl Object o) {
        Boolean bool = (Boolean) o;
        zzcxe.zzg(this.zza).zza();
    }

    @Override
    public final void zza(Throwable throwable) {
    }
}
