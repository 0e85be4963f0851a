/*
 * zzt runs on the caller's thread. It tells the host which key this loader serves, then either
 * reports an existing file as complete or downloads into a key.part file and renames it to the key
 * once the whole body is read, so a half-written file never carries the final name. Each failure
 * sends an error event of its own type and deletes the part file, and the connection is closed on
 * every path. zzf only raises a flag that the read loop checks after each chunk.
 */
package com.google.android.gms.internal.ads;

import com.safedk.android.internal.partials.AdMobNetworkBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Precaches a video into a file of the app's cache folder, named by the address's cache key. A
 * file there already is complete. The load reports progress at most every zzj ms and stops when
 * cancelled (zzf) or past zzi bytes (zzd when not set); the duration comes from the file's movie
 * header (zzces).
 */
public class zzcfk extends zzcfh {
    /** Most bytes a precached file holds unless the message sets fewer. */
    public static final int zzd = 100 * 1024 * 1024;
    private final int zze;
    private final int zzf;
    private volatile boolean zzg;

    public zzcfk(zzcdw host) {
        this(host, 10000, 10000);
    }

    protected zzcfk(zzcdw host, int connectTimeoutMs, int readTimeoutMs) {
        super(host);
        this.zze = connectTimeoutMs;
        this.zzf = readTimeoutMs;
    }

    @Override
    public final void zzf() {
        this.zzg = true;
    }

    @Override
    public final boolean zzt(String url) {
        String key = zzcbg.zze(url);
        zzcdw host = (zzcdw) this.zzc.get();
        if (host != null && key != null) {
            host.zzt(key, this);
        }
        File part = null;
        HttpURLConnection connection = null;
        try {
            File folder = new File(this.zza.getCacheDir(), "precache");
            File file = new File(folder, String.valueOf(key));
            // An existing file counts as complete because only a fully read download is renamed to
            // this name.
            if (file.isFile()) {
                zzj(url, key, zza(file));
                return true;
            }
            part = new File(folder, key + ".part");
            folder.mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(this.zze);
            connection.setReadTimeout(this.zzf);
            connection.setRequestProperty("User-Agent", this.zzb);
            int code = AdMobNetworkBridge.httpUrlConnectionGetResponseCode(connection);
            // Any status outside 200 to 299 fails; for example, 304 gives 304 / 100 = 3.
            if (code / 100 != 2) {
                zzg(url, key, "badUrl", "HTTP " + code);
                return false;
            }
            int total = connection.getContentLength();
            // A limit of 0 or less means unset, so the 100 MiB default applies. An unknown length
            // of -1 never exceeds it, which leaves the check to the read loop.
            int max = this.zzi > 0 ? this.zzi : zzd;
            if (total > max) {
                zzg(url, key, "sizeExceeded", total + " bytes");
                return false;
            }
            long lastReport = 0;
            int loaded = 0;
            // At least one byte, so a chunk size of 0 still reads.
            byte[] chunk = new byte[Math.max(1, this.zzh)];
            try (InputStream in = AdMobNetworkBridge.urlConnectionGetInputStream(connection);
                 OutputStream out = new FileOutputStream(part)) {
                int read;
                while ((read = in.read(chunk)) != -1) {
                    // Cancelling takes effect only between chunks, after the current read returns.
                    if (this.zzg) {
                        zzg(url, key, "externalAbort", "Precache cancelled");
                        part.delete();
                        return false;
                    }
                    loaded += read;
                    if (loaded > max) {
                        zzg(url, key, "sizeExceeded", loaded + " bytes");
                        part.delete();
                        return false;
                    }
                    out.write(chunk, 0, read);
                    long now = com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis();
                    // lastReport starts at 0, so the first chunk reports; after that, a report
                    // goes out once zzj ms have passed, for example about once a second with 1000.
                    if (now - lastReport >= this.zzj) {
                        lastReport = now;
                        // Durations are 0 because no movie header is read mid-load. cacheReady
                        // turns true once zzk bytes are in, and a zzk of 0 makes it true from the
                        // start.
                        zzn(url, key, loaded, total, 0, 0, loaded >= this.zzk, zzcdn.zzs(), zzcdn.zzu());
                    }
                }
            }
            // renameTo signals failure by returning false, not by throwing.
            if (!part.renameTo(file)) {
                zzg(url, key, "error", "Cannot keep " + file);
                return false;
            }
            int duration = zza(file);
            // The total here is the loaded count, since the header length may have been unknown.
            zzn(url, key, loaded, loaded, duration, duration, true, zzcdn.zzs(), zzcdn.zzu());
            zzj(url, key, duration);
            return true;
        } catch (Exception e) {
            // part is still null when the failure came before it was named, for example while
            // reading an existing file.
            if (part != null) {
                part.delete();
            }
            zzg(url, key, "error", e.getClass().getName() + ": " + e.getMessage());
            return false;
        } finally {
            if (connection != null) {
                AdMobNetworkBridge.httpUrlConnectionDisconnect(connection);
            }
        }
    }

    /** The duration in ms in the file's movie header, 0 when it holds none. */
    private static int zza(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            // zzces flips a duplicate of this buffer, so the position must sit at the end for
            // every mapped byte to be read.
            ByteBuffer data = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, in.length());
            data.position(data.limit());
            return (int) new zzces().zza(data);
        } catch (Exception e) {
            // Any read or parse failure gives duration 0, the same as a file with no header.
            return 0;
        }
    }
}
