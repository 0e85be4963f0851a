package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.SystemClock;

import com.google.common.io.ByteStreams;
import com.safedk.android.internal.partials.AdMobNetworkBridge;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends one request (zzeci) for the app (its package name and uid) over HTTP: the body is posted
 * with the request's headers and content type, and the answer (zzecj: status, headers, body,
 * time taken) is given back; as a step of the request service's chain (zzebw) it sends the
 * request it is handed. A failure to connect is a zzdxn with code 2, an answer other than 2xx one
 * with code 3.
 */
public final class zzeck implements zzfhx {
    private final Context zza;
    private final String zzb;
    private final zzbwm zzc;
    private final int zzd;

    public zzeck(Context context, String packageName, zzbwm config, int uid) {
        this.zza = context;
        this.zzb = packageName;
        this.zzc = config;
        this.zzd = uid;
    }

    @Override
    public final Object zza(Object request) throws zzdxn {
        return zzb((zzeci) request);
    }

    public final zzecj zzb(zzeci request) throws zzdxn {
        HttpURLConnection connection = null;
        int code;
        Map headers = new HashMap();
        String answer = null;
        long start = SystemClock.elapsedRealtime();
        try {
            connection = (HttpURLConnection) new URL(request.zza).openConnection();
            connection.setConnectTimeout(request.zzb);
            connection.setReadTimeout(request.zzb);
            connection.setInstanceFollowRedirects(request.zzf);
            connection.setRequestMethod("POST");
            if (request.zzc != null) {
                for (Object entry : request.zzc.entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            if (request.zze != null) {
                connection.setRequestProperty("Content-Type", request.zze);
            }
            byte[] body = request.zzd != null ? request.zzd : new byte[0];
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            code = AdMobNetworkBridge.httpUrlConnectionGetResponseCode(connection);
            for (Map.Entry field : connection.getHeaderFields().entrySet()) {
                if (field.getKey() != null) {
                    headers.put(field.getKey(), field.getValue());
                }
            }
            if (code >= 200 && code < 300) {
                try (InputStream in = AdMobNetworkBridge.urlConnectionGetInputStream(connection)) {
                    answer = new String(ByteStreams.toByteArray(in), zzftl.zzc);
                }
            }
        } catch (Exception e) {
            throw new zzdxn(2, e.getMessage(), e);
        } finally {
            if (connection != null) {
                AdMobNetworkBridge.httpUrlConnectionDisconnect(connection);
            }
        }
        if (code < 200 || code >= 300) {
            throw new zzdxn(3, "HTTP " + code);
        }
        return new zzecj(code, headers, answer, SystemClock.elapsedRealtime() - start);
    }
}
