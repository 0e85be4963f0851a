/*
 * Streams an HTTP resource through a series of byte-range GET requests, and asks for the next
 * range as reads near the end of what has been requested. zzb opens the first request of at most
 * zzr bytes from the spec's position and parses a response header to fix the window end and total
 * length. zza then reads from zzj, which may chain several response bodies; when a read plus zzs
 * would pass the requested window, zzk fetches the next range and appends its body. zzb must run
 * before zza, and every connection is queued in zzi so that zzd can release them all through zzl.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.safedk.android.internal.partials.AdMobNetworkBridge;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class zzcgl extends zzgk implements zzhn {
    /**
     * zzb parses the three capture groups as longs: the first is only checked for being numeric,
     * the second is the last byte position served and the third is the total length.
     */
    private static final Pattern zzb = Pattern.compile(decrypt_string.decrypt(new int[]{3454, 32, 28, 7, 10, 27, 13, 94, 86, 34, 26, 85, 87, 83, 86, 34, 26, 85, 87, 81, 86, 34, 26, 85, 87, 90}));
    private zzgv zzg;
    private HttpURLConnection zzh;
    private InputStream zzj;
    /**
     * Set once zzb succeeds, so zzd calls zzh only once per successful open.
     */
    private boolean zzk;
    /**
     * Status code of the most recent response, which zzk checks for 200 to 299.
     */
    private int zzl;
    // number of bytes this source will return
    private long zzm;
    // number of bytes read so far
    private long zzn;
    // position the source was opened at
    private long zzo;
    // last position that may be requested
    private long zzp;
    // last position requested so far
    private long zzq;
    private final String zze;
    private final zzhm zzf;
    private final int zzc;
    private final int zzd;
    /**
     * Every connection opened by zzk since the last zzl, kept so all can be disconnected together.
     */
    private final Queue zzi;
    /**
     * Most bytes asked for in one range request.
     */
    private final long zzr;
    /**
     * Extra look-ahead added to a read's end position when deciding whether to fetch the next
     * range; it also shrinks later chunks.
     */
    private final long zzs;

    zzcgl(String userAgent, zzhs transferListener, int connectTimeoutMillis, int readTimeoutMillis, long maxRequestLength, long rangeExtension) {
        super(true);

        zzef.zzc(userAgent);
        this.zze = userAgent;
        zzf = new zzhm();

        this.zzc = connectTimeoutMillis;
        this.zzd = readTimeoutMillis;
        this.zzi = new ArrayDeque();

        this.zzr = maxRequestLength;
        this.zzs = rangeExtension;

        if (transferListener != null) {
            zzf(transferListener);
        }
    }

    /**
     * A failed disconnect is logged and swallowed so the remaining connections are still
     * disconnected; zzh is cleared because its connection was in the queue.
     */
    private final void zzl() {
        while (!this.zzi.isEmpty()) {
            HttpURLConnection connection = (HttpURLConnection) this.zzi.remove();

            try {
                AdMobNetworkBridge.httpUrlConnectionDisconnect(connection);
            } catch (Exception e) {
                zzcbn.zzh(decrypt_string.decrypt(new int[]{45326, 91, 96, 107, 118, 126, 107, 109, 122, 107, 106, 46, 107, 124, 124, 97, 124, 46, 121, 102, 103, 98, 107, 46, 106, 103, 125, 109, 97, 96, 96, 107, 109, 122, 103, 96, 105}), e);
            }
        }

        this.zzh = null;
    }

    /**
     * Returns the bytes read, 0 for a zero length and -1 once zzm bytes have been delivered; any
     * IOException becomes zzhj with type code 2.
     */
    @Override
    public final int zza(byte[] buffer, int offset, int length) throws zzhj {
        int length2 = -1;

        try {
            if (length == 0) {
                length2 = 0;
            } else if ((this.zzm - this.zzn) == 0) {
                //do nothing
            } else {
                // Absolute end this read would reach, plus zzs; for example, with zzo=0, zzn=900,
                // length=200, zzs=0 and zzq=999, 1100 exceeds 1000, so the next range is fetched.
                long readLength = this.zzo + this.zzn + length + this.zzs;
                if (readLength > this.zzq + 1L) {
                    if (this.zzq < this.zzp) {
                        // New end is the larger of a chunk of zzr minus zzs past zzq and just
                        // enough for this read, capped at zzp; with zzq=999, zzr=1000, zzs=0 and
                        // length=200 this is max(1999, 1199)=1999.
                        long newEndPosition = Math.min(zzp, Math.max(zzr + this.zzq + 1L - zzs - 1L, (this.zzq + 1L) + (long) length + -1L));
                        this.zzk(this.zzq + 1L, newEndPosition, 2);
                        this.zzq = newEndPosition;
                    }
                }

                // Caps the read at what has already been requested, so the chained stream is never
                // asked past the window; with zzq=1999, zzo=0 and zzn=1900, at most 100 bytes are
                // read.
                readLength = (int) Math.min((long) length, (this.zzq + 1L - this.zzo - this.zzn));

                length2 = this.zzj.read(buffer, offset, (int) readLength);
                // End of stream while zzm - zzn is still positive means the server sent less than
                // promised.
                if (length2 == -1) {
                    throw new EOFException();
                }

                this.zzn += length2;
                zzg(length2);
                return length2;
            }
        } catch (IOException e) {
            throw new zzhj(e, this.zzg, 2000, 2);
        }

        return length2;
    }

    @Override
    public final long zzb(zzgv dataSpec) throws zzhj {
        this.zzg = dataSpec;
        zzn = 0;

        long requestLength = dataSpec.zzf;
        long requestLength2 = dataSpec.zzg;
        long requestLength3;
        // An unknown length (-1) asks for a full zzr chunk; with zzf=500 and zzr=1000 the first
        // request covers 500..1499.
        if (requestLength2 == -1) {
            requestLength3 = zzr;
        } else {
            requestLength3 = Math.min(zzr, requestLength2);
        }
        zzo = requestLength;
        zzh = zzk(requestLength, requestLength + requestLength3 - 1L, 1);
        String contentRange = zzh.getHeaderField(decrypt_string.decrypt(new int[]{21861, 38, 10, 11, 17, 0, 11, 17, 72, 55, 4, 11, 2, 0}));

        if (!TextUtils.isEmpty(contentRange)) {
            Matcher matcher = zzb.matcher(contentRange);
            if (matcher.find()) {
                try {
                    // The parsed value is discarded; the call only rejects a non-numeric first
                    // group.
                    Long.parseLong(matcher.group(1));
                    long responseLength = Long.parseLong(matcher.group(2));
                    long contentLength = Long.parseLong(matcher.group(3));
                    // With a known length, zzp covers at least the requested span: zzo=500 and
                    // zzm=3000 give zzp of at least 3499.
                    if (dataSpec.zzg != -1L) {
                        zzm = dataSpec.zzg;
                        zzq = responseLength;
                        zzp = Math.max(responseLength, (zzo + zzm) - 1L);
                    } else {
                        zzq = responseLength;
                        zzm = contentLength - zzo;
                        zzp = contentLength - 1L;
                    }
                    this.zzk = true;
                    zzj(dataSpec);
                    return zzm;
                } catch (NumberFormatException numberFormatException) {
                    zzcbn.zzg(decrypt_string.decrypt(new int[]{6207, 106, 81, 90, 71, 79, 90, 92, 75, 90, 91, 31, 124, 80, 81, 75, 90, 81, 75, 18, 109, 94, 81, 88, 90, 31, 100}) + contentRange + decrypt_string.decrypt(new int[]{16264, 213}));
                }
            }
        }
        // Reached when the header is empty, does not match or holds a non-numeric group; the
        // connection stays queued until zzd.
        throw new zzcgj(contentRange, dataSpec);
    }

    @Override
    public final Uri zzc() {
        if (zzh == null) return null;

        return Uri.parse(zzh.getURL().toString());
    }

    @Override
    public final void zzd() throws zzhj {
        try {
            if (zzj != null) {
                try {
                    zzj.close();
                } catch (IOException e) {
                    throw new zzhj(e, zzg, 2000, 3);
                }
            }
        } finally {
            zzj = null;
            zzl();
            if (zzk) {
                zzk = false;
                zzh();
            }
        }
    }

    @Override
    public final Map zze() {
        if (zzh == null) return null;

        return zzh.getHeaderFields();
    }

    /**
     * Opens a GET for positions requestLength through requestLength2 and chains its body onto zzj;
     * x is the type code put on every exception it throws (1 from zzb, 2 from zza).
     */
    final HttpURLConnection zzk(long requestLength, long requestLength2, int x) throws zzhj {
        String string = decrypt_string.decrypt(new int[]{3364, 113, 74, 69, 70, 72, 65, 4, 80, 75, 4, 71, 75, 74, 74, 65, 71, 80, 4, 80, 75, 4});
        String uri = zzg.zza.toString();
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) (new URL(uri)).openConnection();
            connection.setConnectTimeout(zzc);
            connection.setReadTimeout(zzd);
            // Properties from zzf go first, so the fixed headers set below take precedence for the
            // same names.
            for (Map.Entry<String, String> entry : this.zzf.zza().entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }

            connection.setRequestProperty(decrypt_string.decrypt(new int[]{58942, 108, 95, 80, 89, 91}), decrypt_string.decrypt(new int[]{45823, 157, 134, 139, 154, 140, 194}) + requestLength + decrypt_string.decrypt(new int[]{3600, 61}) + requestLength2);
            connection.setRequestProperty(decrypt_string.decrypt(new int[]{5209, 12, 42, 60, 43, 116, 24, 62, 60, 55, 45}), this.zze);
            connection.setRequestProperty(decrypt_string.decrypt(new int[]{14071, 182, 148, 148, 146, 135, 131, 218, 178, 153, 148, 152, 147, 158, 153, 144}), decrypt_string.decrypt(new int[]{64886, 31, 18, 19, 24, 2, 31, 2, 15}));
            connection.setRequestMethod("GET");
            connection.connect();
            // Queued before the response code is read, so each failure below can disconnect it
            // through zzl.
            zzi.add(connection);
        } catch (IOException e) {
            // The error message is the fixed prefix with the URI appended.
            uri = String.valueOf(uri);
            if (uri.length() != 0) {
                string = string.concat(uri);
            } else {
                string = new String(string);
            }

            throw new zzhj(string, e, zzg, 2000, x);
        }

        String uri2 = zzg.zza.toString();
        try {
            zzl = AdMobNetworkBridge.httpUrlConnectionGetResponseCode(connection);
        } catch (IOException e) {
            zzl();
            uri = String.valueOf(uri2);
            throw new zzhj(uri.length() != 0 ? string.concat(uri) : new String(string), e, zzg, 2000, x);
        }

        // Any non-2xx status drops all connections and reports the code and headers through zzcgk.
        if (this.zzl < 200 || this.zzl > 299) {
            Map<String, List<String>> headerFields = connection.getHeaderFields();
            zzl();
            throw new zzcgk(this.zzl, headerFields, zzg, x);

        }

        try {
            InputStream inputStream = AdMobNetworkBridge.urlConnectionGetInputStream(connection);
            // Appending rather than replacing lets zza keep reading the earlier body before the
            // new range starts.
            this.zzj = this.zzj != null ? new SequenceInputStream(this.zzj, inputStream) : inputStream;
            return connection;
        } catch (IOException e) {
            // Disconnects every queued connection, including those still feeding zzj.
            zzl();
            throw new zzhj(e, zzg, 2000, x);
        }
    }
}
