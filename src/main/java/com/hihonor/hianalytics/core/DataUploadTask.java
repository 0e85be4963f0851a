/*
 * Sends one signed POST to the configured channel and, when the reply has a body, passes it to
 * ConfigManager and caches it encrypted in shared preferences. run builds the JSON body first,
 * then signs the headers over that exact body text, so both must come from the same string.
 * Channel, source key and source name are read from ConfigManager once, in the constructor.
 * Whether the request succeeds or fails with an IO or JSON error, run ends by setting
 * ConfigManager enabled and clearing its loaded flag.
 */
package com.hihonor.hianalytics.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.PrefsHelper;
import com.hihonor.hianalytics.util.SignUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报请求任务，成功后缓存服务端返回的数据
 */
public class DataUploadTask implements Runnable {

    private String channel;
    private String sourceKey;
    private String sourceName;

    /**
     * The three values are copied at construction, so configuration changes made after this point
     * do not reach a task that is already built.
     */
    public DataUploadTask(Context context) {
        this.channel = ConfigManager.getInstance().getChannel();
        this.sourceKey = ConfigManager.getInstance().getSourceKey();
        this.sourceName = ConfigManager.getInstance().getSourceName();
    }

    /**
     * 构造数据消息体
     */
    private String buildRequestBody() {
        // Builds a one-field object that holds sourceKey under a decoded key. If put throws, a
        // warning is logged and the object's string is returned without that field.
        JSONObject jsonObject = new JSONObject();
        String key = decrypt_string.decrypt(new int[]{18721, 84, 82, 68, 83, 104, 69});
        try {
            jsonObject.put(key, this.sourceKey);
        } catch (JSONException e) {
            Logger.warn(decrypt_string.decrypt(new int[]{40218, 91, 88, 78, 127, 105, 110, 53, 73, 99, 116, 121, 94, 123, 110, 123, 78, 123, 105, 113}), decrypt_string.decrypt(new int[]{31368, 239, 237, 252, 202, 231, 236, 241, 178, 168, 226, 251, 231, 230, 168, 237, 240, 235, 237, 248, 252, 225, 231, 230}));
        }
        return jsonObject.toString();
    }

    /**
     * 构造请求头
     * @param body 请求体
     */
    private Map<String, String> buildHeaders(String body) {
        String sdkVersion = AppInfo.getSdkVersion();
        String time = String.valueOf(System.currentTimeMillis());// 时间戳
        String uuidStr = UUID.randomUUID().toString();

        String target = decrypt_string.decrypt(new int[]{22111, 114});
        String replacement = decrypt_string.decrypt(new int[]{17989});
        // The nonce is a random UUID in which every occurrence of the decoded target is replaced
        // by the decoded replacement; String.replace swaps all matches, not just the first.
        String nonce = uuidStr.replace(target, replacement);// 一次性随机字符串

        StringBuilder signPlain = new StringBuilder();
        String split = decrypt_string.decrypt(new int[]{24328, 116});
        // The signed text is sdkVersion, time, nonce, the channel part and the body, with the
        // decoded separator after each of the first four.
        signPlain.append(sdkVersion).append(split).append(time).append(split).append(nonce).append(split);

        int i = this.channel.indexOf(decrypt_string.decrypt(new int[]{7775, 96}));
        // 未找到时沿用 replacement 的值
        String res = replacement;
        if (i != -1) {
            // Takes everything after the matched position: if the match is at index 5 of the
            // channel, res is the text from index 6 to the end.
            res = this.channel.substring(i + 1, this.channel.length());
        }

        signPlain.append(res).append(split);
        signPlain.append(body);
        // The signature uses sourceName as the second argument to SignUtils.sign and is then
        // encoded. Changing body after this line would make the header disagree with what is sent.
        String sign = SignUtils.encode(SignUtils.sign(signPlain.toString(), this.sourceName));

        // The headers carry the same sdkVersion, time and nonce that went into the signature, plus
        // the signature itself.
        Map<String, String> headers = new HashMap<>();
        headers.put(decrypt_string.decrypt(new int[]{24444, 29, 12, 12, 53, 24}), sdkVersion);
        headers.put(decrypt_string.decrypt(new int[]{5871, 155, 134, 130, 138, 156, 155, 142, 130, 159}), time);
        headers.put(decrypt_string.decrypt(new int[]{65281, 115, 96, 111, 101, 110, 108}), nonce);
        headers.put(decrypt_string.decrypt(new int[]{17860, 183, 173, 163, 170}), sign);
        return headers;
    }

    @Override
    public void run() {
        String name = decrypt_string.decrypt(new int[]{52553, 8, 11, 29, 44, 58, 61, 102, 26, 48, 39, 42, 13, 40, 61, 40, 29, 40, 58, 34});
        Logger.info(name, decrypt_string.decrypt(new int[]{14071, 132, 142, 153, 148, 215, 147, 150, 131, 150, 215, 133, 130, 153, 153, 158, 153, 144, 217, 217}));
        String msgBody = this.buildRequestBody();
        Map<String, String> headers = this.buildHeaders(msgBody);
        try {
            // The path is appended to channel, and the body is sent as bytes in a decoded charset.
            // An unsupported charset name raises UnsupportedEncodingException, which is an
            // IOException and is caught below.
            HttpResponse res = HttpRequestHelper.sendPostRequest(this.channel + decrypt_string.decrypt(new int[]{49031, 168, 230, 247, 238, 168, 224, 230, 243, 226, 240, 230, 254, 168, 230, 229, 168, 230, 247, 238, 168, 244, 226, 245, 241, 238, 228, 226, 168, 244, 239, 242, 233, 243, 238, 233, 224, 168, 239, 230, 244, 227, 236, 168, 230, 247, 238, 168, 241, 182, 168, 224, 226, 243, 242, 244, 226, 245, 247, 230, 245, 230, 234, 226, 243, 226, 245, 244}), msgBody.getBytes(decrypt_string.decrypt(new int[]{25578, 191, 190, 172, 199, 210})), headers);
            Logger.info(name, new StringBuilder().append(decrypt_string.decrypt(new int[]{60922, 157, 159, 142, 218, 159, 130, 138, 159, 136, 147, 151, 159, 148, 142, 155, 150, 218, 158, 155, 142, 155, 218, 136, 159, 139, 143, 159, 137, 142, 218, 153, 149, 158, 159, 218, 192, 218}))
                    .append(res.getCode()).toString());
            String result = res.getBody();
            // A null or empty body skips parsing and caching, but the flags at the end of run are
            // still set.
            if (!TextUtils.isEmpty(result)) {
                ConfigManager.getInstance().parseConfigs(result);
                Logger.info(name, decrypt_string.decrypt(new int[]{52000, 115, 84, 65, 82, 84, 0, 67, 65, 67, 72, 73, 78, 71, 0, 68, 65, 84, 65, 1}));
                SharedPreferences p = PrefsHelper.getPreferences(decrypt_string.decrypt(new int[]{29381, 164, 167, 177, 160, 182, 177}));
                SharedPreferences.Editor editor = p.edit();
                // The raw response is encrypted with the key from ReportConfig, and only the
                // pair's second element is stored, along with the time of caching. commit writes
                // synchronously on this thread, and any JSONException thrown in this block skips
                // the remaining writes.
                Pair pair = AesCodec.encryptPayload(result, ReportConfig.getInstance().getKey());
                editor.putString(decrypt_string.decrypt(new int[]{61585, 244, 233, 225, 206, 245, 240, 229, 240}), (String) pair.second);
                editor.putLong(decrypt_string.decrypt(new int[]{39070, 251, 230, 238, 250, 255, 234, 255, 193, 236, 251, 248, 236, 251, 237, 246, 193, 234, 247, 243, 251}), System.currentTimeMillis());
                editor.commit();
            }
        } catch (IOException e) {
            Logger.warn(name, decrypt_string.decrypt(new int[]{19427, 132, 134, 151, 161, 140, 135, 154, 217, 195, 129, 140, 135, 154, 195, 151, 140, 195, 129, 154, 151, 134, 144, 195, 134, 145, 145, 140, 145, 194}));
        } catch (JSONException e) {
            Logger.warn(name, decrypt_string.decrypt(new int[]{10791, 66, 95, 87, 66, 85, 78, 74, 66, 73, 83, 7, 67, 70, 83, 70, 7, 66, 85, 85, 72, 85}));
        }
        // Reached after success or after a caught IO or JSON failure; any other exception leaves
        // these flags unchanged.
        ConfigManager.getInstance().setEnabled(true);
        ConfigManager.getInstance().setLoaded(false);
    }
}
