/*
 * Carries one upload: target url, header map, a numeric type and the body bytes, all fixed at
 * construction in public final fields. The constructor stores the map and array it is given, so
 * later changes by the caller show through. toString prints the header count and body length
 * rather than their contents.
 */
package com.hihonor.hianalytics.core;

import androidx.annotation.NonNull;

import com.common.decrypt_string;

import java.util.Map;

public final class UploadRequest {
    public final String url;
    @NonNull
    public final Map<String, String> headers;
    public final int type;
    @NonNull
    public final byte[] body;

    public UploadRequest(String url, @NonNull Map<String, String> headers, int type, @NonNull byte[] body) {
        this.url = url;
        this.headers = headers;
        this.type = type;
        this.body = body;
    }

    /**
     * Includes the url in full but gives only the sizes of headers and body.
     */
    @Override
    @NonNull
    public String toString() {
        return decrypt_string.decrypt(new int[]{15151, 97, 74, 91, 127, 64, 92, 91, 125, 74, 94, 109, 74, 78, 65, 12})
                + hashCode() + decrypt_string.decrypt(new int[]{23525, 158, 145, 156, 149, 128, 216, 194}) + this.type
                + decrypt_string.decrypt(new int[]{49373, 241, 181, 184, 188, 185, 184, 175, 142, 180, 167, 184, 224})
                + this.headers.size() + decrypt_string.decrypt(new int[]{37484, 64, 8, 13, 24, 13, 63, 5, 22, 9, 81})
                + this.body.length + decrypt_string.decrypt(new int[]{37662, 50, 107, 108, 114, 35}) + this.url + "}";
    }
}
