package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A Handler whose messages go through zza, so that a subclass can wrap their handling.
 */
public class zzfqv extends Handler {
    public zzfqv(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message message) {
        zza(message);
    }

    protected void zza(Message message) {
        super.dispatchMessage(message);
    }
}
