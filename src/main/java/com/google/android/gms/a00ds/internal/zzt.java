package com.google.android.gms.a00ds.internal;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.zzawh;
import com.google.android.gms.internal.ads.zzaxw;
import com.google.android.gms.internal.ads.zzbol;
import com.google.android.gms.internal.ads.zzbzs;
import com.google.android.gms.internal.ads.zzcbe;
import com.google.android.gms.internal.ads.zzcbh;
import com.google.android.gms.internal.ads.zzchh;
import com.google.android.gms.internal.ads.zzcaw;
import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzcfa;

/**
 * What the SDK's parts share in the process, one instance each: the device helpers (zzp), the
 * SDK's state and error reporting (zzo), the link to the app's measurement library (zzn), the clock (zzB),
 * the view-tree helper (zzx), the background looper (zzt), the foreground tracker (zzb), the ad
 * cache client (zzc) and the SDK's hold on the app's context (zzv).
 */
public final class zzt {
    private static final zzt zza = new zzt();

    private final com.google.android.gms.a00ds.internal.util.zzt zzb;
    private final zzcaw zzc;
    private final Clock zzd;
    private final zzccn zze = new zzccn();
    private final BackgroundLooper zzf = new BackgroundLooper();
    private final zzbzs zzg = new zzbzs();
    private final zzawh zzh = new zzawh();
    private final zzaxw zzi = new zzaxw();
    private final zzcbe zzj = new zzcbe();
    private final zzchh zzk = new zzchh();
    private final zzcbh zzl = new zzcbh();
    private final zzbol zzm = new zzbol();
    private final zzcfa zzn = new zzcfa();

    protected zzt() {
        this.zzb = new com.google.android.gms.a00ds.internal.util.zzt();
        this.zzc = new zzcaw();
        this.zzd = DefaultClock.getInstance();
    }

    /** The holder of the JavaScript engines (zzbou). */
    public static zzbol zzf() {
        return zza.zzm;
    }

    /** The precache loads of the process. */
    public static zzcfa zzy() {
        return zza.zzn;
    }

    public static zzawh zzb() {
        return zza.zzh;
    }

    public static zzaxw zzc() {
        return zza.zzi;
    }

    public static zzcbh zzq() {
        return zza.zzl;
    }

    public static zzcbe zzv() {
        return zza.zzj;
    }

    /** The ad web view factory. */
    public static zzchh zzz() {
        return zza.zzk;
    }

    public static Clock zzB() {
        return zza.zzd;
    }

    public static zzbzs zzn() {
        return zza.zzg;
    }

    public static zzcaw zzo() {
        return zza.zzc;
    }

    public static com.google.android.gms.a00ds.internal.util.zzt zzp() {
        return zza.zzb;
    }

    public static zzccn zzx() {
        return zza.zze;
    }

    public static BackgroundLooper zzt() {
        return zza.zzf;
    }

    /**
     * The SDK's background thread with a looper (for the callbacks of device-service clients),
     * started when first asked for.
     */
    public static final class BackgroundLooper {
        private HandlerThread zza;

        public synchronized Looper zzb() {
            if (this.zza == null) {
                this.zza = new HandlerThread("AdWorker(Looper)");
                this.zza.start();
            }
            return this.zza.getLooper();
        }
    }
}
