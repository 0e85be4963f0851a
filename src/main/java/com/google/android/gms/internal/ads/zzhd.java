/*
 * Opens an HttpURLConnection for a data spec, checks its status and then serves the body through
 * zza until the expected length is reached, while zzd closes the stream and the connection. zzb
 * must come before zza. The base class's zzi is called before connecting and its zzj after a
 * successful open, and zzh is called on the close that follows such an open.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Reads one resource over HTTP with a GET; a position or length in the zzgv becomes a Range header.
 * Built by zzgy.
 */
public final class zzhd extends zzgk implements zzhn {
    private final String zza;
    private final int zzb;
    private final int zzc;
    private final boolean zzd;
    private zzgv zze;
    private HttpURLConnection zzf;
    private InputStream zzg;
    /**
     * Expected length (-1 when unknown) and bytes read so far; zzj records that an open succeeded,
     * so that zzd reports the close only once.
     */
    private long zzh;
    private long zzi;
    private boolean zzj;

    zzhd(String userAgent, int connectTimeoutMillis, int readTimeoutMillis, boolean crossProtocolRedirects) {
        super(true);
        this.zza = userAgent;
        this.zzb = connectTimeoutMillis;
        this.zzc = readTimeoutMillis;
        this.zzd = crossProtocolRedirects;
    }

    @Override
    public final int zza(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        // With a known length, reading stops once it is reached: for length 100 with 90 already
        // read, asking for 32 reads 10, and the next call gives -1.
        if (this.zzh != -1 && this.zzi >= this.zzh) {
            return -1;
        }
        int wanted = this.zzh == -1 ? length : (int) Math.min(length, this.zzh - this.zzi);
        int read;
        try {
            read = this.zzg.read(buffer, offset, wanted);
        } catch (IOException e) {
            throw new zzhj(e, this.zze, 2000, 2);
        }
        if (read == -1) {
            return -1;
        }
        this.zzi += read;
        zzg(read);
        return read;
    }

    @Override
    public final long zzb(zzgv dataSpec) throws IOException {
        this.zze = dataSpec;
        this.zzi = 0;
        zzi(dataSpec);
        HttpURLConnection connection;
        int code;
        try {
            connection = (HttpURLConnection) new URL(dataSpec.zza.toString()).openConnection();
            connection.setConnectTimeout(this.zzb);
            connection.setReadTimeout(this.zzc);
            connection.setInstanceFollowRedirects(this.zzd);
            if (this.zza != null) {
                connection.setRequestProperty("User-Agent", this.zza);
            }
            // Only a non-zero position or a set length needs a Range header: position 100 with
            // length 50 gives bytes=100-149, and position 100 with length -1 gives bytes=100-.
            if (dataSpec.zzf != 0 || dataSpec.zzg != -1) {
                String end = dataSpec.zzg == -1 ? "" : String.valueOf(dataSpec.zzf + dataSpec.zzg - 1);
                connection.setRequestProperty("Range", "bytes=" + dataSpec.zzf + "-" + end);
            }
            // Stored before the response code is asked for, so that zzd can disconnect it if
            // connecting fails.
            this.zzf = connection;
            code = connection.getResponseCode();
        } catch (IOException e) {
            zzd();
            throw new zzhj("Unable to connect", e, dataSpec, 2001, 1);
        }
        if (code < 200 || code > 299) {
            // Headers are taken before zzd, which disconnects and clears the connection.
            Map headers = connection.getHeaderFields();
            zzd();
            throw new zzcgk(code, headers, dataSpec, 1);
        }
        try {
            this.zzg = connection.getInputStream();
        } catch (IOException e) {
            zzd();
            throw new zzhj(e, dataSpec, 2000, 1);
        }
        long contentLength = connection.getContentLengthLong();
        // A requested length wins over the server's Content-Length, which is -1 when the server
        // gives none.
        this.zzh = dataSpec.zzg != -1 ? dataSpec.zzg : contentLength;
        this.zzj = true;
        zzj(dataSpec);
        return this.zzh;
    }

    @Override
    public final Uri zzc() {
        return this.zzf == null ? null : Uri.parse(this.zzf.getURL().toString());
    }

    @Override
    public final void zzd() throws IOException {
        try {
            if (this.zzg != null) {
                this.zzg.close();
            }
        } catch (IOException e) {
            throw new zzhj(e, this.zze, 2000, 3);
        } finally {
            this.zzg = null;
            if (this.zzf != null) {
                this.zzf.disconnect();
                this.zzf = null;
            }
            if (this.zzj) {
                this.zzj = false;
                zzh();
            }
        }
    }

    @Override
    public final Map zze() {
        return this.zzf == null ? java.util.Collections.emptyMap() : this.zzf.getHeaderFields();
    }
}
