/*
 * Shrinks a Window to a one-pixel area at its top-left corner. It sets the gravity first, then
 * changes position and size on the window's attributes and writes them back with setAttributes. A
 * null window is logged and left alone.
 */
package com.hihonor.adsdk.common.util;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.common.decrypt_string;
import com.hihonor.adsdk.common.log.AdLogger;

/**
 * <p>
 * Utility classes related to form and window
 *
 */
public final class WindowUtils {
    private static final String TAG = "WindowUtils";

    /**
     * 将窗口缩小为位于左上角的1x1大小
     */
    public static void shrinkWindow(Window window) {
        if (window == null) {
            AdLogger.i(decrypt_string.decrypt(new int[]{8770, 21, 43, 44, 38, 45, 53, 23, 54, 43, 46, 49}),
                    decrypt_string.decrypt(new int[]{51687, 148, 130, 147, 168, 137, 130, 183, 159, 203, 199, 144, 142,
                    137, 131, 136, 144, 199, 142, 148, 199, 137, 146, 139, 139}), new Object[0]);
            return;
        }

        //对齐方式为left/top
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置x,y初始值
        params.x = 0;
        params.y = 0;
        //设置窗口宽高为1
        params.height = 1;
        params.width = 1;
        // Changes to the attributes object take effect only after it is passed back here.
        window.setAttributes(params);
    }
}
