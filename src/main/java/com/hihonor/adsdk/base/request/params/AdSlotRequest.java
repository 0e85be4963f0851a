package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.RequestCallback;

import java.util.LinkedHashMap;

/**
 * request params
 */
public class AdSlotRequest extends BaseRequest {

    /**
     * Each size is stored as its decimal string, so a screenWidth of 1080 becomes "1080". slotId
     * is stored unchanged.
     */
    public AdSlotRequest(LinkedHashMap<String, String> baseParams, int screenWidth, int screenHeight,
                         String slotId, int canvasWidth, int canvasHeight, String failType,
                         @NonNull RequestCallback callback) {
        super(failType, callback);
        // The base entries are copied before the size and slot entries, so those later values
        // replace any same-named keys in baseParams.
        params.putAll(baseParams);
        params.put(decrypt_string.decrypt(
                new int[]{31104, 233, 244, 229, 237, 223, 240, 239, 243}),
                String.valueOf(screenWidth));
        params.put(decrypt_string.decrypt(
                new int[]{53448, 173, 186, 186, 167, 186, 151, 171, 167, 172, 173}),
                String.valueOf(screenHeight));
        params.put(decrypt_string.decrypt(
                new int[]{28698, 119, 105, 125}),
                slotId);
        params.put(decrypt_string.decrypt(
                new int[]{42153, 202, 197, 192, 202, 194, 246, 221, 208, 217, 204}),
                String.valueOf(canvasWidth));
        params.put(decrypt_string.decrypt(
                new int[]{2250, 169, 166, 163, 169, 161, 149, 185, 191, 168, 149, 190, 179, 186, 175}),
                String.valueOf(canvasHeight));
    }

    /**
     * No base entries are copied, so only the four AdInfo values are sent. adInfo must be
     * non-null, or the first getter call throws NullPointerException.
     */
    public AdSlotRequest(AdInfo adInfo, String failType,
                         @NonNull RequestCallback callback) {
        super(failType, callback);
        params.put(decrypt_string.decrypt(
                new int[]{36642, 75, 86, 71, 79, 125, 82, 77, 81}), adInfo.getId());
        params.put(decrypt_string.decrypt(
                new int[]{37874, 151, 128, 128, 157, 128, 173, 145, 157, 150, 151}), adInfo.getSlotId());
        params.put(decrypt_string.decrypt(
                new int[]{35723, 230, 248, 236}), adInfo.getToken());
        params.put(decrypt_string.decrypt(
                new int[]{47675, 88, 87, 82, 88, 80, 100, 79, 66, 75, 94}), adInfo.getAppId());
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(
                new int[]{57913, 1, 1, 8, 14, 9, 9, 9, 9, 8, 9});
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
