/*
 * Uses a content provider as a start-up hook: when Android creates it, onCreate passes the
 * application context to GCJointSdk.setApplication. The data methods do nothing beyond checking
 * uri. query, insert and getType return null, and delete and update return 0, so no data is stored
 * or read through this provider.
 */
package com.hihonor.gamecenter.gamesdk.sdk.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gcjointsdk.sdk.GCJointSdk;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import bundled.core.internal.Checks;

public final class InitProvider extends ContentProvider {
    @Override // android.content.ContentProvider
    public int delete(@NotNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        Checks.checkNotNullParameter(uri, decrypt_string.decrypt(new int[]{37025, 212, 211, 200}));
        // Reports zero rows deleted, and uri is only checked for null.
        return 0;
    }

    @Override // android.content.ContentProvider
    @Nullable
    public String getType(@NotNull Uri uri) {
        Checks.checkNotNullParameter(uri, decrypt_string.decrypt(new int[]{12700, 233, 238, 245}));
        return null;
    }

    @Override // android.content.ContentProvider
    @Nullable
    public Uri insert(@NotNull Uri uri, @Nullable ContentValues contentValues) {
        Checks.checkNotNullParameter(uri, decrypt_string.decrypt(new int[]{3849, 124, 123, 96}));
        // A null result tells the caller that no row was inserted.
        return null;
    }

    @Override // android.content.ContentProvider
    @Nullable
    public Cursor query(@NotNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Checks.checkNotNullParameter(uri, decrypt_string.decrypt(new int[]{54173, 232, 239, 244}));
        // A null Cursor gives callers no results.
        return null;
    }

    @Override // android.content.ContentProvider
    public int update(@NotNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection, @Nullable String[] selectionArgs) {
        Checks.checkNotNullParameter(uri, decrypt_string.decrypt(new int[]{35135, 74, 77, 86}));
        // Reports zero rows updated.
        return 0;
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        // getContext can return null if the provider is not attached to a context yet.
        // requireNonNull turns that into a NullPointerException with the decrypted message.
        Context context = getContext();
        Objects.requireNonNull(context, decrypt_string.decrypt(new int[]{12809, 103, 124, 101, 101, 41, 106, 104, 103, 103, 102, 125, 41, 107, 108, 41, 106, 104, 122, 125, 41, 125, 102, 41, 103, 102, 103, 36, 103, 124, 101, 101, 41, 125, 112, 121, 108, 41, 104, 103, 109, 123, 102, 96, 109, 39, 104, 121, 121, 39, 72, 121, 121, 101, 96, 106, 104, 125, 96, 102, 103}));
        // The cast expects the provider's context to be the Application object itself, and any
        // other Context type throws ClassCastException here.
        GCJointSdk.setApplication((Application) context);
        // Returning true tells Android the provider loaded successfully.
        return true;
    }
}
