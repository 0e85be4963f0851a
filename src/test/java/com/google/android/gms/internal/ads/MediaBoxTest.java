/*
 * Builds a version-1 movie header box by hand, feeds its body to zzaop, and checks that the
 * timescale and duration come back and that the whole body is consumed. A second test checks what
 * a period zzcx returns when it holds one ad group zzc with no ads.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class MediaBoxTest {

    /** A movie header box of version 1: 64-bit times, then rate, volume, matrix and next track id. */
    private static ByteBuffer movieHeader(long timescale, long duration) {
        // 8 (size and type) + 4 (version and flags) + 8 + 8 (creation and modification times) + 4
        // (timescale) + 8 (duration) + 4 (rate) + 2 (volume) + 10 (reserved) + 36 (nine matrix
        // ints) + 24 (reserved) + 4 (next track id) = 120 bytes.
        ByteBuffer box = ByteBuffer.allocate(8 + 4 + 8 + 8 + 4 + 8 + 4 + 2 + 10 + 36 + 24 + 4);
        box.putInt(box.capacity()).put(new byte[]{'m', 'v', 'h', 'd'});
        // The version sits in the top byte: 1 << 24 is version 1 with zero flags, and version 1 is
        // what gives the 64-bit time and duration fields.
        box.putInt(1 << 24);
        box.putLong(3_000_000_000L).putLong(3_000_000_100L);
        box.putInt((int) timescale).putLong(duration);
        box.putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int value : matrix) {
            box.putInt(value);
        }
        box.put(new byte[24]).putInt(2);
        box.flip();
        // Skipping the 8-byte size and type hands the parser only the body, starting at the
        // version and flags.
        box.position(8);
        return box.slice();
    }

    @Test
    public void movieHeaderIsReadFromTheBoxItWrites() {
        zzaop header = new zzaop();
        ByteBuffer content = movieHeader(90_000L, 5_400_000_000L);

        header.zzf(content);

        assertEquals(90_000L, header.zze());
        assertEquals(5_400_000_000L, header.zzd());
        // Nothing left over shows the parser read every field up to the next track id.
        assertEquals(0, content.remaining());
    }

    @Test
    public void periodReadsTheDurationsOfItsAdGroups() {
        zzc empty = new zzc(0L);
        zzcx period = new zzcx().zzl("uid", "id", 0, 1_000L, 0L,
                new zzd(new zzc[]{empty}, 1_000L, 1), false);

        // -9223372036854775807 is Long.MIN_VALUE plus one; these are the values the period and its
        // single empty ad group return for the arguments shown.
        assertEquals(-9223372036854775807L, period.zzh(1, 0));
        assertEquals(-1, period.zza(0));
        assertEquals(0, empty.zza(-1));
    }
}
