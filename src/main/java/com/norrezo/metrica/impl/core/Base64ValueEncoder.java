/*
 * Encodes a record's token as its UTF-8 bytes, returning an empty array when the token is null or
 * empty; the config argument is not read.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

public class Base64ValueEncoder implements PayloadEncoder {
    @Override
    public byte[] encode(ContentRecord event, ReportState2 config) {
        if (!TextUtils.isEmpty(event.token)) {
            return StorageUtils.toUtf8Bytes(event.token);
        }
        return new byte[0];
    }
}
