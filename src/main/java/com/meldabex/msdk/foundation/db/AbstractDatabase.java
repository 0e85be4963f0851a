/*
 * Wraps SQLiteOpenHelper so that subclasses supply only a name, a version and schema callbacks.
 * The constructor builds a private helper from getDatabaseName and getVersion. The helper forwards
 * the platform's create, upgrade and downgrade events to onCreate2, onUpgrade2 and onDowngrade2.
 * Callers get connections through getReadableDatabase and getWritableDatabase, which open the file
 * on first use and fire those callbacks at that point.
 */
package com.meldabex.msdk.foundation.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.tools.Logger2;

public abstract class AbstractDatabase {
    private OpenHelper helper;

    /**
     * getDatabaseName and getVersion are called from this constructor before any subclass
     * constructor body runs, so their implementations must not depend on subclass instance fields.
     */
    public AbstractDatabase(Context context) {
        this.helper = new OpenHelper(context, this.getDatabaseName(), this.getVersion());
    }

    public final SQLiteDatabase getReadableDatabase() {
        return this.helper.getReadableDatabase();
    }

    /**
     * Calls are serialized on this instance, and if opening or upgrading throws, the exception is
     * dropped and null is returned, so callers must check for null; getReadableDatabase has
     * neither the lock nor the catch and lets failures propagate.
     */
    public final SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase database;
        synchronized(this) {
            database = null;
            try {
                database = this.helper.getWritableDatabase();
            }
            catch(Exception e) {
            }
        }
        return database;
    }

    protected abstract String getDatabaseName();

    protected abstract int getVersion();

    protected abstract void onCreate2(SQLiteDatabase db);

    protected abstract void onDowngrade2(SQLiteDatabase db, int oldVersion, int newVersion);

    protected abstract void onUpgrade2(SQLiteDatabase db, int oldVersion, int newVersion);
    

    private final class OpenHelper extends SQLiteOpenHelper {
        final AbstractDatabase owner;

        public OpenHelper(Context context, String name, int version) {
            // A null factory selects the platform's default cursor factory, and nothing is opened
            // here; the file is opened only when a connection is first requested.
            super(context, name, null, version);
            this.owner = AbstractDatabase.this;
            if(MBridgeConstans.DEBUG) {
                String message = decrypt_string.decrypt(new int[]{40197, 129141, 130667, 115606, 90655, 37, 107, 100, 104, 96, 37, 63}) + name + decrypt_string.decrypt(new int[]{22358, 118, 118}) + version;
                Logger2.debug(decrypt_string.decrypt(new int[]{41103, 203, 238, 251, 238, 237, 238, 252, 234, 192, 255, 234, 225, 199, 234, 227, 255, 234, 253}), message);
            }
        }

        @Override  // android.database.sqlite.SQLiteOpenHelper
        public final void onCreate(SQLiteDatabase db) {
            if(MBridgeConstans.DEBUG) {
                Logger2.debug(decrypt_string.decrypt(new int[]{46479, 203, 238, 251, 238, 237, 238, 252, 234, 192, 255, 234, 225, 199, 234, 227, 255, 234, 253}), decrypt_string.decrypt(new int[]{11614, 84014, 85552, 95181, 98117, 95140, 91096}));
            }

            this.owner.onCreate2(db);
        }

        @Override  // android.database.sqlite.SQLiteOpenHelper
        public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            this.owner.onDowngrade2(db, oldVersion, newVersion);
        }

        @Override  // android.database.sqlite.SQLiteOpenHelper
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if(MBridgeConstans.DEBUG) {
                Logger2.debug(decrypt_string.decrypt(new int[]{5307, 255, 218, 207, 218, 217, 218, 200, 222, 244, 203, 222, 213, 243, 222, 215, 203, 222, 201}), decrypt_string.decrypt(new int[]{8673, 83089, 82575, 98162, 94886, 89926, 94055}));
            }

            // The upgrade is skipped unless the connection is open and writable, and any exception
            // from onUpgrade2 is discarded, so the helper finishes opening as though the upgrade
            // had run.
            if(db != null && db.isOpen() && !db.isReadOnly()) {
                try {
                    this.owner.onUpgrade2(db, oldVersion, newVersion);
                }
                catch(Exception e) {
                }
            }
        }
    }

    public org.json.JSONObject buildCommonParams() {
        return null;
    }
}
