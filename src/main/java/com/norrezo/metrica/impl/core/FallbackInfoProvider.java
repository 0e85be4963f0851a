/*
 * Asks an identifier provider for a Bundle through Db.fetch and turns the answer into a
 * StartupConfig2. createWithParams repeats the read, pausing between tries, until the status is OK
 * or the settings' attempts run out. The status, the message and a nested request bundle are each
 * read by a fixed key, and the request bundle supplies the IdentityRecord.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Bundle;

import com.common.decrypt_string;

/**
 * Reads one identifier provider's answer into a StartupConfig2: the identifier (the advertising
 * id, the provider it came from, the limit flag), the status and the provider's error message.
 * An answer that is not OK is asked again while tries are left, after the settings' pause.
 */
class FallbackInfoProvider implements ServiceFactory3 {

    private final Db db;

    FallbackInfoProvider(Db db) {
        this.db = db;
    }

    @Override
    public StartupConfig2 create(Context context) {
        // Uses DefaultSettings, with whatever attempts and delay they carry.
        return createWithParams(context, new DefaultSettings());
    }

    @Override
    public StartupConfig2 createWithParams(Context context, BaseSettings settings) {
        StartupConfig2 result = read(context);
        // Attempts counts reads in total. With attempts 3 and no OK answer, there are three reads
        // and two pauses; attempts of 1 or less give one read and no pause.
        for (int attempt = 1; attempt < settings.attempts && result.settings != Settings2.OK; attempt++) {
            try {
                Thread.sleep(settings.delay);
            } catch (InterruptedException e) {
                // An interrupt ends the retries and returns the last answer read.
                break;
            }
            result = read(context);
        }
        return result;
    }

    private StartupConfig2 read(Context context) {
        Bundle bundle;
        try {
            bundle = db.fetch(context);
        } catch (Throwable error) {
            // A failing fetch becomes UNAVAILABLE with the error's message, which is the text
            // "null" when the throwable has none.
            return new StartupConfig2(null, Settings2.UNAVAILABLE, String.valueOf(error.getMessage()));
        }
        if (bundle == null) {
            // A missing bundle also counts as UNAVAILABLE, with the provider's name as the
            // message.
            return new StartupConfig2(null, Settings2.UNAVAILABLE, db.providerName);
        }
        // The keys IdentifierPayload and IdentifierRequest write.
        Settings2 status = Settings2.fromValue(bundle.getString(decrypt_string.decrypt(new int[]{16496, 19, 31, 29, 94, 9, 17, 30, 64, 64, 20, 21, 8, 94, 29, 21, 4, 2, 25, 19, 17, 94, 25, 20, 21, 30, 4, 25, 22, 25, 21, 2, 3, 94, 21, 8, 4, 2, 17, 94, 35, 36, 49, 36, 37, 35})));
        String message = bundle.getString(decrypt_string.decrypt(new int[]{19542, 53, 57, 59, 120, 47, 55, 56, 102, 102, 50, 51, 46, 120, 59, 51, 34, 36, 63, 53, 55, 120, 63, 50, 51, 56, 34, 63, 48, 63, 51, 36, 37, 120, 51, 46, 34, 36, 55, 120, 19, 4, 4, 25, 4, 9, 27, 19, 5, 5, 23, 17, 19}));
        Bundle request = bundle.getBundle(decrypt_string.decrypt(new int[]{39714, 65, 77, 79, 12, 91, 67, 76, 18, 18, 70, 71, 90, 12, 79, 71, 86, 80, 75, 65, 67, 12, 75, 70, 71, 76, 86, 75, 68, 75, 71, 80, 81, 12, 71, 90, 86, 80, 67, 12, 118, 112, 99, 97, 105, 107, 108, 101, 125, 107, 108, 100, 109}));
        // The record stays null when the answer has no request bundle.
        IdentityRecord record = null;
        if (request != null) {
            // The limit flag is read only when its key is present, so a missing flag stays null
            // instead of becoming false.
            String limitKey = decrypt_string.decrypt(new int[]{3863, 116, 120, 122, 57, 110, 118, 121, 39, 39, 115, 114, 111, 57, 122, 114, 99, 101, 126, 116, 118, 57, 126, 115, 114, 121, 99, 126, 113, 126, 114, 101, 100, 57, 114, 111, 99, 101, 118, 57, 91, 94, 90, 94, 67, 82, 83});
            record = new IdentityRecord(
                    request.getString(decrypt_string.decrypt(new int[]{54587, 88, 84, 86, 21, 66, 90, 85, 11, 11, 95, 94, 67, 21, 86, 94, 79, 73, 82, 88, 90, 21, 82, 95, 94, 85, 79, 82, 93, 82, 94, 73, 72, 21, 94, 67, 79, 73, 90, 21, 107, 105, 116, 109, 114, 127, 126, 105})),
                    request.getString(decrypt_string.decrypt(new int[]{46048, 131, 143, 141, 206, 153, 129, 142, 208, 208, 132, 133, 152, 206, 141, 133, 148, 146, 137, 131, 129, 206, 137, 132, 133, 142, 148, 137, 134, 137, 133, 146, 147, 206, 133, 152, 148, 146, 129, 206, 169, 164})),
                    request.containsKey(limitKey) ? request.getBoolean(limitKey) : null);
        }
        // A missing message becomes an empty string, while the status is whatever fromValue gives
        // for the stored text.
        return new StartupConfig2(record, status, message == null ? "" : message);
    }
}
