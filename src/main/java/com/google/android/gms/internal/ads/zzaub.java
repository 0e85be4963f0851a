package com.google.android.gms.internal.ads;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;

/**
 * One record of a signal that comes from a class of the device (found by name): its static
 * method is called, with the app's context when it takes one, and the text it answers goes into
 * the signal (zzapg) as the field of the record's kind. A class or method the device lacks leaves
 * the signal as it was.
 */
public final class zzaub implements Callable {
    private final zzatj zza;
    private final String zzb;
    private final String zzc;
    private final zzapg zzd;
    private final int zze;
    private final int zzf;

    public zzaub(zzatj environment, String className, String methodName, zzapg content, int version, int kind) {
        this.zza = environment;
        this.zzb = className;
        this.zzc = methodName;
        this.zzd = content;
        this.zze = version;
        this.zzf = kind;
    }

    @Override
    public final Object call() {
        Object value;
        try {
            Class<?> source = this.zza.zza.getClassLoader().loadClass(this.zzb);
            Method method = null;
            for (Method candidate : source.getDeclaredMethods()) {
                if (candidate.getName().equals(this.zzc) && Modifier.isStatic(candidate.getModifiers())) {
                    method = candidate;
                    break;
                }
            }
            if (method == null) {
                return null;
            }
            method.setAccessible(true);
            value = method.getParameterTypes().length == 1
                    ? method.invoke(null, this.zza.zza)
                    : method.invoke(null);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
        if (value != null) {
            synchronized (this.zzd) {
                // Kind 24 is the record zzash adds: its text goes into the signal's zzZ field, and
                // the platform version it was read on into zzaa.
                if (this.zzf == 24) {
                    this.zzd.zzZ(String.valueOf(value));
                    this.zzd.zzaa(this.zze);
                }
            }
        }
        return value;
    }
}
