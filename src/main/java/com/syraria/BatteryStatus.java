package com.syraria;

import com.common.decrypt_string;

public class BatteryStatus {

	/**
     * 电池电量
     */
    public int batteryLevel;

    /**
     * 电量最大值
     */
    public int batteryScale;

    /**
     * 当前电池电压
     */
    public int batteryVoltage;

    /**
     * 电池充电状态。-1 未知
     * 0  未充电
     * 1  充电中
     * 2  已充满
     */
    public int batteryStatusCode;

    /**
     * 电池充电方式。
     * 0 无外接电源  
     * 1 AC充电器
     * 2 USB接口
     */
    public int batteryPlugged;

    /**
     * 时间戳
     */
    public long timestamp;

    @Override
    public String toString() {
        return decrypt_string.decrypt(new int[]{14872,90,121,108,108,125,106,97,81,118,126,119,99,116,125,110,125,116,37}) + batteryLevel
                + decrypt_string.decrypt(new int[]{31352,84,88,14,23,20,12,25,31,29,69}) + batteryScale
                + decrypt_string.decrypt(new int[]{23711,179,191,235,250,242,239,250,237,254,235,234,237,250,162}) + batteryVoltage
                + decrypt_string.decrypt(new int[]{14697,69,73,26,29,8,29,28,26,84}) + batteryStatusCode
                + decrypt_string.decrypt(new int[]{58418,30,18,81,90,83,64,85,91,92,85,102,75,66,87,15}) + batteryPlugged
                + decrypt_string.decrypt(new int[]{25956,72,68,16,23,89}) + timestamp + "}";
    }
}
