/*
 * Holds the single Intent that HmsIdSource's default retriever binds with. The static initializer
 * builds it once from a fixed action and narrows it with setPackage to one package, so only a
 * service there can match. getIntent hands out the same instance each time, so a change through
 * one caller affects every later bind.
 */
package com.norrezo.metrica.identifiers.impl;

import android.content.Intent;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class HmsServiceIntent {

    private static final Intent intent;

    static {
        Intent intent2 = new Intent(decrypt_string.decrypt(new int[]{831, 92, 80, 82, 17, 70, 94, 81, 15, 15, 91, 90, 71, 17, 94, 81, 91, 77, 80, 86, 91, 17, 94, 91, 73, 86, 91, 17, 118, 123, 122, 113, 107, 118, 121, 118, 122, 109, 96, 108, 122, 109, 105, 118, 124, 122})).setPackage(decrypt_string.decrypt(new int[]{47629, 110, 98, 96, 35, 116, 108, 99, 61, 61, 105, 104, 117, 35, 108, 99, 105, 127, 98, 100, 105, 35, 108, 105, 123, 100, 105}));
        // Checks the chained setPackage result before it is cached in the field.
        Intrinsics.checkNotNullExpressionValue(intent2, decrypt_string.decrypt(new int[]{55003, 146, 181, 175, 190, 181, 175, 243, 249, 184, 180, 182, 245, 162, 186, 181, 235, 235, 191, 190, 163, 245, 186, 181, 191, 169, 180, 128765, 180, 182, 245, 162, 186, 181, 235, 235, 191, 190, 163, 245, 186, 181, 191, 169, 180, 178, 191, 245, 186, 191, 173, 178, 191, 249, 242}));

        intent = intent2;
    }

    public static Intent getIntent() {
        return intent;
    }
}
