/*
 * Decides whether an ad counts as a promotion ad by reading its promotion purpose code and
 * checking it against two fixed values; a missing ad is logged and treated as not a promotion.
 */
package com.hihonor.adsdk.base.util;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.log.AdLogger;

/**
 * 推广广告工具类
 *
 */
public class PromotionUtil {

    private static final String TAG = decrypt_string.decrypt(new int[]{21754, 170, 136, 149, 151, 149, 142, 147, 149, 148, 175, 142, 147, 150});

    /**
     * 判断广告是否是推广广告
     *
     * @param baseAd 广告组件
     */
    public static boolean isPromotionAd(BaseAd baseAd) {
        if (baseAd == null) {
            AdLogger.error(TAG, decrypt_string.decrypt(new int[]{3835, 146, 136, 191, 148, 140, 149, 151, 148, 154, 159, 171, 137, 148, 150, 148, 143, 146, 148, 149, 219, 153, 154, 136, 158, 186, 159, 219, 146, 136, 219, 149, 142, 151, 151}));
            return false;
        }
        return isPromotionPurpose(baseAd.getPromotionPurpose());
    }

    /**
     * 判断广告是否是推广广告
     *
     * @param promotionPurpose 推广类型
     * @return boolean 是否为推广广告
     */
    public static boolean isPromotionPurpose(int promotionPurpose) {
        // Only codes 0 and 4 qualify; any other value, such as 1 or a negative number, gives
        // false.
        return promotionPurpose == 0 || promotionPurpose == 4;
    }
}
