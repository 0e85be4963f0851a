/*
 * Builds request queues of four threads. Without a given network, each request goes through zzb,
 * which sends it over HttpURLConnection and packs the status, the first value of each header, the
 * body and the elapsed time into a zzamw.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes request queues: over the given network, or over HttpURLConnection when none is given.
 */
public final class zzaog {
    private static final String[] zza = {"GET", "POST", "PUT", "DELETE"};

    private zzaog() {
    }

    public static zzand zza(Context context, zzamt network) {
        return new zzand(network != null ? network : zzaog::zzb, 4);
    }

    private static zzamw zzb(zzana request) throws zzanj {
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.zzk()).openConnection();
            // The method number indexes the table, so only 0 to 3 are valid; any other throws
            // ArrayIndexOutOfBoundsException, which zzand reports as a failure.
            connection.setRequestMethod(zza[request.zzb()]);
            for (Object entry : request.zzl().entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            byte[] body = request.zzx();
            if (body != null) {
                // Output is switched on only when there is a body, so a body-less request writes
                // nothing.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection lists the status line under a null key, so it is skipped here;
                // of repeated headers, only the first value is kept.
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            // From status 400 on, the body is in the error stream, which may be null, hence the
            // check below.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        data.write(buffer, 0, n);
                    }
                }
            }
            return new zzamw(status, data.toByteArray(), headers, status == 304, System.currentTimeMillis() - start);
        } catch (IOException e) {
            // I/O failures become zzanj, and the finally block disconnects on success and failure
            // alike.
            throw new zzanj(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
