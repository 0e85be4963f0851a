/*
 * Turns a request into one blocking okhttp call and returns its status, headers and body, copied
 * into memory before the call is closed.
 */
package com.meldabex.msdk.foundation.same.net.stack;

import com.meldabex.msdk.foundation.same.net.BaseRequest;
import com.meldabex.msdk.foundation.same.net.header.Ad;
import com.meldabex.msdk.foundation.same.net.response.RawResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The default stack: ReportUploader's okhttp client, with the request's timeout, method (0 GET,
 * otherwise POST with the request's form body) and headers.
 */
public final class OkHttpStack implements NetworkStack {
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");

    @Override
    public RawResponse performRequest(BaseRequest<?> request) throws IOException {
        int timeout = request.getTimeoutMs();
        // Derives a per-call client from the shared one, so the request's timeout applies to
        // connect and read without changing the shared client; a 5000 ms timeout sets both to 5000
        // ms.
        OkHttpClient client = ReportUploader.getInstance().getHttpClient().newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        Request.Builder builder = new Request.Builder().url(request.getUrl());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            // header() replaces any earlier value of the same name rather than adding a second
            // one.
            builder.header(header.getKey(), header.getValue());
        }
        // Any method other than 0 becomes a form POST; a null body is sent as an empty one.
        if (request.getMethod() != 0) {
            byte[] body = request.getBody();
            builder.post(RequestBody.create(FORM, body == null ? new byte[0] : body));
        }
        // try-with-resources closes the response once the body bytes have been read in full.
        try (Response response = client.newCall(builder.build()).execute()) {
            List<Ad> headers = new ArrayList<>();
            for (String name : response.headers().names()) {
                // response.header(name) gives the last value, so a repeated header keeps only one
                // entry here.
                headers.add(new Ad(name, response.header(name)));
            }
            byte[] bytes = response.body() == null ? new byte[0] : response.body().bytes();
            return new RawResponse(response.code(), headers, new ByteArrayInputStream(bytes));
        }
    }
}
