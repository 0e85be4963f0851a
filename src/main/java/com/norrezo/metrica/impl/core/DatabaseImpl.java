/*
 * Keeps a table of typed key/value pairs in memory and writes changes back to SQLite in the
 * background. A WriterThread started by the constructor first loads every row into memory, sets
 * ready and wakes waiters; reads and writes other than getKeys block until that load ends. Writes
 * update memory at once and queue into pendingWrites, which the thread drains in batches and
 * flushes in one transaction. Removals are queued with the instance itself as a marker, which
 * flushToDatabase turns into a row delete. close() asks the thread to stop.
 */
package com.norrezo.metrica.impl.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.common.decrypt_string;

import java.io.Closeable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class DatabaseImpl implements DatabaseBase, Closeable {
    private final String tableName;
    private final DatabaseHolder dbHelper;
    /**
     * The in-process copy that every getter reads; filled once by loadFromDatabase and then
     * updated synchronously by each put and remove.
     */
    private final Map<String, Object> memory = new HashMap<String, Object>();
    /**
     * Changes not yet written, guarded by the writerThread monitor; a later write to the same key
     * overwrites the earlier entry, so only the last value per key reaches the database.
     */
    private final Map<String, Object> pendingWrites = new HashMap<String, Object>();
    private final WriterThread writerThread;
    /**
     * Flipped to true once, inside the memory lock, after the initial load; nothing sets it back
     * to false.
     */
    private volatile boolean ready;

    public DatabaseImpl(final SqliteHelper dbHelper, final String tableName) {
        this(tableName, new StorageWrapper(dbHelper));
    }

    protected DatabaseImpl(final String tableName, DatabaseHolder dbHelper) {
        this.dbHelper = dbHelper;
        this.tableName = tableName;
        // The thread name is a decoded format string filled with ThreadIdProvider.nextId();
        // starting the thread here makes loading begin as soon as the object exists.
        writerThread = new WriterThread(String.format(Locale.US, decrypt_string.decrypt(new int[]{22631, 62, 42, 42, 74, 35, 48, 74, 66, 20}), ThreadIdProvider.nextId()));
        writerThread.start();
    }

    static void flushToDatabase(final DatabaseImpl preferences, final Map<String, Object> valuesToUpdate) {
        // One ContentValues per queued key is built before the database is fetched, so the
        // transaction below only runs statements.
        ContentValues[] values = new ContentValues[valuesToUpdate.size()];
        int i = 0;

        for (Map.Entry<String, Object> entry : valuesToUpdate.entrySet()) {
            ContentValues contentValues = new ContentValues();
            String k = entry.getKey();
            Object v = entry.getValue();
            // Every row gets the key; the value and numeric type code (1 Boolean, 2 Integer, 3
            // Long, 4 String, 5 Float) match the cases read back in loadFromDatabase.
            contentValues.put(decrypt_string.decrypt(new int[]{63725, 134, 136, 148}), k);
            // The owning instance as a value is the marker queued by remove(); the value is put as
            // null so the loop below deletes the row.
            if (v == preferences) {
                contentValues.putNull(decrypt_string.decrypt(new int[]{20009, 95, 72, 69, 92, 76}));
            } else if (v instanceof String) {
                contentValues.put(decrypt_string.decrypt(new int[]{20009, 95, 72, 69, 92, 76}), (String)v);
                contentValues.put(decrypt_string.decrypt(new int[]{23897, 45, 32, 41, 60}), Integer.valueOf(4));
            } else if (v instanceof Long) {
                contentValues.put(decrypt_string.decrypt(new int[]{20009, 95, 72, 69, 92, 76}), (Long)v);
                contentValues.put(decrypt_string.decrypt(new int[]{23897, 45, 32, 41, 60}), Integer.valueOf(3));
            } else if (v instanceof Integer) {
                contentValues.put(decrypt_string.decrypt(new int[]{20009, 95, 72, 69, 92, 76}), (Integer)v);
                contentValues.put(decrypt_string.decrypt(new int[]{23897, 45, 32, 41, 60}), Integer.valueOf(2));
            } else if (v instanceof Boolean) {
                // Booleans are stored as text, which loadFromDatabase compares against two fixed
                // strings when reading back.
                contentValues.put(decrypt_string.decrypt(new int[]{20009, 95, 72, 69, 92, 76}), String.valueOf(((Boolean) v).booleanValue()));
                contentValues.put(decrypt_string.decrypt(new int[]{23897, 45, 32, 41, 60}), Integer.valueOf(1));
            } else if (v instanceof Float) {
                contentValues.put(decrypt_string.decrypt(new int[]{20009, 95, 72, 69, 92, 76}), (Float) v);
                contentValues.put(decrypt_string.decrypt(new int[]{23897, 45, 32, 41, 60}), Integer.valueOf(5));
            }

            // A null value, or a type outside the five handled, leaves only the key in the row, so
            // that entry is also handled as a delete.
            values[i++] = contentValues;
        }

        SQLiteDatabase writableDatabase = null;
        try {
            writableDatabase = preferences.dbHelper.getDatabase();
            if (writableDatabase != null) {
                writableDatabase.beginTransaction();
                for (ContentValues value : values) {
                    // A non-null value replaces any existing row for the key through
                    // CONFLICT_REPLACE; a missing or null value deletes using the fixed where
                    // clause with the key as its only argument.
                    if (value.getAsString(decrypt_string.decrypt(new int[]{20009, 95, 72, 69, 92, 76})) != null) {
                        writableDatabase.insertWithOnConflict(preferences.tableName, null, value, SQLiteDatabase.CONFLICT_REPLACE);
                    } else {
                        String k = value.getAsString(decrypt_string.decrypt(new int[]{63725, 134, 136, 148}));
                        writableDatabase.delete(preferences.tableName, decrypt_string.decrypt(new int[]{21334, 61, 51, 47, 118, 107, 118, 105}), new String[]{k});
                    }
                }
                // Success is marked only after every statement, so endTransactionQuietly in
                // finally applies the batch all or nothing; an exception is swallowed and that
                // batch is dropped while memory keeps the new values.
                writableDatabase.setTransactionSuccessful();
            }
        } catch (Throwable exception) {

        } finally {
            CommonUtils.endTransactionQuietly(writableDatabase);
            // The database obtained above, or null if getDatabase threw, is handed back to the
            // holder in every case.
            preferences.dbHelper.setDatabase(writableDatabase);
        }

    }

    static void loadFromDatabase(final DatabaseImpl preferenceInDatabase) {
        // Three column names are queried and read back by position: query[0] as the key, query[1]
        // as the stored text and query[2] as the integer type code.
        final String WHERE_KEY = decrypt_string.decrypt(new int[]{18976, 84, 89, 80, 69});
        final String WHERE_VALUE = decrypt_string.decrypt(new int[]{1294, 120, 111, 98, 123, 107});

        String[] query = {decrypt_string.decrypt(new int[]{48805, 206, 192, 220}),
                WHERE_VALUE, WHERE_KEY};

        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            database = preferenceInDatabase.dbHelper.getDatabase();
            if (database != null) {
                cursor = database.query(preferenceInDatabase.tableName, query, null, null, null, null, null);

                while (cursor.moveToNext()) {
                    String key = cursor.getString(cursor.getColumnIndexOrThrow(query[0]));
                    String value = cursor.getString(cursor.getColumnIndexOrThrow(query[1]));
                    int type = cursor.getInt(cursor.getColumnIndexOrThrow(query[2]));
                    Object resultObject = value;

                    // Rows with an empty or null key are skipped.
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }

                    switch (type) {
                        case 1: // BOOLEAN_TYPE
                            resultObject = decrypt_string.decrypt(new int[]{50549, 1, 7, 0, 16}).equals(resultObject) ? Boolean.TRUE : decrypt_string.decrypt(new int[]{51996, 122, 125, 112, 111, 121}).equals(resultObject) ? Boolean.FALSE : null;
                            break;
                        case 2: // INTEGER_TYPE
                            try {
                                resultObject = Integer.parseInt(value);
                            } catch (NumberFormatException e) {
                                resultObject = null;
                            }
                            break;
                        case 3: // LONG_TYPE
                            try {
                                resultObject = Long.parseLong(value);
                            } catch (NumberFormatException e) {
                                resultObject = null;
                            }
                            break;
                        case 4: // STRING_TYPE
                            break;
                        case 5: // FLOAT_TYPE
                            try {
                                resultObject = Float.parseFloat(value);
                            } catch (NumberFormatException e) {
                                resultObject = null;
                            }
                            break;
                        default:
                            resultObject = null;
                            break;
                    }

                    // Text that fails to parse for its type code, or a code outside 1 to 5, gives
                    // null and the row stays out of memory; for example type 2 with text 12x never
                    // appears.
                    if (resultObject != null) {
                        preferenceInDatabase.memory.put(key, resultObject);
                    }
                }
            }
        } catch (Throwable ignored) {
            // Ignored
        } finally {
            // The cursor is closed and the database handed back even when the query threw; the
            // caller still sets ready afterwards, so a failed load leaves memory partly filled.
            CommonUtils.closeCursor(cursor);
            preferenceInDatabase.dbHelper.setDatabase(database);
        }
    }

    private Object readValue(final String key) {
        final Object obj;
        synchronized (memory) {
            // awaitReady runs while holding the memory lock; wait() releases it so the writer
            // thread can take the lock for its load and notifyAll.
            awaitReady();
            obj = this.memory.get(key);
        }

        return obj;
    }

    private void awaitReady() {
        if (!ready) {
            try {
                // A single wait with no loop: if interrupted, the caller carries on and may see
                // memory before the load has finished.
                memory.wait();
            } catch (final InterruptedException backgroundThreadInterrupted) {/* Ignore */}
        }
    }

    @Override
    public int getInt(final String key, final int defaultValue) {
        final Object value = readValue(key);
        // The type must match exactly: a key stored with putLong(k, 5) makes getInt(k, 0) return
        // 0.
        if (value instanceof Integer) {
            return (Integer)value;
        }
        return defaultValue;
    }

    @Override
    public long getLong(final String key, final long defaultValue) {
        final Object value = readValue(key);
        if (value instanceof Long) {
            return (Long)value;
        }
        return defaultValue;
    }

    @Override
    public DatabaseBase putString(final String key, final String value) {
        synchronized (this) {
            storeValue(key, value);
        }

        return this;
    }

    @Override
    public DatabaseBase putBoolean(final String key, final boolean value) {
        storeValue(key, value);
        return this;
    }

    @Override
    public Set<String> getKeys() {
        synchronized (memory) {
            // Returns a copy so callers can iterate without the lock; unlike the other accessors
            // it does not wait for the initial load and can return an empty set before it.
            return new HashSet<String>(memory.keySet());
        }
    }

    void storeValue(final String key, final Object value) {
        synchronized (memory) {
            // Memory is updated first under its own lock, then the change is queued under the
            // writer lock; the two locks are taken one after the other, never nested.
            awaitReady();
            memory.put(key, value);
        }
        synchronized (writerThread) {
            pendingWrites.put(key, value);
            writerThread.notifyAll();
        }
    }

    @Override
    public boolean contains(final String key) {
        synchronized (memory) {
            awaitReady();
            return memory.containsKey(key);
        }
    }

    @Override
    public DatabaseBase remove(final String key) {
        synchronized (memory) {
            awaitReady();
            memory.remove(key);
        }
        synchronized (writerThread) {
            // The instance itself is queued as the value, the marker flushToDatabase treats as a
            // delete.
            pendingWrites.put(key, this);
            writerThread.notifyAll();
        }
        return this;
    }

    @Override
    public DatabaseBase putInt(final String key, final int value) {
        synchronized (this) {
            storeValue(key, value);
        }

        return this;
    }

    @Override
    public DatabaseBase putLong(final String key, final long value) {
        storeValue(key, value);
        return this;
    }

    @Override
    public String getString(final String key, final String defaultValue) {
        final Object value = readValue(key);
        if (value instanceof String) {
            return (String)value;
        }

        return defaultValue;
    }

    @Override
    public void notifyWriter() {
        synchronized (writerThread) {
            writerThread.notifyAll();
        }
    }

    @Override
    public boolean getBoolean(final String key, final boolean defaultValue) {
        final Object value = readValue(key);
        if (value instanceof Boolean) {
            return (Boolean)value;
        }

        return defaultValue;
    }

    @Override
    public void close() {
        // Only requests the stop; the loop checks it after its current wait or flush ends.
        if (writerThread.isRunning()) {
            writerThread.stopRunning();
        }
    }

    private class WriterThread extends StoppableThread {
        final DatabaseImpl owner;
        public WriterThread(String name) {
            super(name);
            this.owner = DatabaseImpl.this;
        }
        @Override
        public void run() {
            // The initial load runs while holding the memory lock, so readers arriving during it
            // block and then find ready already true once they get the lock.
            synchronized (memory) {
                loadFromDatabase(DatabaseImpl.this);
                ready = true;
                memory.notifyAll();
            }

            while (isRunning()) {
                final Map<String, Object> toFlush;
                synchronized (this) {
                    // Waits only when nothing is queued; a notifyAll from storeValue, remove or
                    // notifyWriter wakes it.
                    if (pendingWrites.size() == 0) {
                        try {
                            wait();
                        } catch (final InterruptedException backgroundThreadInterrupted) {/* Ignore */}
                    }

                    // The queue is copied and cleared inside the lock and written outside it, so
                    // putters are not blocked during the database transaction.
                    toFlush = new HashMap<String, Object>(pendingWrites);
                    DatabaseImpl.this.pendingWrites.clear();
                }
                if (toFlush.size() > 0) {
                    flushToDatabase(DatabaseImpl.this, toFlush);
                    toFlush.clear();
                }
            }
        }
    }
}
