/*
 * Holds a server request and the thread running it through weak references and supplies
 * timeoutTask, which checks the request later. The task acts only if the request is still
 * reachable and is in neither the DONE nor the RESOLVED state. If the request is also cacheable,
 * the task reports a NETWORK_REQUEST_PASSED_ALLOWED_TIME event with the request URL, the worker
 * thread's current stack and the timeout in seconds. It then releases the request whether or not
 * it sent a report. Because the references are weak, a request or thread that has been collected
 * makes the task skip it.
 */
package com.miterix.sdk.network;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.StreamUtils;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 本类以弱引用持有网络请求及其线程，并提供一个超时处理任务：请求超时仍未完成时上报事件并释放请求。
 */
public class RequestTimeoutWatcher {
    @SuppressWarnings("WeakerAccess")
    public final WeakReference<ServerRequest> requestRef;
    @SuppressWarnings("WeakerAccess")
    public final WeakReference<Thread> threadRef;
    /**
     * Used only in the report and the log; the task does no timing of its own.
     */
    @SuppressWarnings("WeakerAccess")
    public final int timeoutSeconds;

    public RequestTimeoutWatcher(ServerRequest request, Thread thread, int timeoutSeconds) {
        requestRef = new WeakReference<ServerRequest>(request);
        threadRef = new WeakReference<Thread>(thread);
        this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * Returns true only for a non-null request whose isCacheable() is true, and logs that result
     * with this class's tag before returning it.
     */
    public static boolean shouldCancel(ServerRequest<?> serverRequest) {
        boolean result  = serverRequest != null && serverRequest.isCacheable();

        Object[] objs = new Object[2];
        objs[0] = IAlog.tagOf(RequestTimeoutWatcher.class);
        objs[1] = result;

        IAlog.debug(decrypt_string
                .decrypt(new int[]{16663, 50, 100, 55, 45, 55, 89, 114, 99, 96, 120, 101, 124, 64,
                        118, 99, 116, 127, 115, 120, 112, 95, 120, 123, 115, 114, 101, 55, 45, 55,
                        100, 127, 120, 98, 123, 115, 55, 101, 114, 103, 120, 101, 99, 45, 55, 50,
                        100}), objs);
        return result;
    }

    public final Runnable timeoutTask = new Runnable() {

        @Override
        public void run() {
            // Either reference may already be cleared; a cleared request makes the whole task do
            // nothing, while a cleared thread only leaves the default cause in the report.
            final ServerRequest serverRequest = StreamUtils.dereference(requestRef);
            final Thread thread = StreamUtils.dereference(threadRef);
            if (serverRequest != null && serverRequest.getState() != RequestState.DONE &&
                    serverRequest.getState() != RequestState.RESOLVED) {
                // Only cacheable requests are reported, but every unfinished request that reaches
                // this block is released below.
                if (shouldCancel(serverRequest)) {
					String anyKey = decrypt_string.decrypt(new int[] { 65004, 159, 152, 141, 143,
							135, 179, 152, 158, 141, 143, 137 }); // 堆栈，Cause key
					String timeKey = decrypt_string.decrypt(new int[] { 23158, 2, 25, 2, 23,
							26, 41, 2, 31, 27, 19})/* tout key */;
                    String errorRequest = decrypt_string
							.decrypt(new int[] { 49587, 198, 193, 223 })/* error request key */;
					String errorLogTag1 = decrypt_string
							.decrypt(new int[] { 64051, 116, 92, 71, 19, 86, 75, 80, 86, 67, 71, 90,
									92, 93, 19, 82, 87, 87, 90, 93, 84, 19, 67, 82, 65, 82, 94, 19,
									71, 92, 19, 89, 64, 92, 93, 19, 92, 81, 89, 86, 80, 71, 9, 19,
									22, 64, 31, 19, 22, 64 });
                    // cause and request both start from the same default string and are replaced
                    // when a thread or a request is available.
                    String cause = decrypt_string.decrypt(new int[]{51872});
                    String request = cause; // default value
                    if (thread != null) { // 可以根据栈，排除调用本函数的准确位置代码
                        // getStackTrace() on another thread takes a snapshot of where that thread
                        // is now; setting it on a throwaway Exception lets the same stack-trace
                        // formatter render it.
                        StackTraceElement[] stackTrace = thread.getStackTrace();
                        Exception temp = new Exception();
                        temp.setStackTrace(stackTrace);
                        cause = StreamUtils.stackTraceToString(temp);
                    }
                    if (serverRequest != null) {
                        request = serverRequest.getRequestUrl();
                    }
                    MiterixAdRequest miterixAdRequest = null;
                    AdResponse2 adResponse = null;
                    JSONArray configArr = null;
                    // The ad request and the ad response are read only from the request types that
                    // carry them; any other type reports them as null.
                    if (serverRequest instanceof AdRequestTask) {
                        miterixAdRequest = ((AdRequestTask) serverRequest).request;
                    }
                    if (serverRequest instanceof AdRequest2) {
                        adResponse = ((AdRequest2) serverRequest).adResponse;
                    }
                    if (serverRequest != null && serverRequest.getConfig() != null) {
                        configArr = serverRequest.getConfig().toJsonArray();
                    }
                    EventRequest.EventReporter reporter = new EventRequest.EventReporter(ActionLatencyType.NETWORK_REQUEST_PASSED_ALLOWED_TIME,
                            miterixAdRequest, adResponse, configArr);
                    JSONObject jo = new JSONObject();
                    try {
                        jo.put(errorRequest, request);
                    } catch (Exception e) {
                        IAlog.warning(errorLogTag1, errorRequest, request);
                    }
                    try {
                        jo.put(anyKey, cause);
                    } catch (Exception e) {
                        IAlog.warning(errorLogTag1, anyKey, cause);
                    }
                    // The configured timeout in seconds is sent, not the time that actually
                    // elapsed.
                    Integer retry = timeoutSeconds;
                    try {
                        jo.put(timeKey, retry);
                    } catch (Exception e) {
                        IAlog.warning(errorLogTag1, timeKey, retry);
                    }
                    reporter.events.put(jo);

                    reporter.send((String) null);
                }

				String key2 = decrypt_string
						.decrypt(new int[] { 54907, 94, 8, 91, 65, 91, 53, 30, 15, 12, 20, 9, 16, 44,
								26, 15, 24, 19, 31, 20, 28, 51, 20, 23, 31, 30, 9, 91, 8, 19, 20, 14,
								23, 31, 91, 24, 26, 21, 24, 30, 23, 91, 25, 2, 91, 15, 18, 22, 30, 20,
								14, 15, 65, 91, 94, 31 });

				String key3 = IAlog.tagOf(RequestTimeoutWatcher.this);

                Object[] values = new Object[2];
                values[0] = key3;
                values[1] = (timeoutSeconds);
                IAlog.debug(key2, values);

                // Called for every request that was neither DONE nor RESOLVED, whether it was
                // reported or not.
                serverRequest.release();
             }
        }
    };
}
