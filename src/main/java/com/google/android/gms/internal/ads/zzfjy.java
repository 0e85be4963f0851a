/*
 * Collects the fields of one event record under the object's own lock and freezes them into a
 * single zzfka snapshot. Callers use the zzfjw interface methods, and each one forwards to a typed
 * setter here that stores a value and returns this for chaining (zzc to zzs, zzh to zzx, zzi to
 * zzy, zzm to zzH and so on). zzx records a start time, a device value and an orientation code,
 * and zzy records an end time. zzl produces the snapshot once, first running zzx or zzy if either
 * was never called. The static accessors let the zzfka constructor read the private fields.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.a00ds.internal.client.zze;
import com.google.android.gms.a00ds.internal.zzt;

import java.util.Iterator;
import java.util.List;

public final class zzfjy implements zzfjw {

    /**
     * Read only by zzx, for the zzt.zzq().zzn value and for the current resource configuration.
     */
    private final Context zza;
    /**
     * Fixed at construction and copied unchanged into the snapshot through zzI.
     */
    private final int zzo;
    /**
     * Start timestamp from elapsedRealtime, written by zzx; it stays 0 until then.
     */
    private long zzb = 0L;
    /**
     * End timestamp written by zzy; -1 marks it as unset, and zzl tests for that with zzc < 0.
     */
    private long zzc = -1L;
    /**
     * Request type; zzH (also reached through zzm) replaces this default of 2.
     */
    private int zzp = 2;
    /**
     * Orientation code written by zzx; it keeps this default only while zzx has not run.
     */
    private int zzq = 2;
    /**
     * Device value that zzx takes from zzt.zzq().zzn(context).
     */
    private int zze = 0;

    /**
     * Field initializers run in declaration order, so the six string fields below all start from
     * this initial value of zzg. Later changes to zzg made by zzq or zzr do not reach them.
     */
    private String zzg = decrypt_string.decrypt(new int[]{58448});
    private String zzf = zzg;
    private String zzh = zzg;
    private String zzi = zzg;
    private String zzj = zzg;
    private String zzk = zzg;
    private String zzl = zzg;

    /**
     * Outcome flag, set through zzv (interface zzf).
     */
    private boolean zzd = false;
    /**
     * Set once zzl has built its snapshot, so later zzl calls return null.
     */
    private boolean zzm = false;
    /**
     * Set by zzx; zzj reports it, and zzl uses it to decide whether zzx still has to run.
     */
    private boolean zzn = false;

    zzfjy(Context context, int callerId) {
        this.zza = context;
        this.zzo = callerId;
    }

    /**
     * These static readers give the zzfka constructor one value each, without exposing setters.
     */
    static String zzA(zzfjy builder) { return builder.zzl; }

    static String zzB(zzfjy builder) { return builder.zzf; }

    static String zzC(zzfjy builder) { return builder.zzh; }

    static String zzD(zzfjy builder) { return builder.zzi; }

    static String zzE(zzfjy builder) { return builder.zzk; }

    static String zzF(zzfjy builder) { return builder.zzj; }

    static boolean zzG(zzfjy builder) { return builder.zzd; }

    static int zzI(zzfjy builder) { return builder.zzo; }

    static int zzJ(zzfjy builder) { return builder.zzp; }

    static int zzK(zzfjy builder) { return builder.zzq; }

    static int zzn(zzfjy builder) { return builder.zze; }

    static long zzo(zzfjy builder) { return builder.zzb; }

    static long zzp(zzfjy builder) { return builder.zzc; }

    static String zzz(zzfjy builder) { return builder.zzg; }

    /**
     * Stores the type without checks; zzfkh calls this through zzm for every queued row when its
     * own type is not 2.
     */
    public final zzfjy zzH(int requestType) {
        synchronized (this) {
            this.zzp = requestType;
            return this;
        }
    }

    /**
     * The interface methods below only delegate, so the behaviour lives in the zzq through zzy and
     * zzH setters.
     */
    @Override
    public final zzfjw zza(zze adConfigParcel) {
        return zzq(adConfigParcel);
    }

    @Override
    public final zzfjw zzb(zzfeg configResponse2) {
        return zzr(configResponse2);
    }

    @Override
    public final zzfjw zzc(String str) {
        return zzs(str);
    }

    @Override
    public final zzfjw zzd(String str) {
        return zzt(str);
    }

    @Override
    public final zzfjw zze(String str) {
        return zzu(str);
    }

    @Override
    public final zzfjw zzf(boolean z) {
        return zzv(z);
    }

    @Override
    public final zzfjw zzg(Throwable th) {
        return zzw(th);
    }

    @Override
    public final zzfjw zzh() {
        return zzx();
    }

    @Override
    public final zzfjw zzi() {
        return zzy();
    }

    @Override
    public final boolean zzj() {
        // Reads zzn under the lock so the caller sees a start that zzx recorded on another thread.
        boolean started;
        synchronized (this) {
            started = this.zzn;
        }
        return started;
    }

    @Override
    public final boolean zzk() {
        // True once zzh holds a non-empty string; zzfkh relies on this so it does not overwrite a
        // value the row already carries.
        return !TextUtils.isEmpty(zzh);
    }

    @Override
    public final zzfka zzl() {
        synchronized (this) {
            // Only the first call produces a snapshot; later calls return null.
            if (this.zzm) {
                return null;
            }
            this.zzm = true;
            // This guarantees that both timestamps exist before copying. If zzx never ran, it runs
            // now, and zzy then sets the end time right after it, so the duration comes out close
            // to 0 instead of using the -1 marker.
            if (!zzn) {
                zzh();
            }
            if (zzc < 0) {
                zzi();
            }
            // The second argument only fills zzfka's unused zzfjz parameter.
            return new zzfka(this, null);
        }
    }

    @Override
    public final zzfjw zzm(int requestType) {
        return zzH(requestType);
    }

    public final zzfjy zzq(zze adConfigParcel) {
        synchronized (this) {
            // The binder is cast to zzcya, so a binder of any other type throws
            // ClassCastException. Empty strings returned by the stub leave the earlier values of
            // zzf and zzg in place.
            IBinder iBinder = adConfigParcel.zze;
            if (iBinder != null) {
                zzcya stub = (zzcya) iBinder;
                String value = stub.zzk();
                if (!TextUtils.isEmpty(value)) {
                    this.zzf = value;
                }
                String otherValue = stub.zzi();
                if (!TextUtils.isEmpty(otherValue)) {
                    this.zzg = otherValue;
                }
            }
            return this;
        }
    }

    public final zzfjy zzr(zzfeg configResponse2) {
        synchronized (this) {
            // zzf takes configResponse2.zzb.zzb only when that value is non-empty.
            boolean isEmpty = TextUtils.isEmpty(configResponse2.zzb.zzb);
            zzfdu match = null;
            if (!isEmpty) {
                this.zzf = configResponse2.zzb.zzb;
            }
            Iterator<zzfdu> it = ((List<zzfdu>) configResponse2.zza).iterator();
            // The loop stops at the first zzfdu whose zzac is non-empty. For zzac values "", "x",
            // "y", zzg becomes "x"; if every value is empty, zzg is unchanged.
            while (true) {
                if (it.hasNext()) {
                    zzfdu item = it.next();
                    if (!TextUtils.isEmpty(item.zzac)) {
                        match = item;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (match != null) {
                this.zzg = match.zzac;
            }
            return this;
        }
    }

    public final zzfjy zzs(String str) {
        synchronized (this) {
            // When the zzbdc.zziE flag is off, the value is dropped and zzl keeps its initial
            // value.
            if (((Boolean) zzba.zzc().zza(zzbdc.zziE)).booleanValue()) {
                this.zzl = str;
            }
            return this;
        }
    }

    public final zzfjy zzt(String str) {
        synchronized (this) {
            // Unlike zzs and zzw, these setters store unconditionally, null included.
            this.zzh = str;
            return this;
        }
    }

    public final zzfjy zzu(String str) {
        synchronized (this) {
            this.zzi = str;
            return this;
        }
    }

    public final zzfjy zzv(boolean z) {
        synchronized (this) {
            this.zzd = z;
            return this;
        }
    }

    public final zzfjy zzw(Throwable th) {
        synchronized (this) {
            // Both error fields are written only under the zzbdc.zziE flag. For text "a\nb", zzj
            // becomes "a".
            if (((Boolean) zzba.zzc().zza(zzbdc.zziE)).booleanValue()) {
                this.zzk = zzbus.zzd(th);
                String text = zzbus.zzc(th);
                // Keep only the first line.
                this.zzj = (String) zzful.zzc(zzftk.zzc('\n')).zzd(text).iterator().next();
            }
            return this;
        }
    }

    public final zzfjy zzx() {
        synchronized (this) {
            this.zze = zzt.zzq().zzn(zza);
            Resources resources = zza.getResources();
            // 2 when unknown, 4 for landscape, 3 for any other orientation
            int orientation = 2;
            if (resources != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration != null) {
                    // Configuration.ORIENTATION_LANDSCAPE is 2, which is why the comparison uses
                    // that number.
                    orientation = configuration.orientation == 2 ? 4 : 3;
                }
            }
            this.zzq = orientation;
            // Taking the start time last leaves the context lookups out of the measured interval.
            this.zzb = zzt.zzB().elapsedRealtime();
            // Once this is set, zzl skips running zzx again and zzj reports the record as started.
            this.zzn = true;
            return this;
        }
    }

    public final zzfjy zzy() {
        synchronized (this) {
            // Each call overwrites the end time, so the last call wins. zzfkh.zza calls this when
            // it queues the row, so the end time is the moment of queueing.
            this.zzc = zzt.zzB().elapsedRealtime();
            return this;
        }
    }
}
