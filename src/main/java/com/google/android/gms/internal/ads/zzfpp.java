package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;

/**
 * Checks that a signal program of a type can run here (zzi picks its engine by it): the device's
 * machine (zzfov.zzb) must be one programs are made for, and a program of the type must be stored
 * (its id in the app's preferences; with strict checks also its file in the program folder). The
 * callback hears 5000 with the latency when one can run, 4000 with the reason when none can.
 */
public final class zzfpp {
    private final Context zza;
    private final int zzb;
    private final zzfow zzc;
    private final boolean zzd;

    public zzfpp(Context context, int machine, zzfow callback, boolean strict) {
        this.zza = context;
        this.zzb = machine;
        this.zzc = callback;
        this.zzd = strict;
    }

    public final boolean zzd(int type) {
        long start = System.currentTimeMillis();
        if (!zzfov.zza(this.zzb)) {
            this.zzc.zzb(4000, System.currentTimeMillis() - start, "No programs for machine " + this.zzb);
            return false;
        }
        SharedPreferences programs = this.zza.getSharedPreferences("signal_programs", Context.MODE_PRIVATE);
        String programId = programs.getString("program_" + type, null);
        if (TextUtils.isEmpty(programId)) {
            this.zzc.zzb(4000, System.currentTimeMillis() - start, "No program of type " + type);
            return false;
        }
        if (this.zzd && !new File(this.zza.getDir("signal_programs", Context.MODE_PRIVATE), programId).isFile()) {
            this.zzc.zzb(4000, System.currentTimeMillis() - start, "Program " + programId + " is not stored");
            return false;
        }
        this.zzc.zza(5000, System.currentTimeMillis() - start);
        return true;
    }
}
