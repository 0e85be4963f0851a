/*
 * Keeps one shared builder, zzb, that callers fill through zzb(callback); each zzc report then
 * either appends a text record of it to a file on external storage or sends its serialized bytes
 * through the zzayv holder. Reporting and the callback both run only when the flag read in the
 * public constructor is true. The private constructor used by zza() sets that flag false, so that
 * instance drops everything. A second flag, read on each zzc call, picks the file path (zze) or
 * the send path (zzf). All methods that use the builder are synchronized on this instance.
 */
package com.google.android.gms.internal.ads;

import android.os.Environment;
import android.util.Base64;

import com.common.decrypt_string;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class zzayp {
    /**
     * Shared by every report and callback on this instance; it is built with zzal and serialized
     * with zzax each time a record or payload is made.
     */
    private final zzbae zzb = zzbaf.zzd();

    /**
     * Master switch: when false, zzb and zzc return at once without touching the builder or the
     * holder.
     */
    private final boolean zzc;
    private final zzayv zza;

    /**
     * Used only by zza(): it gets its own empty holder and a false switch, so reports through that
     * instance are dropped.
     */
    private zzayp() {
        this.zzc = false;
        this.zza = new zzayv();
    }

    public zzayp(zzayv state) {
        this.zza = state;

        zzbcu enabledFlag = zzbdc.zzeN;
        // Read once here, so later changes to the flag do not affect this instance; the cast
        // unboxes the flag value.
        this.zzc = (Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(enabledFlag);
    }

    public static zzayp zza() {
        return new zzayp();
    }

    /**
     * Builds the text record for the file path: the decoded template is filled with, in order, the
     * builder's zzk value, the clock's elapsedRealtime, format minus one, and the serialized
     * builder in Base64.
     */
    private final synchronized String zzd(int format) {
        String template = decrypt_string.decrypt(new int[] {
                42230, 159, 146, 203, 211, 133, 218, 130, 159, 155, 147,
                133, 130, 151, 155, 134, 203, 211, 133, 218, 147, 128,
                147, 152, 130, 203, 211, 133, 218, 146, 151, 130, 151,
                203, 211, 133, 252
        });

        String sessionId = zzb.zzk();
        long now = com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime();
        // Callers pass a one-based value and the record stores it zero-based, e.g. 3 becomes 2;
        // zzf shifts it the same way.
        int level = format - 1;

        byte[] payload = ((zzbaf) zzb.zzal()).zzax();
        // Flag 3 is NO_PADDING | NO_WRAP, so the Base64 text is one line with no trailing '=' and
        // is not split by line breaks.
        String encoded = Base64.encodeToString(payload, 3);

        return String.format(template, sessionId, now, level, encoded);
    }

    /**
     * File path: appends one record to a fixed-name file in the external storage root; I/O
     * failures are logged and swallowed, so the caller gets no IOException.
     */
    private final synchronized void zze(int type) {
        File root = Environment.getExternalStorageDirectory();
        // With no external storage directory, nothing is written and nothing is logged.
        if (root == null) return;

        String fileName = decrypt_string.decrypt(new int[] {
                642, 225, 238, 231, 227, 240, 225, 247, 246, 221, 231, 244,
                231, 236, 246, 241, 172, 246, 250, 246
        });

        File logFile = new File(root, fileName);

        try {
            // true opens the file in append mode, so each call adds its record after the earlier
            // ones instead of replacing the file.
            FileOutputStream out = new FileOutputStream(logFile, true);
            try {
                // String.getBytes uses the platform default charset for the record text.
                out.write(zzd(type).getBytes());
            } catch (IOException e) {
                String message = decrypt_string.decrypt(new int[] {
                        30201, 186, 150, 140, 149, 157, 217, 151, 150, 141, 217, 142,
                        139, 144, 141, 156, 217, 186, 149, 156, 152, 139, 154, 140,
                        141, 217, 141, 150, 217, 159, 144, 149, 156, 215
                });
                com.google.android.gms.a00ds.internal.util.zze.zza(message);
            } finally {
                // Closing in finally releases the stream even after a failed write; a failure to
                // close is only logged.
                try {
                    out.close();
                } catch (IOException ignored) {
                    String err = decrypt_string.decrypt(new int[] {
                            24407, 20, 56, 34, 59, 51, 119, 57, 56,
                            35, 119, 52, 59, 56, 36, 50, 119, 20,
                            59, 50, 54, 37, 52, 34, 35, 119, 56,
                            34, 35, 39, 34, 35, 119, 36, 35, 37,
                            50, 54, 58, 121
                    });
                    com.google.android.gms.a00ds.internal.util.zze.zza(err);
                }
            }
        } catch (FileNotFoundException e) {
            // Thrown by the FileOutputStream constructor when the file can't be opened or created;
            // no stream exists then, so there is nothing to close.
            String warn = decrypt_string.decrypt(new int[] {
                    34808, 187, 151, 141, 148, 156, 216, 150, 151, 140, 216,
                    158, 145, 150, 156, 216, 158, 145, 148, 157, 216, 158, 151,
                    138, 216, 187, 148, 157, 153, 138, 155, 141, 140
            });
            com.google.android.gms.a00ds.internal.util.zze.zza(warn);
        }
    }

    /**
     * Send path: after the two builder calls, serializes the builder and hands the bytes to a
     * zzayu task bound to the shared holder, then logs the zero-based type, e.g. type 2 logs 1.
     */
    private final synchronized void zzf(int type) {
        zzb.zzd();

        zzb.zzc(com.google.android.gms.a00ds.internal.util.zzt.zzd());

        byte[] payload = ((zzbaf) zzb.zzal()).zzax();
        zzayu task = new zzayu(zza, payload, null);
        // Same one-based to zero-based shift as the file record.
        task.zza(type - 1);
        // zzc only queues the send on the holder's executor, so the log line below can run before
        // the send does; zzayu skips the send if the holder is not ready by then.
        task.zzc();

        String msg = decrypt_string.decrypt(new int[] {
                44903, 43, 8, 0, 0, 14, 9, 0, 71, 34,
                17, 2, 9, 19, 71, 16, 14, 19, 15, 71,
                2, 17, 2, 9, 19, 71, 4, 8, 3, 2,
                71, 93, 71
        });
        com.google.android.gms.a00ds.internal.util.zze.zza(msg + Integer.toString(type - 1, 10));
    }

    /**
     * Lets a caller change the shared builder while holding this instance's lock; a
     * NullPointerException from the callback is reported and not rethrown, while other exceptions
     * pass through.
     */
    public final synchronized void zzb(zzayo callback) {
        if (!zzc) return;

        try {
            callback.zza(zzb);
        } catch (NullPointerException e) {
            zzcaw logger = com.google.android.gms.a00ds.internal.zzt.zzo();
            String info = decrypt_string.decrypt(new int[] {
                    13687, 54, 19, 58, 24, 21, 52, 27, 18, 22,
                    5, 20, 2, 3, 59, 24, 16, 16, 18, 5,
                    89, 26, 24, 19, 30, 17, 14
            });
            logger.zzw(e, info);
        }
    }

    /**
     * Public report entry with a one-based type. Unlike the master switch, the file flag is read
     * on every call, so it can change between reports.
     */
    public final synchronized void zzc(int type) {
        if (!zzc) return;

        zzbcu fileFlag = zzbdc.zzeO;
        boolean useFileLogging = (Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(fileFlag);

        if (useFileLogging) {
            zze(type);
        } else {
            zzf(type);
        }
    }
}
