/*
 * Builds, once at class load, the Intent that AidlIdSource's default retriever binds with: a fixed
 * action, restricted by setPackage to a single package so only a service in that package can
 * match. getIntent returns this same shared instance on every call, so a change made by one caller
 * is seen by every later bind.
 */
package com.norrezo.metrica.identifiers.impl;

import android.content.Intent;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class AidlServiceIntent {

    private static final Intent intent;

    static {
        Intent intent2 = new Intent(decrypt_string.decrypt(new int[]{42287, 76, 64, 66, 1, 90, 64, 75, 70, 92, 1, 64, 95, 74, 65, 75, 74, 89, 70, 76, 74, 1, 96, 127, 106, 97, 102, 107, 124, 112, 124, 106, 125, 121, 102, 108, 106})).setPackage(decrypt_string.decrypt(new int[]{60368, 179, 191, 189, 254, 184, 165, 177, 167, 181, 185, 254, 184, 167, 185, 180}));
        Intrinsics.checkNotNullExpressionValue(intent2, decrypt_string.decrypt(new int[]{18191, 70, 97, 123, 106, 97, 123, 39, 45, 108, 96, 98, 33, 122, 96, 107, 102, 124, 33, 96, 127, 106, 97, 107, 106, 91945, 110, 108, 100, 110, 104, 106, 39, 45, 108, 96, 98, 33, 103, 122, 110, 120, 106, 102, 33, 103, 120, 102, 107, 45, 38}));

        intent = intent2;
    }

    public static Intent getIntent() {
        return intent;
    }
}
