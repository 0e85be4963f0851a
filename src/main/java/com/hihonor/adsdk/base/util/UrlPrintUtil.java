/*
 * Prepares a URL for logging: outside a debuggable build it yields a fixed default instead of the
 * URL, and in a debuggable build it hides the host when the lower-cased host contains
 * HOST_KEYWORD.
 */
package com.hihonor.adsdk.base.util;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.SdkEnv;
import com.hihonor.adsdk.common.log.AdLogger;

import java.net.URI;

/**
 * <p>打印URL工具类</p>
 *
 */
public class UrlPrintUtil {

    private static final String TAG = decrypt_string.decrypt(new int[]{13381, 16, 55, 41, 21, 55, 44, 43, 49, 16, 49, 44, 41});
    private static final String MASK = decrypt_string.decrypt(new int[]{24890, 16, 16, 16});
    private static final String HOST_KEYWORD = decrypt_string.decrypt(new int[]{30495, 119, 112, 113, 112, 109});

    /**
     * 对URL按照规则进行处理
     *
     * @param url 原始URL
     * @return 处理后的URL
     */
    public static String maskUrl(String url) {
        // Default result, returned for empty input, for non-debuggable builds and whenever a step
        // throws.
        String outUrl = decrypt_string.decrypt(new int[]{47326});
        try {
            if (TextUtils.isEmpty(url)) {
                AdLogger.info(TAG, decrypt_string.decrypt(new int[]{60075, 204, 206, 223, 251, 217, 194, 197, 223, 254, 217, 199, 131, 130, 133, 133, 133, 222, 217, 199, 139, 194, 216, 139, 206, 198, 219, 223, 210, 133}));
                return outUrl;
            }
            // A null flag from the config would throw on unboxing here, and the catch turns that
            // into the default result.
            boolean debuggable = SdkEnv.config.isDebuggable().booleanValue();
            AdLogger.info(TAG, decrypt_string.decrypt(new int[]{12594, 85, 87, 70, 98, 64, 91, 92, 70, 103, 64, 94, 26, 27, 28, 28, 28, 87, 92, 83, 80, 94, 87, 98, 64, 91, 92, 70, 103, 64, 94, 18, 15, 18}) + debuggable);
            if (!debuggable) {
                return outUrl;
            }

            // URI.create throws on malformed input, for example a URL containing a space, so such
            // URLs also end as the default.
            URI uri = URI.create(url);
            String host = uri.getHost();
            if (!TextUtils.isEmpty(host)) {
                // String.replace swaps every occurrence of the host text, so a copy of the host
                // inside the path or query is masked too.
                if (host.toLowerCase().contains(HOST_KEYWORD)) {
                    // 对匹配的host进行脱敏
                    url = url.replace(host, MASK);
                }
            }
            outUrl = url;
        } catch (Throwable e) {
            AdLogger.error(TAG, decrypt_string.decrypt(new int[]{4097, 102, 100, 117, 81, 115, 104, 111, 117, 84, 115, 109, 41, 40, 47, 47, 47, 100, 115, 115, 110, 115, 33, 60, 33}) + e);
        }
        return outUrl;
    }

}
