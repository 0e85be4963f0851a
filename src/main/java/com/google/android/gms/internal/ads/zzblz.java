/*
 * Performs one request over the remote service and blocks until the answer arrives. zza flattens
 * the request's map into a zzbln and creates and connects a new zzblm client, whose callbacks
 * zzblx and zzbly settle a connection future. Once connected, it sends the request through zzblv
 * and waits under a timeout read from a flag, while zzblw disconnects the client when the wait
 * finishes. The reply comes back as a file descriptor holding a parcelled zzblp, which becomes a
 * zzamw, a thrown zzanj, or null.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class zzblz implements zzamt {
    private final Context zzb;
    /**
     * Each call to zza replaces this client. The field is volatile so the stored value is visible
     * to zzblx and zzblw on whatever thread they run.
     */
    private volatile zzblm zza;

    public zzblz(Context context) {
        this.zzb = context;
    }

    /**
     * Gives zzblx access to the private client field.
     */
    static zzblm zzb(zzblz connector) {
        return connector.zza;
    }

    /**
     * Disconnects the client, if one was created, and flushes pending binder commands.
     *
     * @param connector the connector.
     */
    static void zzc(zzblz connector) {
        if (connector.zza == null) {
            return;
        }

        connector.zza.disconnect();
        Binder.flushPendingCommands();
    }

    @Override
    public final zzamw zza(zzana request) throws zzanj {
        String suffix = decrypt_string.decrypt(new int[]{45775, 162, 188});
        String prefix = decrypt_string.decrypt(new int[]{46631, 111, 83, 83, 87, 7, 70, 84, 84, 66, 83, 84, 7, 85, 66, 74, 72, 83, 66, 7, 68, 70, 68, 79, 66, 7, 83, 72, 72, 76, 7});
        Parcelable.Creator<zzbln> creator = zzbln.CREATOR;
        Map entries = request.zzl();
        // The arrays are sized from the map, so an empty map yields two zero-length arrays and the
        // request still goes out.
        int size = entries.size();
        String[] keys = new String[size];
        String[] values = new String[size];
        Iterator<Map.Entry> iterator = entries.entrySet().iterator();
        int index = 0;

        // Flatten the map into parallel key and value arrays.
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            // Keys and values are cast to String, so a non-string entry throws ClassCastException
            // here; index i of both arrays always comes from the same entry.
            keys[index] = (String) entry.getKey();
            values[index] = (String) entry.getValue();
            ++index;
        }

        zzbln parcelRequest = new zzbln(request.zzk(), keys, values);
        // Start time for the elapsed-time log written in the finally block.
        long start = com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime();
        Object noResult = null;
        ParcelFileDescriptor descriptor;
        try {
            ListenableFuture timedFuture;
            zzccf connected = new zzccf();
            zzblx callbacks = new zzblx(this, connected);
            zzbly failureListener = new zzbly(this, connected);
            // The client is stored before connecting so that zzblx can fetch the proxy from it
            // once connected.
            this.zza = new zzblm(this.zzb, com.google.android.gms.a00ds.internal.zzt.zzt().zzb(), callbacks, failureListener);
            this.zza.checkAvailabilityAndConnect();
            zzblv requestFunction = new zzblv(this, parcelRequest);
            zzgbl executor = zzcca.zza;
            ListenableFuture responseFuture = zzgbb.zzn(connected, requestFunction, executor);
            zzbcu timeoutFlag = zzbdc.zzeq;
            // The timeout, in milliseconds, comes from a flag value read on each call.
            int timeout = ((Integer) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(timeoutFlag)).intValue();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            timedFuture = zzgbb.zzo(responseFuture, timeout, unit, zzcca.zzd);
            // Disconnect once the request completes, whatever the outcome.
            timedFuture.addListener(new zzblw(this), executor);
            // Blocks the calling thread until the timed future settles.
            descriptor = (ParcelFileDescriptor) timedFuture.get();
        } catch (ExecutionException | InterruptedException e) {
            return null;
        } finally {
            // Runs on success, failure and early return alike; for example, a start of 1000 ms and
            // an end of 1250 ms logs 250 between the prefix and the suffix.
            com.google.android.gms.a00ds.internal.util.zze.zza(prefix + (com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime() - start) + suffix);
        }

        // The reply is a parcelled zzblp read from the descriptor, and a null result from the
        // reader returns null.
        zzbvy reader = new zzbvy(descriptor);
        zzblp response = (zzblp) reader.zza(zzblp.CREATOR);
        if (response == null) {
            return null;
        } else if (response.zza) {
            throw new zzanj(response.zzb);
        } else {
            String[] responseKeys = response.zze;
            String[] responseValues = response.zzf;
            // Parallel arrays of different lengths cannot be paired, so the response is dropped
            // and null is returned.
            if (responseKeys.length != responseValues.length) {
                return (zzamw) noResult;
            } else {
                HashMap responseMap = new HashMap<>();
                int i = 0;

                while (true) {
                    String[] currentKeys = response.zze;
                    if (i >= currentKeys.length) {
                        // Reached once every pair has been copied; the map joins the other
                        // response fields in the zzamw.
                        return new zzamw(response.zzc, response.zzd, responseMap, response.zzg, response.zzh);
                    }

                    // A repeated key keeps the later value; for example, keys a, a with values 1,
                    // 2 give a map of a to 2.
                    responseMap.put(currentKeys[i], response.zzf[i]);
                    i++;
                }
            }
        }
    }
}
