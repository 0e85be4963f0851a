/*
 * Checks that the mediation config cache held by the SDK's graph is filled from the app settings
 * JSON and filled again when that JSON changes. setUp first turns on the zzbJ flag through the
 * SDK's preferences, and only then reads the flags and takes the cache from the graph. Each test
 * writes settings through zzu and polls the cache with await, so it does not assume the cache has
 * been reloaded by the time zzu returns. The first test checks flag entries and the item lookup by
 * bundle and flagset, including the alias mapping. The second checks that a later write replaces
 * the earlier entries rather than merging with them.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The graph's mediation config cache (zzemi): loaded from the SDK's settings, again on each change. */
@RunWith(RobolectricTestRunner.class)
public class MediationConfigTest {
    // The settings' keys are hidden strings; the test names them the way zzemi does.
    private static final String ENTRIES = decrypt_string.decrypt(new int[]{60471, 68, 94, 80, 89, 86, 91, 104, 86, 83, 86, 71, 67, 82, 69, 68});
    /**
     * Each key is decoded once, when the class loads. If a key does not match what zzemi reads,
     * the cache never sees the value, and the await calls below time out instead of failing on the
     * key.
     */
    private static final String NAME = decrypt_string.decrypt(new int[]{17091, 162, 167, 162, 179, 183, 166, 177, 156, 160, 175, 162, 176, 176, 156, 173, 162, 174, 166});
    private static final String ENABLED = decrypt_string.decrypt(new int[]{22014, 140, 155, 144, 154, 155, 140});
    private static final String ARGS = decrypt_string.decrypt(new int[]{26505, 237, 232, 253, 232});
    /**
     * In a set object, SET_KEY holds the flagset's name and FROM_KEY the bundle it belongs to, as
     * the lookup zzb("B", "S") shows.
     */
    private static final String SETS = decrypt_string.decrypt(new int[]{54298, 123, 126, 69, 111, 116, 115, 110, 69, 115, 126, 69, 105, 127, 110, 110, 115, 116, 125, 105});
    private static final String SET_KEY = decrypt_string.decrypt(new int[]{57372, 125, 120, 67, 105, 114, 117, 104, 67, 117, 120});
    private static final String FROM_KEY = decrypt_string.decrypt(new int[]{16668, 122, 115, 110, 113, 125, 104});
    private static final String DEFAULTS = decrypt_string.decrypt(new int[]{33125, 8, 0, 1, 12, 4, 17, 12, 10, 11, 58, 6, 10, 11, 3, 12, 2});
    private static final String ITEMS = decrypt_string.decrypt(new int[]{41073, 16, 21, 46, 31, 20, 5, 6, 30, 3, 26, 2});
    private static final String ITEM_ARGS = decrypt_string.decrypt(new int[]{57500, 248, 253, 232, 253});
    private static final String ITEM_NAMES = decrypt_string.decrypt(new int[]{45634, 48, 54, 32, 29, 35, 38, 35, 50, 54, 39, 48, 49});
    /**
     * The mapping goes from a bundle to an object of alias-to-flagset names. Here bundle "B" maps
     * "alias" to "S".
     */
    private static final String MAPPING = decrypt_string.decrypt(new int[]{31061, 52, 49, 10, 32, 59, 60, 33, 10, 37, 52, 33, 33, 48, 39, 59, 38});

    private Application app;
    /**
     * Re-read from the graph in every setUp, so each test asserts on the cache the graph currently
     * holds.
     */
    private zzemi cache;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The flag entries load only while zzbJ is on.
        SharedPreferences.Editor editor = zzbcw.zza(app).edit();
        // The flag is written under zzbJ's own key into the SDK's preferences. commit writes
        // synchronously, so the value is stored before zzbdc.zza reads the flags on the next step;
        // apply would give no such order.
        zzba.zza().zze(editor, 1, new JSONObject().put(zzbdc.zzbJ.zzn(), true));
        editor.commit();
        zzbdc.zza(app);
        // The app's start built the graph; its cache is the one the graph holds.
        cache = ((zzckm) zzciq.zzb(app, null, 0)).zzH();
    }

    /**
     * Polls at most 100 times with a 50 ms sleep, about 5 seconds in all, and returns at once if
     * the condition already holds. The final assertTrue checks the condition once more, so a
     * timeout fails the test instead of letting it continue.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Builds an enabled flag entry whose arguments hold a single string under "a", so the test can
     * compare the value with getString.
     */
    private static JSONObject entry(String name, String arg) throws Exception {
        return new JSONObject().put(NAME, name).put(ENABLED, true).put(ARGS, new JSONObject().put("a", arg));
    }

    @Test
    public void settingsChangeLoadsFlagEntriesAndItemsPerBundleAndFlagset() throws Exception {
        // The item lists three names, one of them empty, and an integer argument x = 2. The later
        // getString("x") returning "2" shows that item arguments also arrive as strings.
        JSONObject set = new JSONObject().put(SET_KEY, "S").put(FROM_KEY, "B").put(DEFAULTS, new JSONObject()
                .put(ITEMS, new JSONArray().put(new JSONObject()
                        .put(ITEM_NAMES, new JSONArray().put("n1").put("").put("n2"))
                        .put(ITEM_ARGS, new JSONObject().put("x", 2)))));
        // One settings write carries all three parts: a flag entry, a flagset and a bundle
        // mapping.
        JSONObject settings = new JSONObject()
                .put(ENTRIES, new JSONArray().put(entry("f1", "1")))
                .put(SETS, new JSONArray().put(set))
                .put(MAPPING, new JSONObject().put("B", new JSONObject().put("alias", "S")));
        com.google.android.gms.a00ds.internal.zzt.zzo().zzi().zzu(settings.toString());

        // Only f1 is awaited. The items are read right after, so the test relies on the flag
        // entries and the flagsets being loaded by the same change.
        await(() -> cache.zzc().containsKey("f1"));
        zzemm flag = cache.zzc().get("f1");
        assertTrue(flag.zzc);
        // Flag entries are basic; their arguments are strings.
        assertTrue(flag.zzd);
        assertEquals("1", flag.zze.getString("a"));

        // The result maps each item name to a list of bundles. Here n1 and n2 each map to the
        // single item's bundle.
        Map<String, List<Bundle>> items = cache.zzb("B", "S");
        // The empty name is skipped.
        assertEquals(2, items.size());
        assertEquals("2", items.get("n1").get(0).getString("x"));
        // A flagset the bundle does not list resolves through the settings' mapping.
        assertEquals(items.keySet(), cache.zzb("B", "alias").keySet());
        // An unknown flagset, or an unknown bundle, gives an empty map rather than null, so
        // callers can use the result directly.
        assertTrue(cache.zzb("B", "other").isEmpty());
        assertTrue(cache.zzb("C", "S").isEmpty());
    }

    @Test
    public void newSettingsReplaceTheLoadedEntries() throws Exception {
        // The first write holds only f1.
        com.google.android.gms.a00ds.internal.zzt.zzo().zzi().zzu(new JSONObject().put(ENTRIES, new JSONArray().put(entry("f1", "1"))).toString());
        await(() -> cache.zzc().containsKey("f1"));

        // The second write holds only f2. Awaiting f2 makes sure this write has been loaded before
        // f1 is checked.
        com.google.android.gms.a00ds.internal.zzt.zzo().zzi().zzu(new JSONObject().put(ENTRIES, new JSONArray().put(entry("f2", "2"))).toString());
        await(() -> cache.zzc().containsKey("f2"));
        // f1 is gone, so a reload replaces the whole set of entries instead of adding to it.
        assertFalse(cache.zzc().containsKey("f1"));
    }
}
