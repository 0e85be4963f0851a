/*
 * Adds the client key header to every request, bodiless ones included, and replaces any body with
 * its encrypted bytes typed application/octet-stream. The answer body is decrypted only when
 * decryption is on, the answer has a body and it succeeded. Both plain bodies may be written to
 * the debug log. Without an encryptor nothing is touched.
 */
package com.hihonor.gamecenter.fallback.core.network.http.interceptor;

import android.util.Log;

import com.hihonor.gamecenter.fallback.core.network.http.request.RequestEncryptor;
import com.hihonor.net.tls.handshake.RequestInterceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Encrypts the request's body and decrypts the response's with the encryptor (none: the
 * exchange passes as it is), logging the plain bodies when asked.
 */
public final class EncryptionInterceptor implements RequestInterceptor {
    private static final String KEY_HEADER = "X-Client-Key";
    private static final MediaType OCTETS = MediaType.get("application/octet-stream");
    @Nullable
    private final RequestEncryptor encryptor;
    private final boolean decryptResponse;
    private final boolean logBody;

    public EncryptionInterceptor(@Nullable RequestEncryptor encryptor, boolean decryptResponse, boolean logBody) {
        this.encryptor = encryptor;
        this.decryptResponse = decryptResponse;
        this.logBody = logBody;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        if (encryptor == null) {
            return chain.proceed(request);
        }
        // getKeyHeader may throw IOException, and that fails the call before anything is sent.
        Request.Builder builder = request.newBuilder().header(KEY_HEADER, encryptor.getKeyHeader());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            // A RequestBody can only be written out, not read, so it is copied into a buffer to
            // get its bytes.
            byte[] plain = buffer.readByteArray();
            if (logBody) {
                Log.d("EncryptionInterceptor", request.url() + " " + new String(plain));
            }
            // The method is kept so a POST stays a POST. The content type becomes octet-stream
            // whatever it was before.
            builder.method(request.method(), RequestBody.create(encryptor.encrypt(plain), OCTETS));
        }
        Response response = chain.proceed(builder.build());
        ResponseBody body = response.body();
        // Non-2xx answers and bodiless ones are returned untouched, so their body reaches the
        // caller exactly as the server sent it.
        if (!decryptResponse || body == null || !response.isSuccessful()) {
            return response;
        }
        // bytes() consumes the original body, so the response must be rebuilt around the plain
        // bytes. The content type is carried over from the encrypted answer, and a decrypt failure
        // fails the call with IOException.
        byte[] plain = encryptor.decrypt(body.bytes());
        if (logBody) {
            Log.d("EncryptionInterceptor", response.code() + " " + new String(plain));
        }
        return response.newBuilder().body(ResponseBody.create(plain, body.contentType())).build();
    }
}
