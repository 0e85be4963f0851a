/*
 * Entry point that gives each request its own new connection manager and returns that request's
 * future.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Future;

public final class zzaym {
    public static final Future zza(Context context, zzayb request) {
        return new zzayl(context).zzc(request);
    }
}
