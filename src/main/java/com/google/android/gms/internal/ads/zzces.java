package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

/**
 * The duration, in milliseconds, of the MP4 video whose first bytes a buffer holds: read from the
 * movie header (zzaop) inside the movie box; 0 while the bytes loaded so far hold no header.
 */
final class zzces {
    private static final int zza = 0x6d6f6f76; // "moov", the box that holds the movie header

    final long zza(ByteBuffer loaded) {
        ByteBuffer data = loaded.duplicate();
        data.flip();
        return zzb(data, true);
    }

    private static long zzb(ByteBuffer data, boolean topLevel) {
        zzaop header = new zzaop();
        while (data.remaining() >= 8) {
            int start = data.position();
            long size = data.getInt() & 4294967295L;
            int type = data.getInt();
            int headerSize = 8;
            if (size == 1 && data.remaining() >= 8) {
                size = data.getLong();
                headerSize = 16;
            }
            if (size < headerSize || size - headerSize > data.remaining()) {
                return 0;
            }
            ByteBuffer content = data.slice();
            content.limit((int) (size - headerSize));
            if (topLevel && type == zza) {
                return zzb(content, false);
            }
            if (!topLevel && zzc(type).equals(header.zzc)) {
                header.zzf(content);
                return header.zze() == 0 ? 0 : header.zzd() * 1000 / header.zze();
            }
            data.position(start + (int) size);
        }
        return 0;
    }

    private static String zzc(int type) {
        return new String(new char[]{(char) (type >>> 24), (char) ((type >> 16) & 255), (char) ((type >> 8) & 255), (char) (type & 255)});
    }
}
