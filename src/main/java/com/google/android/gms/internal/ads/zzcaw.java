package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.res.Resources;

/**
 * The SDK's state in the process: the application context and the client's version, set once by
 * the SDK's setup (zzu), which also loads the settings store (zzi), and the reporting of errors
 * that its parts catch (zzv, zzw).
 */
public final class zzcaw {
    private final Object zza = new Object();
    private Context zzb;
    private zzcbt zzc;
    private Throwable zzd;
    private final com.google.android.gms.a00ds.internal.util.zzj zze = new com.google.android.gms.a00ds.internal.util.zzj();
    private final zzcau zzf = new zzcau();
    private final zzbdk zzg = new zzbdk();

    /**
     * Keeps the application context (the context itself when it has none) and the version.
     */
    public final void zzu(Context context, zzcbt version) {
        synchronized (this.zza) {
            if (this.zzb == null) {
                Context app = context.getApplicationContext();
                this.zzb = app != null ? app : context;
                this.zzc = version;
                this.zze.zzr(this.zzb);
            }
        }
    }

    /**
     * The SDK's settings store; it loads from the preferences once the setup gave a context.
     */
    public final com.google.android.gms.a00ds.internal.util.zzg zzi() {
        return this.zze;
    }

    /**
     * The SDK's session in this process (its id goes with the signal timing events).
     */
    public final zzcau zzh() {
        return this.zzf;
    }

    public final Context zzd() {
        synchronized (this.zza) {
            return this.zzb;
        }
    }

    /**
     * The resources of the application context, or null before the setup.
     */
    public final Resources zze() {
        Context context = zzd();
        return context == null ? null : context.getResources();
    }

    /**
     * An error caught where it is expected now and then: reported as zzw does.
     */
    public final void zzv(Throwable throwable, String where) {
        zzw(throwable, where);
    }

    /**
     * An error caught by a part of the SDK, with the place where it was caught: reported through
     * the error reporter of the application (zzbus), and kept as the last one.
     */
    public final void zzw(Throwable throwable, String where) {
        Context context;
        synchronized (this.zza) {
            this.zzd = throwable;
            context = this.zzb;
        }
        if (context != null) {
            zzbus.zza(context).zzf(throwable, where);
        } else {
            zzcbn.zzh(where, throwable);
        }
    }

    /** Whether the device is online now: it has a connected network. */
    public final boolean zzz(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        android.net.NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The header settings (zzbdk) once the setup gave the state a context (zzu), else null. */
    public final zzbdk zzg() {
        synchronized (this.zza) {
            return this.zzb == null ? null : this.zzg;
        }
    }
}
