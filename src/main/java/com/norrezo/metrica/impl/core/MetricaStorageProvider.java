/*
 * Lazily creates the on-disk storage: SQLite helpers and the key-value, table and preference
 * stores built on them. Each object is cached, so repeated calls return the same instance. Most
 * stores share the single database from getDefaultDatabase. Each key gets its own database file,
 * cached by the key's string form. Two stores go through DatabaseHolder2 and a file lock. File
 * names pass through resolveName, which maps them with PathResolver from SDK 21. Every public
 * instance method locks the provider.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MetricaStorageProvider {


    /**
     * Shared default database, created once by getDefaultDatabase. The main blob store and the
     * table, timestamp, entry and DatabaseImpl stores all reuse it.
     */
    private SqliteHelper mainDatabase;

    /**
     * Separate database behind the secondary blob store, created on the first
     * getSecondaryStorageImpl call.
     */
    private SqliteHelper secondaryDatabase;

    private KeyValueStorage mainStorage;

    private KeyValueStorage storage;

    private DeviceIdProvider2 deviceIdProvider;

    private KeyValueStorage auxStorage;

    private DatabaseBase reportStorage;

    /**
     * Lock-guarded holder behind reportStorage, so access to that database goes through its
     * FileLocker2.
     */
    private DatabaseHolder2 sqliteHolder;

    private DatabaseBase eventStorage;

    /**
     * Shared by getReportDatabase, which wraps it, and getReportFallback, which returns it bare;
     * whichever runs first creates it.
     */
    private DatabaseBase eventDatabase;

    private TableStorage sessionStorage;

    private TimestampStorage sessionDatabase;

    private DatabaseBase statsStorage;

    /**
     * Shared by getEventCache, which wraps it, and getStatsDatabase, which returns it bare;
     * whichever runs first creates it.
     */
    private DatabaseBase statsDatabase;

    private KeyValueStorage cachedStorage;

    private DatabaseBase reportDatabase;

    private EntryStore sessionCache;

    private DatabaseBase fallbackStorage;

    /**
     * The three per-key caches use the key's toString. In this cache the key also carries a fixed
     * name prefix.
     */
    private final Map<String, SqliteHelper> databaseCache = new HashMap<>();

    private final Map<String, DatabaseBase> storageCache = new HashMap<>();

    private final Map<String, KeyValueStorage> fileStorageCache = new HashMap<>();

    private final Context context;

    private final EnvironmentProvider environment;

    private final Clock2 locator;

    private final PathResolver pathResolver;

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile MetricaStorageProvider instance;

    public MetricaStorageProvider(Context context, EnvironmentProvider environment, final Clock2 locator) {
        this.context = context;
        this.environment = environment;
        this.locator = locator;
        this.pathResolver = new PathResolver(context, locator);
    }

    public static MetricaStorageProvider getInstance(final Context context) {
        if (instance == null) {
            synchronized (MetricaStorageProvider.class) {
                if (instance == null) {
                    // The application context is stored, so the singleton keeps no short-lived
                    // context such as an activity.
                    instance = new MetricaStorageProvider(context.getApplicationContext(), EnvironmentFactory.create(), new Clock2());
                }
            }
        }
        return instance;
    }


    private String resolveName(final String preferenceName) {
        // Below API 21 the bare name is used as is; from 21 PathResolver decides the path.
        if (CommonUtils.isSdkAtLeast(21)) {
            return pathResolver.resolvePath(preferenceName);
        } else {
            return preferenceName;
        }
    }

    private KeyValueStorage getSecondaryStorageImpl() {

        // Only creating the database happens inside the lock. The blob store built on it is cached
        // in cachedStorage, which getMainStorage returns unwrapped.
        if (cachedStorage == null) {

            synchronized (this) {

                if (this.secondaryDatabase == null) {

                    final DatabaseConfig config = this.environment.getSecondaryConfig();
                    this.secondaryDatabase = new SqliteHelper(context, resolveName(decrypt_string.decrypt(new int[]{3241, 196, 204, 221, 219, 192, 202, 200, 246, 200, 192, 217, 135, 205, 203})), config);
                }
            }

            final StorageWrapper storageWrapper = new StorageWrapper(secondaryDatabase);
            cachedStorage = new SqliteBlobStorage(storageWrapper, decrypt_string.decrypt(new int[]{47650, 64, 75, 76, 67, 80, 91, 125, 70, 67, 86, 67}));

        }
        return cachedStorage;
    }

    private DatabaseBase getAuxStorageImpl() {
        // Builds the DatabaseHolder2 once, with its own FileLocker2 and the auxiliary config, and
        // wraps it in a DatabaseImpl. getEventStorage returns this store directly;
        // getReportStorage wraps it in a PreferenceWrapper.
        if (reportStorage == null) {
            synchronized (this) {
                if (sqliteHolder == null) {
                    final String name = resolveName(decrypt_string.decrypt(new int[]{23606, 91, 83, 66, 68, 95, 85, 87, 105, 85, 90, 95, 83, 88, 66, 105, 82, 87, 66, 87, 24, 82, 84}));
                    final Context _context = this.context;
                    final DatabaseConfig config = this.environment.getAuxConfig();
                    final FileLocker2 lock = new FileLocker2(_context, decrypt_string.decrypt(new int[]{15812, 169, 161, 176, 182, 173, 167, 165, 155, 167, 168, 173, 161, 170, 176, 155, 160, 165, 176, 165, 234, 160, 166}));
                    sqliteHolder = new DatabaseHolder2(_context, name, lock, config);
                }
            }

            reportStorage = new DatabaseImpl(decrypt_string.decrypt(new int[]{41746, 98, 96, 119, 116, 119, 96, 119, 124, 113, 119, 97}), sqliteHolder);
        }

        return this.reportStorage;
    }

    private KeyValueStorage getMainStorageImpl() {
        if (mainStorage == null) {
            StorageWrapper main = new StorageWrapper(this.getDefaultDatabase());
            mainStorage = new SqliteBlobStorage(main, decrypt_string.decrypt(new int[]{11803, 121, 114, 117, 122, 105, 98, 68, 127, 122, 111, 122}));
        }
        return mainStorage;
    }

    /**
     * Declared synchronized, so it shares the provider's monitor with the other getters.
     */
    public synchronized DeviceIdProvider2 getDeviceIdProvider() {
        if (deviceIdProvider == null) {
            deviceIdProvider = new DeviceIdProvider2(this.context);
        }
        return deviceIdProvider;
    }

    public KeyValueStorage getStorage() {
        synchronized (this) {
            if (storage == null) {
                // Wraps the secondary blob store with the SECONDARY config and caches the wrapper.
                storage = new ForwardingKeyValueStorage(this.context, StorageConfig.SECONDARY, this.getSecondaryStorageImpl());
            }
            return storage;
        }
    }

    /**
     * Gives one blob store per key string, built on that key's own database from getFileFor. Keys
     * with equal toString get the same instance.
     */
    public KeyValueStorage getStorageFor(final KeyValuePair apiKey) {
        synchronized (this) {
            final String apiKeyValue = apiKey.toString();
            KeyValueStorage fileStorage = this.fileStorageCache.get(apiKeyValue);
            if (fileStorage == null) {
                final SqliteHelper file = getFileFor(apiKey);
                final StorageWrapper wrapper = new StorageWrapper(file);

                fileStorage = new SqliteBlobStorage(wrapper, decrypt_string.decrypt(new int[]{43672, 250, 241, 246, 249, 234, 225, 199, 252, 249, 236, 249}));
                this.fileStorageCache.put(apiKeyValue, fileStorage);
            }

            return fileStorage;
        }
    }

    public KeyValueStorage getMainStorage() {
        synchronized (this) {
            return this.getSecondaryStorageImpl();
        }
    }

    /**
     * Same pattern as getStorageFor, but builds a DatabaseImpl over the per-key database and
     * caches it in storageCache.
     */
    public DatabaseBase getDatabaseFor(final KeyValuePair apiKey) {
        synchronized (this) {
            final String apiKeyValue = apiKey.toString();
            DatabaseBase preferenceStorage = this.storageCache.get(apiKeyValue);
            if (preferenceStorage == null) {
                final SqliteHelper file = getFileFor(apiKey);
                preferenceStorage = new DatabaseImpl(file, decrypt_string.decrypt(new int[]{10304, 48, 50, 37, 38, 37, 50, 37, 46, 35, 37, 51}));
                this.storageCache.put(apiKeyValue, preferenceStorage);
            }

            return preferenceStorage;
        }
    }

    /**
     * The cache key and file name are a fixed prefix plus the key. A path inside the locator's
     * storage directory is preferred. resolveName is the fallback when that directory is null or
     * resolvePathIn returns null.
     */
    public SqliteHelper getFileFor(final KeyValuePair apiKey) {
        synchronized (this) {
            final String dbLocation = decrypt_string.decrypt(new int[]{63686, 162, 164, 153, 171, 163, 178, 180, 175, 165, 167, 153}) + apiKey;
            SqliteHelper mainDatabase = this.databaseCache.get(dbLocation);
            if (mainDatabase == null) {
                final File extraDir = this.locator.getStorageDir(this.context);
                final DatabaseConfig readerStrategy = this.environment.getComponentConfig();

                String name = null;
                if (extraDir != null) {
                    name = this.pathResolver.resolvePathIn(dbLocation, extraDir);
                }
                if (name == null) {
                    name = this.resolveName(dbLocation);
                }
                mainDatabase = new SqliteHelper(this.context, name, readerStrategy);
                this.databaseCache.put(dbLocation, mainDatabase);
            }

            return mainDatabase;
        }
    }

    public DatabaseBase getReportStorage() {
        synchronized (this) {
            if (reportDatabase == null) {
                // Wraps the lock-guarded store from getAuxStorageImpl with the AUX config.
                reportDatabase = new PreferenceWrapper(this.context, StorageConfig.AUX, this.getAuxStorageImpl());
            }
            return reportDatabase;
        }
    }


    public DatabaseBase getEventStorage() {
        synchronized (this) {
            return getAuxStorageImpl();
        }
    }

    /**
     * Returns the TableStorage held in sessionStorage, built over the default database.
     */
    public TableStorage getStatsStorage() {
        synchronized (this) {
            if (sessionStorage == null) {
                sessionStorage = new TableStorage(this.getDefaultDatabase());

            }
            return sessionStorage;
        }
    }

    /**
     * Returns the TimestampStorage held in sessionDatabase, built over the default database.
     */
    public TimestampStorage getSessionStorage() {
        synchronized (this) {
            if (sessionDatabase == null) {
                sessionDatabase = new TimestampStorage(this.getDefaultDatabase());

            }
            return sessionDatabase;
        }
    }

    /**
     * Built like getAuxStorageImpl, but with the fallback config and its own file lock. The holder
     * is kept only inside the DatabaseImpl, not in a field.
     */
    public DatabaseBase getFallbackStorage() {
        synchronized (this) {
            if (fallbackStorage == null) {
                final String prefName = resolveName(decrypt_string.decrypt(new int[]{60490, 39, 47, 62, 56, 35, 41, 43, 21, 39, 63, 38, 62, 35, 58, 56, 37, 41, 47, 57, 57, 21, 46, 43, 62, 43, 100, 46, 40}));
                final Context context = this.context;
                final DatabaseConfig config = this.environment.getFallbackConfig();
                final FileLocker2 fileLocker = new FileLocker2(context, decrypt_string.decrypt(new int[]{17400, 149, 157, 140, 138, 145, 155, 153, 167, 149, 141, 148, 140, 145, 136, 138, 151, 155, 157, 139, 139, 167, 156, 153, 140, 153, 214, 156, 154}));
                final DatabaseHolder2 sqliteHelper = new DatabaseHolder2(context, prefName, fileLocker, config);
                fallbackStorage = new DatabaseImpl(decrypt_string.decrypt(new int[]{58959, 63, 61, 42, 41, 42, 61, 42, 33, 44, 42, 60}), sqliteHelper);
            }
            return fallbackStorage;
        }
    }

    /**
     * EntryStore over the default database, created once and cached.
     */
    public EntryStore getSessionCache() {
        synchronized (this) {
            if (sessionCache == null) {
                final SqliteHelper database = this.getDefaultDatabase();
                sessionCache = new EntryStore(database, decrypt_string.decrypt(new int[]{49109, 165, 176, 167, 184, 188, 166, 166, 188, 186, 187, 166}));

            }
            return sessionCache;
        }
    }

    /**
     * Creates statsDatabase if needed, then wraps it with the MAIN config and caches the wrapper
     * in statsStorage.
     */
    public DatabaseBase getEventCache() {
        synchronized (this) {
            if (statsStorage == null) {
                final Context c = this.context;
                final StorageConfig config = StorageConfig.MAIN;
                if (statsDatabase == null) {
                    final SqliteHelper database = this.getDefaultDatabase();
                    statsDatabase = new DatabaseImpl(database, decrypt_string.decrypt(new int[]{60202, 90, 88, 79, 76, 79, 88, 79, 68, 73, 79, 89}));
                }
                statsStorage = new PreferenceWrapper(c, config, statsDatabase);
            }
            return statsStorage;
        }
    }

    public DatabaseBase getStatsDatabase() {
        synchronized (this) {
            if (statsDatabase == null) {
                final SqliteHelper database = this.getDefaultDatabase();
                statsDatabase = new DatabaseImpl(database, decrypt_string.decrypt(new int[]{44665, 9, 11, 28, 31, 28, 11, 28, 23, 26, 28, 10}));

            }
            return statsDatabase;
        }
    }

    /**
     * Wraps the blob store on the default database with the MAIN config; getCachedStorage returns
     * that store unwrapped.
     */
    public KeyValueStorage getAuxStorage() {
        synchronized (this) {
            if (auxStorage == null) {
                auxStorage = new ForwardingKeyValueStorage(this.context, StorageConfig.MAIN, getMainStorageImpl());
            }
            return auxStorage;
        }
    }

    public KeyValueStorage getCachedStorage() {
        synchronized (this) {
            return getMainStorageImpl();
        }
    }


    /**
     * Same pattern as getEventCache, but over eventDatabase, and cached in eventStorage.
     */
    public DatabaseBase getReportDatabase() {
        synchronized (this) {
            if (eventStorage == null) {
                final Context c = this.context;
                final StorageConfig config = StorageConfig.MAIN;
                if (eventDatabase == null) {
                    final SqliteHelper database = this.getDefaultDatabase();
                    eventDatabase = new DatabaseImpl(database, decrypt_string.decrypt(new int[]{38686, 109, 106, 127, 108, 106, 107, 110}));

                }
                eventStorage = new PreferenceWrapper(c, config, eventDatabase);
            }
            return eventStorage;
        }
    }

    /**
     * Returns eventDatabase unwrapped, creating it over the default database if getReportDatabase
     * has not yet done so.
     */
    public DatabaseBase getReportFallback() {
        synchronized (this) {
            if (eventDatabase == null) {
                final SqliteHelper database = this.getDefaultDatabase();
                eventDatabase = new DatabaseImpl(database, decrypt_string.decrypt(new int[]{33360, 35, 36, 49, 34, 36, 37, 32}));

            }
            return eventDatabase;
        }
    }

    /**
     * Creates the shared database once. A path inside the locator's storage directory is
     * preferred; resolveName is the fallback when that directory is null or resolvePathIn returns
     * null.
     */
    public SqliteHelper getDefaultDatabase() {
        synchronized (this) {
            if (mainDatabase == null) {
                final File extraDir = this.locator.getStorageDir(this.context);
                final DatabaseConfig config = this.environment.getDefaultConfig();
                String path = null;
                if (extraDir != null) {
                    path = this.pathResolver.resolvePathIn(decrypt_string.decrypt(new int[]{61051, 22, 30, 15, 9, 18, 24, 26, 36, 31, 26, 15, 26, 85, 31, 25}), extraDir);
                }
                if (path == null) {
                    path = this.resolveName(decrypt_string.decrypt(new int[]{13875, 94, 86, 71, 65, 90, 80, 82, 108, 87, 82, 71, 82, 29, 87, 81}));
                }
                mainDatabase = new SqliteHelper(this.context, path, config);
            }
            return mainDatabase;
        }
    }
}
