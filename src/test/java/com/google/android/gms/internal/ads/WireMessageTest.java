/*
 * Checks protocol-buffer style messages of one type that hold a repeated list of key and value
 * pairs. The tests cover a write-then-read round trip, that a built message is not changed when
 * its builder is used again, and that bytes cut short are rejected with zzgwy. The pair helper
 * builds one nested message from a string key and a byte value.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WireMessageTest {

    private static zzhbc pair(String key, byte[] value) {
        return (zzhbc) zzhbc.zza().zza(zzgve.zzx(key)).zzb(zzgve.zzv(value)).zzal();
    }

    @Test
    public void messageWithRepeatedNestedMessagesIsReadBackAsWritten() throws zzgwy {
        zzhbg bundle = (zzhbg) zzhbg.zza().zza(pair("a", new byte[]{1, 2})).zza(pair("b", new byte[0])).zzal();

        // zzaF parses the bytes against the default instance zzhbg.zzb as the prototype of the
        // message type.
        zzhbg back = (zzhbg) zzgwm.zzaF(zzhbg.zzb, bundle.zzax());

        assertEquals(bundle, back);
        assertEquals(2, back.zzf.size());
        // An empty byte value still comes back as its own element, equal to a freshly built pair.
        assertEquals(pair("b", new byte[0]), back.zzf.get(1));
        assertFalse(back.zzf.zzc());
    }

    @Test
    public void builtMessageIsNotChangedByItsBuilderAfterwards() {
        zzhbd builder = zzhbg.zza().zza(pair("a", new byte[]{1}));
        zzhbg first = (zzhbg) builder.zzal();
        zzhbg second = (zzhbg) builder.zza(pair("b", new byte[]{2})).zzal();

        assertEquals(1, first.zzf.size());
        assertEquals(2, second.zzf.size());
        assertNotEquals(first, second);
        // The default instance's list stays empty after builders have added to their copies.
        assertEquals(0, zzhbg.zzb.zzf.size());
    }

    @Test
    public void truncatedBytesAreRefused() {
        byte[] bytes = ((zzhbg) zzhbg.zza().zza(pair("key", new byte[]{9, 9, 9})).zzal()).zzax();
        try {
            zzgwm.zzaF(zzhbg.zzb, Arrays.copyOf(bytes, bytes.length - 4));
            fail();
        } catch (zzgwy expected) {
            // the reader ran out of bytes inside a nested message
        }
    }
}
