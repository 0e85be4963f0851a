/*
 * Builds the parameters for an ad event report. The constructor first copies the caller's base
 * entries into the inherited params map. It then adds the error code, event type and event value
 * as decimal strings, plus one fixed type entry. getPath, getMethod and getPriority return
 * constants that BaseRequest's callers read.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.RequestCallback;

import java.util.LinkedHashMap;

/**
 * request params
 */
public class AdEventRequest extends BaseRequest {
    private final String typeValue = decrypt_string.decrypt(
            new int[]{63430, 240});

    public AdEventRequest(LinkedHashMap<String, String> baseParams, int errCode,
                          int eventType, int eventValue, String failType, @NonNull RequestCallback callback) {
        super(failType, callback);
        // The base entries are copied first, so the puts that follow overwrite any entry in
        // baseParams with the same key.
        params.putAll(baseParams);
        // Numbers are stored with String.valueOf, so an errCode of -3 is sent as "-3".
        params.put(decrypt_string.decrypt(new int[]{590, 39, 58, 43, 35, 17, 62, 33, 61}),
                String.valueOf(errCode));
        params.put(decrypt_string.decrypt(new int[]{22267, 152, 151, 146, 152, 144, 164, 143, 130, 139,
                158}), String.valueOf(eventType));
        params.put(decrypt_string.decrypt(
                new int[]{37085, 190, 177, 180, 190, 182, 130, 174, 168, 191, 130, 169, 164, 173,
                        184}),
                String.valueOf(eventValue));
        params.put(decrypt_string.decrypt(
                new int[]{63721, 139, 156, 157, 157, 134, 135}), typeValue);
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(
                new int[]{14128, 8, 8, 1, 7, 0, 0, 0, 0, 0, 7});
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 1;
    }
}
