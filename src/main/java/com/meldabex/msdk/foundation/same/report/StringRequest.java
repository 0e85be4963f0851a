/*
 * Decodes a network response body into a String, using the charset named in the response headers
 * or a fixed default name when none is given. The decoded text is returned together with the
 * parsed headers.
 */
package com.meldabex.msdk.foundation.same.report;

import com.common.decrypt_string;
import com.meldabex.msdk.cache2.ResponseParser;
import com.meldabex.msdk.net.core.NetworkResponse;
import com.meldabex.msdk.net.core.Response2;
import com.meldabex.msdk.net.core.http.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public final class StringRequest extends ResponseParser {
    @Override
    protected final Response2<String> parse(NetworkResponse response) {
        String result;

        try {
            String defaultCharset = decrypt_string.decrypt(new int[]{28618, 131, 153, 133, 231, 242, 242, 255, 243, 231, 251});
            String charset = HttpHeaderParser.parseCharset(response.headers, defaultCharset);
            result = new String(response.data, charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown or unsupported charset name falls back to the platform default charset
            // instead of failing the response.
            result = new String(response.data);
        }

        return Response2.of(result, HttpHeaderParser.parseHeaders(response));
    }
}
