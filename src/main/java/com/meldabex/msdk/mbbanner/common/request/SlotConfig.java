/*
 * Holds one slot's key, value, current index and maximum count. The constructor sets all four and
 * overwrites the field initializers. After that, the value and index can be changed, while key and
 * maxCount stay fixed, and only maxCount of the two can be read back.
 */
package com.meldabex.msdk.mbbanner.common.request;

import com.common.decrypt_string;

/**
 * <p>
 * 槽位配置
 * </p>
 */

public final class SlotConfig {

    private String key = decrypt_string.decrypt(new int[]{ 14779 });
    private String value = key;
    private int index = 0;
    private int maxCount = 1;

    public SlotConfig(String key, String value, int index, int maxCount){
        this.key = key;
        this.value = value;
        this.index = index;
        this.maxCount = maxCount;
    }

    /**
     * 返回槽位值
     */
    public final String getValue() {
        return value;
    }

    /**
     * 设置槽位索引
     */
    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * 设置槽位值
     */
    public final void setValue(String value) {
        this.value = value;
    }

    /**
     * 获取索引
     */
    public final int getIndex() {
        return index;
    }

    /**
     * 获取最大数
     */
    public final int getMaxCount() {
        return maxCount;
    }




}
