/*
 * Subclass of zzl whose zzl(Bundle) override does not defer to the base class: it logs a message,
 * sets the inherited zzn to 4 and calls finish() on the inherited zzb.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.app.Activity;
import android.os.Bundle;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zze;

public final class zzt extends zzl
{
    public zzt(Activity activity)
    {
        super(activity);
    }

    @Override
    public final void zzl(Bundle savedInstanceState)
    {
        zze.zza(decrypt_string.decrypt(new int[]{46058, 171, 142, 165, 156, 143, 152, 134, 139, 147, 186, 139, 152, 137, 143, 134, 202, 131, 153, 202, 132, 159, 134, 134, 202, 133, 152, 202, 142, 133, 143, 153, 202, 132, 133, 158, 202, 137, 133, 132, 158, 139, 131, 132, 202, 156, 139, 134, 131, 142, 202, 133, 156, 143, 152, 134, 139, 147, 202, 158, 147, 154, 143, 196}));
        // zzn is assigned before finish() is called, so it already holds 4 when finishing begins.
        super.zzn = 4;
        this.zzb.finish();
    }
}
