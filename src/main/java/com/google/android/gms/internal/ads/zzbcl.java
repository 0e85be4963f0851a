/*
 * A shared singleton Callable that reports, as a Boolean, whether the state string from
 * Environment.getExternalStorageState() equals one fixed decrypted state value.
 */
package com.google.android.gms.internal.ads;

import android.os.Environment;

import com.common.decrypt_string;

import java.util.concurrent.Callable;

public final class zzbcl implements Callable {
    public static final zzbcl zza = new zzbcl();

    private zzbcl() {
    }

    @Override
    public final Object call() {
        return Boolean.valueOf(decrypt_string.decrypt(new int[]{6255, 2, 0, 26, 1, 27, 10, 11}).equals(Environment.getExternalStorageState()));
    }
}
