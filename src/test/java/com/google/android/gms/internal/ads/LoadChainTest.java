/*
 * Runs the loader zzfam over a hand-built component whose loader answers with a given server
 * answer and turns any response into a given ad. The answer helper builds a body with one section
 * whose items each list ad types. zzfam keeps the ad in the state it completes with only when
 * every listed type contains the marker. It leaves zzc null when any type lacks the marker or
 * there are no items at all. A separate check runs the step zzfap on a fresh state.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.StringReader;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The load chain's loader zzfam (step zzfap, filter zzfak, store zzfal) over a format's component. */
@RunWith(RobolectricTestRunner.class)
public class LoadChainTest {

    /**
     * The marker that each listed type is tested against, built at run time from the int table.
     */
    private static final String MARKER = decrypt_string.decrypt(new int[]{42175, 249, 214, 205, 204, 203, 239, 222, 205, 203, 198, 237, 218, 209, 219, 218, 205, 218, 205});

    /** A server answer whose items name the given ad types. */
    private static zzfeh answer(String... typesPerItem) throws Exception {
        JSONArray items = new JSONArray();
        for (String types : typesPerItem) {
            // Each argument is one item; its comma-separated types become a JSON array under the
            // key zza.
            items.put(new JSONObject().put("zza", new JSONArray(types.split(","))));
        }
        // The item array and an empty object go into one section under two keys built at run time,
        // and that section is the only element of the body's array.
        JSONObject section = new JSONObject()
                .put(decrypt_string.decrypt(new int[]{3937, 0, 5, 62, 2, 14, 15, 7, 8, 6, 18}), items)
                .put(decrypt_string.decrypt(new int[]{25617, 114, 126, 124, 124, 126, 127}), new JSONObject());
        JSONObject body = new JSONObject().put(decrypt_string.decrypt(new int[]{26691, 49, 38, 48, 51, 44, 45, 48, 38, 48}), new JSONArray().put(section));
        // zzfeg.zza parses the body text, and zzfeh pairs the parsed body with a zzfee made from
        // null.
        return new zzfeh(new zzfee(null), zzfeg.zza(new StringReader(body.toString())));
    }

    /** A component whose loader answers with the given answer and makes the given ad of it. */
    private static zzfbk component(zzfeh serverAnswer, zzctr ad) {
        // zzj gives an already completed future of the answer, and zzi maps whatever response it
        // gets to the given ad on zzgbr.zzb's executor, ignoring the value.
        zzcuz loader = new zzcuz() {
            @Override
            public ListenableFuture zzj() {
                return zzgbb.zzh(serverAnswer);
            }

            @Override
            public ListenableFuture zzi(ListenableFuture response) {
                return zzgbb.zzm(response, value -> ad, zzgbr.zzb());
            }
        };
        // Only zzb, the loader, is filled in; the graph's other members return null, so the load
        // must not need them.
        zzcxo built = new zzcxo() {
            public zzcuz zzb() { return loader; }
            public zzfbi zzf() { return null; }
            public zzfeq zzg() { return null; }
            public zzfkh zzh() { return null; }
        };
        // The component is a lambda over the settings; its builder ignores both configs and zzh
        // returns the built graph.
        return settings -> new zzcxn() {
            public zzcxn zza(zzfas signalConfig) { return this; }
            public zzcxn zzb(zzfbp formatConfig) { return this; }
            public Object zzh() { return built; }
        };
    }

    @Test
    public void anAnswerWhoseItemsAllNameTheMarkerBecomesTheLoadedAdInTheChainsState() throws Exception {
        // Two items: the first has two types beginning with the marker, the second one type ending
        // in it, so the marker counts wherever it sits in the type.
        zzfeh serverAnswer = answer(MARKER + "-a," + MARKER + "-b", "x" + MARKER);
        zzctr ad = new zzctr(new zzctq(serverAnswer, null));
        zzfam loader = new zzfam();
        // State zzb holds the server answer and zzc the ad, and both are the same objects the
        // component was given.
        zzfgm state = (zzfgm) loader.zzb(new zzfbm(null), component(serverAnswer, ad), null).get();
        assertSame(serverAnswer, state.zzb);
        assertSame(ad, state.zzc);
        // The chain's step hands the loader's component to the state.
        zzfgm stepState = new zzfgm();
        new zzfap(loader).zzb(stepState);
        assertSame(loader.zza(), stepState.zza);
    }

    @Test
    public void oneTypeWithoutTheMarkerOrNoTypesAtAllGiveNoAd() throws Exception {
        zzfeh mixed = answer(MARKER + "-a,plain");
        zzfam loader = new zzfam();
        // One type without the marker is enough to keep zzc null, even though the component would
        // still make an ad.
        zzfgm state = (zzfgm) loader.zzb(new zzfbm(null), component(mixed, new zzctr(new zzctq(mixed, null))), null).get();
        assertNull(state.zzc);

        // No items at all also gives no ad, so an empty list does not pass as every type naming
        // the marker.
        zzfeh empty = answer();
        state = (zzfgm) loader.zzb(new zzfbm(null), component(empty, new zzctr(new zzctq(empty, null))), null).get();
        assertNull(state.zzc);
    }
}
