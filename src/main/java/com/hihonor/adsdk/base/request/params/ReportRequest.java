package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.RequestCallback;

import java.util.LinkedHashMap;

/**
 * request params
 */
public class ReportRequest extends BaseRequest {
    private final String typeValue = decrypt_string.decrypt(
            new int[]{53390, 187});

    public ReportRequest(LinkedHashMap<String, String> baseParams, int screenWidth, int screenHeight,
                         int adStyle, String slotId, @NonNull RequestCallback callback) {
        // slotId goes only to super(). No slot entry is added to params here unless baseParams
        // already holds one.
        super(slotId, callback);
        // The base entries come first, so the size and style entries below override any matching
        // keys.
        params.putAll(baseParams);
        params.put(decrypt_string.decrypt(
                new int[]{62831, 6, 27, 10, 2, 48, 31, 0, 28}),
                String.valueOf(screenWidth));
        params.put(decrypt_string.decrypt(
                new int[]{37326, 173, 162, 167, 173, 165, 145, 186, 183, 190, 171}),
                String.valueOf(screenHeight));
        params.put(decrypt_string.decrypt(
                new int[]{60774, 5, 10, 15, 5, 13, 57, 21, 19, 4, 57, 18, 31, 22, 3}),
                String.valueOf(adStyle));
        params.put(decrypt_string.decrypt(
                new int[]{4410, 88, 79, 78, 78, 85, 84}), typeValue);
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(
                new int[]{20197, 221, 221, 212, 210, 213, 213, 213, 213, 213, 210});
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
