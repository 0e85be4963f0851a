/*
 * Pushes scripts into a WebView. Each public fire or set method builds a script string from a
 * decrypt_string template plus its arguments, then hands it to one private helper that loads it
 * into the view. A single shared instance is reached through getInstance. The class has no fields,
 * so calls need no particular order. Float arguments are formatted with a fixed locale, while
 * string and JSON arguments use the default one, and a null WebView turns every call into a no-op.
 */
package com.meldabex.msdk.mbsignalcommon.mraid;

import android.webkit.WebView;

import com.common.decrypt_string;
import com.safedk.android.internal.partials.MintegralNetworkBridge;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class MraidJsExecutor {

    // 静态内部类的单例模式：由静态内部类持有实例，通过公共方法获取单例
    // JVM加载内部类时才创建实例，具有线程安全和延迟初始化的特性
    static final class InstanceHolder {
        static final MraidJsExecutor INSTANCE = new MraidJsExecutor();
    }

    // 公共的获得单例的实现
    public static MraidJsExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * Every script passes through here. A null view is skipped, and any Throwable from the load is
     * caught and only printed, so a failing WebView never reaches the caller.
     */
    private void executeJs(WebView webView, String url) {
        if (webView != null) {
            try {
                MintegralNetworkBridge.webviewLoadUrl(webView, url);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes no arguments, so the decoded script is loaded as-is without formatting.
     */
    public final void fireReady(WebView webView) {
        executeJs(webView, decrypt_string.decrypt(new int[]{39329, 203, 192, 215, 192, 210, 194, 211, 200, 209, 213, 155, 214, 200, 207, 197, 206, 214, 143, 204, 211, 192, 200, 197, 195, 211, 200, 197, 198, 196, 143, 199, 200, 211, 196, 243, 196, 192, 197, 216, 228, 215, 196, 207, 213, 137, 136, 154}));
    }

    public final void fireAudioVolumeChange(WebView webView, double volume) {

        // Locale.CHINA pins the number formatting, so the decimal separator written into the
        // script does not follow the device's default locale.
        executeJs(webView, String.format(Locale.CHINA, decrypt_string.decrypt(new int[]{45032, 130, 137, 158, 137, 155, 139, 154, 129, 152, 156, 210, 159, 129, 134, 140, 135, 159, 198, 133, 154, 137, 129, 140, 138, 154, 129, 140, 143, 141, 198, 137, 157, 140, 129, 135, 190, 135, 132, 157, 133, 141, 171, 128, 137, 134, 143, 141, 192, 205, 155, 193, 211}), volume));
    }

    public final void fireSizeChange(WebView webView, float f1, float f2) {

        executeJs(webView, String.format(Locale.CHINA, decrypt_string.decrypt(new int[]{25604, 110, 101, 114, 101, 119, 103, 118, 109, 116, 112, 62, 115, 109, 106, 96, 107, 115, 42, 105, 118, 101, 109, 96, 102, 118, 109, 96, 99, 97, 42, 106, 107, 112, 109, 98, 125, 87, 109, 126, 97, 71, 108, 101, 106, 99, 97, 65, 114, 97, 106, 112, 44, 33, 42, 53, 98, 40, 36, 33, 42, 53, 98, 45, 63}), f1, f2));
    }

    public final void fireCurrentPositionChange(WebView webView, float f1, float f2, float f3,
                                         float f4) {

        // The four floats fill the template's placeholders strictly in the order f1 to f4, so
        // callers must keep that argument order.
        executeJs(webView, String.format(Locale.CHINA, decrypt_string.decrypt(new int[]{64426, 192, 203, 220, 203, 217, 201, 216, 195, 218, 222, 144, 221, 195, 196, 206, 197, 221, 132, 199, 216, 203, 195, 206, 200, 216, 195, 206, 205, 207, 132, 217, 207, 222, 238, 207, 204, 203, 223, 198, 222, 250, 197, 217, 195, 222, 195, 197, 196, 130, 143, 132, 155, 204, 134, 138, 143, 132, 155, 204, 134, 138, 143, 132, 155, 204, 134, 138, 143, 132, 155, 204, 131, 145}), f1, f2, f3, f4));
    }

    public final void fireStateChange(WebView webView, String state) {
        // No locale is passed here; with only a string substituted, the default locale does not
        // change the output.
        executeJs(webView, String.format(decrypt_string.decrypt(new int[]{44984, 210, 217, 206, 217, 203, 219, 202, 209, 200, 204, 130, 207, 209, 214, 220, 215, 207, 150, 213, 202, 217, 209, 220, 218, 202, 209, 220, 223, 221, 150, 214, 217, 204, 209, 206, 221, 251, 217, 212, 212, 251, 215, 213, 200, 212, 221, 204, 221, 144, 159, 157, 203, 159, 145, 131}), state));
    }

    public final void fireErrorEvent(WebView webView, String eventName, String message) {

        // message is passed before eventName, so the template's first placeholder receives the
        // message and the second the event name; swapping them changes what the script reports.
        executeJs(webView, String.format(decrypt_string.decrypt(new int[]{1698, 200, 195, 212, 195, 209, 193, 208, 203, 210, 214, 152, 213, 203, 204, 198, 205, 213, 140, 207, 208, 195, 203, 198, 192, 208, 203, 198, 197, 199, 140, 196, 203, 208, 199, 231, 208, 208, 205, 208, 231, 212, 199, 204, 214, 138, 133, 135, 147, 209, 133, 142, 130, 133, 135, 144, 209, 133, 139, 153}), message, eventName));
    }


    public final void fireEvent(WebView webView, Map<String, Object> map) {
        // A null or empty map produces no script at all.
        if (map == null || map.size() == 0) {
            return;
        }

        JSONObject jsonparams = new JSONObject();
        Iterator<Map.Entry<String, Object>> itr = map.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, Object> entry = itr.next();
            try {
                // Each entry is copied separately. A value that JSONObject rejects, such as a NaN
                // double, is printed and dropped, while the remaining entries are still sent.
                jsonparams.put(entry.getKey(), entry.getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The whole map is sent as one JSON object string, substituted into a single script call.
        executeJs(webView, String.format(decrypt_string.decrypt(new int[]{11794, 120, 115, 100, 115, 97, 113, 96, 123, 98, 102, 40, 101, 123, 124, 118, 125, 101, 60, 127, 96, 115, 123, 118, 112, 96, 123, 118, 117, 119, 60, 116, 123, 96, 119, 81, 122, 115, 124, 117, 119, 87, 100, 119, 124, 102, 58, 55, 97, 59, 41}), jsonparams.toString()));
    }

    public final void setMaxSize(WebView webView, float width, float height) {

        executeJs(webView, String.format(Locale.CHINA, decrypt_string.decrypt(new int[]{6244, 14, 5, 18, 5, 23, 7, 22, 13, 20, 16, 94, 19, 13, 10, 0, 11, 19, 74, 9, 22, 5, 13, 0, 6, 22, 13, 0, 3, 1, 74, 23, 1, 16, 55, 7, 22, 1, 1, 10, 55, 13, 30, 1, 76, 65, 74, 85, 2, 72, 68, 65, 74, 85, 2, 77, 95}), width, height));
    }

    public final void setDefaultPosition(WebView webView, float x, float y, float width, float height) {

        // x, y, width and height fill the template in that order, all formatted with the same
        // fixed locale.
        executeJs(webView, String.format(Locale.CHINA, decrypt_string.decrypt(new int[]{3936, 10, 1, 22, 1, 19, 3, 18, 9, 16, 20, 90, 23, 9, 14, 4, 15, 23, 78, 13, 18, 1, 9, 4, 2, 18, 9, 4, 7, 5, 78, 19, 5, 20, 35, 21, 18, 18, 5, 14, 20, 48, 15, 19, 9, 20, 9, 15, 14, 72, 69, 78, 81, 6, 76, 64, 69, 78, 81, 6, 76, 64, 69, 78, 81, 6, 76, 64, 69, 78, 81, 6, 73, 91}), x, y, width, height));
    }

    public final void setPlacementType(WebView webView, String placementType) {

        executeJs(webView, String.format(decrypt_string.decrypt(new int[]{38409, 99, 104, 127, 104, 122, 106, 123, 96, 121, 125, 51, 126, 96, 103, 109, 102, 126, 39, 100, 123, 104, 96, 109, 107, 123, 96, 109, 110, 108, 39, 122, 108, 125, 64, 122, 95, 96, 108, 126, 104, 107, 101, 108, 33, 44, 122, 32, 50}), placementType));
    }

    public final void setScreenSize(WebView webView, float width, float height) {

        executeJs(webView, String.format(Locale.CHINA, decrypt_string.decrypt(new int[]{16463, 37, 46, 57, 46, 60, 44, 61, 38, 63, 59, 117, 56, 38, 33, 43, 32, 56, 97, 34, 61, 46, 38, 43, 45, 61, 38, 43, 40, 42, 97, 60, 42, 59, 2, 46, 55, 28, 38, 53, 42, 103, 106, 97, 126, 41, 99, 111, 106, 97, 126, 41, 102, 116}), width, height));
    }
}
