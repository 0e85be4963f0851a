/*
 * Stub base for zzbtl. Its zzb turns an IBinder into a zzbtl: null for a null binder, the
 * in-process object when queryLocalInterface finds one, and a new zzbtj proxy otherwise.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.common.decrypt_string;

public abstract class zzbtk extends zzavh implements zzbtl {
    public static zzbtl zzb(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{12838, 69, 73, 75, 8, 65, 73, 73, 65, 74, 67, 8, 71, 72, 66, 84, 73, 79, 66, 8, 65, 75, 85, 8, 71, 22, 22, 66, 85, 8, 79, 72, 82, 67, 84, 72, 71, 74, 8, 73, 64, 64, 74, 79, 72, 67, 8, 111, 105, 64, 64, 74, 79, 72, 67, 115, 82, 79, 74, 85, 101, 84, 67, 71, 82, 73, 84}));
            return localInterface instanceof zzbtl ? (zzbtl) localInterface : new zzbtj(iBinder);
        }
    }

    protected zzbtk() {
        // Passes null to the base instead of a descriptor.
        super(null);
    }
}
