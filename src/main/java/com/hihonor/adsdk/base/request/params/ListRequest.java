/*
 * Reports a caller's map merged into the base entries, plus three ints and a fixed tag string.
 * Order matters: the caller's entries are copied after the base entries and override any base key
 * they share, and the ints and tag are put after those and override the caller's map in turn.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.tracking.report.params.model.AdReportInfo;

import java.util.LinkedHashMap;

public class ListRequest extends BaseRequest {
    /**
     * Initialised after super() returns, so it is set by the time the constructor body uses it,
     * but it would still be null inside any hook that BaseRequest calls during construction.
     */
    private final String tag = decrypt_string.decrypt(new int[]{2100, 7});

    public ListRequest(LinkedHashMap<String, String> linkedHashMap, int first, int second, int third, String action, @NonNull AdReportInfo info) {
        super(action, info);
        // A null map makes putAll throw NullPointerException.
        this.params.putAll(linkedHashMap);
        String firstText = String.valueOf(first);
        this.params.put(decrypt_string.decrypt(new int[]{18112, 169, 180, 165, 173, 159, 176, 175, 179}), firstText);
        String secondText = String.valueOf(second);
        this.params.put(decrypt_string.decrypt(new int[]{54816, 67, 76, 73, 67, 75, 127, 84, 89, 80, 69}), secondText);
        String thirdText = String.valueOf(third);
        this.params.put(decrypt_string.decrypt(new int[]{63049, 42, 37, 32, 42, 34, 22, 58, 60, 43, 22, 61, 48, 57, 44}), thirdText);
        this.params.put(decrypt_string.decrypt(new int[]{56708, 230, 241, 240, 240, 235, 234}), this.tag);
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public String getPath() {
        return decrypt_string.decrypt(new int[]{6294, 174, 174, 167, 161, 166, 166, 166, 166, 166, 161});
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public int getPriority() {
        return 0;
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public int getChannelType() {
        return 1;
    }
}
