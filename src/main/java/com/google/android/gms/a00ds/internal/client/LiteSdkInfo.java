/*
 * Reports an adapter creator and version values through zzck; the Context passed in is not kept.
 */
package com.google.android.gms.a00ds.internal.client;

import android.content.Context;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzbpr;

public class LiteSdkInfo extends zzck {
    public LiteSdkInfo(Context context) {
    }

    @Override
    public zzbpr getAdapterCreator() {
        return new zzbpo();
    }

    @Override
    public zzen getLiteSdkVersion() {
        // Two fixed integers plus a string decoded on each call.
        return new zzen(234310600, 234310000, decrypt_string.decrypt(new int[]{27373, 223, 223, 195, 219, 195, 221}));
    }
}
