/*
 * Owns one request's service connection: zzc builds the client with a connection callback and a
 * failure callback, starts connecting and returns the future that will carry the result. The
 * client reference is guarded by the zzd lock and cleared by zze. The future's cancel, the request
 * runner and the returned stream's close all call zze to release the connection.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.a00ds.internal.zzt;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.concurrent.Future;

public final class zzayl {
    private zzaya zza;
    private final Context zzc;
    private boolean zzb;
    private final Object zzd = new Object();

    zzayl(Context context) {
        this.zzc = context;
    }

    static zzaya zza(zzayl connectionManager) {
        return connectionManager.zza;
    }

    static Object zzb(zzayl connectionManager) {
        return connectionManager.zzd;
    }

    // Always sets the flag, whatever value is passed
    static void zzd(zzayl connectionManager, boolean value) {
        connectionManager.zzb = true;
    }

    static void zze(zzayl connectionManager) {
        synchronized (connectionManager.zzd) {
            BaseGmsClient client = connectionManager.zza;
            // A null client means it was already released, so repeated calls from cancel, failure
            // and close do nothing.
            if (client == null) {
                return;
            }
            client.disconnect();
            connectionManager.zza = null;
            Binder.flushPendingCommands();
        }
    }

    static boolean zzf(zzayl connectionManager) {
        return connectionManager.zzb;
    }

    final Future zzc(zzayb request) {
        zzayf cancelAwareFuture = new zzayf(this);
        zzayj connectionRequest = new zzayj(this, request, cancelAwareFuture);
        zzayk connectionFailureListener = new zzayk(this, cancelAwareFuture);
        // Creating and starting the client under the lock makes a concurrent zze wait until the
        // client exists.
        synchronized (this.zzd) {
            this.zza = new zzaya(this.zzc, zzt.zzt().zzb(), connectionRequest, connectionFailureListener);
            this.zza.checkAvailabilityAndConnect();
        }
        return cancelAwareFuture;
    }
}
