/*
 * Keeps a set of settings in memory and mirrors them into one SharedPreferences file. zzr starts a
 * background task whose future is kept in zzd, and zzS opens the file, loads every field and keeps
 * the editor. Getters and setters first call zzT, which waits up to one second for that load, then
 * work under the lock zza. Setters change the field and write it with apply() only when the editor
 * exists; then zzU schedules zzg on the executor. Runnables registered through zzq run when zzu
 * replaces the zzcaq held in zzp, and from zzh when it reports zzj().
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.zzt;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.ads.zzawp;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzben;
import com.google.android.gms.internal.ads.zzcaq;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcca;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class zzj implements zzg {
    /**
     * Set by zzr once the load has been scheduled; zzg returns null until then.
     */
    private boolean zzb;
    /**
     * Future of the load task; zzT waits on it, and while it is null zzT does not wait at all.
     */
    private ListenableFuture zzd;
    /**
     * Both stay null until zzS runs, so every setter checks the editor and changes only the
     * in-memory field before then.
     */
    private SharedPreferences zzf;
    private SharedPreferences.Editor zzg;
    private String zzi;
    private String zzj;
    /**
     * Single lock for every field below; zzS, the setters and the runnables in zzc all run while
     * holding it.
     */
    private final Object zza = new Object();
    /**
     * Runnables added by zzq, run in the order they were added whenever zzu or zzh decide the
     * zzcaq in zzp needs attention.
     */
    private final List zzc = new ArrayList();
    /**
     * Created lazily by zzg and then reused for the object's lifetime.
     */
    private zzawp zze = null;
    private boolean zzh = true;
    private boolean zzk = true;
    private String zzl;
    private String zzm;
    private String zzn;
    private int zzo;
    private zzcaq zzp;
    private long zzq;
    private long zzr;
    private int zzs;
    private int zzt_2;
    private Set zzu;
    private JSONObject zzv;
    private boolean zzw;
    private boolean zzx;
    private String zzy;
    private String zzz;
    private boolean zzA;
    private String zzB;
    private int zzC;
    private int zzD;
    private long zzE;

    /**
     * Sets the defaults that zzS passes to each getter call, so any entry missing from the file
     * keeps the value set here. zzm and zzn start with the same string as zzl, and zzz, zzB and
     * the zzcaq in zzp share a second string. The -1 values in zzo, zzs, zzC and zzD act as the
     * unset value.
     */
    public zzj() {
        this.zzl = decrypt_string.decrypt(new int[]{ 6053, 136, 148 });
        this.zzm = zzl;
        this.zzn = zzl;
        this.zzo = -1;
        String initial = decrypt_string.decrypt(new int[]{ 24599 });
        this.zzp = new zzcaq(initial, 0L);
        this.zzq = 0L;
        this.zzr = 0L;
        this.zzs = -1;
        this.zzt_2 = 0;
        this.zzu = Collections.emptySet();
        this.zzv = new JSONObject();
        this.zzw = true;
        this.zzx = true;
        this.zzy = null;
        this.zzz = initial;
        this.zzA = false;
        this.zzB = initial;
        this.zzC = -1;
        this.zzD = -1;
        this.zzE = 0L;
    }

    // Waits up to one second for the pending preference load to finish.
    private final void zzT() {
        Future future = this.zzd;
        if (future != null) {
            if (!future.isDone()) {
                // If the wait times out, the caller goes on with whatever the fields hold at that
                // moment, which may still be the constructor defaults.
                try {
                    this.zzd.get(1L, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching InterruptedException cleared, so
                    // callers further up can still see it.
                    Thread.currentThread().interrupt();
                    zzcbn.zzk(decrypt_string.decrypt(new int[]{ 56774, 143, 168, 178, 163, 180, 180, 179, 182, 178, 163, 162, 230, 177, 174, 175, 170, 163, 230, 177, 167, 175, 178, 175, 168, 161, 230, 160, 169, 180, 230, 182, 180, 163, 160, 163, 180, 163, 168, 165, 163, 181, 230, 170, 169, 167, 162, 163, 162, 232 }), e);
                } catch (CancellationException | ExecutionException | TimeoutException e2) {
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{ 22271, 185, 158, 150, 147, 223, 139, 144, 223, 150, 145, 150, 139, 150, 158, 147, 150, 133, 154, 223, 190, 155, 172, 151, 158, 141, 154, 155, 175, 141, 154, 153, 154, 141, 154, 145, 156, 154, 178, 158, 145, 158, 152, 154, 141, 209 }), e2);
                }
            }
        }
    }

    // Runs zzg() on the background executor.
    private final void zzU() {
        zzcca.zza.execute(this::zzg);
    }

    /**
     * Starts loading the preferences once; the result arrives later through zzS on the executor
     * thread.
     */
    @Override
    public final void zzr(Context context) {
        // The guard only looks at zzf, which zzS sets, so it returns early only after a load has
        // finished.
        synchronized (zza) {
            if (this.zzf != null) {
                return;
            }
        }
        // The future is kept so zzT can block callers until the load ends; zzb is set only after
        // scheduling, so zzg stays off until then.
        this.zzd = zzcca.zza.zza(new zzi(this, context, decrypt_string.decrypt(new int[]{ 10559, 94, 91, 82, 80, 93 })));
        this.zzb = true;
    }

    /**
     * Opens the file, reads every setting into its field, then schedules zzg; the string argument
     * is not used in this method.
     */
    final void zzS(Context context, String str) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(decrypt_string.decrypt(new int[]{ 54608, 49, 52, 61, 63, 50 }), 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The editor is stored in the same locked step as the preferences, so no setter can see
        // one without the other.
        synchronized (zza) {
            this.zzf = sharedPreferences;
            this.zzg = edit;
            if (PlatformVersion.isAtLeastM()) {
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            }
            // Each read passes the field's current value as the default, so a value set in memory
            // before the load survives unless the file holds its own entry.
            this.zzh = this.zzf.getBoolean(decrypt_string.decrypt(new int[]{ 21884, 9, 15, 25, 35, 20, 8, 8, 12, 15 }), this.zzh);
            this.zzw = this.zzf.getBoolean(decrypt_string.decrypt(new int[]{ 23329, 66, 78, 79, 85, 68, 79, 85, 126, 84, 83, 77, 126, 78, 81, 85, 68, 69, 126, 78, 84, 85 }), this.zzw);
            this.zzi = this.zzf.getString(decrypt_string.decrypt(new int[]{ 22640, 19, 31, 30, 4, 21, 30, 4, 47, 5, 2, 28, 47, 24, 17, 3, 24, 21, 3 }), this.zzi);
            this.zzk = this.zzf.getBoolean(decrypt_string.decrypt(new int[]{ 65199, 200, 206, 203, 240, 198, 203, 195, 202, 220, 220 }), this.zzk);
            this.zzx = this.zzf.getBoolean(decrypt_string.decrypt(new int[]{ 15910, 69, 73, 72, 82, 67, 72, 82, 121, 80, 67, 84, 82, 79, 69, 71, 74, 121, 73, 86, 82, 67, 66, 121, 73, 83, 82 }), this.zzx);
            this.zzj = this.zzf.getString(decrypt_string.decrypt(new int[]{ 19874, 193, 205, 204, 214, 199, 204, 214, 253, 212, 199, 208, 214, 203, 193, 195, 206, 253, 202, 195, 209, 202, 199, 209 }), this.zzj);
            this.zzt_2 = this.zzf.getInt(decrypt_string.decrypt(new int[]{ 57734, 240, 227, 244, 245, 239, 233, 232, 217, 229, 233, 226, 227 }), this.zzt_2);
            // The zzcaq is rebuilt from a stored string and a stored long, each falling back to
            // the matching value of the current one.
            this.zzp = new zzcaq(this.zzf.getString(decrypt_string.decrypt(new int[]{ 20547, 34, 51, 51, 28, 48, 38, 55, 55, 42, 45, 36, 48, 28, 41, 48, 44, 45 }), this.zzp.zzc()), this.zzf.getLong(decrypt_string.decrypt(new int[]{ 55452, 253, 236, 236, 195, 239, 249, 232, 232, 245, 242, 251, 239, 195, 240, 253, 239, 232, 195, 233, 236, 248, 253, 232, 249, 195, 241, 239 }), this.zzp.zza()));
            this.zzq = this.zzf.getLong(decrypt_string.decrypt(new int[]{ 20027, 90, 75, 75, 100, 87, 90, 72, 79, 100, 89, 90, 88, 80, 92, 73, 84, 78, 85, 95, 100, 79, 82, 86, 94, 100, 86, 72 }), this.zzq);
            this.zzs = this.zzf.getInt(decrypt_string.decrypt(new int[]{ 39802, 8, 31, 11, 15, 31, 9, 14, 37, 19, 20, 37, 9, 31, 9, 9, 19, 21, 20, 37, 25, 21, 15, 20, 14 }), this.zzs);
            this.zzr = this.zzf.getLong(decrypt_string.decrypt(new int[]{ 53540, 66, 77, 86, 87, 80, 123, 69, 64, 123, 86, 65, 85, 123, 80, 77, 73, 65, 123, 73, 87 }), this.zzr);
            // The set returned by getStringSet must not be modified, so it is only held here and
            // never changed in place.
            this.zzu = this.zzf.getStringSet(decrypt_string.decrypt(new int[]{ 484, 138, 129, 146, 129, 150, 187, 148, 139, 139, 136, 187, 151, 136, 139, 144, 151 }), this.zzu);
            this.zzy = this.zzf.getString(decrypt_string.decrypt(new int[]{ 51146, 174, 163, 185, 186, 166, 171, 179, 149, 169, 191, 190, 165, 191, 190 }), this.zzy);
            this.zzC = this.zzf.getInt(decrypt_string.decrypt(new int[]{ 46857, 104, 121, 121, 86, 100, 108, 104, 122, 124, 123, 108, 100, 108, 103, 125, 86, 103, 121, 104 }), this.zzC);
            this.zzD = this.zzf.getInt(decrypt_string.decrypt(new int[]{ 33953, 210, 197, 254, 192, 209, 209, 254, 204, 196, 192, 210, 212, 211, 196, 254, 207, 209, 192 }), this.zzD);
            this.zzE = this.zzf.getLong(decrypt_string.decrypt(new int[]{ 40341, 230, 241, 202, 244, 229, 229, 202, 248, 240, 244, 230, 224, 231, 240, 202, 251, 229, 244, 202, 225, 230 }), this.zzE);
            this.zzz = this.zzf.getString(decrypt_string.decrypt(new int[]{ 42025, 64, 71, 90, 89, 76, 74, 93, 70, 91, 118, 64, 71, 79, 70 }), this.zzz);
            this.zzA = this.zzf.getBoolean(decrypt_string.decrypt(new int[]{ 59619, 143, 138, 141, 136, 134, 135, 188, 135, 134, 149, 138, 128, 134 }), this.zzA);
            this.zzB = this.zzf.getString(decrypt_string.decrypt(new int[]{ 25968, 28, 25, 30, 27, 21, 20, 47, 17, 20, 47, 5, 30, 25, 4 }), this.zzB);
            this.zzl = this.zzf.getString(decrypt_string.decrypt(new int[]{ 9248, 105, 97, 98, 116, 99, 102, 127, 71, 68, 80, 82, 97, 80, 80, 76, 73, 69, 83 }), this.zzl);
            this.zzn = this.zzf.getString(decrypt_string.decrypt(new int[]{ 26785, 232, 224, 227, 245, 226, 231, 254, 241, 212, 211, 209, 206, 210, 196, 226, 206, 207, 210, 196, 207, 213, 210 }), this.zzn);
            this.zzm = this.zzf.getString(decrypt_string.decrypt(new int[]{ 36494, 199, 207, 204, 218, 205, 200, 209, 218, 205, 221, 250, 252, 231, 224, 233 }), this.zzm);
            this.zzo = this.zzf.getInt(decrypt_string.decrypt(new int[]{ 33903, 8, 14, 11, 48, 7, 14, 28, 48, 12, 0, 1, 28, 10, 1, 27, 48, 9, 0, 29, 48, 12, 0, 0, 4, 6, 10, 28 }), this.zzo);
            // On unreadable JSON the error is logged and zzv keeps its previous value instead of
            // failing the load.
            try {
                this.zzv = new JSONObject(this.zzf.getString(decrypt_string.decrypt(new int[]{ 21416, 198, 201, 220, 193, 222, 205, 247, 201, 204, 222, 201, 198, 203, 205, 204, 247, 219, 205, 220, 220, 193, 198, 207, 219 }), decrypt_string.decrypt(new int[]{ 25584, 139, 141 })));
            } catch (JSONException e) {
                zzcbn.zzk(decrypt_string.decrypt(new int[]{ 48522, 201, 229, 255, 230, 238, 170, 228, 229, 254, 170, 233, 229, 228, 252, 239, 248, 254, 170, 228, 235, 254, 227, 252, 239, 170, 235, 238, 252, 235, 228, 233, 239, 238, 170, 249, 239, 254, 254, 227, 228, 237, 249, 170, 254, 229, 170, 224, 249, 229, 228, 170, 229, 232, 224, 239, 233, 254 }), e);
            }
            // Runs zzg after the load so it sees the loaded flags.
            zzU();
        }
    }

    @Override
    public final int zza() {
        // Blocks up to one second on the first load before reading.
        zzT();
        synchronized (zza) {
            return this.zzt_2;
        }
    }

    /**
     * Stores zzo without an equality check, so every call writes and schedules zzg again.
     */
    @Override
    public final void zzE(int value) {
        zzT();
        synchronized (zza) {
            this.zzo = value;
            SharedPreferences.Editor editor = this.zzg;
            if (editor != null) {
                // -1 is zzo's default, so that value removes the entry instead of storing it; the
                // next load then falls back to -1.
                if (value != -1) {
                    editor.putInt(decrypt_string.decrypt(new int[]{ 50432, 103, 97, 100, 95, 104, 97, 115, 95, 99, 111, 110, 115, 101, 110, 116, 95, 102, 111, 114, 95, 99, 111, 111, 107, 105, 101, 115 }), value);
                } else {
                    editor.remove(decrypt_string.decrypt(new int[]{ 33817, 126, 120, 125, 70, 113, 120, 106, 70, 122, 118, 119, 106, 124, 119, 109, 70, 127, 118, 107, 70, 122, 118, 118, 114, 112, 124, 106 }));
                }
                this.zzg.apply();
            }
            zzU();
        }
    }

    @Override
    public final int zzb() {
        zzT();
        synchronized (zza) {
            return this.zzo;
        }
    }

    /**
     * Writes only when the value changes; an equal value returns without touching the file or
     * scheduling zzg.
     */
    @Override
    public final void zzv(int value) {
        zzT();
        synchronized (zza) {
            if (this.zzt_2 != value) {
                this.zzt_2 = value;
                SharedPreferences.Editor editor = this.zzg;
                if (editor != null) {
                    editor.putInt(decrypt_string.decrypt(new int[]{ 9794, 52, 39, 48, 49, 43, 45, 44, 29, 33, 45, 38, 39 }), value);
                    this.zzg.apply();
                }
                zzU();
            } else {
                return;
            }
        }
    }

    @Override
    public final int zzc() {
        zzT();
        synchronized (zza) {
            return this.zzs;
        }
    }

    /**
     * Same pattern as zzv: compare, assign, write through the editor when it exists, then schedule
     * zzg.
     */
    @Override
    public final void zzK(int value) {
        zzT();
        synchronized (zza) {
            if (this.zzs != value) {
                this.zzs = value;
                SharedPreferences.Editor editor = this.zzg;
                if (editor != null) {
                    editor.putInt(decrypt_string.decrypt(new int[]{ 44020, 134, 145, 133, 129, 145, 135, 128, 171, 157, 154, 171, 135, 145, 135, 135, 157, 155, 154, 171, 151, 155, 129, 154, 128 }), this.zzs);
                    this.zzg.apply();
                }
                zzU();
            } else {
                return;
            }
        }
    }

    @Override
    public final long zzd() {
        zzT();
        synchronized (zza) {
            return this.zzq;
        }
    }

    /**
     * The stored long is what zzS reads back for zzq on the next load.
     */
    @Override
    public final void zzt(long value) {
        zzT();
        synchronized (zza) {
            if (this.zzq != value) {
                this.zzq = value;
                SharedPreferences.Editor editor = this.zzg;
                if (editor != null) {
                    editor.putLong(decrypt_string.decrypt(new int[]{ 34002, 179, 162, 162, 141, 190, 179, 161, 166, 141, 176, 179, 177, 185, 181, 160, 189, 167, 188, 182, 141, 166, 187, 191, 183, 141, 191, 161 }), this.zzq);
                    this.zzg.apply();
                }
                zzU();
            } else {
                return;
            }
        }
    }

    @Override
    public final long zze() {
        zzT();
        synchronized (zza) {
            return this.zzr;
        }
    }

    @Override
    public final void zzD(long value) {
        zzT();
        synchronized (zza) {
            if (this.zzr != value) {
                this.zzr = value;
                SharedPreferences.Editor editor = this.zzg;
                if (editor != null) {
                    editor.putLong(decrypt_string.decrypt(new int[]{ 4574, 184, 183, 172, 173, 170, 129, 191, 186, 129, 172, 187, 175, 129, 170, 183, 179, 187, 129, 179, 173 }), this.zzr);
                    this.zzg.apply();
                }
                zzU();
            } else {
                return;
            }
        }
    }

    /**
     * Reads zzE, which zzM sets.
     */
    @Override
    public final long zzf() {
        zzT();
        synchronized (zza) {
            return this.zzE;
        }
    }

    /**
     * Updates zzD; within this class nothing reads it back besides the load in zzS.
     */
    @Override
    public final void zzL(int value) {
        zzT();
        synchronized (zza) {
            if (this.zzD != value) {
                this.zzD = value;
                SharedPreferences.Editor editor = this.zzg;
                if (editor != null) {
                    editor.putInt(decrypt_string.decrypt(new int[]{ 44083, 64, 87, 108, 82, 67, 67, 108, 94, 86, 82, 64, 70, 65, 86, 108, 93, 67, 82 }), this.zzD);
                    this.zzg.apply();
                }
                zzU();
            } else {
                return;
            }
        }
    }

    /**
     * Same compare, assign, write and schedule sequence as the other long setters.
     */
    @Override
    public final void zzM(long value) {
        zzT();
        synchronized (zza) {
            if (this.zzE != value) {
                this.zzE = value;
                SharedPreferences.Editor editor = this.zzg;
                if (editor != null) {
                    editor.putLong(decrypt_string.decrypt(new int[]{ 64435, 192, 215, 236, 210, 195, 195, 236, 222, 214, 210, 192, 198, 193, 214, 236, 221, 195, 210, 236, 199, 192 }), this.zzE);
                    this.zzg.apply();
                }
                zzU();
            } else {
                return;
            }
        }
    }

    /**
     * Returns null when the load was never scheduled, when zzN and zzO are both true, when the
     * zzben.zzb flag is false, or when there is no main looper; otherwise returns the shared zzawp
     * after calling zze() on it.
     */
    @Override
    public final zzawp zzg() {
        if (!this.zzb) {
            return null;
        }
        // Both zzN and zzO wait on the load and take the lock, so this check reads loaded values
        // when the load finishes within a second.
        if (zzN()) {
            if (zzO()) {
                return null;
            }
        }
        if (!((Boolean) zzben.zzb.zze()).booleanValue()) {
            return null;
        }
        synchronized (zza) {
            // Checked inside the lock so zze is created and used by one thread at a time.
            if (Looper.getMainLooper() == null) {
                return null;
            }
            if (this.zze == null) {
                this.zze = new zzawp();
            }
            // zze() is called on every pass, not only when the object is first created, so each
            // change scheduled through zzU reaches it again.
            this.zze.zze();
            zzcbn.zzi(decrypt_string.decrypt(new int[]{ 27064, 203, 204, 217, 202, 204, 152, 222, 221, 204, 219, 208, 209, 214, 223, 152, 219, 215, 214, 204, 221, 214, 204, 150, 150, 150 }));
            return this.zze;
        }
    }

    @Override
    public final boolean zzP() {
        zzT();
        synchronized (zza) {
            return this.zzA;
        }
    }

    /**
     * The whole setter is gated by the zziY flag; when it is false the call does nothing, not even
     * the wait.
     */
    @Override
    public final void zzB(boolean value) {
        if (((Boolean) zzba.zzc().zza(zzbdc.zziY)).booleanValue()) {
            zzT();
            synchronized (zza) {
                if (this.zzA != value) {
                    this.zzA = value;
                    SharedPreferences.Editor editor = this.zzg;
                    if (editor != null) {
                        editor.putBoolean(decrypt_string.decrypt(new int[]{ 35642, 86, 83, 84, 81, 95, 94, 101, 94, 95, 76, 83, 89, 95 }), value);
                        this.zzg.apply();
                    }
                    zzU();
                }
            }
        }
    }

    /**
     * Returns zzB, which zzA changes under the same zziY flag.
     */
    @Override
    public final String zzl() {
        zzT();
        synchronized (zza) {
            return this.zzB;
        }
    }

    /**
     * Compares with zzB.equals(str), so zzB itself must be non-null for the check to run.
     */
    @Override
    public final void zzA(String str) {
        if (((Boolean) zzba.zzc().zza(zzbdc.zziY)).booleanValue()) {
            zzT();
            synchronized (zza) {
                if (!this.zzB.equals(str)) {
                    this.zzB = str;
                    SharedPreferences.Editor editor = this.zzg;
                    if (editor != null) {
                        editor.putString(decrypt_string.decrypt(new int[]{ 9875, 255, 250, 253, 248, 246, 247, 204, 242, 247, 204, 230, 253, 250, 231 }), str);
                        this.zzg.apply();
                    }
                    zzU();
                }
            }
        }
    }

    /**
     * Replaces zzv with an empty object and removes its stored entry, clearing every array that
     * zzJ added.
     */
    @Override
    public final void zzs() {
        zzT();
        synchronized (zza) {
            this.zzv = new JSONObject();
            SharedPreferences.Editor editor = this.zzg;
            if (editor != null) {
                editor.remove(decrypt_string.decrypt(new int[]{ 32815, 65, 78, 91, 70, 89, 74, 112, 78, 75, 89, 78, 65, 76, 74, 75, 112, 92, 74, 91, 91, 70, 65, 72, 92 }));
                this.zzg.apply();
            }
            zzU();
        }
    }

    /**
     * Records a new string in the zzcaq held in zzp, or passes the current time to the existing
     * one.
     */
    @Override
    public final void zzu(String str) {
        zzT();
        synchronized (zza) {
            // Time comes from the clock returned by zzt.zzB(), not from System.currentTimeMillis,
            // unlike zzI and zzR.
            long currentTimeMillis = zzt.zzB().currentTimeMillis();
            // A null string or one equal to the current zzc() falls through to the zzg(time) call
            // at the end instead of replacing the object.
            if (str != null) {
                if (!str.equals(this.zzp.zzc())) {
                    this.zzp = new zzcaq(str, currentTimeMillis);
                    SharedPreferences.Editor editor = this.zzg;
                    if (editor != null) {
                        editor.putString(decrypt_string.decrypt(new int[]{ 14350, 111, 126, 126, 81, 125, 107, 122, 122, 103, 96, 105, 125, 81, 100, 125, 97, 96 }), str);
                        // The string and its time are written together before one apply(), so they
                        // land in the file as a pair.
                        this.zzg.putLong(decrypt_string.decrypt(new int[]{ 31347, 18, 3, 3, 44, 0, 22, 7, 7, 26, 29, 20, 0, 44, 31, 18, 0, 7, 44, 6, 3, 23, 18, 7, 22, 44, 30, 0 }), currentTimeMillis);
                        this.zzg.apply();
                    }
                    zzU();
                    // The runnables run while the lock is held; since the lock is reentrant they
                    // may call back into this class, but a runnable that waits on another thread
                    // needing the lock would block it.
                    Iterator it = this.zzc.iterator();
                    while (it.hasNext()) {
                        ((Runnable) it.next()).run();
                    }
                    return;
                }
            }
            // Reached for a null or unchanged string; the object in zzp is kept and only given the
            // current time.
            this.zzp.zzg(currentTimeMillis);
        }
    }

    /**
     * Waits for the load, then, when the zzkQ flag is on and zzj() reports true, runs every
     * registered runnable before returning the zzcaq in zzp.
     */
    @Override
    public final zzcaq zzh() {
        zzcaq zzcaq;
        zzT();
        synchronized (zza) {
            if (((Boolean) zzba.zzc().zza(zzbdc.zzkQ)).booleanValue()) {
                if (this.zzp.zzj()) {
                    Iterator it = this.zzc.iterator();
                    while (it.hasNext()) {
                        ((Runnable) it.next()).run();
                    }
                }
            }
            zzcaq = this.zzp;
        }
        return zzcaq;
    }

    /**
     * Unlike zzh, does not wait for the load, so before it finishes this can return the
     * constructor's zzcaq.
     */
    @Override
    public final zzcaq zzi() {
        zzcaq zzcaq;
        synchronized (zza) {
            zzcaq = this.zzp;
        }
        return zzcaq;
    }

    @Override
    public final String zzj() {
        zzT();
        synchronized (zza) {
            return this.zzi;
        }
    }

    /**
     * str must be non-null because equals is called on it; an unchanged value returns without
     * writing.
     */
    @Override
    public final void zzw(String str) {
        zzT();
        synchronized (zza) {
            if (!str.equals(this.zzi)) {
                this.zzi = str;
                SharedPreferences.Editor editor = this.zzg;
                if (editor != null) {
                    editor.putString(decrypt_string.decrypt(new int[]{ 61644, 175, 163, 162, 184, 169, 162, 184, 147, 185, 190, 160, 147, 164, 173, 191, 164, 169, 191 }), str);
                    this.zzg.apply();
                }
                zzU();
            }
        }
    }

    @Override
    public final String zzk() {
        zzT();
        synchronized (zza) {
            return this.zzj;
        }
    }

    /**
     * Uses TextUtils.equals, so a null value is accepted and compared safely here, unlike zzw and
     * zzy.
     */
    @Override
    public final void zzC(String str) {
        zzT();
        synchronized (zza) {
            if (!TextUtils.equals(this.zzy, str)) {
                this.zzy = str;
                SharedPreferences.Editor editor = this.zzg;
                if (editor != null) {
                    editor.putString(decrypt_string.decrypt(new int[]{ 12023, 147, 158, 132, 135, 155, 150, 142, 168, 148, 130, 131, 152, 130, 131 }), str);
                    this.zzg.apply();
                }
                zzU();
            }
        }
    }

    @Override
    public final String zzm() {
        zzT();
        synchronized (zza) {
            return this.zzy;
        }
    }

    /**
     * str must be non-null because equals is called on it.
     */
    @Override
    public final void zzy(String str) {
        zzT();
        synchronized (zza) {
            if (!str.equals(this.zzj)) {
                this.zzj = str;
                SharedPreferences.Editor editor = this.zzg;
                if (editor != null) {
                    editor.putString(decrypt_string.decrypt(new int[]{ 11925, 246, 250, 251, 225, 240, 251, 225, 202, 227, 240, 231, 225, 252, 246, 244, 249, 202, 253, 244, 230, 253, 240, 230 }), str);
                    this.zzg.apply();
                }
                zzU();
            }
        }
    }

    /**
     * Maps three fixed names to zzl, zzm and zzn; any other name returns null. str must be
     * non-null for hashCode.
     */
    @Override
    public final String zzn(String str) {
        zzT();
        synchronized (zza) {
            // The hash narrows the match and equals confirms it, since two different strings can
            // share a hash.
            int hashCode = str.hashCode();
            int slot = -1;
            if (hashCode != -2004976699) {
                if (hashCode != 83641339) {
                    if (hashCode == 1218895378) {
                        if (str.equals(decrypt_string.decrypt(new int[]{ 35123, 122, 114, 113, 103, 112, 117, 108, 103, 112, 96, 71, 65, 90, 93, 84 }))) {
                            slot = 1;
                        }
                    }
                } else if (str.equals(decrypt_string.decrypt(new int[]{ 26982, 47, 39, 36, 50, 37, 32, 57, 1, 2, 22, 20, 39, 22, 22, 10, 15, 3, 21 }))) {
                    slot = 0;
                }
            } else if (str.equals(decrypt_string.decrypt(new int[]{ 41142, 255, 247, 244, 226, 245, 240, 233, 230, 195, 196, 198, 217, 197, 211, 245, 217, 216, 197, 211, 216, 194, 197 }))) {
                slot = 2;
            }
            if (slot == 0) {
                return this.zzl;
            }
            if (slot == 1) {
                return this.zzm;
            }
            if (slot == 2) {
                return this.zzn;
            }
        }
        // Reached for any name that matches none of the three.
        return null;
    }

    /**
     * Sets zzl, zzm or zzn by the same three names as zzn(String); any other key returns without
     * writing or scheduling zzg. The key itself is used as the preference entry name.
     */
    @Override
    public final void zzF(String key, String value) {
        zzT();
        synchronized (zza) {
            int hashCode = key.hashCode();
            int slot = -1;
            if (hashCode != -2004976699) {
                if (hashCode != 83641339) {
                    if (hashCode == 1218895378) {
                        if (key.equals(decrypt_string.decrypt(new int[]{ 27080, 129, 137, 138, 156, 139, 142, 151, 156, 139, 155, 188, 186, 161, 166, 175 }))) {
                            slot = 1;
                        }
                    }
                } else if (key.equals(decrypt_string.decrypt(new int[]{ 24516, 141, 133, 134, 144, 135, 130, 155, 163, 160, 180, 182, 133, 180, 180, 168, 173, 161, 183 }))) {
                    slot = 0;
                }
            } else if (key.equals(decrypt_string.decrypt(new int[]{ 7406, 167, 175, 172, 186, 173, 168, 177, 190, 155, 156, 158, 129, 157, 139, 173, 129, 128, 157, 139, 128, 154, 157 }))) {
                slot = 2;
            }
            // slot is still -1 when the hash matched but equals did not, so that case also
            // returns.
            if (slot == 0) {
                this.zzl = value;
            } else if (slot == 1) {
                this.zzm = value;
            } else if (slot == 2) {
                this.zzn = value;
            } else {
                return;
            }
            SharedPreferences.Editor editor = this.zzg;
            if (editor != null) {
                // One fixed value removes the entry instead of storing it, while the field still
                // keeps that value in memory; value must be non-null.
                if (value.equals(decrypt_string.decrypt(new int[]{ 13659, 118, 106 }))) {
                    this.zzg.remove(key);
                } else {
                    this.zzg.putString(key, value);
                }
                this.zzg.apply();
            }
            zzU();
        }
    }

    /**
     * Returns the shared zzv itself, so a caller who changes it changes the stored state without
     * the lock.
     */
    @Override
    public final JSONObject zzp() {
        zzT();
        synchronized (zza) {
            return this.zzv;
        }
    }

    /**
     * Adds or replaces one entry in the JSON array under key inside zzv. Each entry holds the
     * value, the flag and the current time. A matching entry whose stored flag is false, or any
     * match when flag is false, is overwritten in place; a match with both flags true leaves
     * everything unchanged; no match appends.
     */
    @Override
    public final void zzJ(String key, String value, boolean flag) {
        zzT();
        synchronized (zza) {
            // A missing or non-array entry under key starts a new empty array.
            JSONArray optJSONArray = this.zzv.optJSONArray(key);
            if (optJSONArray == null) {
                optJSONArray = new JSONArray();
            }
            // length is the append index; for an array of 2 with no match the new entry goes to
            // index 2.
            int length = optJSONArray.length();
            int i = 0;
            while (true) {
                if (i >= optJSONArray.length()) {
                    break;
                }
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                // An element that is not an object stops the whole update: nothing is written,
                // saved or scheduled.
                if (optJSONObject == null) {
                    return;
                }
                if (value.equals(optJSONObject.optString(decrypt_string.decrypt(new int[]{ 16253, 9, 24, 16, 13, 17, 28, 9, 24, 34, 20, 25 })))) {
                    // Example: the value matches index 1, flag is true and the stored flag is
                    // false, so length becomes 1 and index 1 is overwritten with flag true.
                    if (!flag || !optJSONObject.optBoolean(decrypt_string.decrypt(new int[]{ 5369, 140, 138, 156, 138, 166, 148, 156, 157, 144, 152, 166, 143, 144, 156, 142 }), false)) {
                        length = i;
                        break;
                    } else {
                        return;
                    }
                }
                i++;
            }
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(decrypt_string.decrypt(new int[]{ 51767, 67, 82, 90, 71, 91, 86, 67, 82, 104, 94, 83 }), value);
                jSONObject.put(decrypt_string.decrypt(new int[]{ 32378, 15, 9, 31, 9, 37, 23, 31, 30, 19, 27, 37, 12, 19, 31, 13 }), flag);
                jSONObject.put(decrypt_string.decrypt(new int[]{ 36820, 160, 189, 185, 177, 167, 160, 181, 185, 164, 139, 185, 167 }), zzt.zzB().currentTimeMillis());
                // put at an index equal to the current length appends, and at a smaller index
                // replaces that element.
                optJSONArray.put(length, jSONObject);
                this.zzv.put(key, optJSONArray);
            } catch (JSONException e) {
                zzcbn.zzk(decrypt_string.decrypt(new int[]{ 17432, 91, 119, 109, 116, 124, 56, 118, 119, 108, 56, 109, 104, 124, 121, 108, 125, 56, 118, 121, 108, 113, 110, 125, 56, 121, 124, 110, 121, 118, 123, 125, 124, 56, 107, 125, 108, 108, 113, 118, 127, 107 }), e);
            }
            // The whole zzv is written as one string, and this happens even when building the
            // entry threw and was logged.
            SharedPreferences.Editor editor = this.zzg;
            if (editor != null) {
                editor.putString(decrypt_string.decrypt(new int[]{ 4951, 57, 54, 35, 62, 33, 50, 8, 54, 51, 33, 54, 57, 52, 50, 51, 8, 36, 50, 35, 35, 62, 57, 48, 36 }), this.zzv.toString());
                this.zzg.apply();
            }
            zzU();
        }
    }

    @Override
    public final String zzo() {
        zzT();
        synchronized (zza) {
            return this.zzz;
        }
    }

    /**
     * Used together with zzO by zzg to decide whether it returns null.
     */
    @Override
    public final boolean zzN() {
        zzT();
        synchronized (zza) {
            return this.zzw;
        }
    }

    /**
     * Changes zzk, which zzQ reports and zzR checks.
     */
    @Override
    public final void zzH(boolean value) {
        zzT();
        synchronized (zza) {
            if (value != this.zzk) {
                this.zzk = value;
                SharedPreferences.Editor editor = this.zzg;
                if (editor != null) {
                    editor.putBoolean(decrypt_string.decrypt(new int[]{ 19354, 253, 251, 254, 197, 243, 254, 246, 255, 233, 233 }), value);
                    this.zzg.apply();
                }
                zzU();
            }
        }
    }

    @Override
    public final boolean zzO() {
        zzT();
        synchronized (zza) {
            return this.zzx;
        }
    }

    @Override
    public final void zzz(boolean value) {
        zzT();
        synchronized (zza) {
            if (this.zzx != value) {
                this.zzx = value;
                SharedPreferences.Editor editor = this.zzg;
                if (editor != null) {
                    editor.putBoolean(decrypt_string.decrypt(new int[]{ 10381, 238, 226, 227, 249, 232, 227, 249, 210, 251, 232, 255, 249, 228, 238, 236, 225, 210, 226, 253, 249, 232, 233, 210, 226, 248, 249 }), value);
                    this.zzg.apply();
                }
                zzU();
            }
        }
    }

    /**
     * When the zzat flag is false this returns false at once without waiting for the load.
     */
    @Override
    public final boolean zzQ() {
        if (!((Boolean) zzba.zzc().zza(zzbdc.zzat)).booleanValue()) {
            return false;
        }
        zzT();
        synchronized (zza) {
            return this.zzk;
        }
    }

    /**
     * Writes a boolean and an expiry time straight to the file without changing any field; with no
     * editor yet nothing is kept at all.
     */
    @Override
    public final void zzI(boolean value) {
        zzT();
        synchronized (zza) {
            long currentTimeMillis = System.currentTimeMillis();
            // The expiry is now plus the long zzjL flag, read from the zzba.zzc() source; for
            // example now 1000 and a flag of 500 store 1500.
            long longValue = ((Long) zzba.zzc().zza(zzbdc.zzjL)).longValue();
            SharedPreferences.Editor editor = this.zzg;
            if (editor != null) {
                editor.putBoolean(decrypt_string.decrypt(new int[]{ 9482, 99, 121, 85, 126, 101, 122, 99, 105, 121, 85, 107, 110, 85, 122, 111, 120, 121, 101, 100, 107, 102, 99, 112, 107, 126, 99, 101, 100, 85, 107, 102, 102, 101, 125, 111, 110 }), value);
                this.zzg.putLong(decrypt_string.decrypt(new int[]{ 33591, 67, 88, 71, 94, 84, 68, 104, 84, 88, 89, 68, 82, 89, 67, 104, 82, 79, 71, 94, 69, 78, 104, 67, 94, 90, 82, 104, 90, 68 }), currentTimeMillis + longValue);
                this.zzg.apply();
            }
            zzU();
        }
    }

    /**
     * Reads its answers straight from the preferences rather than from fields, so it returns false
     * until the load has opened them.
     */
    @Override
    public final boolean zzR() {
        zzT();
        synchronized (zza) {
            boolean result = false;
            if (this.zzf == null) {
                return false;
            }
            // A stored time below now, or a missing one read as 0, returns false; for example a
            // stored 1500 checked at 1200 passes.
            if (this.zzf.getLong(decrypt_string.decrypt(new int[]{ 50496, 52, 47, 48, 41, 35, 51, 31, 35, 47, 46, 51, 37, 46, 52, 31, 37, 56, 48, 41, 50, 57, 31, 52, 41, 45, 37, 31, 45, 51 }), 0L) < System.currentTimeMillis()) {
                return false;
            }
            // Past the time check, the result is true only when the stored boolean is true and zzk
            // is false.
            if (this.zzf.getBoolean(decrypt_string.decrypt(new int[]{ 2871, 94, 68, 104, 67, 88, 71, 94, 84, 68, 104, 86, 83, 104, 71, 82, 69, 68, 88, 89, 86, 91, 94, 77, 86, 67, 94, 88, 89, 104, 86, 91, 91, 88, 64, 82, 83 }), false) && !this.zzk) {
                result = true;
            }
            return result;
        }
    }

    /**
     * Changes zzw, which zzN returns and zzg checks.
     */
    @Override
    public final void zzx(boolean value) {
        zzT();
        synchronized (zza) {
            if (this.zzw != value) {
                this.zzw = value;
                SharedPreferences.Editor editor = this.zzg;
                if (editor != null) {
                    editor.putBoolean(decrypt_string.decrypt(new int[]{ 19972, 103, 107, 106, 112, 97, 106, 112, 91, 113, 118, 104, 91, 107, 116, 112, 97, 96, 91, 107, 113, 112 }), value);
                    this.zzg.apply();
                }
                zzU();
            }
        }
    }

    /**
     * Gated by the zziJ flag like zzB and zzA are by zziY; when it is off the call is ignored.
     */
    @Override
    public final void zzG(String str) {
        if (((Boolean) zzba.zzc().zza(zzbdc.zziJ)).booleanValue()) {
            zzT();
            synchronized (zza) {
                if (!this.zzz.equals(str)) {
                    this.zzz = str;
                    SharedPreferences.Editor editor = this.zzg;
                    if (editor != null) {
                        editor.putString(decrypt_string.decrypt(new int[]{ 27541, 252, 251, 230, 229, 240, 246, 225, 250, 231, 202, 252, 251, 243, 250 }), this.zzz);
                        this.zzg.apply();
                    }
                    zzU();
                }
            }
        }
    }

    /**
     * Adds without taking the lock; runnables are never removed and each one runs on every later
     * trigger from zzu or zzh.
     */
    @Override
    public final void zzq(Runnable runnable) {
        this.zzc.add(runnable);
    }

}
