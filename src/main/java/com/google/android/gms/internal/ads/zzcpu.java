/*
 * Function that maps any Throwable to one fixed string and ignores the exception itself. The
 * private constructor leaves zza as the only instance.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzcpu implements zzftn {
    public static final zzcpu zza = new zzcpu();

    private zzcpu() {
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        return decrypt_string.decrypt(new int[]{39838, 248, 255, 247, 242, 235, 236, 251, 193, 253, 242, 247, 253, 245, 193, 255, 234, 234, 241, 245});
    }
}
