package com.google.android.gms.internal.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of the overlay display service (another app; its intent action and message layout are
 * not in the files, so this build names them): each request goes to the bound service as a
 * message (what: 1 for zzd, 2 for zza, 3 for zzb, 4 for zzc) with its bundle, and each reply
 * (what: the answer's code, SESSION: the service's session) reaches the request's listener.
 * Requests made before the service is connected wait for it.
 */
public final class zzfrt {
    public static final String ACTION = "com.google.android.gms.a00ds.OVERLAY_DISPLAY";
    public static final String SESSION = "session";
    public static final String SERVICE_SESSION = "service_session";

    private final Context zza;
    private final ComponentName zzh;
    private final List<Message> zzb = new ArrayList<>();
    private Messenger zzc;
    private boolean zzd;

    private final ServiceConnection zze = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (zzfrt.this) {
                zzfrt.this.zzc = new Messenger(service);
                for (Message message : zzfrt.this.zzb) {
                    zzfrt.this.zzf(message);
                }
                zzfrt.this.zzb.clear();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (zzfrt.this) {
                zzfrt.this.zzc = null;
            }
        }
    };

    zzfrt(Context context, ComponentName service) {
        this.zza = context;
        this.zzh = service;
    }

    private void zzf(Message message) {
        try {
            this.zzc.send(message);
        } catch (RemoteException e) {
            zzcbn.zzk("The overlay display service is gone.", e);
        }
    }

    private synchronized void zzg(int what, Bundle data, zzfsg listener) {
        Message message = Message.obtain(null, what);
        message.setData(data);
        message.replyTo = new Messenger(new Handler(Looper.getMainLooper(), reply -> {
            listener.zza(new zzfsf(reply.what, reply.getData().getString(SESSION)));
            return true;
        }));
        if (this.zzc != null) {
            zzf(message);
            return;
        }
        this.zzb.add(message);
        if (!this.zzd) {
            this.zzd = this.zza.bindService(new Intent(ACTION).setComponent(this.zzh), this.zze, Context.BIND_AUTO_CREATE);
        }
    }

    /** Asks the service to show the overlay of the request. */
    public final void zzd(zzfsd request, zzfsg listener) {
        zzg(1, request.zza(), listener);
    }

    /** A request about the open session (what 2). */
    public final void zza(zzfsi request, zzfsg listener) {
        zzg(2, request.zza(), listener);
    }

    /** A request that ends the open session (what 3). */
    public final void zzb(zzfrs request, zzfsg listener) {
        zzg(3, request.zza(), listener);
    }

    /** A request about the open session (what 4). */
    public final void zzc(zzfsi request, zzfsg listener) {
        zzg(4, request.zza(), listener);
    }
}
