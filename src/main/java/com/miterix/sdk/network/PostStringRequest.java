/*
 * Describes a POST to a fixed URL at low priority, with a string body encoded as UTF-8. Each call
 * of isSecure takes one attempt from an atomic counter, and only four calls return true.
 * getStatusCode returns 1000 times two raised to that counter. execute turns any response into a
 * payload holding only its integer argument as text.
 */
package com.miterix.sdk.network;

import android.os.Build;

import com.common.decrypt_string;
import com.miterix.sdk.util.IAlog;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PostStringRequest extends BaseRequest<String> {
    /**
     * Atomic, so concurrent isSecure calls each see a distinct count.
     */
    public final AtomicInteger attempts = new AtomicInteger();
    public final String url;
    /**
     * Body text, read again each time getBody runs.
     */
    public String string;

    public PostStringRequest(ResultCallback<String> resultCallback, String url, String string, RequestExecutor requestExecutor) {
        super(resultCallback, requestExecutor);
        this.url = url;
        this.string = string;
    }

    @Override
    public TypedPayload<String> execute(HttpResponse httpResponse, Map<String, List<String>> map, int i) throws Exception {
        try {
            TypedPayload<String> typedPayload = new TypedPayload<>();
            typedPayload.data = String.valueOf(i);
            return typedPayload;
        } catch (Exception e) {
            IAlog.error(decrypt_string.decrypt(new int[]{57567, 185, 190, 182, 179, 186, 187, 255, 175, 190, 173, 172, 186, 255, 186, 169, 186, 177, 171, 255, 177, 186, 171, 168, 176, 173, 180, 255, 173, 186, 174, 170, 186, 172, 171}), e, new Object[0]);
            throw new NetworkException(e);
        }
    }

    @Override
    public String getRequestUrl() {
        return this.url;
    }

    @Override
    public Priority getResponseType() {
        return Priority.LOW;
    }

    @Override
    public boolean isSecure() {
        // getAndIncrement compares the count before this call, so counts 0 to 3 return true and
        // the fifth and later calls return false.
        return this.attempts.getAndIncrement() < 4;
    }

    @Override
    public HttpMethod getHeaders() {
        return HttpMethod.POST;
    }

    @Override
    public byte[] getBody() {
        // Empty fallback returned when encoding throws, including when string is null.
        byte[] bytes = new byte[0];
        IAlog.debug(decrypt_string.decrypt(new int[]{56545, 175, 132, 149, 150, 142, 147, 138, 179, 132, 144, 148, 132, 146, 149, 164, 151, 132, 143, 149, 219, 193, 143, 132, 149, 150, 142, 147, 138, 193, 147, 132, 144, 148, 132, 146, 149, 193, 131, 142, 133, 152, 193, 196, 146}), this.string);
        try {
            // StandardCharsets needs API 19, so older devices look the charset up by name.
            return Build.VERSION.SDK_INT >= 19 ? this.string.getBytes(StandardCharsets.UTF_8) : this.string.getBytes(decrypt_string.decrypt(new int[]{26279, 242, 243, 225, 138, 159}));
        } catch (Exception ignored) {
            return bytes;
        }
    }

    @Override
    public int getStatusCode() {
        // 1000 times two to the attempt count: 0 gives 1000, 1 gives 2000, 4 gives 16000.
        return ((int) Math.pow(2.0d, (double) this.attempts.get())) * 1000;
    }
}
