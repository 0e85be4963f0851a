package com.hihonor.gamecenter.fallback.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hihonor.gamecenter.fallback.core.AppContextHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the SDK's local database of announcements, activities and exit configs, and counts its
 * readers and writers so it is closed when the last one is done. The tables' and columns' names
 * are hidden strings of the DAO, so this build creates none: each DAO call stops at its first
 * table and reports the error it catches.
 */
public final class UnionDbManager extends SQLiteOpenHelper {
    public static final String DB_NAME = "gcjoint_union.db";
    private static final int DB_VERSION = 1;
    @NotNull
    public static final Companion Companion = new Companion();
    private static volatile UnionDbManager instance;
    private int openCount;

    private UnionDbManager(@NotNull Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @NotNull
    public final synchronized SQLiteDatabase getReadableDb() {
        openCount++;
        return getReadableDatabase();
    }

    @NotNull
    public final synchronized SQLiteDatabase getWritableDb() {
        openCount++;
        return getWritableDatabase();
    }

    public final synchronized void releaseReadableDb() {
        release();
    }

    public final synchronized void releaseWritableDb() {
        release();
    }

    private void release() {
        if (openCount > 0 && --openCount == 0) {
            close();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final UnionDbManager getInstance() {
            UnionDbManager value = instance;
            if (value == null) {
                synchronized (UnionDbManager.class) {
                    value = instance;
                    if (value == null) {
                        value = new UnionDbManager(AppContextHolder.INSTANCE.getContext());
                        instance = value;
                    }
                }
            }
            return value;
        }
    }
}
