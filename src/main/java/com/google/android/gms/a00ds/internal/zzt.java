package com.google.android.gms.a00ds.internal;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.zzawh;
import com.google.android.gms.internal.ads.zzaxw;
import com.google.android.gms.internal.ads.zzaym;
import com.google.android.gms.internal.ads.zzbol;
import com.google.android.gms.internal.ads.zzbzs;
import com.google.android.gms.internal.ads.zzcbe;
import com.google.android.gms.internal.ads.zzchh;
import com.google.android.gms.internal.ads.zzcaw;
import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzcfa;
import com.google.android.gms.internal.ads.zzflf;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * What the SDK's parts share in the process, one instance each: the device helpers (zzp), the
 * SDK's state and error reporting (zzo), the link to the app's measurement library (zzn), the clock (zzB),
 * the view-tree helper (zzx), the background looper (zzt), the foreground tracker (zzb), the ad
 * cache client (zzc) and its connections (zzd), and the SDK's hold on the app's context (zzv).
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
    private final zzbol zzr = new zzbol();
    private final com.google.android.gms.a00ds.internal.util.zzac zzs = new com.google.android.gms.a00ds.internal.util.zzac();
    private final com.google.android.gms.a00ds.internal.util.zzab zzl = com.google.android.gms.a00ds.internal.util.zzab.zzo(Build.VERSION.SDK_INT);
    private final com.google.android.gms.a00ds.internal.overlay.zza zzm = new com.google.android.gms.a00ds.internal.overlay.zza();
    private final com.google.android.gms.a00ds.internal.overlay.zzm zzn = new com.google.android.gms.a00ds.internal.overlay.zzm();
    private final BitmapStore zzo = new BitmapStore();
    private final ViewSessions zzp = new ViewSessions();
    private final com.google.android.gms.a00ds.internal.util.RemoteConfigHelper zzq = new com.google.android.gms.a00ds.internal.util.RemoteConfigHelper();
    private final zzcfa zzu = new zzcfa();
    private final zzaym zzv = new zzaym();

    protected zzt() {
        this.zzb = new com.google.android.gms.a00ds.internal.util.zzt();
        this.zzc = new zzcaw();
        this.zzd = DefaultClock.getInstance();
    }

    /** The holder of the JavaScript engines (zzbou). */
    public static zzbol zzf() {
        return zza.zzr;
    }

    /** The precache loads of the process. */
    public static zzcfa zzy() {
        return zza.zzu;
    }

    public static zzawh zzb() {
        return zza.zzh;
    }

    public static zzaxw zzc() {
        return zza.zzi;
    }

    /** The maker of connections to the ad cache service for one lookup each. */
    public static zzaym zzd() {
        return zza.zzv;
    }

    /** The platform-level helpers for this device's API level (util.zzab and its subclasses). */
    public static com.google.android.gms.a00ds.internal.util.zzab zzq() {
        return zza.zzl;
    }

    /** The app's mute setting and volume, as the ads read them. */
    public static com.google.android.gms.a00ds.internal.util.zzac zzr() {
        return zza.zzs;
    }

    /** The opener of an overlay's target intent (overlay.zza). */
    public static com.google.android.gms.a00ds.internal.overlay.zza zzh() {
        return zza.zzm;
    }

    /** The overlay launcher (overlay.zzm). */
    public static com.google.android.gms.a00ds.internal.overlay.zzm zzi() {
        return zza.zzn;
    }

    /** What the debug menu asks of the debug server. */
    public static com.google.android.gms.a00ds.internal.util.RemoteConfigHelper zzs() {
        return zza.zzq;
    }

    /** The bitmaps an ad keeps for an overlay's background, by id. */
    public static BitmapStore zzu() {
        return zza.zzo;
    }

    /** The view each viewability session currently measures. */
    public static ViewSessions zzA() {
        return zza.zzp;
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

    /** Bitmaps kept under an id (overlay options' zzf) until an overlay draws them as its background. */
    public static final class BitmapStore {
        private final SparseArray<Bitmap> zza = new SparseArray<>();
        private int zzb;

        /** The bitmap kept under the id, or null. */
        public synchronized Bitmap zza(int id) {
            return this.zza.get(id);
        }

        /** Keeps the bitmap and returns its id. */
        public synchronized int zzb(Bitmap bitmap) {
            int id = this.zzb++;
            this.zza.put(id, bitmap);
            return id;
        }
    }

    /** The view each viewability session measures: the ad view, or the overlay while it shows. */
    public static final class ViewSessions {
        private final Map<zzflf, View> zza = new WeakHashMap<>();

        public synchronized void zzh(zzflf session, View view) {
            this.zza.put(session, view);
        }
    }

    /** The SDK's logger (zzcbn: its methods are static; zzcfj asks for it before it connects). */
    public static com.google.android.gms.internal.ads.zzcbn zzw() {
        return zza.zzw;
    }

    private final com.google.android.gms.internal.ads.zzcbn zzw = new com.google.android.gms.internal.ads.zzcbn();
}
