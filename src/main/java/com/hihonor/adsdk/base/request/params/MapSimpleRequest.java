/*
 * Three constructors fill params: from a caller map plus an int and a string, from an int and a
 * string alone, or from an AdInfo2's title and subtitle. All report mode 0 and method 1.
 * isCacheable returns false, and no other request in these files overrides it.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

import java.util.LinkedHashMap;

public class MapSimpleRequest extends BaseRequest {
    public MapSimpleRequest(LinkedHashMap<String, String> linkedHashMap, int i, String str, String str2, @NonNull Callback2 callback2) {
        super(str2, callback2);
        this.params.putAll(linkedHashMap);
        this.params.put(decrypt_string.decrypt(new int[]{17092, 161, 182, 182, 171, 182, 155, 167, 171, 160, 161}), String.valueOf(i));
        this.params.put(decrypt_string.decrypt(new int[]{27554, 207, 209, 197}), str);
    }

    /**
     * Here the id comes first and the callback second, and the string is stored before the int,
     * the reverse of the first constructor's order.
     */
    public MapSimpleRequest(String str, @NonNull Callback2 callback2, int i, String str2) {
        super(str, callback2);
        this.params.put(decrypt_string.decrypt(new int[]{42454, 187, 165, 177}), str2);
        this.params.put(decrypt_string.decrypt(new int[]{35137, 36, 51, 51, 46, 51, 30, 34, 46, 37, 36}), String.valueOf(i));
    }

    /**
     * adInfo is dereferenced without a check, so null throws NullPointerException. getTitle() and
     * getSubtitle() are stored as returned.
     */
    public MapSimpleRequest(AdInfo2 adInfo, String str, @NonNull Callback2 callback2) {
        super(str, callback2);
        this.params.put(decrypt_string.decrypt(new int[]{48159, 122, 109, 109, 112, 109, 64, 124, 112, 123, 122}), adInfo.getTitle());
        this.params.put(decrypt_string.decrypt(new int[]{38446, 67, 93, 73}), adInfo.getSubtitle());
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{50391, 239, 239, 230, 224, 231, 231, 231, 231, 228, 229});
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }
}
