package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.RequestCallback;

import java.util.LinkedHashMap;

/**
 * request params
 */
public class StatusRequest extends BaseRequest {

    /**
     * The parameter named params hides the inherited field, so every write below has to use
     * this.params. Without it, the entries would go back into the caller's map and not into the
     * request.
     */
    public StatusRequest(LinkedHashMap<String, String> params, int errorCode, int eventValue,
                         int rptSubType, String failType, @NonNull RequestCallback callback) {
        super(failType, callback);
        // The caller's entries are copied first, so the three numeric entries below win on
        // duplicate keys.
        this.params.putAll(params);
        this.params.put(decrypt_string.decrypt(
                new int[]{64198, 175, 178, 163, 171, 153, 182, 169, 181}),
                String.valueOf(errorCode));
        this.params.put(decrypt_string.decrypt(
                new int[]{37032, 203, 196, 193, 203, 195, 247, 220, 209, 216, 205}), String.valueOf(eventValue));
        this.params.put(decrypt_string.decrypt(
                new int[]{25498, 249, 246, 243, 249, 241, 197, 233, 239, 248, 197, 238, 227, 234, 255}),
                String.valueOf(rptSubType));
    }

    /**
     * No caller entries are merged here. adInfo must be non-null, because both puts call its
     * getters.
     */
    public StatusRequest(AdInfo adInfo, String failType, @NonNull RequestCallback callback) {
        super(failType, callback);
        params.put(decrypt_string.decrypt(
                new int[]{22737, 184, 165, 180, 188, 142, 161, 190, 162}), adInfo.getId());
        params.put(decrypt_string.decrypt(
                new int[]{27165, 126, 113, 116, 126, 118, 66, 105, 100, 109, 120}), adInfo.getAppId());
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(
                new int[]{64140, 180, 180, 189, 187, 188, 188, 188, 188, 191, 184});
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
