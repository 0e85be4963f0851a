package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

/** The video's prefixed source (zzcgd, zzcfw): bytes the ad holds stand for the start of the stream. */
@RunWith(RobolectricTestRunner.class)
public class PrefixedSourceTest {
    private static final Uri VIDEO = Uri.parse("https://media.test/v.mp4");

    private static String read(long position, long length) throws Exception {
        byte[] stream = "0123456789".getBytes("UTF-8");
        zzgp upstream = () -> new zzgl(stream);
        zzgq source = new zzcgd(upstream, "ABC".getBytes("UTF-8")).zza();
        long opened = source.zzb(new zzgv(VIDEO, position, length));
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        byte[] buffer = new byte[4];
        for (int n; (n = source.zza(buffer, 0, buffer.length)) > 0; ) {
            read.write(buffer, 0, n);
        }
        source.zzd();
        assertEquals(VIDEO, source.zzc());
        return opened + ":" + read.toString("UTF-8");
    }

    @Test
    public void servesThePrefixThenTheStreamPastIt() throws Exception {
        assertEquals("10:ABC3456789", read(0, -1));
        // A range across the split takes its head from the prefix and the rest from upstream.
        assertEquals("4:BC34", read(1, 4));
        // A range inside the prefix, and one past it.
        assertEquals("2:AB", read(0, 2));
        assertEquals("3:567", read(5, 3));
    }
}
