package com.google.android.gms.internal.ads;

import android.content.Context;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zzbd;

import java.util.ArrayList;

import javax.annotation.Nullable;

/**
 * The client of the JavaScript engine: a page in a web view that does not draw (zzbnj) which
 * loads the engine's script (zzc) and answers requests as page messages. zzb hands out sessions
 * (SessionHandle) of the engine that is loading, starting a load when none is; once the page has
 * rendered (zzi) the engine goes to those sessions and is marked started (ClientStartAction), so
 * it is torn down after the last of them ends, and the next request loads a new one.
 */
public final class zzbog {
    private final Object zza = new Object();
    private final Context zzb;
    private final String zzc;
    private final zzcbt zzd;
    private final zzbd zze;
    @Nullable
    private final zzfkk zzf;
    private SessionManager zzg;
    /** 0 while an engine loads, 1 when none does (ClientStartAction sets it when one has loaded). */
    private int zzh = 1;
    private zzfjw zzi;

    public zzbog(Context context, zzcbt version, String scriptUrl, zzbd engineConfig, zzbd sessionConfig,
                 @Nullable zzfkk eventUploader) {
        this.zzb = context;
        this.zzd = version;
        this.zzc = scriptUrl;
        this.zze = sessionConfig;
        this.zzf = eventUploader;
    }

    static Object getLock(zzbog engine) {
        return engine.zza;
    }

    static void setState(zzbog engine, int state) {
        engine.zzh = state;
    }

    static zzfkk getEventUploader(zzbog engine) {
        return engine.zzf;
    }

    /**
     * A session of the loading engine. It gets the engine's listener once the page has rendered,
     * or is rejected when the engine cannot be made; start() on it releases it.
     */
    public final SessionHandle zzb(@Nullable zzasi signals) {
        synchronized (this.zza) {
            if (this.zzg == null || this.zzh == 1) {
                SessionManager manager = new SessionManager(this.zze);
                this.zzg = manager;
                this.zzh = 0;
                // The web view is made on the main thread.
                com.google.android.gms.a00ds.internal.util.zzt.zza.post(new zzbnq(this, signals, manager));
            }
            return this.zzg.createSession();
        }
    }

    /** Makes the engine's web view for the sessions of manager and loads its script. */
    public final void zzj(@Nullable zzasi signals, SessionManager manager) {
        long startTime = com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis();
        try {
            zzfjw record = new zzfjy(this.zzb, 6).zzh();
            synchronized (this.zza) {
                this.zzi = record;
            }
            zzbnj engine = new zzbnj(this.zzb, this.zzd, signals, null);
            // Replies to requests come back as page messages to the reply registry; the teardown
            // (RegisterRunnable) removes it again.
            engine.zzq(decrypt_string.decrypt(new int[]{57842, 221, 128, 151, 129, 135, 158, 134}), zzbkc.zzo);
            engine.zzk(new zzbnp(this, new ArrayList(), startTime, manager, engine));
            engine.zzh(this.zzc);
        } catch (zzchg | RuntimeException e) {
            zzcbn.zzh("Could not create the JavaScript engine.", e);
            synchronized (this.zza) {
                if (this.zzg == manager) {
                    this.zzh = 1;
                }
            }
            manager.zzh();
            manager.markStarted();
        }
    }

    /**
     * The engine's page has rendered: its sessions get the engine, and the engine is marked started.
     * A later render of the same page changes nothing.
     */
    public final void zzi(SessionManager manager, zzbnb webView, ArrayList elapsedTimes, long startTime) {
        if (!manager.zzg(webView)) {
            return;
        }
        zzfjw record;
        synchronized (this.zza) {
            record = this.zzi;
        }
        new ClientStartAction(this, manager, record).zza();
    }
}
