/*
 * Serves signal requests that arrive over Binder, using future chains built by a per-call zzevw
 * and zzfiu builder; every Binder entry point hands its future to zzp, which delivers it to a
 * zzbvw callback. zzb fetches signals, serializes them through a zzbou function and stores the
 * result as a zzebt in a bounded deque. zzc and zzi later remove that entry by request id, so zzc
 * can reuse the stored response instead of fetching again. zzd runs a separate flag-gated pipeline
 * that does not touch the deque. All deque access is synchronized on this, and trimming removes
 * from the oldest end.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class zzebw extends zzbvl {

    private final Context zza;
    private final zzgbl zzb;
    private final zzbwm zzg;
    private final zzeco zzc;
    private final zzcoc zzd;
    private final zzfkk zzf;
    /**
     * Entries in insertion order, oldest first; every read and write happens inside
     * synchronized(this) blocks in zzk, zzn and zzo.
     */
    private final ArrayDeque zze_2;
    private final zzecl zzh;

    public zzebw(Context context, zzgbl executor, zzbwm signalFactory, zzcoc requestFactory, zzeco signalCache, ArrayDeque recentEntries, zzecl jsonWriter, zzfkk timeouts) {
        zzbdc.zza(context);
        this.zza = context;
        this.zzb = executor;
        this.zzg = signalFactory;
        this.zzc = signalCache;
        this.zzd = requestFactory;
        this.zze_2 = recentEntries;
        this.zzh = jsonWriter;
        this.zzf = timeouts;
    }

    // Removes and returns the first stored entry with the given request id, or null.
    private final zzebt zzk(String str) {
        synchronized (this) {
            Iterator iterator = this.zze_2.iterator();
            while (iterator.hasNext()) {
                zzebt entry = (zzebt) iterator.next();
                // Removal goes through the iterator, so the deque is changed safely during the
                // loop. Only the first match is removed; a later entry with the same id stays for
                // a later call.
                if (entry.zzc.equals(str)) {
                    iterator.remove();
                    return entry;
                }
            }
            return null;
        }
    }

    /**
     * Adds a step to the builder's chain that runs the signal JSON from sdkFuture through a zzbou
     * function, which yields a zzbwd through the zzbwd::new reference. The same timingEvent is
     * attached to the input with zzfkg.zzd and to the finished chain with zzfkg.zzc and batcher.
     */
    private static ListenableFuture zzl(ListenableFuture sdkFuture, zzfiu builder, zzbou factory, zzfkh batcher, zzfjw timingEvent) {
        zzboo jsonSerializer = zzbor.zza;
        zzbom jsonWriter = zzbwd::new;

        zzbok processor = factory.zza(decrypt_string.decrypt(new int[]{55795, 178, 181, 190, 178, 172, 148, 150, 135, 178, 151, 183, 154, 144, 135, 154, 156, 157, 146, 129, 138}), jsonSerializer, jsonWriter);

        zzfkg.zzd(sdkFuture, timingEvent);

        zzfhz chain = builder.zzb(zzfio.zzg, sdkFuture)
                .zzf(processor)
                .zza();

        zzfkg.zzc(chain, batcher, timingEvent);
        return chain;
    }

    /**
     * Starts a chain tagged zzfio.zze from params.zza, converts it with a zzebj that keeps
     * requestHelper, and applies zzebk.zza through zze. zzb later reads this future's value as a
     * JSONObject.
     */
    private static ListenableFuture zzm(zzbwa signalsParam, zzfiu builder, zzevw requestHelper) {
        zzebj jsonReader = new zzebj(requestHelper);
        zzebk errorSupplier = zzebk.zza;

        return builder.zzb(zzfio.zze, zzgbb.zzh(signalsParam.zza))
                .zzf(jsonReader)
                .zze(errorSupplier)
                .zza();
    }

    /**
     * Trimming and insertion share one lock, so no other thread can add between them. With a limit
     * of 3 and three entries, zzo drops the oldest and this adds the new one, leaving three.
     */
    private final void zzn(zzebt entry) {
        synchronized (this) {
            this.zzo();
            this.zze_2.addLast(entry);
        }
    }

    // Drops the oldest entries until there is room for one more.
    private final void zzo() {
        synchronized (this) {
            // The limit is read from the zzbfc.zzc flag on every call, so a lowered value can trim
            // several entries at once. With a limit of 2 and 5 entries, the loop removes 4,
            // leaving 1, and zzn then adds one, giving 2.
            int sizeLimit = ((Long) zzbfc.zzc.zze()).intValue();
            while (this.zze_2.size() >= sizeLimit) {
                this.zze_2.removeFirst();
            }
        }
    }

    /**
     * Every Binder entry point reaches its callback here. The future is passed through zzgbb.zzn
     * with zzebh on zzcca.zza, and the result goes to zzgbb.zzr with a zzebs that holds the
     * callback, on zzcca.zzf.
     */
    private final void zzp(ListenableFuture pipelineFuture, zzbvw callback) {

        zzgbb.zzr(zzgbb.zzn(pipelineFuture, new zzebh(this), zzcca.zza),
                new zzebs(this, callback), zzcca.zzf);
    }

    /**
     * Validates the request, then builds the fetch-and-serialize pipeline and stores its result
     * for lookup by request id. It does not throw for a bad request. It returns an
     * exception-bearing future from zzgbb.zzg when the zzbfc.zza flag is off, when params.zzi is
     * null, or when its zzc or zzd is zero.
     */
    public final ListenableFuture zzb(zzbwa params, int uid) {
        if (!(Boolean) zzbfc.zza.zze()) {
            return zzgbb.zzg(new Exception(decrypt_string.decrypt(new int[]{62083, 208, 243, 239, 234, 247, 163, 241, 230, 242, 246, 230, 240, 247, 163, 234, 240, 163, 231, 234, 240, 226, 225, 239, 230, 231, 173})));
        }

        zzfgk adConfig = params.zzi;
        if (adConfig == null) {
            return zzgbb.zzg(new Exception(decrypt_string.decrypt(new int[]{10566, 22, 41, 41, 42, 102, 37, 41, 40, 32, 47, 33, 51, 52, 39, 50, 47, 41, 40, 102, 43, 47, 53, 53, 47, 40, 33, 102, 32, 52, 41, 43, 102, 52, 35, 55, 51, 35, 53, 50, 104})));
        }

        int width = adConfig.zzc;
        int height = adConfig.zzd;

        // A zero in either dimension rejects the request; for example, 320 by 0 stops here, while
        // 320 by 50 continues.
        if (width == 0 || height == 0) {
            return zzgbb.zzg(new Exception(decrypt_string.decrypt(new int[]{29139, 144, 178, 176, 187, 186, 189, 180, 243, 186, 160, 243, 183, 186, 160, 178, 177, 191, 182, 183, 253})));
        }

        Context ctx = this.zza;
        zzfkk timeout = this.zzf;

        zzbou functionFactory = com.google.android.gms.a00ds.internal.zzt.zzf().zzb(ctx, zzcbt.zza(), timeout);
        // One zzevw per call supplies both the builder and the batcher, so the chain from zzm and
        // the step added by zzl share the same builder.
        zzevw injecteCollector = this.zzd.zzq(params, uid);
        zzfiu builder = injecteCollector.zzc();
        ListenableFuture signalFuture = zzebw.zzm(params, builder, injecteCollector);
        zzfkh batcher = injecteCollector.zzd();

        // fetchTimer is passed into the stored zzebt. When zzc finds that entry, it uses entry.zze
        // instead of starting a new timer with code 9.
        zzfjw fetchTimer = zzfjv.zza(this.zza, 9);

        ListenableFuture jsonFuture = zzl(signalFuture, builder, functionFactory, batcher, fetchTimer);

        // Both futures are inputs of the zzfio.zzz step, and its callable reads their values with
        // get().
        return builder.zza(zzfio.zzz, signalFuture, jsonFuture)
                .zza(() -> {

                    String str = ((zzbwd) jsonFuture.get()).zzc();
                    JSONObject jsonObject = (JSONObject) signalFuture.get();
                    String requestId = params.zzh;

                    // Storing happens inside the callable and after both get() calls. If either
                    // future failed, get() throws first and the deque is left unchanged.
                    this.zzn(new zzebt((zzbwd) jsonFuture.get(), jsonObject, requestId, str, fetchTimer));
                    // Returns the same zzbwd.zzc() string that was stored in the entry, encoded as
                    // bytes in the zzftl.zzc charset.
                    return new ByteArrayInputStream(str.getBytes(zzftl.zzc));
                })
                .zza();
    }

    /**
     * Builds the response pipeline. When the zzbfc.zza flag is on, it removes the zzebt that zzb
     * saved under params.zzh and reuses its values instead of fetching again. When the flag is
     * off, or no entry matches, it runs zzm and zzl anew. Both paths go through zzecn and zzeck
     * and end in a zzbou function built with zzebv.zza.
     */
    public final ListenableFuture zzc(zzbwa params, int uid) {
        zzbou jsonLoader = com.google.android.gms.a00ds.internal.zzt.zzf().zzb(this.zza, zzcbt.zza(), this.zzf);
        zzevw signalRequester = this.zzd.zzq(params, uid);

        zzbon jsonSerializer = zzebv.zza;
        zzbom errorListener = zzbor.zzb;

        zzbok processor = jsonLoader.zza(
                decrypt_string.decrypt(new int[]{60137, 142, 134, 134, 142, 133, 140, 199, 136, 143, 132, 136, 199, 155, 140, 154, 153, 134, 135, 154, 140, 199, 135, 134, 155, 132, 136, 133, 128, 147, 140}),
                jsonSerializer,
                errorListener);

        zzebt entry;
        if (!(Boolean) zzbfc.zza.zze()) {
            String requestText = params.zzj;
            // With the flag off, a non-empty params.zzj only produces a log line through zze.zza.
            // The entry stays null, so the fresh-fetch path runs.
            if (requestText != null && !requestText.isEmpty()) {
                com.google.android.gms.a00ds.internal.util.zze.zza(decrypt_string.decrypt(new int[]{11420, 206, 249, 237, 233, 249, 239, 232, 188, 255, 243, 242, 232, 253, 245, 242, 249, 248, 188, 253, 188, 204, 243, 243, 240, 215, 249, 229, 188, 254, 233, 232, 188, 239, 236, 240, 245, 232, 188, 238, 249, 237, 233, 249, 239, 232, 188, 245, 239, 188, 248, 245, 239, 253, 254, 240, 249, 248, 178}));
            }
            entry = null;
        } else {
            String requestId = params.zzh;
            // zzk removes what it finds, so each stored entry serves at most one zzc or zzi call.
            entry = this.zzk(requestId);
            if (entry == null) {
                com.google.android.gms.a00ds.internal.util.zze.zza(decrypt_string.decrypt(new int[]{9177, 139, 188, 168, 172, 188, 170, 173, 249, 186, 182, 183, 173, 184, 176, 183, 188, 189, 249, 184, 249, 137, 182, 182, 181, 146, 188, 160, 249, 187, 172, 173, 249, 183, 182, 249, 180, 184, 173, 186, 177, 176, 183, 190, 249, 169, 184, 171, 184, 180, 188, 173, 188, 171, 170, 249, 174, 188, 171, 188, 249, 191, 182, 172, 183, 189, 247}));
            }
        }

        // A reused entry keeps its own timer, so timing continues from zzb. Without an entry, a
        // new timer with code 9 starts here.
        zzfjw cachedEvent = (entry == null) ? zzfjv.zza(this.zza, 9) : entry.zze;
        zzfkh signals = signalRequester.zzd();

        // The string list read from params.zza under a fixed key is given to the batcher before
        // any step is built.
        ArrayList<String> bundleList = params.zza.getStringArrayList(decrypt_string.decrypt(new int[]{28614, 167, 162, 153, 178, 191, 182, 163, 181}));
        signals.zzd(bundleList);

        zzecn materializer = new zzecn(params.zzg, signals, cachedEvent);
        zzeck enricher = new zzeck(this.zza, params.zzb.zza, this.zzg, uid);
        zzfiu builder = signalRequester.zzc();
        zzfjw networkEvent = zzfjv.zza(this.zza, 11);

        zzfic parsedFuture;
        Callable combiner;
        zzfhz syncChain;

        // Without a stored entry, the signal future and the serialize future are both built here.
        // They are combined by zzebl before the zzecn, zzfkc and zzeck steps.
        if (entry == null) {
            ListenableFuture rawSignalFuture = zzm(params, builder, signalRequester);
            ListenableFuture jsonFuture = zzl(rawSignalFuture, builder, jsonLoader, signals, cachedEvent);
            zzfjw enrichEvent = zzfjv.zza(this.zza, 10);

            syncChain = builder.zza(zzfio.zzi, jsonFuture, rawSignalFuture)
                    .zza(new zzebl(rawSignalFuture, jsonFuture))
                    .zze(materializer)
                    .zze(new zzfkc(enrichEvent))
                    .zze(enricher)
                    .zza();

            zzfkg.zza(syncChain, signals, enrichEvent);
            zzfkg.zzd(syncChain, networkEvent);

            // The join lists three inputs, and zzebm receives the same three futures.
            parsedFuture = builder.zza(zzfio.zzk, rawSignalFuture, jsonFuture, syncChain);
            combiner = new zzebm(syncChain, rawSignalFuture, jsonFuture);
        } else {
            // With a stored entry, the entry's zzb and zza values are wrapped in a zzecm and fed
            // into the same zzecn, zzfkc and zzeck steps, so no fetch happens.
            zzecm wrapped = new zzecm(entry.zzb, entry.zza);
            zzfjw enrichEvent = zzfjv.zza(this.zza, 10);

            syncChain = builder.zzb(zzfio.zzi, zzgbb.zzh(wrapped))
                    .zze(materializer)
                    .zze(new zzfkc(enrichEvent))
                    .zze(enricher)
                    .zza();

            zzfkg.zza(syncChain, signals, enrichEvent);

            // The entry itself becomes the second input of the join and of zzebi.
            ListenableFuture fallbackSignal = zzgbb.zzh(entry);
            zzfkg.zzd(syncChain, networkEvent);

            parsedFuture = builder.zza(zzfio.zzk, syncChain, fallbackSignal);
            combiner = new zzebi(syncChain, fallbackSignal);
        }

        // Both paths share this tail: the chosen combiner runs on the joined futures, and then
        // processor is applied.
        zzfhz outputStream = parsedFuture.zza(combiner).zzf(processor).zza();
        zzfkg.zza(outputStream, signals, networkEvent);

        return outputStream;
    }

    /**
     * Runs only when the zzbfh.zza flag is on; otherwise it returns an exception-bearing future
     * from zzgbb.zzg. params.zza passes through zzfkc, zzebq and a zzbou function in steps tagged
     * zzfio.zzl and zzfio.zzm. This path never reads or writes the deque.
     */
    public final ListenableFuture zzd(zzbwa params, int uid) {
        zzbou beaconSender = com.google.android.gms.a00ds.internal.zzt.zzf().zzb(this.zza, zzcbt.zza(), this.zzf);
        if ((Boolean) zzbfh.zza.zze()) {
            zzevw networkRequester = this.zzd.zzq(params, uid);
            zzevb responseBuilder = networkRequester.zza();
            zzboo jsonDeserializer = zzbor.zza;
            zzbom errorHandler = zzbor.zzb;
            zzbok processor = beaconSender.zza(decrypt_string.decrypt(new int[]{34919, 0, 8, 8, 0, 11, 2, 73, 6, 1, 10, 6, 73, 21, 2, 22, 18, 2, 20, 19, 73, 0, 2, 19, 52, 14, 0, 9, 6, 11, 20}), jsonDeserializer, errorHandler);
            zzfjw timingEvent = zzfjv.zza(this.zza, 22);
            ListenableFuture successCallback = networkRequester.zzc()
                    .zzb(zzfio.zzl, zzgbb.zzh(params.zza))
                    .zze(new zzfkc(timingEvent))
                    .zzf(new zzebq(responseBuilder))
                    .zzb(zzfio.zzm)
                    .zzf(processor)
                    .zza();
            zzfkh signalBatcher = networkRequester.zzd();
            ArrayList<String> bundleList = params.zza.getStringArrayList(decrypt_string.decrypt(new int[]{1398, 23, 18, 41, 2, 15, 6, 19, 5}));
            signalBatcher.zzd(bundleList);
            zzfkg.zzb(successCallback, signalBatcher, timingEvent);
            // When zzbev.zze is on, zzeco.zzb runs on the zzb executor once the future completes,
            // whether it succeeded or failed.
            if (((Boolean) zzbev.zze.zze()).booleanValue()) {
                successCallback.addListener(this.zzc::zzb, this.zzb);
            }
            return successCallback;
        }
        return zzgbb.zzg(new Exception(decrypt_string.decrypt(new int[]{23074, 113, 75, 69, 76, 67, 78, 2, 65, 77, 78, 78, 71, 65, 86, 75, 77, 76, 2, 70, 75, 81, 67, 64, 78, 71, 70, 12})));
    }

    @Override
    public final void zze(zzbwa params, zzbvw callback) {
        // The uid must be read on the Binder thread handling the call; on other threads,
        // getCallingUid returns this process's own uid.
        int uid = Binder.getCallingUid();
        ListenableFuture pipelineFuture = zzb(params, uid);
        this.zzp(pipelineFuture, callback);

    }

    @Override
    public final void zzf(zzbwa params, zzbvw callback) {
        int uid = Binder.getCallingUid();
        ListenableFuture pipelineFuture = this.zzd(params, uid);
        this.zzp(pipelineFuture, callback);
    }

    @Override
    public final void zzg(zzbwa params, zzbvw callback) {
        int uid = Binder.getCallingUid();
        ListenableFuture pipelineFuture = zzc(params, uid);
        this.zzp(pipelineFuture, callback);

        // The same post-completion zzeco.zzb hook as in zzd, but gated by zzbev.zzc instead.
        if (((Boolean) zzbev.zzc.zze()).booleanValue()) {
            pipelineFuture.addListener(this.zzc::zzb, this.zzb);
        }
    }

    @Override
    public final void zzh(String str, zzbvw callback) {
        // No uid is read here, because zzi works only from the request id.
        ListenableFuture pipelineFuture = this.zzi(str);
        this.zzp(pipelineFuture, callback);
    }

    /**
     * When the zzbfc.zza flag is on, removes the stored entry for requestId and, if one was found,
     * returns a future holding a zzebr built from this. If none was found, the exception message
     * ends with the id, and String.valueOf renders a null id as null.
     */
    public final ListenableFuture zzi(String requestId) {

        if (!(Boolean) zzbfc.zza.zze()) {
            return zzgbb.zzg(new Exception(decrypt_string.decrypt(new int[]{58561, 146, 177, 173, 168, 181, 225, 179, 164, 176, 180, 164, 178, 181, 225, 168, 178, 225, 165, 168, 178, 160, 163, 173, 164, 165, 239})));
        }

        zzebr resultSupplier = new zzebr(this);
        zzebt entry = this.zzk(requestId);
        if (entry == null) {
            String idText = String.valueOf(requestId);
            return zzgbb.zzg(new Exception(decrypt_string.decrypt(new int[]{3748, 241, 246, 232, 132, 208, 203, 132, 198, 193, 132, 214, 193, 201, 203, 210, 193, 192, 132, 202, 203, 208, 132, 194, 203, 209, 202, 192, 132, 194, 203, 214, 132, 199, 197, 199, 204, 193, 132, 207, 193, 221, 158, 132}).concat(idText)));
        }

        return zzgbb.zzh(resultSupplier);
    }
}
