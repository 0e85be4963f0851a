package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.helper.AdInfoHelper;
import com.hihonor.adsdk.base.net.request.params.callback.RequestCallback;

/**
 * request params
 */
public class DeviceInfoRequest extends BaseRequest {

    /**
     * There is no caller callback here. requestCode is stored as its decimal string, for example 7
     * becomes "7".
     */
    public DeviceInfoRequest(int requestCode, String adStyle, String slotId) {
        super(decrypt_string.decrypt(
                new int[]{21036}), AdInfoHelper.getCallback());
        params.put(decrypt_string.decrypt(
                new int[]{16795, 254, 233, 233, 244, 233, 196, 248, 244, 255, 254}), adStyle);
        params.put(decrypt_string.decrypt(
                new int[]{14195, 7, 10, 3, 22}), String.valueOf(requestCode));
        params.put(decrypt_string.decrypt(
                new int[]{45461, 248, 230, 242}), slotId);
    }

    /**
     * The slotId argument only reaches super(). The stored slot entry comes from
     * adInfo.getSlotId(), so the two values can differ. adInfo must be non-null.
     */
    public DeviceInfoRequest(AdInfo adInfo, String slotId, @NonNull RequestCallback callback) {
        super(slotId, callback);
        params.put(decrypt_string.decrypt(
                new int[]{15543, 210, 197, 197, 216, 197, 232, 212, 216, 211, 210}), adInfo.getSlotId());
        params.put(decrypt_string.decrypt(
                new int[]{6834, 198, 203, 194, 215}), adInfo.getPosition());
        params.put(decrypt_string.decrypt(
                new int[]{24169, 4, 26, 14}), adInfo.getToken());
    }


    @Override
    public String getPath() {
        return decrypt_string.decrypt(
                new int[]{63104, 184, 184, 177, 183, 176, 176, 176, 176, 179, 181});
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
