/*
 * A loader that downloads a URL into a fixed-size ByteBuffer through a data source built by zzgy,
 * optionally wrapped in zzceq. zzt runs the read loop on its calling thread, while zzk() and zzf()
 * may be called from elsewhere to stop further writes; the lock object zzk guards that hand-off.
 * Sources opened during the transfer reach zzd, which queues them in zzcfm so that progress
 * reports can use the largest header value as the total length. Progress is reported through zzv
 * at intervals, completion through zzj, and failures through zzg together with an error type.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import com.common.decrypt_string;
import com.google.android.gms.common.util.Clock;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class zzcfn extends zzcfh implements zzhs {
    private final String zzl;
    private final zzcdv zze;
    private final int zzm;
    private String zzd;
    private final zzcfm zzg;
    private final zzces zzh;
    /**
     * Lock guarding writes to zzi against zzk() flipping it, so no bytes are added after the
     * buffer is handed over.
     */
    private final Object zzk;
    private ByteBuffer zzi;
    /**
     * Set by zzf() or zzk(); once true, the loop drops the bytes it reads and fails with the
     * cancel error type.
     */
    private boolean zzf;
    /**
     * Ensures the buffer is flipped at most once.
     */
    private boolean zzj;
    /**
     * True only when the source reached its end, not when the buffer merely filled.
     */
    private boolean zzn;

    public zzcfn(zzcdw eventSender, zzcdv params) {
        super(eventSender);
        this.zze = params;
        this.zzg = new zzcfm();
        this.zzh = new zzces();
        this.zzk = new Object();
        // Passes the target's zzbm() value, or null without a target, through zzftu with a fixed
        // default.
        this.zzl = (String) zzftu.zzd(eventSender != null ? eventSender.zzbm() : null).zzb(decrypt_string.decrypt(new int[]{11089}));
        this.zzm = eventSender != null ? eventSender.zzf() : 0;
    }

    /**
     * String.valueOf turns a null zzcbg.zze result into "null" rather than failing.
     */
    protected static final String zzm(String str) {
        String zze = String.valueOf(zzcbg.zze(str));
        return decrypt_string.decrypt(new int[]{30326, 21, 23, 21, 30, 19, 76}).concat(zze);
    }

    /**
     * Estimates the cached amount as zzh.zza(zzi) scaled by position/contentLength; e.g. total
     * 1000, position 250 and zza 400 give round(400*0.25) = 100. With a header total of 0, the
     * float division yields NaN or infinity, which Math.round turns into 0 or Integer.MAX_VALUE.
     */
    private final void zzv() {
        int contentLength = (int) this.zzg.zza();
        int zza = (int) this.zzh.zza(this.zzi);
        int position = this.zzi.position();
        int round = Math.round(zza * ((float) position / contentLength));
        int zzs = zzcdn.zzs();
        int zzu = zzcdn.zzu();
        String str = this.zzd;
        zzn(str, zzm(str), position, contentLength, round, zza, round > 0, zzs, zzu);
    }

    /**
     * Only the zzd callback is used; the other listener callbacks are ignored.
     */
    @Override
    public final void zza(zzgq dataSource, zzgv dataSpec, boolean z, int i) {
    }

    @Override
    public final void zzb(zzgq dataSource, zzgv dataSpec, boolean z) {
    }

    @Override
    public final void zzc(zzgq dataSource, zzgv dataSpec, boolean z) {
    }

    @Override
    public final void zzd(zzgq dataSource, zzgv dataSpec, boolean z) {
        // Only zzhd sources are queued, so other source types add nothing to the length estimate.
        if (dataSource instanceof zzhd) {
            this.zzg.zzb((zzhd) dataSource);
        }
    }

    @Override
    public final void zzf() {
        this.zzf = true;
    }

    public final String zzi() {
        return this.zzd;
    }

    /**
     * Flips the buffer once so it reads from the start, marks the load stopped, and returns it;
     * returns null if zzt has not yet allocated the buffer.
     */
    public final ByteBuffer zzk() {
        synchronized (this.zzk) {
            ByteBuffer byteBuffer = this.zzi;
            if (!(byteBuffer == null || this.zzj)) {
                ((Buffer) byteBuffer).flip();
                this.zzj = true;
            }
            this.zzf = true;
        }
        return this.zzi;
    }

    public final boolean zzl() {
        return this.zzn;
    }

    @Override
    public final boolean zzt(String str) {
        // errorType starts as a generic value and is replaced by the timeout or cancel type just
        // before throwing, so zzg receives the matching type.
        this.zzd = str;
        String errorType = decrypt_string.decrypt(new int[]{32711, 162, 181, 181, 168, 181});
        String logPrefix = zzm(str);
        try {
            zzgy dataSourceBuilder = new zzgy();
            dataSourceBuilder.zzf(this.zzb);
            dataSourceBuilder.zzc(this.zze.zzd);
            dataSourceBuilder.zzd(this.zze.zzf);
            dataSourceBuilder.zzb(true);
            dataSourceBuilder.zze(this);
            zzgq dataSource = dataSourceBuilder.zza();
            // When params.zzj is set, the source is wrapped in zzceq using the values prepared in
            // the constructor.
            if (this.zze.zzj) {
                dataSource = new zzceq(this.zza, dataSource, this.zzl, this.zzm, null, null);
            }
            Uri parse = Uri.parse(str);
            dataSource.zzb(new zzgv(parse));
            zzcdw eventSender = (zzcdw) zzc.get();
            if (eventSender != null) {
                eventSender.zzt(logPrefix, this);
            }
            Clock clock = com.google.android.gms.a00ds.internal.zzt.zzB();
            long startTime = clock.currentTimeMillis();
            zzbcu progressFlag = zzbdc.zzy;
            // The interval is in milliseconds and the timeout in seconds, hence the *1000 below;
            // both casts assume the flags hold Longs.
            long progressIntervalMs = (Long) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(progressFlag);
            zzbcu timeoutFlag = zzbdc.zzx;
            long timeoutSeconds = (Long) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(timeoutFlag);
            // Capacity comes from params.zzc; the download cannot exceed it, and filling it ends
            // the load as a success.
            this.zzi = ByteBuffer.allocate(this.zze.zzc);
            byte[] chunk = new byte[8192];
            long lastReportTime = startTime;
            // Reads until the source ends, the buffer is full, the load is cancelled or it times out.
            while (true) {
                // Each read asks for at most the smaller of 8192 and the space left, so put()
                // cannot overflow; e.g. with 3000 bytes left it requests 3000.
                int bytesRead = dataSource.zza(chunk, 0, Math.min(this.zzi.remaining(), 8192));
                if (bytesRead != -1) {
                    synchronized (this.zzk) {
                        if (!this.zzf) {
                            this.zzi.put(chunk, 0, bytesRead);
                        }
                    }
                    if (this.zzi.remaining() > 0) {
                        if (!this.zzf) {
                            long now = clock.currentTimeMillis();
                            if (now - lastReportTime >= progressIntervalMs) {
                                zzv();
                                lastReportTime = now;
                            }
                            // Elapsed time is measured from the start of zzt, not from the last
                            // read; e.g. a 60-second flag fails once more than 60000 ms have
                            // passed.
                            if (now - startTime > timeoutSeconds * 1000) {
                                errorType = decrypt_string.decrypt(new int[]{26408, 76, 71, 95, 70, 68, 71, 73, 76, 124, 65, 69, 77, 71, 93, 92});
                                StringBuilder sb = new StringBuilder();
                                sb.append(decrypt_string.decrypt(new int[]{57765, 241, 204, 200, 192, 202, 208, 209, 133, 192, 221, 198, 192, 192, 193, 192, 193, 139, 133, 233, 204, 200, 204, 209, 159, 133}));
                                sb.append(timeoutSeconds);
                                sb.append(decrypt_string.decrypt(new int[]{28589, 141, 222, 200, 206}));
                                throw new IOException(sb.toString());
                            }
                        } else {
                            // Reached when zzf was set; the bytes from the latest read were
                            // dropped, and the load fails with the cancel error type.
                            errorType = decrypt_string.decrypt(new int[]{5360, 149, 136, 132, 149, 130, 158, 145, 156, 177, 146, 159, 130, 132});
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(decrypt_string.decrypt(new int[]{11419, 203, 233, 254, 248, 250, 248, 243, 254, 187, 250, 249, 244, 233, 239, 187, 250, 239, 187}));
                            sb2.append(this.zzi.limit());
                            sb2.append(decrypt_string.decrypt(new int[]{57420, 108, 46, 53, 56, 41, 63}));
                            throw new IOException(sb2.toString());
                        }
                    } else {
                        // A full buffer counts as success while zzn stays false, since the source
                        // did not end.
                        zzv();
                        return true;
                    }
                } else {
                    // End of source: zzn is set and completion is reported with zzh's count for
                    // the buffer.
                    this.zzn = true;
                    zzj(str, logPrefix, (int) this.zzh.zza(this.zzi));
                    return true;
                }
            }
        } catch (Exception e) {
            // Every exception, including the timeout and cancel ones thrown above, is logged and
            // then reported through zzg with the last errorType and the class name plus message,
            // and zzt returns false.
            String canonicalName = e.getClass().getCanonicalName();
            String message = e.getMessage();
            String errorMessage = canonicalName + decrypt_string.decrypt(new int[]{2360, 2}) + message;
            zzcbn.zzj(decrypt_string.decrypt(new int[]{33934, 200, 239, 231, 226, 235, 234, 174, 250, 225, 174, 254, 252, 235, 226, 225, 239, 234, 174, 251, 252, 226, 174}) + str + decrypt_string.decrypt(new int[]{46680, 120, 29, 32, 59, 61, 40, 44, 49, 55, 54, 98, 120}) + errorMessage);
            zzg(str, logPrefix, errorType, errorMessage);
            return false;
        }
    }
}
