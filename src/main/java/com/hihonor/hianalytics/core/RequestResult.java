/*
 * Holds the outcome of one HTTP request with its timestamp. The outcome is a bare status code, a
 * wrapped HttpResponse, or a thrown exception. It reports success (200) and rate limiting (429),
 * and works out how long to wait before retrying from a response header.
 */
package com.hihonor.hianalytics.core;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.CommonUtils;
import com.hihonor.hianalytics.util.TimeUtils;

public class RequestResult {
    public final int code;
    public final String message;
    private final HttpResponse result;
    private int retryAfterSeconds;
    public final Throwable throwable;
    public final long timestamp;

    /**
     * 请求结果对象构造函数 - RequestResult constructor
     *
     * @param code 响应码
     * @param timestamp 时间戳
     */
    public RequestResult(int code, long timestamp) {
        // Every constructor sets retryAfterSeconds to -1, meaning no header value was recorded.
        // Only getRetryDelay changes it.
        this.retryAfterSeconds = -1;
        this.result = null;
        this.throwable = null;
        this.message = null;
        this.code = code;
        this.timestamp = timestamp;
    }

    /**
     * 请求结果对象构造函数 - RequestResult constructor
     *
     * @param result 请求结果封装 httpResponse 对象
     * @param timestamp 时间戳
     */
    public RequestResult(HttpResponse result, long timestamp) {
        this.retryAfterSeconds = -1;
        this.result = result;
        this.throwable = null;
        this.message = result != null ? result.getMessage() : null;
        // A null response gives code -1 and a null message, so it is neither a success nor a 429.
        this.code = result != null ? result.getCode() : -1;
        this.timestamp = timestamp;
    }

    /**
     * 请求结果对象构造函数 - RequestResult constructor
     *
     * @param throwable 异常
     * @param timestamp 时间戳
     */
    public RequestResult(@NonNull Throwable throwable, long timestamp) {
        this.retryAfterSeconds = -1;
        this.result = null;
        this.throwable = throwable;
        this.message = null;
        // An exception gives code -99, so neither isSuccess nor isTooManyRequests is true.
        this.code = -99;
        this.timestamp = timestamp;
    }

    /**
     * 获取消息的长度 - Get the length of the message
     *
     * @return 消息的长度
     */
    public int getMessageLength() {
        // A null message counts as length 0, so toString can show the length without showing the
        // content.
        return message == null ? 0 : message.length();
    }

    /**
     * 计算重试延迟时间 - Calculate retry delay
     *
     * @return 重试延迟时间
     */
    public int getRetryDelay() {
        String delayHeader = null;
        // Two headers are read, but the first one is only logged. Only the second decides the
        // delay. Both are null when there is no response.
        String retryAfter = result == null ? null : result.getHeader(decrypt_string.decrypt(new int[]{43392, 216, 173, 210, 229, 244, 242, 249, 173, 208, 239, 236, 233, 227, 249}));
        if (result != null) {
            delayHeader = result.getHeader(decrypt_string.decrypt(new int[]{32623, 61, 10, 27, 29, 22, 66, 46, 9, 27, 10, 29}));
        }
        Logger2.info(decrypt_string.decrypt(new int[]{43643, 53, 30, 15, 41, 30, 8, 11, 20, 21, 8, 30}), decrypt_string.decrypt(new int[]{40017, 54, 52, 37, 29, 56, 60, 56, 37, 3, 52, 37, 35, 40, 2, 52, 50, 62, 63, 53, 113, 33, 62, 61, 56, 50, 40, 108}) + retryAfter + decrypt_string.decrypt(new int[]{3422, 114, 58, 59, 50, 63, 39, 99}) + delayHeader);
        // The default of -1 covers a header that is missing or cannot be parsed.
        int delaySeconds = CommonUtils.parseInt(delayHeader, -1);
        // The parsed value is stored before the range check, so toString shows the raw header
        // value even when it is replaced below. For example, a header of 20000 stores 20000 but
        // returns a random delay.
        if (delaySeconds != -1) {
            this.retryAfterSeconds = delaySeconds;
        }
        // Only values from 1 to 14400 seconds are used as given. Any other value gives a random
        // delay between 60 and 1800. For example, 300 returns 300, while 0 or -1 returns a random
        // value.
        if (delaySeconds <= 0 || delaySeconds > 14400) {
            delaySeconds = CommonUtils.randomInt(60, 1800);
        }
        return delaySeconds;
    }

    /**
     * 判断请求是否过于频繁 - Is the request too frequent
     *
     * @return 判断是否过于频繁
     */
    public boolean isTooManyRequests() {
        return this.code == 429;
    }

    /**
     * 判断请求是否成功 - Is the request successful
     *
     * @return 判断是否成功
     */
    public boolean isSuccess() {
        return this.code == 200;
    }

    @Override
    @NonNull
    public String toString() {
        // The throwable is added to the text only when one is present.
        return decrypt_string.decrypt(new int[]{4963, 45, 6, 23, 49, 6, 16, 19, 12, 13, 16, 6, 64}) + hashCode() + decrypt_string.decrypt(new int[]{46561, 154, 130, 142, 133, 132, 220}) + this.code + decrypt_string.decrypt(new int[]{27171, 15, 81, 70, 87, 81, 90, 112, 70, 64, 76, 77, 71, 30}) + this.retryAfterSeconds + decrypt_string.decrypt(new int[]{54951, 139, 196, 200, 201, 211, 194, 201, 211, 235, 194, 201, 154}) + getMessageLength() + decrypt_string.decrypt(new int[]{38265, 85, 10, 9, 28, 23, 29, 45, 16, 20, 28, 68}) + TimeUtils.formatDateTime(this.timestamp) + (this.throwable == null ? decrypt_string.decrypt(new int[]{60752}) : decrypt_string.decrypt(new int[]{27600, 252, 182, 177, 185, 188, 149, 237}) + this.throwable) + '}';
    }
}
