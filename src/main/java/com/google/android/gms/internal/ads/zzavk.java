/*
 * Turns an IBinder into a zzavl. It returns the local object when the binder lives in this process
 * and implements zzavl, and otherwise wraps the binder in a zzavj proxy.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.common.decrypt_string;

public abstract class zzavk extends zzavh implements zzavl {
    public static zzavl zzb(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        } else {
            // queryLocalInterface is non-null only for a same-process Binder attached under this
            // descriptor. The instanceof check still falls back to the proxy if that object is not
            // a zzavl.
            IInterface local = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{39079,196,200,202,137,192,200,200,192,203,194,137,198,201,195,213,200,206,195,137,192,202,212,137,198,151,151,195,212,137,196,203,194,198,213,196,210,211,137,238,228,203,194,198,213,196,210,211}));
            return (zzavl)(local instanceof zzavl ? (zzavl)local : new zzavj(binder));
        }
    }

    protected zzavk() {
        super((String)null);
    }
}
