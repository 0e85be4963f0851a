/*
 * Reads key/value rows from a content provider at a fixed URI and returns them as a HeaderPayload
 * tagged with the content-provider source. Rows whose key or value is empty are logged and
 * dropped, and rows that throw are skipped. The result is null when the query yields no cursor or
 * when a step outside the row loop throws. The cursor is closed in every case.
 */
package com.norrezo.metrica.impl.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.HashMap;

public class ProviderInfoQuery implements ValueSupplier {

    private final Context context;

    public ProviderInfoQuery(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {

        // Declared outside the try so the finally block can close it even when the query or the
        // reading fails.
        Cursor cursor = null;
        ConfigPayload.HeaderPayload result = null;
        try {
            ContentResolver resolver = this.context.getContentResolver();
            cursor = resolver.query(Uri.parse(
                    decrypt_string.decrypt(new int[]{40633,218,214,215,205,220,215,205,131,150,150,218,214,212,151,192,216,215,137,137,221,220,193,151,201,203,220,208,215,202,205,216,213,213,202,216,205,220,213,213,208,205,220,151,216,201,201,212,220,205,203,208,218,216,151,201,203,214,207,208,221,220,203,150,218,213,208,221,202})),
                    null,
                    null,
                    null,
                    null
            );
            if (cursor != null) {
                // A later row with a repeated key overwrites the earlier one, since HashMap keeps
                // one value per key.
                HashMap<String, String> data = new HashMap<String, String>();
                while (cursor.moveToNext()) {
                    // a broken row is skipped, the remaining rows are still read
                    try {
                        // getColumnIndexOrThrow throws if the column is absent, and the inner
                        // catch turns that into skipping just this row.
                        String key = cursor.getString(cursor.getColumnIndexOrThrow(decrypt_string.decrypt(new int[]{7283,16,31,26,23,44,24,22,10})));
                        String value = cursor.getString(cursor.getColumnIndexOrThrow(decrypt_string.decrypt(new int[]{239,140,131,134,139,176,153,142,131,154,138})));
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) data.put(key, value);
                        else {
                            String warningText = decrypt_string.decrypt(new int[]{62769,120,95,71,80,93,88,85,17,82,93,88,85,17,74,20,66,17,11,17,20,66,76});
                            LogUtils2.info(warningText, key, value);
                        }
                    } catch (Throwable th) {
                    }
                }
                String successInfoText = decrypt_string.decrypt(new int[]{11940,231,200,205,192,215,132,194,214,203,201,132,215,197,208,193,200,200,205,208,193,158,132,129,215});
                LogUtils2.info(successInfoText, data);
                // A payload is still produced, holding an empty map, when the cursor has no usable
                // rows.
                result = new ConfigPayload.HeaderPayload(data, Constants3.CONTENT_PROVIDER);
            }
            else {
                String errorText = decrypt_string.decrypt(new int[]{9652,250,219,148,231,213,192,209,216,216,221,192,209,148,215,219,218,192,209,218,192,148,196,198,219,194,221,208,209,198,148,210,219,193,218,208});
                LogUtils2.info(errorText);
            }
        } catch (Throwable th) {
            String errorText = decrypt_string.decrypt(new int[]{2536,173,154,154,135,154,200,159,128,129,132,141,200,143,141,156,156,129,134,143,200,155,137,156,141,132,132,129,156,141,200,139,132,129,140,155});
            LogUtils2.error(th, errorText);
        } finally {
            CommonUtils.closeCursor(cursor);
        }

        // Null unless a cursor was obtained and no exception escaped the reading.
        return result;
    }
}
