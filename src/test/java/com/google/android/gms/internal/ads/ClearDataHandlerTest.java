/*
 * Checks the handler zzcov that the provider zzcow builds. setUp plants data in every store the
 * handler may clear: two preference files, a program file, an engine cache file, an engine work
 * file and a database. Each test then passes the handler a parameter map and checks which stores
 * remain. The handler removes its own key from the caller's map, whatever the key's value. Only a
 * value of true, in any letter case, clears data. The engine settings, the work folder and the
 * database are cleared only when their flags are on.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The config entry handler zzcov as the graph's provider zzcow makes it: a true value of its
 * parameter clears the SDK's stored data, any value is stored as a setting, and the rest of the
 * parameters go on to the measurement library.
 */
@RunWith(RobolectricTestRunner.class)
public class ClearDataHandlerTest {
    /**
     * The parameter key the handler looks for.
     */
    private static final String KEY = decrypt_string.decrypt(new int[]{62924, 171, 173, 168, 147, 165, 168, 160, 169, 191, 191});
    /**
     * The database file name that setUp creates and the flag test expects to be deleted.
     */
    private static final String DATABASE = decrypt_string.decrypt(new int[]{3866, 85, 124, 124, 118, 115, 116, 127, 79, 106, 118, 117, 123, 126, 52, 126, 120});

    private Application app;
    private File program;
    private File engineCache;
    private File engineWork;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Flags written to zzbcw's preferences after this call, as flagsWidenTheClearing does,
        // still change what the handler clears.
        zzbdc.zza(app);
        app.getSharedPreferences("signal_programs", Context.MODE_PRIVATE).edit().putString("program_1", "p1").commit();
        app.getSharedPreferences("signal_engine", Context.MODE_PRIVATE).edit().putString("state", "s").commit();
        program = new File(app.getDir("signal_programs", Context.MODE_PRIVATE), "p1");
        // The assertion fails setUp if the file already exists, so each test starts from files it
        // made itself.
        assertTrue(program.createNewFile());
        File cache = new File(app.getCacheDir(), "signal_engine");
        cache.mkdirs();
        engineCache = new File(cache, "c1");
        assertTrue(engineCache.createNewFile());
        engineWork = new File(app.getDir("signal_engine", Context.MODE_PRIVATE), "w1");
        assertTrue(engineWork.createNewFile());
        // An empty database is enough, since only the file's existence is checked.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(DATABASE), null).close();
    }

    private zzcof handler() {
        // Each call builds a new provider and handler; the cast exposes zza(Map).
        return (zzcof) new zzcow((zzhec) new zzciw(app)).zzb();
    }

    @Test
    public void trueClearsTheStoresAndForwardsTheRest() {
        Map<String, String> params = new HashMap<>();
        params.put(KEY, "true");
        params.put("other", "v");

        handler().zza(params);

        assertFalse(program.exists());
        assertFalse(app.getSharedPreferences("signal_programs", Context.MODE_PRIVATE).contains("program_1"));
        assertFalse(engineCache.exists());
        // The engine's settings and work folder only with their flags (zzcN, zzcO), the database
        // only with zzgi: all off by default.
        assertTrue(app.getSharedPreferences("signal_engine", Context.MODE_PRIVATE).contains("state"));
        assertTrue(engineWork.exists());
        assertTrue(app.getDatabasePath(DATABASE).exists());
        // The parameter is taken out of the caller's own map; the rest is forwarded.
        assertEquals(1, params.size());
        assertEquals("v", params.get("other"));
    }

    @Test
    public void flagsWidenTheClearing() {
        // The flag keys carry the "gads:" prefix, as they are stored in these preferences.
        zzbcw.zza(app).edit().putBoolean("gads:zzcN", true).putBoolean("gads:zzcO", true).putBoolean("gads:zzgi", true).commit();
        Map<String, String> params = new HashMap<>();
        // The value is in upper case, and the stores are still cleared, so the handler's
        // comparison ignores case.
        params.put(KEY, "TRUE");

        handler().zza(params);

        assertFalse(app.getSharedPreferences("signal_engine", Context.MODE_PRIVATE).contains("state"));
        assertFalse(engineWork.exists());
        assertFalse(app.getDatabasePath(DATABASE).exists());
        // The map held only the handler's key, and that key was removed.
        assertTrue(params.isEmpty());
    }

    @Test
    public void anyOtherValueOrNoParameterClearsNothing() {
        Map<String, String> params = new HashMap<>();
        // "yes" is not true, so nothing is cleared, but the key is still taken out of the map, as
        // the later isEmpty check shows.
        params.put(KEY, "yes");
        handler().zza(params);
        Map<String, String> without = new HashMap<>();
        without.put("other", "v");
        handler().zza(without);
        handler().zza(new HashMap<>());

        assertTrue(program.exists());
        assertTrue(engineCache.exists());
        assertTrue(params.isEmpty());
        // A map without the key is left as it was.
        assertEquals(1, without.size());
    }
}
