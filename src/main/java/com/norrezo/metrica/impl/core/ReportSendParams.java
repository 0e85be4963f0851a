/*
 * Adds the API key and device id when they are present, then always the encryption mode's enum
 * name, to a request URI's query.
 */
package com.norrezo.metrica.impl.core;

import android.net.Uri;

import com.norrezo.metrica.networktasks.api.RequestBodyEncrypter;

/**
 * The query parameters every request that sends stored items carries.
 */
final class ReportSendParams {

    static final String API_KEY = "api_key";
    static final String DEVICE_ID = "deviceid";
    static final String ENCRYPTION = "encrypted_request";

    private ReportSendParams() {
    }

    static void append(Uri.Builder uriBuilder, String apiKey, String deviceId, RequestBodyEncrypter encrypter) {
        if (apiKey != null) {
            uriBuilder.appendQueryParameter(API_KEY, apiKey);
        }
        if (deviceId != null) {
            uriBuilder.appendQueryParameter(DEVICE_ID, deviceId);
        }
        // Added unconditionally, so the encrypter must not be null; with a null key and a set
        // device id, only deviceid and encrypted_request appear.
        uriBuilder.appendQueryParameter(ENCRYPTION, encrypter.getEncryptionMode().name());
    }
}
