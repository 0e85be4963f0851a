package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.json.JSONObject;

/**
 * The viewability library's tree walker: while a session runs (zzflj.zzc starts it, zzh), it walks
 * on the main thread every 200 ms (zzfnc) the view trees of the started sessions' ad views with the
 * view processor (zzfmj), describing each shown view (in dp) and tagging an ad view with its
 * session's id; the tree goes through the task queue (zzfmz): whole to a session that has not had it,
 * to the others only when it changed. Stopped (zzi), it forgets what was sent (zzfna).
 */
public final class zzfnf implements zzfmf {
    private static final zzfnf zza = new zzfnf();
    private static Handler zzb;
    private static final Runnable zzc = new zzfnb();
    private static final Runnable zzd = new zzfnc();
    private final zzfmz zze = new zzfmz(new zzfni());
    private final zzfmj zzf = new zzfmj();
    private final HashSet zzg = new HashSet();
    private final HashMap zzh = new HashMap();

    public static zzfnf zzd() {
        return zza;
    }

    static Handler zzb() {
        return zzb;
    }

    static zzfmz zzc(zzfnf walker) {
        return walker.zze;
    }

    /** Walks now and again in 200 ms, while running. */
    static Runnable zze() {
        return zzd;
    }

    /** One walk. */
    static Runnable zzf() {
        return zzc;
    }

    static void zzg(zzfnf walker) {
        walker.zzj();
    }

    public final void zzh() {
        if (zzb != null) {
            return;
        }
        zzfmq.zzd(zzfmb.zzb().zza());
        zzb = new Handler(Looper.getMainLooper());
        zzb.post(zzd);
    }

    public final void zzi() {
        Handler handler = zzb;
        if (handler == null) {
            return;
        }
        zzb = null;
        handler.removeCallbacks(zzd);
        handler.removeCallbacks(zzc);
        this.zzg.clear();
        handler.post(new zzfna(this));
    }

    private void zzj() {
        long timestamp = System.nanoTime();
        LinkedHashSet roots = new LinkedHashSet();
        HashSet ids = new HashSet();
        Iterator it = zzflj.zza().iterator();
        while (it.hasNext()) {
            zzflj session = (zzflj) it.next();
            View adView = session.zzf();
            if (adView != null && adView.isShown()) {
                this.zzh.put(adView, session.zzh());
                ids.add(session.zzh());
                roots.add(adView.getRootView());
            }
        }
        JSONObject tree = this.zzf.zza(null);
        Iterator rootIt = roots.iterator();
        while (rootIt.hasNext()) {
            zza((View) rootIt.next(), this.zzf, tree, false);
        }
        zzfmq.zzf(tree);
        this.zzh.clear();

        HashSet fresh = new HashSet();
        HashSet known = new HashSet();
        Iterator idIt = ids.iterator();
        while (idIt.hasNext()) {
            Object id = idIt.next();
            (this.zzg.contains(id) ? known : fresh).add(id);
        }
        this.zzg.retainAll(ids);
        if (!fresh.isEmpty()) {
            this.zzg.addAll(fresh);
            this.zze.zzc(tree, fresh, timestamp);
        }
        if (!known.isEmpty()) {
            this.zze.zzd(tree, known, timestamp);
        }
    }

    @Override
    public final void zza(View view, zzfmg processor, JSONObject parent, boolean structureOnly) {
        // A view not shown hides everything below it.
        if (!view.isShown()) {
            return;
        }
        JSONObject json = processor.zza(view);
        zzfmq.zzc(parent, json);
        String sessionId = (String) this.zzh.get(view);
        if (sessionId != null) {
            zzfmq.zzb(json, sessionId);
        }
        processor.zzb(view, json, this, true, structureOnly);
    }
}
