/*
 * Models one HTTP request, holding its url, method, headers, priority, sequence number, retry
 * policy and an optional Listener; subclasses turn the body into a typed result through
 * parseNetworkResponse. RequestQueue.add attaches the queue and a sequence number before dispatch,
 * and finish hands the request back to that queue for removal. getBodyBytes reads the response
 * stream into a byte array, inflating it as GZIP when ResponseHelper accepts the response headers.
 * The deliver methods forward each lifecycle event to the listener and do nothing when none is
 * set. compareTo orders requests by priority, then by sequence.
 */
package com.meldabex.msdk.foundation.same.net;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.error.NetError;
import com.meldabex.msdk.foundation.same.net.cache.ResponseHelper;
import com.meldabex.msdk.foundation.same.net.response.RawResponse;
import com.meldabex.msdk.foundation.same.net.response.ResponseBody;
import com.meldabex.msdk.foundation.tools.LogTool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

/**
 * http请求封装类
 */
public abstract class BaseRequest<T> implements Comparable {
    /**
     * Log tag used when closing the body streams fails in readBody.
     */
    private static final String TAG = "j";

    /**
     * A ConcurrentHashMap rejects null keys and values, so addHeader with a null tag or value
     * throws; getHeaders returns this same live map, not a copy.
     */
    protected ConcurrentHashMap<String, String> headers = new ConcurrentHashMap<>();

    //请求优先级
    private int priority = 2;

    //发起请求和接收数据回调消息的主体
    protected Listener<T> listener = null;

    //请求序号
    private Integer sequence;

    //请求队列
    private RequestQueue requestQueue;

    //重试策略
    private RetryPolicy retryPolicy;

    //request是否已被取消
    private boolean canceled = false;
    // 请求url
    private final String url;
    // 请求方法
    private final int method;
    // 请求是否被缓存
    private final boolean shouldCache;

    /**
     * 创建BaseRequest对象
     *
     * @param method 请求方法
     * @param url 请求的url
     */
    public BaseRequest(int method, String url) {
        // This constructor leaves listener null, so every deliver method is a no-op until
        // setListener is called.
        this.url =url;
        this.method = method;
        shouldCache = false;
        // Each constructor installs a DefaultRetryPolicy, so the timeout and retry getters have a
        // policy unless setRetryPolicy replaces it.
        retryPolicy = new DefaultRetryPolicy();
    }

    /**
     * 创建BaseRequest对象
     *
     * @param method 请求方法
     * @param url 请求的url
     * @param listener Request接口回调
     */
    public BaseRequest(int method, String url, Listener<T> listener) {
        this.url = url;
        this.method = method;
        this.listener = listener;
        this.shouldCache = false;
        retryPolicy = new DefaultRetryPolicy();
    }

    /**
     * 创建BaseRequest对象
     *
     * @param method 请求方法
     * @param url 请求的url
     * @param listener Request接口回调
     * @param shouldCache 是否需要缓存
     */
    public BaseRequest(int method, String url, Listener<T> listener, boolean shouldCache) {
        this.url = url;
        this.method = method;
        this.listener = listener;
        // shouldCache is fixed here and only read by addCommonHeaders to choose the value of the
        // second header.
        this.shouldCache = shouldCache;
        retryPolicy = new DefaultRetryPolicy();
    }

    /**
     * 获取请求method
     * @return method
     */
    public final int getMethod() {
        return method;
    }

    /**
     * 给request设置序号，用于同优先级请求的排序
     *
     * @param sequence 序号
     * @return request
     */
    public final BaseRequest<?> setSequence(int sequence) {
        // sequence stays null until this runs; RequestQueue.add assigns it, and compareTo needs it
        // set on both requests being compared.
        this.sequence = sequence;
        return this;
    }

    /**
     * 设置这个request要添加到那个queue里面
     *
     * @param requestQueue request queue
     * @return request
     */
    public final BaseRequest<?> setRequestQueue(RequestQueue requestQueue) {
        // RequestQueue.add sets this, and finish uses it to remove the request from that queue's
        // current set.
        this.requestQueue = requestQueue;
        return this;
    }

    /**
     * 设置重试策略
     *
     * @param retryPolicy 延时策略，超时时间 + 重试次数 + 重试延时
     * @return request
     */
    public final BaseRequest<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    /**
     * @param body 数据内容
     * @return Response2.result
     */
    protected abstract Response2<T> parseNetworkResponse(ResponseBody body);

    /**
     * 将中间进度反馈给监听器
     *
     * @param cur 当前进度
     * @param count 所有进度
     */
    public final void deliverProgress(final long cur, final long count) {
        // Every deliver method follows this pattern: the event is forwarded only when a listener
        // is set.
        if (listener != null) {
            listener.onProgressChange(cur, count);
        }
    }

    /**
     * 失败反馈给监听器
     *
     * @param error 异常
     */
    public final void deliverError(NetError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * 设置请求监听回调
     * @param listener 监听器
     */
    public final void setListener(Listener<T> listener) {
        this.listener = listener;
    }

    /**
     * 响应内容反馈给监听器
     *
     * @param result 响应内容
     */
    public final void deliverResponse(Response2<T> result) {
        if (listener != null) {
            listener.onSuccess(result);
        }
    }

    /**
     * 通知请求队列移除此请求
     * @param tag
     */
    public final void finish(final String tag) {
        // With no queue attached, finish does nothing.
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    /**
     * 添加指定header
     *
     * @param tag
     * @param value
     */
    public final void addHeader(final String tag, final String value) {
        // Replaces any earlier value for the same tag, so each header name keeps a single value.
        headers.remove(tag);
        headers.put(tag, value);
    }

    /**
     * 返回反馈数据主体部分
     *
     * @param response
     * @param delivery
     * @return byte
     * @throws IOException
     * @throws NetError
     */
    public byte[] getBodyBytes(RawResponse response, ResponseDelivery delivery) throws IOException, NetError {
        // A response with no stream yields an empty array rather than null, so callers can always
        // take its length.
        if (response.getStream() != null) {
            return readBody(response);
        } else {
            return new byte[0];
        }
    }

    /**
     * Reads the whole body into memory: it wraps the stream for GZIP when needed, copies it in
     * 1024-byte chunks until read returns -1, and closes both streams whether or not reading
     * succeeded.
     */
    private byte[] readBody(RawResponse response) throws IOException, NetError {
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            inputStream = response.getStream();
            // Wraps only a stream that is not already in memory (ByteArrayInputStream), not
            // already a GZIPInputStream, and whose response headers ResponseHelper.isEnabled
            // accepts; this avoids inflating the same data twice.
            if (!(inputStream instanceof ByteArrayInputStream)
                    && ResponseHelper.isEnabled(response.getHeaders())
                    && !(inputStream instanceof GZIPInputStream)) {
                inputStream = new GZIPInputStream(inputStream);
            }
            // 流为空时抛出IO错误
            if (inputStream == null) {
                // A missing stream is reported as NetError with code 7 rather than read.
                throw new NetError(7, null);
            }
            outputStream = new ByteArrayOutputStream();
            int len;
            byte[] buffer = new byte[1024];
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            return outputStream.toByteArray();
        } finally {
            // A failure while closing is only logged, so a body that was already read is still
            // returned.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                LogTool.d(TAG, e.getMessage());
            }
        }
    }

    /**
     * 获取url
     * @return url
     */
    public final String getUrl() {
        return url;
    }

    /**
     * 设置优先级，最高4，最低1
     *
     * @param priority 优先级
     */
    public final void setPriority(int priority) {
        // Values outside 1 to 4 are ignored; for example setPriority(5) keeps the current value,
        // which starts at 2.
        if (priority < 1 || priority > 4) {
            return;
        }
        this.priority = priority;
    }

    /**
     * 取消请求，标记取消
     */
    public final void cancel() {
        // Only sets the flag; within this class it is read only by isCanceled and toString.
        canceled = true;
    }

    @Override
    public int compareTo(Object other) {
        BaseRequest left = this;
        BaseRequest right = (BaseRequest) other;
        int leftPriority = left.getPriority();
        int rightPriority = right.getPriority();
        // Higher priority sorts first: priority 4 against 2 gives 2 - 4 = -2. On equal priority
        // the lower sequence sorts first: sequence 3 against 5 gives -2.
        return leftPriority == rightPriority ? (sequence - right.sequence) : (rightPriority - leftPriority);
    }

    public final boolean isCanceled() {
        return canceled;
    }

    public final Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * 返回要提交的数据
     * @return byte
     */
    public byte[] getBody() {
        // Null by default, meaning no request body; subclasses that send data override this.
        return null;
    }

    /**
     * 添加通用的头信息
     */
    public final void addCommonHeaders() {
        // Adds two fixed headers through addHeader, replacing earlier values; the second header's
        // value depends on shouldCache.
        addHeader(decrypt_string.decrypt(new int[]{59550, 221, 246, 255, 236, 237, 251, 234}), decrypt_string.decrypt(new int[]{6389, 160, 161, 179, 216, 205}));
        addHeader(decrypt_string.decrypt(new int[]{30996, 87, 123, 122, 122, 113, 119, 96, 125, 123, 122}), shouldCache ? decrypt_string.decrypt(new int[]{56460, 231, 233, 233, 252, 161, 237, 224, 229, 250, 233}) : decrypt_string.decrypt(new int[]{9443, 128, 143, 140, 144, 134}));
    }

    /**
     * 返回优先级
     *
     * @return
     */
    public int getPriority() {
        return priority;
    }

    /**
     * 获取超时时间
     * @return 时间
     */
    public final int getTimeoutMs() {
        try {
            // If the policy call throws (for example when setRetryPolicy was given null), timeout,
            // delay, multiplier and max retries fall back to 10, and the retry count falls back to
            // 0.
            return retryPolicy.getCurrentTimeout();
        } catch (Exception e) {
            return 10;
        }
    }

    /**
     * 获取延时时间
     * @return 时间
     */
    public final int getRetryDelay() {
        try {
            return retryPolicy.getBackoffDelay();
        } catch (Exception e) {
            return 10;
        }
    }

    /**
     * 获取延时乘
     * @return batoff multiplier
     */
    public final int getBackoffMultiplier() {
        try {
            return retryPolicy.getBackoffFactor();
        } catch (Exception e) {
            return 10;
        }
    }

    /**
     * 获取最大重试次数
     * @return 次数
     */
    public final int getMaxRetries() {
        try {
            return retryPolicy.getMaxRetryCount();
        } catch (Exception e) {
            return 10;
        }
    }

    /**
     * 获取已经重试的次数
     * @return 数目
     */
    public final int getRetryCount() {
        try {
            return retryPolicy.getRetryLimit();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取重试策略
     * @return reyPolicy
     */
    public final RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    /**
     * 反馈取消状态
     */
    public final void deliverCancel() {
        // Lifecycle callbacks for cancel, pre-execute, finish, retry and networking all forward
        // only when a listener is set.
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * 反馈准备状态
     */
    public final void deliverPreExecute() {
        if (listener != null) {
            listener.onPreExecute();
        }
    }

    /**
     * 反馈完成状态
     */
    public final void deliverFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * 反馈重试状态
     */
    public final void deliverRetry() {
        if (listener != null) {
            listener.onRetry();
        }
    }

    /**
     * 反馈联网状态
     */
    public final void deliverNetworking() {
        if (listener != null) {
            listener.onNetworking();
        }
    }

    @Override
    public String toString() {
        // The prefix depends on canceled, followed by the url, priority and sequence joined by the
        // same separator.
        return (canceled ? decrypt_string.decrypt(new int[]{24794, 129, 130, 135, 250}) : decrypt_string.decrypt(new int[]{35114, 113, 10, 119, 10})) + url + decrypt_string.decrypt(new int[]{5159, 7}) + getPriority() + decrypt_string.decrypt(new int[]{5159, 7}) + sequence;
    }

}
