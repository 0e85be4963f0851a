package com.syraria;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.common.decrypt_string;

/**
 * 电池状态读取
 */
public class BatteryMonitor { 

    public static class Holder {
        /**
         * 实例
         */
        public static final BatteryMonitor INSTANCE = new BatteryMonitor();
    }
        
    public static Context              appContext;

    /**
     * 读取当前电池状态
     */
    public BatteryStatus readBatteryStatus() {
        BatteryStatus batteryStatus = null;
        synchronized (this) {
            try {
                // 创建 intent 过滤器
                IntentFilter filter = new IntentFilter(decrypt_string.decrypt(new int[]{20363,234,229,239,249,228,226,239,165,226,229,255,238,229,255,165,234,232,255,226,228,229,165,201,202,223,223,206,217,210,212,200,195,202,197,204,206,207}));
                // 获得当前电量信号
                Intent batteryIntent = appContext.registerReceiver(null, filter);

                // 获取电池剩余电量
                int level = batteryIntent.getIntExtra(decrypt_string.decrypt(new int[]{13803,135,142,157,142,135}), 0);
                // 获取系统总电量
                int scale = batteryIntent.getIntExtra(decrypt_string.decrypt(new int[]{14220,250,227,224,248,237,235,233}), 0);
                //获取当前电池电压
                int voltage = batteryIntent.getIntExtra(decrypt_string.decrypt(new int[]{41360,228,245,253,224,245,226,241,228,229,226,245}), 0);
                // 电池充电状态
                int status = batteryIntent.getIntExtra(decrypt_string.decrypt(new int[]{30798,61,58,47,58,59,61}), 0);
                switch (status) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    status = 1;
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    status = 0;
                    break;
                case BatteryManager.BATTERY_STATUS_FULL:
                    status = 2;
                    break;
                default:
                    status = -1;
                    break;
                }

                // 获取电池充电方式
                int plugged = batteryIntent.getIntExtra(decrypt_string.decrypt(new int[]{52036,52,40,49,35,35,33,32}), 0);
                 
                switch (plugged) {
                case BatteryManager.BATTERY_PLUGGED_AC:
                    plugged = 1;
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    plugged = 2;
                    break;
                default:
                    plugged = 0;
                    break;
                }
            
                batteryStatus = new BatteryStatus();
                batteryStatus.batteryLevel = level;
                batteryStatus.batteryScale = scale;
                batteryStatus.batteryStatusCode = status;
                batteryStatus.batteryVoltage = voltage;
                batteryStatus.batteryPlugged = plugged;
                batteryStatus.timestamp = System.currentTimeMillis();
                
            } catch (Throwable e) {
            }
        }

        return batteryStatus;
    }
}
