/*
 * Opens a URLConnection for the URL string held in zza, using one flag value as both the connect
 * and the read timeout. Each HTTP hop is reported to a fresh zzcbm before and after its response
 * code is read. A non-3xx response returns the still-open connection to the caller. A 3xx response
 * reads one header, resolves it against the current URL, checks its protocol, disconnects, and
 * loops with the new URL.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.safedk.android.internal.partials.AdMobNetworkBridge;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class zzcfj implements zzfqp {
    /**
     * Parsed anew on every zza() call, so a malformed string surfaces there as
     * MalformedURLException.
     */
    public final String zza;

    public zzcfj(String str) {
        this.zza = str;
    }

    // Follows redirects by hand, at most 20 hops, allowing only http and https targets.
    @Override
    public final URLConnection zza() throws IOException {
        int unusedValue = zzcfk.zzd;
        com.google.android.gms.a00ds.internal.zzt.zzw();
        zzbcu timeoutFlag = zzbdc.zzz;
        // The cast assumes the flag holds an Integer; URLConnection reads it as milliseconds.
        int intValue2 = (Integer) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(timeoutFlag);
        URL url = new URL(this.zza);
        for (int i = 0; i < 20; i++) {
            URLConnection openConnection = url.openConnection();
            openConnection.setConnectTimeout(intValue2);
            openConnection.setReadTimeout(intValue2);
            if (openConnection instanceof HttpURLConnection) {
                HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                zzcbm httpEventLogger = new zzcbm(null);
                httpEventLogger.zzc(httpURLConnection, null);
                // Turning off automatic redirects makes each 3xx response reach the checks below
                // instead of being followed by the platform.
                httpURLConnection.setInstanceFollowRedirects(false);
                int httpUrlConnectionGetResponseCode = AdMobNetworkBridge.httpUrlConnectionGetResponseCode(httpURLConnection);
                httpEventLogger.zze(httpURLConnection, httpUrlConnectionGetResponseCode);
                // Integer division groups codes by hundreds: 200, 404 or 500 are returned as they
                // are, while 301 or 307 continue the loop.
                if (httpUrlConnectionGetResponseCode / 100 != 3) {
                    return httpURLConnection;
                }
                String headerField = httpURLConnection.getHeaderField(decrypt_string.decrypt(new int[]{21438, 242, 209, 221, 223, 202, 215, 209, 208}));
                if (headerField != null) {
                    // The header may be relative; URL(url, header) resolves it against the current
                    // URL, so a path-only value keeps the current host.
                    URL url2 = new URL(url, headerField);
                    String protocol = url2.getProtocol();
                    if (protocol == null) {
                        throw new IOException(decrypt_string.decrypt(new int[]{57588, 164, 134, 155, 128, 155, 151, 155, 152, 212, 157, 135, 212, 154, 129, 152, 152}));
                    }
                    // Any other protocol fails the whole call instead of being followed.
                    if (!protocol.equals(decrypt_string.decrypt(new int[]{49020, 20, 8, 8, 12})) && !protocol.equals(decrypt_string.decrypt(new int[]{19754, 66, 94, 94, 90, 89}))) {
                        throw new IOException(decrypt_string.decrypt(new int[]{18003, 6, 61, 32, 38, 35, 35, 60, 33, 39, 54, 55, 115, 32, 48, 59, 54, 62, 54, 105, 115}).concat(protocol));
                    }
                    zzcbn.zze(decrypt_string.decrypt(new int[]{15906, 112, 71, 70, 75, 80, 71, 65, 86, 75, 76, 69, 2, 86, 77, 2}).concat(headerField));
                    url = url2;
                } else {
                    throw new IOException(decrypt_string.decrypt(new int[]{7525, 40, 12, 22, 22, 12, 11, 2, 69, 41, 10, 6, 4, 17, 12, 10, 11, 69, 13, 0, 4, 1, 0, 23, 69, 12, 11, 69, 23, 0, 1, 12, 23, 0, 6, 17}));
                }
                // The redirecting connection is closed only after the next URL is chosen; the
                // error branches above throw before reaching this line.
                AdMobNetworkBridge.httpUrlConnectionDisconnect(httpURLConnection);
            } else {
                // A connection that is not HTTP, such as one for a file URL, fails at once.
                throw new IOException(decrypt_string.decrypt(new int[]{24634, 115, 84, 76, 91, 86, 83, 94, 26, 74, 72, 85, 78, 85, 89, 85, 86, 20}));
            }
        }
        // Reached after 20 redirects with no non-3xx response.
        throw new IOException(decrypt_string.decrypt(new int[]{47046, 146, 169, 169, 230, 171, 167, 168, 191, 230, 180, 163, 162, 175, 180, 163, 165, 178, 181, 230, 238, 244, 246, 239}));
    }
}
