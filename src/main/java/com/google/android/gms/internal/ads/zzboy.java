/*
 * Sends one request over an acquired session and exposes its reply as a ListenableFuture. zzb
 * creates the task, gets a session handle from the zzbog, and registers zzbov and zzbow as its
 * success and failure callbacks. On success, zzd picks a random UUID id and registers a zzbox
 * reply callback under it in zzbkc.zzo. It then wraps the id and the encoded input into a JSON
 * envelope and sends that to the listener under the stored event name. The reply callback later
 * decodes the result and releases the handle.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zze;
import com.google.android.gms.a00ds.internal.zzt;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class zzboy implements zzbok {
    private final zzbog zzc;
    private final String zzd;
    private final zzbon zzb;
    private final zzbom zza;

    zzboy(zzbog manager, String s, zzbon encoder, zzbom decoder) {
        this.zzc = manager;
        this.zzd = s;
        this.zzb = encoder;
        this.zza = decoder;
    }

    /**
     * Static accessor that lets zzbox decode replies with this processor's decoder.
     */
    static zzbom zzc(zzboy processor) {
        return processor.zza;
    }

    /**
     * Any exception while building or sending the envelope, including one from the encoder, fails
     * the task, is logged, and releases the handle in finally. On success the handle stays held
     * until zzbox gets the reply.
     */
    static void zzd(zzboy processor, SessionHandle handle, SessionListener listener, Object object, zzccf task) {
        try {
            zzt.zzp();

            // A fresh random id per request ties the reply to this callback. The callback is
            // registered before zzl sends the envelope.
            String n1 = UUID.randomUUID().toString();
            zzbkr callback = new zzbox(processor, handle, task);
            zzbkc.zzo.zzc(n1, callback);
            JSONObject jSONObject = new JSONObject();
            String decrypt1 = decrypt_string.decrypt(new int[]{
                    29336, 241, 252
            });
            jSONObject.put(decrypt1, n1);
            String decrypt2 = decrypt_string.decrypt(new int[]{
                    35551, 190, 173, 184, 172
            });
            jSONObject.put(decrypt2, processor.zzb.zzb(object));
            String eventName = processor.zzd;
            listener.zzl(eventName, jSONObject);
        } catch (Exception e) {
            try {
                task.zzd(e);
                String decrypt3 = decrypt_string.decrypt(new int[]{
                        45333, 64, 123, 116, 119, 121, 112, 53, 97, 122, 53, 124, 123, 99, 122, 126, 112, 95, 116, 99, 116, 102, 118, 103, 124, 101, 97
                });
                zzcbn.zzh(decrypt3, e);
            } finally {
                handle.start();
            }
        }
    }

    @Override
    public final ListenableFuture zza(Object obj) throws Exception {
        return zzb(obj);
    }

    @Override
    public final ListenableFuture zzb(Object object) {
        zzccf task = new zzccf();
        zzbog sessionManager = this.zzc;
        SessionHandle sessionHandle = sessionManager.zzb(null);
        String decrypt = decrypt_string.decrypt(new int[]{
                13263, 172, 174, 163, 163, 133, 188, 239, 241, 239, 168, 170, 187, 138, 161, 168, 166, 161, 170, 245, 239, 159, 189, 160, 162, 166, 188, 170, 239, 172, 189, 170, 174, 187, 170, 171
        });
        zze.zza(decrypt);
        sessionHandle.zzi(
                new zzbov(this, sessionHandle, object, task),
                new zzbow(this, task, sessionHandle));
        // Returns the task at once; it settles later through zzbox, zzbow, or the catch in zzd.
        return task;
    }
}
