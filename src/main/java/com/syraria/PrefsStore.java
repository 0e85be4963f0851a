package com.syraria;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.decrypt_string;

public class PrefsStore {

    //单例
    public static volatile PrefsStore   instance = null;

    public final SharedPreferences prefs        = FileUtils2.getContext().getSharedPreferences(decrypt_string.decrypt(new int[]{52158,203,211,225,205,209,221,215,223,210,225,223,196,198}), Context.MODE_PRIVATE);

    /**
     * 获取实例
     */
    public static PrefsStore getInstance() {

        if (instance == null)  {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    instance = new PrefsStore();
                }
            }
        }

        return instance;
    }
    
}
