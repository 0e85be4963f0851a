/*
 * Produces the signals for one request. zzc builds a JSON object on the given executor from a new
 * random query id, the format, the package name, the SDK version, the current time and, when set,
 * the request's content. The raw JSON and its web-safe Base64 form are then wrapped in a zzam
 * result. zza lazily makes one trace params object per component.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.nonagon.signalgeneration.zzae;
import com.google.android.gms.a00ds.nonagon.signalgeneration.zzam;
import com.google.android.gms.a00ds.nonagon.signalgeneration.zzh;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.io.StringReader;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * One signal request of the graph (zzcjx): its trace params (zza), no batcher of its own (zzb),
 * and the signals (zzc): the app's, the SDK's and the request's values under a new query id, as
 * JSON; the query handed to the app is that JSON in web-safe Base64.
 */
final class zzcjy extends zzh {
    private final Context zza;
    private final zzcbt zzb;
    private final zzdtu zzc;
    private final zzfeq zzd;
    private final zzae zze;
    private final Executor zzf;
    /**
     * Created on the first call to zza and reused after that.
     */
    private zzdtk zzg;

    zzcjy(Context context, zzcbt version, zzdtu collector, zzfeq requestConfig, zzae signalConfig, Executor executor) {
        this.zza = context;
        this.zzb = version;
        this.zzc = collector;
        this.zzd = requestConfig;
        this.zze = signalConfig;
        this.zzf = executor;
    }

    @Override
    public final synchronized zzdtk zza() {
        // Runs inside the synchronized method, so concurrent callers share a single zzdtk.
        if (this.zzg == null) {
            this.zzg = new zzdtk(this.zzc, new zzcba(this.zza), this.zzd, null, null);
        }
        return this.zzg;
    }

    @Override
    public final zzfkh zzb() {
        return null;
    }

    @Override
    public final ListenableFuture zzc() {
        // The JSON is built inside a task rather than on the caller's thread, so zzc returns at
        // once. An exception thrown inside the task fails the returned future instead of the call.
        ListenableFutureTask task = ListenableFutureTask.create(() -> {
            JSONObject signals = new JSONObject();
            // Each run makes a fresh random UUID, so repeated calls report different query ids.
            signals.put(decrypt_string.decrypt(new int[]{64265, 123, 108, 120, 124, 108, 122, 125, 86, 96, 109}), UUID.randomUUID().toString());
            signals.put("format", this.zze.zza);
            signals.put("package", this.zza.getPackageName());
            signals.put("sdk", this.zzb.zza);
            signals.put("time", com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis());
            // Content is added only when both the config's zzd and its zzl are non-null. Otherwise
            // the key is left out.
            if (this.zzd.zzd != null && this.zzd.zzd.zzl != null) {
                signals.put("content", this.zzd.zzd.zzl);
            }
            String json = signals.toString();
            JSONObject answer = new JSONObject();
            // The URL_SAFE flag uses - and _ in place of + and /. NO_PADDING drops the trailing =,
            // and NO_WRAP adds no line breaks. For example, 5 bytes of JSON encode to 7 characters
            // instead of 8.
            answer.put(decrypt_string.decrypt(new int[]{11371, 27, 10, 25, 10, 6, 24}), Base64.encodeToString(json.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
            // The answer is read back through a JsonReader into zzam, and the unencoded JSON is
            // kept alongside it in zzb.
            zzam result = new zzam(new JsonReader(new StringReader(answer.toString())));
            result.zzb = json;
            return result;
        });
        // The task is queued on the executor before it is returned, and the task itself serves as
        // the future.
        this.zzf.execute(task);
        return task;
    }
}
