/*
 * Wraps an IBinder for calls from this side, adding no methods of its own; its constructor passes
 * the binder and a string built by decrypt_string.decrypt to zzavg.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;

public final class zzcf extends zzavg implements IInterface {
    zzcf(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{11529, 106, 102, 100, 39, 110, 102, 102, 110, 101, 108, 39, 104, 103, 109, 123, 102, 96, 109, 39, 110, 100, 122, 39, 104, 57, 57, 109, 122, 39, 96, 103, 125, 108, 123, 103, 104, 101, 39, 106, 101, 96, 108, 103, 125, 39, 64, 74, 102, 123, 123, 108, 101, 104, 125, 96, 102, 103, 64, 109, 89, 123, 102, 127, 96, 109, 108, 123}));
    }
}
