/*
 * Builds the parameters of an ad event report from one of four sources: a BaseAd with EventData, a
 * BaseAd with a slot type and count, an AdInfo2, or an AdItemInfo. Each constructor passes the
 * path and callback to BaseEventRequest and then writes entries into the inherited params map.
 * Numbers are stored as decimal strings, and each constructor also writes a few entries fixed at
 * "0". The setters write single entries after construction and return the same builder so calls
 * can be chained. Priority, kind and the reported path are constants and do not depend on which
 * constructor was used.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.bean.AdItemInfo;
import com.hihonor.adsdk.base.request.params.EventHolder.Callback2;
import com.hihonor.adsdk.base.request.params.EventHolder.EventData;

/**
 * 广告事件构建实现类
 */
public class AdEventBuilder extends BaseEventRequest {
    /**
     * Only the position is read from the BaseAd here; no slot type or count is written, so callers
     * add those through setSlot and setCount.
     */
    public AdEventBuilder(@NonNull BaseAd ad, String path, @NonNull Callback2 callback,
                          EventData data) {
        super(path, callback);
        params.put(decrypt_string.decrypt(new int[]{44266, 131, 132, 142, 143, 146}), String.valueOf(ad.getItemPosition()));
        //其他默认值
        params.put(decrypt_string.decrypt(new int[]{45508, 160, 180, 155, 169, 161, 176, 172, 171, 160}), "0");
        params.put(decrypt_string.decrypt(new int[]{50290, 17, 29, 22, 23}), String.valueOf(0));
        // fillEvent is called last, after the position and the two defaults are already in params.
        fillEvent(data);
    }

    /**
     * 设置数量
     *
     * @param slotCount 数量
     * @return this
     */
    public AdEventBuilder setCount(int slotCount) {
        // Stores the count as a decimal string, for example setCount(3) stores "3", and returns
        // this builder for chaining.
        params.put(decrypt_string.decrypt(new int[]{19342, 234, 254, 209, 227, 235, 250, 230, 225, 234}), String.valueOf(slotCount));
        return this;
    }

    /**
     * 设置位置
     *
     * @param position 位置
     * @return this
     */
    public AdEventBuilder setPosition(int position) {
        // For example, setPosition(2) stores "2".
        params.put(decrypt_string.decrypt(new int[]{17972, 93, 64, 81, 89, 107, 68, 91, 71}), String.valueOf(position));
        return this;
    }

    /**
     * 设置广告位
     *
     * @param type 广告位类型
     * @return this
     */
    public AdEventBuilder setSlot(int type) {
        // The int type is written as text, so setSlot(1) stores "1".
        params.put(decrypt_string.decrypt(new int[]{13552, 132, 137, 128, 149}), String.valueOf(type));
        return this;
    }

    /**
     * 设置时间
     *
     * @param time 时间
     * @return this
     */
    public AdEventBuilder setTime(long time) {
        // The full long is kept as text and never narrowed to int; for example, 1500 becomes
        // "1500".
        params.put(decrypt_string.decrypt(new int[]{56327, 100, 104, 116, 115, 88, 115, 110, 106, 98}), String.valueOf(time));
        return this;
    }

    /**
     * 设置请求key
     *
     * @param key 请求key
     * @return this
     */
    public AdEventBuilder setKey(String key) {
        // The key string is stored exactly as passed, with no conversion.
        params.put(decrypt_string.decrypt(new int[]{35409, 61, 62, 48, 53, 14, 36, 35, 61}), key);
        return this;
    }

    /**
     * constructor
     *
     * @param ad 广告对象
     * @param event 事件类型
     * @param callback 回调
     * @param slotType slotType
     * @param slotCount slotCount
     */
    public AdEventBuilder(@NonNull BaseAd ad, String event, @NonNull Callback2 callback,
                          int slotType, int slotCount) {
        // The second argument is named event, but it goes to super in the same place that path
        // takes in the other constructors.
        super(event, callback);
        // Slot type and count come from the arguments rather than from the ad; only the position
        // at the third put is read from the BaseAd.
        params.put(decrypt_string.decrypt(new int[]{46116, 77, 80, 65, 73, 123, 84, 75, 87}), String.valueOf(slotType));
        params.put(decrypt_string.decrypt(new int[]{2677, 1, 12, 5, 16}), String.valueOf(slotCount));
        params.put(decrypt_string.decrypt(new int[]{17805, 228, 227, 233, 232, 245}), String.valueOf(ad.getItemPosition()));
        //其他默认值
        params.put(decrypt_string.decrypt(new int[]{49428, 112, 100, 75, 121, 113, 96, 124, 123, 112}), String.valueOf(0));
        params.put(decrypt_string.decrypt(new int[]{19627, 200, 196, 216, 223, 244, 223, 194, 198, 206}), String.valueOf(0));
        params.put(decrypt_string.decrypt(new int[]{14952, 11, 7, 12, 13}), String.valueOf(0));
    }
    /**
     * constructor
     *
     * @param slotInfo 广告对象
     * @param path 事件类型
     * @param callback 回调
     */
    public AdEventBuilder(AdInfo2 slotInfo, String path, @NonNull Callback2 callback) {
        // All values come from the AdInfo2, and three zero defaults follow them.
        super(path, callback);
        // The values from getSlotId, getAppId and getToken are stored as returned; only getType is
        // converted with String.valueOf.
        params.put(decrypt_string.decrypt(new int[]{54408, 233, 236, 253, 230, 225, 252, 215, 225, 236}), slotInfo.getSlotId());
        params.put(decrypt_string.decrypt(new int[]{54155, 234, 239, 212, 255, 242, 251, 238}), String.valueOf(slotInfo.getType()));
        params.put(decrypt_string.decrypt(new int[]{18068, 230, 241, 229, 225, 241, 231, 224, 203, 253, 240}), slotInfo.getAppId());
        params.put(decrypt_string.decrypt(new int[]{21949, 220, 217, 226, 212, 217}), slotInfo.getToken());
        params.put(decrypt_string.decrypt(new int[]{28770, 6, 18, 61, 15, 7, 22, 10, 13, 6}), String.valueOf(0));
        params.put(decrypt_string.decrypt(new int[]{34347, 72, 68, 88, 95, 116, 95, 66, 70, 78}), String.valueOf(0));
        params.put(decrypt_string.decrypt(new int[]{40897, 162, 174, 165, 164}), String.valueOf(0));
    }

    /**
     * constructor
     *
     * @param ad 广告数据对象
     * @param path 事件类型
     * @param callback 上报回调
     */
    public AdEventBuilder(AdItemInfo ad, String path, @NonNull Callback2 callback) {
        // Reads every value from the AdItemInfo, then adds three zero defaults.
        super(path, callback);
        // Slot count, position and duration are converted to decimal strings; ad type, session id
        // and source are stored as returned.
        params.put(decrypt_string.decrypt(new int[]{35794, 187, 166, 183, 191, 141, 162, 189, 161}), String.valueOf(ad.getSlotCount()));
        params.put(decrypt_string.decrypt(new int[]{31770, 115, 116, 126, 127, 98}), String.valueOf(ad.getPosition()));
        params.put(decrypt_string.decrypt(new int[]{42489, 152, 157, 140, 151, 144, 141, 166, 144, 157}), ad.getAdType());
        params.put(decrypt_string.decrypt(new int[]{16814, 207, 202, 241, 218, 215, 222, 203}), String.valueOf(ad.getDuration()));
        params.put(decrypt_string.decrypt(new int[]{1997, 191, 168, 188, 184, 168, 190, 185, 146, 164, 169}), ad.getSessionId());
        params.put(decrypt_string.decrypt(new int[]{17457, 80, 85, 110, 88, 85}), ad.getSource());
        params.put(decrypt_string.decrypt(new int[]{45404, 56, 44, 3, 49, 57, 40, 52, 51, 56}), String.valueOf(0));
        params.put(decrypt_string.decrypt(new int[]{34047, 156, 144, 140, 139, 160, 139, 150, 146, 154}), String.valueOf(0));
        params.put(decrypt_string.decrypt(new int[]{9204, 151, 155, 144, 145}), String.valueOf(0));
    }

    /**
     * Priority 0 matches most event classes here; IndexedEvent is the one that returns 1.
     */
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getKind() {
        return 1;
    }
    /**
     * Returns a fixed decoded value, so the path given to a constructor does not change what this
     * method reports.
     */
    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{50092, 148, 148, 157, 155, 156, 156, 156, 156, 158, 157});
    }

}
