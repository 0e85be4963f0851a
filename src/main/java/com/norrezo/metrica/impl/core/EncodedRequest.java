package com.norrezo.metrica.impl.core;

import android.net.Uri;
import android.util.Base64;

import com.common.decrypt_string;

import java.net.Socket;
import java.util.HashMap;

class EncodedRequest extends SocketResponder {
    private final String payload;

    EncodedRequest(final Socket socket,
                   final Uri requestUri,
                   final ActiveTask listener,
                   final ThrottleSettings sessionSnapshot,
                   final String payload,
                   final ElapsedTimer tracker) {
        super(socket, requestUri, listener, sessionSnapshot, tracker);
        this.payload = payload;
    }

    @Override
    public void respond() {
        try {
            // The Base64 DEFAULT flag inserts line breaks, and those breaks are part of the bytes
            // sent. getBytes uses the platform default charset.
            final byte[] data = Base64.encode(new RsaPayloadEncryptor().encrypt(payload.getBytes()), Base64.DEFAULT);
            final HashMap<String, String> headers = new HashMap<String, String>() {{
                put(decrypt_string.decrypt(new int[]{52619, 200, 228, 229, 255, 238, 229, 255, 166, 223, 242, 251, 238}),
                        decrypt_string.decrypt(new int[]{55161, 13, 28, 1, 13, 86, 9, 21, 24, 16, 23, 66, 89, 26, 17, 24, 11, 10, 28, 13, 68, 12, 13, 31, 84, 65}));
                put(decrypt_string.decrypt(new int[]{18511, 14, 44, 44, 42, 60, 60, 98, 12, 32, 33, 59, 61, 32, 35, 98, 14, 35, 35, 32, 56, 98, 0, 61, 38, 40, 38, 33}),
                        decrypt_string.decrypt(new int[]{18268, 118}));
                put(decrypt_string.decrypt(new int[]{33054, 95, 125, 125, 123, 109, 109, 51, 93, 113, 112, 106, 108, 113, 114, 51, 95, 114, 114, 113, 105, 51, 83, 123, 106, 118, 113, 122, 109}),
                        "GET");
                // The length is taken from the Base64 output, not from the raw payload, so it
                // matches the body actually sent.
                final String contentLength = String.valueOf(data.length);
                put(decrypt_string.decrypt(new int[]{65079, 116, 88, 89, 67, 82, 89, 67, 26, 123, 82, 89, 80, 67, 95}), contentLength);
            }};
            sendResponse(decrypt_string.decrypt(new int[]{40398, 134, 154, 154, 158, 225, 255, 224, 255, 238, 252, 254, 254, 238, 129, 133}), headers, data);
        } catch (final Throwable ignored) {}
    }
}
