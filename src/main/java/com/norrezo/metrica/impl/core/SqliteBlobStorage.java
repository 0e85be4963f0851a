/*
 * Stores byte arrays under string keys in one SQLite table. Each operation takes the database from
 * DatabaseHolder, does one insert, query or delete, and then hands the database back through
 * setDatabase. Every Throwable is swallowed, so put and remove fail silently and get returns null.
 */
package com.norrezo.metrica.impl.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.common.decrypt_string;

class SqliteBlobStorage implements KeyValueStorage {

    private final DatabaseHolder dbProvider;

    public SqliteBlobStorage(DatabaseHolder dbProvider, String resource) {
        this.dbProvider = dbProvider;
    }

    @Override
    public void put(String storedKey, byte[] data) {
        // db stays null if getDatabase throws, and that null is what reaches setDatabase below.
        SQLiteDatabase db = null;

        try {
            db = this.dbProvider.getDatabase();
            if (db != null) {
                ContentValues values = new ContentValues();

                // ContentValues keys are column names, one for the key and one for the blob.
                values.put(decrypt_string.decrypt(new int[]{
                        0x2B52, 0x0036, 0x0033, 0x0026, 0x0033, 0x000D, 0x0039, 0x0037, 0x002B,
                }), storedKey);

                values.put(decrypt_string.decrypt(new int[]{
                        0xEDCC, 0x00BA, 0x00AD, 0x00A0, 0x00B9, 0x00A9,
                }), data);

                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes
                // on a unique constraint is replaced instead of failing the insert.
                db.insertWithOnConflict(decrypt_string.decrypt(new int[]{
                        0xBA9C, 0x00FE, 0x00F5, 0x00F2, 0x00FD, 0x00EE, 0x00E5, 0x00C3, 0x00F8, 0x00FD, 0x00E8, 0x00FD,
                }), null, values, 5);
            }
        } catch (Throwable e) {
            // NO-OP
        }

        // The database goes back to the holder whether the insert ran, failed, or was skipped
        // because getDatabase gave null.
        this.dbProvider.setDatabase(db);
    }

    @Override
    public byte[] get(String key) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        byte[] data = null;

        try {
            db = this.dbProvider.getDatabase();

            if (db != null) {
                // The selection's placeholder is bound to key through the argument array, so the
                // key is not spliced into the SQL text.
                cursor = db.query(decrypt_string.decrypt(new int[]{
                                0x0616, 0x0074, 0x007F, 0x0078, 0x0077, 0x0064, 0x006F, 0x0049, 0x0072, 0x0077, 0x0062,
                                0x0077,
                        }), null,
                        decrypt_string.decrypt(new int[]{
                                0xECBE, 0x00DA, 0x00DF, 0x00CA, 0x00DF, 0x00E1, 0x00D5, 0x00DB, 0x00C7, 0x009E, 0x0083, 0x009E,
                                0x0081,
                        }),
                        new String[]{key}, null, null, null);

                // A blob is returned only when exactly one row matches; zero rows, several rows or
                // an error leave data null.
                if (cursor != null && cursor.getCount() == 1 && cursor.moveToFirst()) {
                    data = cursor.getBlob(cursor.getColumnIndexOrThrow(
                            decrypt_string.decrypt(new int[]{
                                    0xB31B, 0x006D, 0x007A, 0x0077, 0x006E, 0x007E,
                            })));
                } else if (cursor != null) {
                    cursor.getCount();
                }
            }
        } catch (Throwable e) {
            // NO-OP
        } finally {
            // Runs even when the query threw, so the cursor is released on every path.
            CommonUtils.closeCursor(cursor);
        }

        this.dbProvider.setDatabase(db);
        return data;
    }

    @Override
    public void remove(String key) {
        SQLiteDatabase db = null;

        try {
            db = this.dbProvider.getDatabase();

            if (db != null) {
                ContentValues values = new ContentValues();
                values.put(decrypt_string.decrypt(new int[]{
                        0x47BE, 0x00DA, 0x00DF, 0x00CA, 0x00DF, 0x00E1, 0x00D5, 0x00DB, 0x00C7,
                }), key);


                // Deletes every row whose key matches, using the same selection form as get; any
                // failure is swallowed.
                db.delete(decrypt_string.decrypt(new int[]{
                                0xD7F2, 0x0090, 0x009B, 0x009C, 0x0093, 0x0080, 0x008B, 0x00AD, 0x0096, 0x0093, 0x0086,
                                0x0093,
                        }),
                        decrypt_string.decrypt(new int[]{
                                0x255B, 0x003F, 0x003A, 0x002F, 0x003A, 0x0004, 0x0030, 0x003E, 0x0022, 0x007B, 0x0066, 0x007B,
                                0x0064,
                        }),
                        new String[]{key});
            }
        } catch (Throwable e) {
            // NO-OP
        }

        // As in put and get, the holder gets the database back on every path.
        this.dbProvider.setDatabase(db);
    }
}
