/*
 * Works out a numeric code for the device's processor architecture, and reports diagnostics and
 * the chosen label through a zzfnt reporter. zzb first reads the 20-byte header of the first
 * matching file in a fixed directory under the app's data directory, and maps its two-byte machine
 * field to a code. When the directory or a matching file is absent, it sets the sentinel 1000 and
 * falls back to the ABI string from getCpuAbi. Unrecognised results become code 1 and are
 * described by reportDeviceInfo. zza tells whether a code names a recognised architecture.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.common.decrypt_string;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class zzfov {
    /**
     * Subtracting one first makes the test true for codes 3, 5, 6 and 7, which are the codes zzb
     * returns for a recognised architecture, and false for the fallback code 1; for example 6
     * becomes 5 and passes, while 1 becomes 0 and fails.
     */
    public static boolean zza(int i) {
        i--;
        return i == 2 || i == 4 || i == 5 || i == 6;
    }

    public static final int zzb(Context context, zzfnt reporter) {
        int i;
        // The directory name is resolved at run time; if the directory is absent, this is reported
        // under event 5017 and the sentinel 1000 sends the method to the ABI-string fallback
        // below.
        File file = new File(new File(context.getApplicationInfo().dataDir), decrypt_string.decrypt(new int[]{5170, 94, 91, 80}));
        if (!file.exists()) {
            reporter.zzb(5017, decrypt_string.decrypt(new int[]{56551, 169, 136, 199, 139, 142, 133, 200}));
            i = 1000;
        } else {
            // Flag 2 is Pattern.CASE_INSENSITIVE, and the compiled pattern is handed to zzfyy as
            // the file filter; a null result from listFiles is handled the same way as no match.
            Pattern compile = Pattern.compile(decrypt_string.decrypt(new int[]{19310, 64, 68, 50, 64, 29, 1, 74}), 2);
            File[] files = file.listFiles(new zzfyy(compile));
            if (files != null && files.length != 0) {
                try {
                    // Only the first listed match is examined, and File.listFiles guarantees no
                    // order, so which file that is depends on the file system.
                    FileInputStream fileInputStream = new FileInputStream(files[0]);
                    // If fewer than 20 bytes are read, machine stays 0 and the switch below gives
                    // code 1 without any report.
                    short machine = 0;
                    try {
                        byte[] header = new byte[20];
                        if (fileInputStream.read(header) == 20) {
                            byte[] machineBytes = new byte[2];
                            machineBytes[0] = (byte) 0;
                            machineBytes[1] = (byte) 0;
                            // The machine field of a little-endian ELF header sits at offsets 18 and 19.
                            if (header[5] != 2) {
                                // Bytes 19 and 18 are swapped into a big-endian ByteBuffer, so the
                                // pair is read as a little-endian value; for example byte 18 =
                                // 0xB7 and byte 19 = 0x00 give 0x00B7 = 183. When byte 5 equals 2
                                // this step is skipped and machine stays 0.
                                machineBytes[0] = header[19];
                                machineBytes[1] = header[18];
                                machine = ByteBuffer.wrap(machineBytes).getShort();
                            }
                            // Any machine value outside the four handled below, including 0 from a
                            // skipped swap, is reported together with the raw header before the
                            // code is chosen.
                            if (machine != 3 && machine != 40 && machine != 62 && machine != 183) {
                                reportDeviceInfo(header, null, context, reporter);
                            }
                        }
                    } catch (Throwable th) {
                        // On any failure while reading, the stream is closed before the original
                        // throwable is rethrown; if close also fails, that failure is passed to a
                        // Throwable method on the original, looked up by name, and errors from
                        // that call are ignored.
                        try {
                            fileInputStream.close();
                        } catch (Throwable closeError) {
                            String methodName = decrypt_string.decrypt(new int[]{4651, 74, 79, 79, 120, 94, 91, 91, 89, 78, 88, 88, 78, 79});
                            try {
                                Throwable.class.getDeclaredMethod(methodName, Throwable.class).invoke(th, closeError);
                            } catch (Exception ignored) {
                                // Attaching the close failure is best effort.
                            }
                        }
                        // An IOException rethrown here reaches the outer catch, which reports it
                        // and gives code 1; any other throwable leaves the method.
                        throw th;
                    }
                    // On the normal path the stream is closed here, and an IOException from close
                    // also goes to the outer catch.
                    fileInputStream.close();
                    // The four accepted machine values map to codes 5, 3, 7 and 6; anything else,
                    // including 0, gives 1.
                    switch (machine) {
                        case 3:
                            i = 5;
                            break;
                        case 40:
                            i = 3;
                            break;
                        case 62:
                            i = 7;
                            break;
                        case 183:
                            i = 6;
                            break;
                        default:
                            i = 1;
                            break;
                    }
                } catch (IOException e) {
                    reportDeviceInfo(null, e.toString(), context, reporter);
                    i = 1;
                }
            } else {
                // A directory with no matching file is reported under 5017 just like a missing
                // directory, and also falls back to the ABI string.
                reporter.zzb(5017, decrypt_string.decrypt(new int[]{22960, 254, 223, 144, 158, 195, 223}));
                i = 1000;
            }
        }
        // The sentinel 1000 is set only when no header was available, and every branch below
        // replaces it, so the method never returns 1000.
        if (i == 1000) {
            String abi = getCpuAbi(context, reporter);
            if (TextUtils.isEmpty(abi)) {
                reportDeviceInfo(null, decrypt_string.decrypt(new int[]{35260, 249, 209, 204, 200, 197, 156, 216, 217, 202, 156, 221, 206, 223, 212}), context, reporter);
                i = 1;
            } else if (abi.equalsIgnoreCase(decrypt_string.decrypt(new int[]{36433, 56, 103, 105, 103})) || abi.equalsIgnoreCase(decrypt_string.decrypt(new int[]{57472, 248, 184, 182}))) {
                i = 5;
            } else if (abi.equalsIgnoreCase(decrypt_string.decrypt(new int[]{54185, 209, 145, 159, 246, 159, 157}))) {
                i = 7;
            } else if (abi.equalsIgnoreCase(decrypt_string.decrypt(new int[]{55205, 196, 215, 200, 147, 145, 136, 211, 157, 196}))) {
                i = 6;
            } else if (abi.equalsIgnoreCase(decrypt_string.decrypt(new int[]{58806, 215, 196, 219, 211, 215, 212, 223, 155, 192, 129, 215})) || abi.equalsIgnoreCase(decrypt_string.decrypt(new int[]{43844, 37, 54, 41, 50, 115, 117}))) {
                i = 3;
            } else {
                reportDeviceInfo(null, abi, context, reporter);
                i = 1;
            }
        }
        String label;
        // Each code gets its own label, reported under event 5018 just before returning; the
        // default branch covers other values, although the steps above only produce 1, 3, 5, 6 or
        // 7.
        switch (i) {
            case 1:
                label = decrypt_string.decrypt(new int[]{36191, 10, 17, 12, 10, 15, 15, 16, 13, 11, 26, 27});
                break;
            case 3:
                label = decrypt_string.decrypt(new int[]{56649, 8, 27, 4, 126});
                break;
            case 5:
                label = decrypt_string.decrypt(new int[]{56048, 168, 200, 198});
                break;
            case 6:
                label = decrypt_string.decrypt(new int[]{26020, 229, 246, 233, 146, 144});
                break;
            case 7:
                label = decrypt_string.decrypt(new int[]{21609, 49, 81, 95, 54, 95, 93});
                break;
            default:
                label = decrypt_string.decrypt(new int[]{50148, 138, 145, 136, 136});
                break;
        }
        reporter.zzb(5018, label);
        return i;
    }

    /**
     * Picks an ABI string in up to four steps: the zzfum.zzu value if it is one of two fixed
     * entries; then the first element of a Build string-array field read by reflection; then
     * Build.CPU_ABI; and last Build.CPU_ABI2. zzb treats an empty or null result as unknown.
     */
    private static final String getCpuAbi(Context context, zzfnt reporter) {
        String[] strArr = new String[2];
        strArr[0] = decrypt_string.decrypt(new int[]{37011, 250, 165, 171, 165});
        strArr[1] = decrypt_string.decrypt(new int[]{2554, 155, 136, 151, 140, 205, 203});
        Set<String> hashSet = new HashSet<>(Arrays.asList(strArr));
        String zza = zzfum.zzu.zza();
        // The zzfum.zzu value is used only when it is non-empty and in the fixed set; any other
        // value falls through to the Build lookups.
        if (!TextUtils.isEmpty(zza) && hashSet.contains(zza)) {
            return zza;
        }
        String fieldName = decrypt_string.decrypt(new int[]{58538, 249, 255, 250, 250, 229, 248, 254, 239, 238, 245, 235, 232, 227, 249});
        try {
            // A null or empty array skips to the CPU_ABI fallback.
            String[] abis = (String[]) Build.class.getField(fieldName).get(null);
            if (abis != null && abis.length > 0) {
                return abis[0];
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A field that cannot be found or read is reported under event 2024 with value 0, and
            // the lookup continues with CPU_ABI.
            reporter.zzc(2024, 0L, e);
        }
        String cpuAbi = Build.CPU_ABI;
        if (cpuAbi != null) {
            return cpuAbi;
        }
        return Build.CPU_ABI2;
    }

    /**
     * Builds one diagnostic string and reports it under event 4007. The parts are: the zzfum.zzu
     * value, the reflective ABI list when readable, CPU_ABI and CPU_ABI2, then the header bytes
     * and the detail text, each only when non-null. Each part ends with the same separator. zzb
     * passes exactly one of header and detail.
     */
    private static final void reportDeviceInfo(byte[] header, String detail, Context context, zzfnt reporter) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(decrypt_string.decrypt(new int[]{53844, 59, 39, 122, 53, 38, 55, 60, 110}));
        stringBuilder.append(zzfum.zzu.zza());
        String separator = decrypt_string.decrypt(new int[]{40298, 81});
        stringBuilder.append(separator);
        String fieldName = decrypt_string.decrypt(new int[]{20733, 174, 168, 173, 173, 178, 175, 169, 184, 185, 162, 188, 191, 180, 174});
        try {
            String[] abis = (String[]) Build.class.getField(fieldName).get(null);
            if (abis != null) {
                String abisLabel = decrypt_string.decrypt(new int[]{45216, 211, 213, 208, 208, 207, 210, 212, 197, 196, 255, 193, 194, 201, 211, 154});
                stringBuilder.append(abisLabel);
                stringBuilder.append(Arrays.toString(abis));
                stringBuilder.append(separator);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // The ABI list is left out of the report when it cannot be read.
        }
        stringBuilder.append(decrypt_string.decrypt(new int[]{35053, 174, 189, 184, 178, 172, 175, 164, 215}));
        stringBuilder.append(Build.CPU_ABI);
        stringBuilder.append(decrypt_string.decrypt(new int[]{2955, 176, 200, 219, 222, 212, 202, 201, 194, 185, 177}));
        stringBuilder.append(Build.CPU_ABI2);
        stringBuilder.append(separator);
        if (header != null) {
            stringBuilder.append(decrypt_string.decrypt(new int[]{28524, 41, 32, 42, 86}));
            // Arrays.toString prints the header as signed bytes, so for example 0xB7 appears as
            // -73.
            stringBuilder.append(Arrays.toString(header));
            stringBuilder.append(separator);
        }
        if (detail != null) {
            stringBuilder.append(decrypt_string.decrypt(new int[]{11186, 214, 208, 213, 136}));
            stringBuilder.append(detail);
            stringBuilder.append(separator);
        }
        reporter.zzb(4007, stringBuilder.toString());
    }
}
