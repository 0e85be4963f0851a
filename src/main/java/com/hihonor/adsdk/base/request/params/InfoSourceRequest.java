/*
 * Two constructors fill params from different inputs. One copies a caller map and adds four ints;
 * the other reads an ad id and a media id from an AdInfo2 and adds the constant 1. Both report
 * mode 1, method 0 and the same fixed path.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

import java.util.LinkedHashMap;

public class InfoSourceRequest extends BaseRequest {
    public InfoSourceRequest(LinkedHashMap<String, String> linkedHashMap, int i, int i2, int i3, int i4, String str, @NonNull Callback2 callback2) {
        super(str, callback2);
        // Entries added after putAll replace any same keys from the copied map. i4 is stored
        // before i3, so argument order and map order differ.
        this.params.putAll(linkedHashMap);
        this.params.put(decrypt_string.decrypt(new int[]{49448, 65, 92, 77, 69, 119, 88, 71, 91}), String.valueOf(i));
        this.params.put(decrypt_string.decrypt(new int[]{17108, 183, 184, 189, 183, 191, 139, 160, 173, 164, 177}), String.valueOf(i2));
        this.params.put(decrypt_string.decrypt(new int[]{23024, 132, 137, 128, 149}), String.valueOf(i4));
        this.params.put(decrypt_string.decrypt(new int[]{3581, 158, 145, 148, 158, 150, 162, 142, 136, 159, 162, 137, 132, 141, 152}), String.valueOf(i3));
    }

    public InfoSourceRequest(AdInfo2 adInfo, String str, @NonNull Callback2 callback2) {
        super(str, callback2);
        // adInfo must be non-null here. The results of its getters are stored exactly as returned.
        this.params.put(decrypt_string.decrypt(new int[]{27731, 58, 39, 54, 62, 12, 35, 60, 32}), adInfo.getAdId());
        this.params.put(decrypt_string.decrypt(new int[]{32291, 64, 79, 74, 64, 72, 124, 87, 90, 83, 70}), adInfo.getMediaId());
        this.params.put(decrypt_string.decrypt(new int[]{6602, 190, 179, 186, 175}), String.valueOf(1));
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{246, 206, 206, 199, 193, 198, 198, 198, 198, 199, 199});
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
