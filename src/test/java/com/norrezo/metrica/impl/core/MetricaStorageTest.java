package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.common.decrypt_string;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The storages as MetricaStorageProvider builds them (the provider itself waits for the core's
 * classes): a DatabaseImpl over a SqliteHelper, behind a PreferenceWrapper.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaStorageTest {

    // DatabaseImpl's column names, as its writes name them (the hidden strings, through the stand-in).
    private static final String KEY = decrypt_string.decrypt(new int[]{63725, 134, 136, 148});
    private static final String VALUE = decrypt_string.decrypt(new int[]{20009, 95, 72, 69, 92, 76});
    private static final String TYPE = decrypt_string.decrypt(new int[]{23897, 45, 32, 41, 60});

    private static Map<String, String[]> rows(SqliteHelper helper, String table, Predicate<Map<String, String[]>> done) throws InterruptedException {
        Map<String, String[]> rows = new HashMap<>();
        for (int i = 0; i < 100; i++) {
            rows.clear();
            try (Cursor c = helper.getReadableDatabase().query(table, null, null, null, null, null, null)) {
                while (c.moveToNext()) {
                    rows.put(c.getString(c.getColumnIndexOrThrow(KEY)), new String[]{
                            c.getString(c.getColumnIndexOrThrow(VALUE)), c.getString(c.getColumnIndexOrThrow(TYPE))});
                }
            }
            if (done.test(rows)) {
                break;
            }
            Thread.sleep(20);
        }
        return rows;
    }

    @Test
    public void preferencesAreReadAtOnceAndWrittenBehindWithTypeCodes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The aux database, as MetricaStorageProvider opens it, with the table it names.
        String table = decrypt_string.decrypt(new int[]{41746, 98, 96, 119, 116, 119, 96, 119, 124, 113, 119, 97});
        SqliteHelper helper = new SqliteHelper(app, "aux.db", EnvironmentFactory.create().getAuxConfig());
        DatabaseImpl db = new DatabaseImpl(helper, table);
        DatabaseBase prefs = new PreferenceWrapper(app, StorageConfig.MAIN, db);

        assertTrue(prefs.putString("s", "text").putLong("l", 7L).putInt("i", 3).putBoolean("b", true) == prefs);
        db.storeValue("f", 1.5f);
        assertEquals("text", prefs.getString("s", null));
        assertEquals(7L, prefs.getLong("l", 0L));
        // Typed reads: a long is no int, an int no long.
        assertEquals(-1, prefs.getInt("l", -1));
        assertEquals(-1L, prefs.getLong("i", -1L));
        assertTrue(prefs.getBoolean("b", false));
        assertEquals(5, prefs.getKeys().size());

        Map<String, String[]> rows = rows(helper, table, r -> r.size() == 5);
        assertEquals("4", rows.get("s")[1]);
        assertEquals("3", rows.get("l")[1]);
        assertEquals("2", rows.get("i")[1]);
        assertEquals("1", rows.get("b")[1]);
        assertEquals("true", rows.get("b")[0]);
        assertEquals("5", rows.get("f")[1]);

        // A put over a key replaces its row.
        prefs.putInt("i", 4);
        rows = rows(helper, table, r -> "4".equals(r.get("i")[0]));
        assertEquals("4", rows.get("i")[0]);
        // A removal is seen at once (its delete names the key column by a hidden string).
        prefs.remove("s");
        assertFalse(prefs.contains("s"));
        assertEquals("none", prefs.getString("s", "none"));
        db.close();
    }

    @Test
    public void theProviderBuildsEachStorageOnceAndWritesBehindUnderTheFileLock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MetricaStorageProvider provider = MetricaStorageProvider.getInstance(app);
        assertTrue(provider == MetricaStorageProvider.getInstance(app));
        DatabaseBase events = provider.getEventStorage();
        assertTrue(events == provider.getEventStorage());
        // The report storage wraps the same store.
        provider.getReportStorage().putLong("sent", 42L);
        assertEquals(42L, events.getLong("sent", 0L));

        // The aux database is opened under a file lock whose file mode is a hidden string: under
        // the string stand-in the lock can't be taken, so the database is never opened and the
        // values stay in memory.
        String name = app.getDatabasePath("aux_lock_test.db").getAbsolutePath();
        FileLocker2 lock = new FileLocker2(app, decrypt_string.decrypt(new int[]{15812, 169, 161, 176, 182, 173, 167, 165, 155, 167, 168, 173, 161, 170, 176, 155, 160, 165, 176, 165, 234, 160, 166}));
        DatabaseHolder2 holder = new DatabaseHolder2(app, name, lock, EnvironmentFactory.create().getAuxConfig());
        assertEquals(null, holder.getDatabase());
        assertFalse(new java.io.File(name).exists());

        // One storage and one database file per component key text.
        assertTrue(provider.getStorageFor(new KeyValuePair("app", "k1")) == provider.getStorageFor(new KeyValuePair("app", "k1")));
        assertFalse(provider.getFileFor(new KeyValuePair("app", "k1")) == provider.getFileFor(new KeyValuePair("app", "k2")));
    }

    @Test
    public void aFailedUpgradeDropsTheTablesAndCreatesTheSchemaAnew() {
        Application app = RuntimeEnvironment.getApplication();
        String table = "prefs";
        SchemaMigration2 create = EnvironmentFactory.tables(true, table);
        SqliteHelper v1 = new SqliteHelper(app, "up.db", new DatabaseConfig(1, create, new SparseArray<>(), new EnvironmentFactory.DropAllTables()));
        v1.getWritableDatabase().execSQL("INSERT INTO " + table + " VALUES (?, ?, ?)", new Object[]{"k", "v", 4});
        v1.getWritableDatabase().execSQL("CREATE TABLE extra (a)");
        v1.close();

        // The event-table upgrade starts with a hidden statement, which fails under the string
        // stand-in: the helper then drops every table and runs the create step again.
        SparseArray<SchemaMigration2> upgrades = new SparseArray<>();
        upgrades.put(2, new DatabaseMigration2());
        SqliteHelper v2 = new SqliteHelper(app, "up.db", new DatabaseConfig(2, create, upgrades, new EnvironmentFactory.DropAllTables()));
        SQLiteDatabase db = v2.getWritableDatabase();
        assertEquals(2, db.getVersion());
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata' ORDER BY name", null)) {
            assertEquals(2, c.getCount());
        }
        try (Cursor c = db.query(table, null, null, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
        v2.close();

        // The main database's schema is all hidden statements: it can't be opened, and the
        // storages over it get no database.
        SqliteHelper main = new SqliteHelper(app, "main.db", EnvironmentFactory.create().getDefaultConfig());
        assertEquals(null, new StorageWrapper(main).getDatabase());
    }

    @Test
    public void aTextFileStoreWritesAndReadsItsFile() {
        Application app = RuntimeEnvironment.getApplication();
        FileTextStore store = new FileTextStore(app, "session_id.txt", new Clock2());
        assertEquals(null, store.getValue());
        store.setValue("abc");
        assertEquals("abc", new FileTextStore(app, "session_id.txt", new Clock2()).getValue());
        assertTrue(new java.io.File(app.getFilesDir(), "session_id.txt").isFile());
    }

    @Test
    public void legacyFlagIsReadAndCleared() {
        Application app = RuntimeEnvironment.getApplication();
        String file = decrypt_string.decrypt(new int[]{9740, 83, 127, 105, 126, 122, 101, 111, 105, 124, 126, 99, 122, 101, 104, 105, 126, 127, 124, 126, 105, 106, 105, 126, 105, 98, 111, 105, 127});
        String key = decrypt_string.decrypt(new int[]{61983, 83, 80, 92, 94, 75, 86, 80, 81, 64, 75, 77, 94, 92, 84, 86, 81, 88, 64, 90, 81, 94, 93, 83, 90, 91});
        assertFalse(new LegacyPreferenceStore(app, "key").isEnabled());
        app.getSharedPreferences(file, 0).edit().putBoolean(key, true).commit();
        LegacyPreferenceStore store = new LegacyPreferenceStore(app, "key");
        assertTrue(store.isEnabled());
        store.resetFlag();
        assertFalse(store.isEnabled());
        assertFalse(app.getSharedPreferences(file, 0).contains(key));
    }
}
