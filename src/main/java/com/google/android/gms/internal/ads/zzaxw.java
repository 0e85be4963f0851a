package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.concurrent.CountDownLatch;

/**
 * The client of the ad cache (zzt.zzc()): the graph's setup gives it the app's context once
 * (zzi). The cache itself is a service (zzaya binds it); zzb looks an entry up and zza asks for
 * its length, each over a connection of its own, and both wait for it. Without a context or a
 * connection there is no entry (null, -1).
 */
public final class zzaxw {
    private Context zza;

    public final synchronized void zzi(Context context) {
        if (this.zza == null) {
            this.zza = context.getApplicationContext();
        }
    }

    /** The cache's answer for the request, or null when the service can't be reached. */
    public final zzaxy zzb(zzayb request) {
        zzaya client = zzc();
        if (client == null) {
            return null;
        }
        try {
            zzayd service = client.zzq();
            return client.zzp() ? service.zzg(request) : service.zzf(request);
        } catch (RemoteException e) {
            zzcbn.zzh("The ad cache service did not answer.", e);
            return null;
        } finally {
            client.disconnect();
        }
    }

    /** The length of the request's cached entry, or -1. */
    public final long zza(zzayb request) {
        zzaya client = zzc();
        if (client == null) {
            return -1L;
        }
        try {
            return client.zzq().zze(request);
        } catch (RemoteException e) {
            zzcbn.zzh("The ad cache service did not answer.", e);
            return -1L;
        } finally {
            client.disconnect();
        }
    }

    /** A connected client of the cache service, or null once connecting failed. */
    private zzaya zzc() {
        Context context;
        synchronized (this) {
            context = this.zza;
        }
        if (context == null) {
            return null;
        }
        CountDownLatch done = new CountDownLatch(1);
        zzaya client = new zzaya(context, com.google.android.gms.a00ds.internal.zzt.zzt().zzb(),
                new BaseGmsClient.BaseConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        done.countDown();
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        done.countDown();
                    }
                },
                new BaseGmsClient.BaseOnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult result) {
                        done.countDown();
                    }
                });
        client.checkAvailabilityAndConnect();
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!client.isConnected()) {
            client.disconnect();
            return null;
        }
        return client;
    }
}
