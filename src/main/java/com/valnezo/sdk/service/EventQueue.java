package com.valnezo.sdk.service;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the data that leaves the store: Base64 of the UTF-8 text, on one line.
 */
class EventQueue {

    static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
