/*
 * Base class for server requests that runs the HTTP call through a RequestExecutor, turns a
 * numeric ad type plus response data into an AdResponse, and delivers results to a ResultCallback
 * on the main thread. It also keeps two timers, a wait timer and a run timer, and both add their
 * closed intervals into one elapsed total. Every timer field is read and written under lock.
 * setRetryDelay opens a wait and setTimeout closes it. startRunTimer and stopRunTimer do the same
 * for a run, and release closes whichever one is open. buildResponse stamps the elapsed total on
 * each AdResponse as its request time.
 */
package com.miterix.sdk.network;

import android.util.Log;

import com.common.decrypt_string;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.config.global.features.FeatureConfig;
import com.torvotro.miterix.sdk.config.global.features.GlobalFeatureConfig;
import com.torvotro.miterix.sdk.dv.AdToken;
import com.torvotro.miterix.sdk.factories.AdFactoryRegistry;
import com.torvotro.miterix.sdk.response.AdResponse;
import com.torvotro.miterix.sdk.response.ResponseAdType;
import com.torvotro.miterix.sdk.response.ResponseBody;
import com.torvotro.miterix.sdk.response.ResponseHandler;
import com.torvotro.miterix.sdk.response.ResponseParams;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.StreamUtils;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class BaseRequest<T> implements ServerRequest<T> {
    /**
     * Volatile so that isCancelled sees writes made from other threads.
     */
    public volatile boolean done = false;
    /**
     * Volatile because setState and getState can run on different threads without taking lock.
     */
    public volatile RequestState state = RequestState.INITIAL;
    public long runStartTime = 0L;
    public long waitStartTime = 0L;
    public long runEndTime = 0L;
    public long waitEndTime = 0L;
    /**
     * Sum in milliseconds of every closed wait and run interval. The compound += narrows each long
     * difference to int.
     */
    public int elapsedMillis = 0;
    public boolean waiting = false;
    public boolean running = false;
    /**
     * Guards waiting, running, the start and end times and elapsedMillis.
     */
    public final Object lock = new Object();
    public final ResultCallback<T> callback;
    public RequestExecutor transport;
    public final String requestId;
    public final GlobalConfig config;
    public ServerRequest.Listener listener;
    public boolean useCache = false;
    public HttpResponse response;

    /**
     * Copies the callback, transport, config and timing values, but gets a fresh requestId.
     * Listener, useCache, response, state, done and the waiting and running flags keep their
     * defaults, so no timer is open in the copy.
     */
    public BaseRequest(final BaseRequest<T> request) {
        super();
        this.callback = request.callback;
        this.transport = request.transport;
        this.requestId = UUID.randomUUID().toString();
        this.config = request.config;
        this.elapsedMillis = request.elapsedMillis;
        this.runStartTime = request.runStartTime;
        this.runEndTime = request.runEndTime;
        this.waitStartTime = request.waitStartTime;
        this.waitEndTime = request.waitEndTime;
    }

    public BaseRequest(final ResultCallback<T> callback, final RequestExecutor transport) {
        this(callback, transport, null);
    }

    public BaseRequest(final ResultCallback<T> callback, final RequestExecutor transport, final GlobalConfig config) {
        this.callback = callback;
        this.transport = transport;
        this.requestId = UUID.randomUUID().toString();
        this.config = config;
    }

    /**
     * Parses the first value of one response header as an int. Returns -1 when the map is null or
     * the header is missing. An empty value list would throw on get(0).
     */
    public int readIntHeader(final Map<String, List<String>> map) {
        List<String> list = null;
        if (map != null) {
            list = map.get(decrypt_string.decrypt(new int[]{23804, 191, 147, 146, 136, 153, 146, 136, 209, 176, 153, 146, 155, 136, 148}));
        }
        if (list != null) {
            // -1 is passed as the fallback when the value does not parse.
            return StreamUtils.parseIntOr(list.get(0), -1);
        }
        return -1;
    }

    /**
     * Tells the listener before and after the transport call. If the transport throws, the second
     * notice is skipped. Each catch logs the exception and rethrows it unchanged, so callers still
     * see the original type.
     */
    @Override
    public HttpResponse openConnection(final String s) throws Exception {
        try {
            if (this.listener != null) {
                this.listener.onComplete(decrypt_string.decrypt(new int[]{17462, 69, 82, 93, 127, 88, 95, 66, 120, 83, 66, 65, 89, 68, 93, 100, 83, 71, 67, 83, 69, 66}));
            }
            // The config string from awaitConfig is handed to the transport with the request and
            // the caller's string.
            final String awaitConfig = AndroidUtils.awaitConfig();
            this.response = this.transport.execute(this, awaitConfig, s);
            if (this.listener != null) {
                this.listener.onComplete(decrypt_string.decrypt(new int[]{60833, 210, 197, 202, 230, 206, 213, 242, 196, 211, 215, 196, 211, 243, 196, 210, 209, 206, 207, 210, 196}));
            }
            return this.response;
        } catch (RequestException ex) {
            IAlog.debug(decrypt_string.decrypt(new int[]{12978, 212, 211, 219, 222, 215, 214, 146, 193, 198, 211, 192, 198, 146, 220, 215, 198, 197, 221, 192, 217, 146, 192, 215, 195, 199, 215, 193, 198}), ex, new Object[0]);
            throw ex;
        } catch (TransportException ex2) {
            IAlog.debug(decrypt_string.decrypt(new int[]{9209, 159, 152, 144, 149, 156, 157, 217, 139, 156, 152, 157, 217, 151, 156, 141, 142, 150, 139, 146, 217, 139, 156, 138, 137, 150, 151, 138, 156}), ex2, new Object[0]);
            throw ex2;
        } catch (Exception ex3) {
            IAlog.debug(decrypt_string.decrypt(new int[]{12978, 212, 211, 219, 222, 215, 214, 146, 193, 198, 211, 192, 198, 146, 220, 215, 198, 197, 221, 192, 217, 146, 192, 215, 195, 199, 215, 193, 198}), ex3, new Object[0]);
            throw ex3;
        }
    }

    /**
     * Resolves a handler for ad type n, feeds it input, builds the result and copies in the timing
     * and token. Any failure, including the one thrown at the end of the try, leaves as a
     * NetworkException wrapping the cause.
     */
    public AdResponse buildResponse(final int n, final HttpResponseData content, final ResponseParams responseParams, final AdToken adToken) throws Exception {
        try {
            ResponseAdType used = ResponseAdType.fromValue(n);
            // An unknown type code falls back to the MRAID type instead of failing.
            if (used == null) {
                used = ResponseAdType.RETURNED_ADTYPE_MRAID;
            }
            final ResponseHandler handler = AdFactoryRegistry.ResponseFactoryHolder.instance.createHandler(used);
            if (handler != null) {
                IAlog.debug(decrypt_string.decrypt(new int[]{27297, 243, 196, 194, 196, 200, 215, 196, 197, 129, 192, 197, 129, 213, 216, 209, 196, 129, 132, 210, 129, 140, 129, 230, 206, 213, 129, 209, 192, 211, 210, 196, 211, 128, 129, 132, 210}), n, handler);
                if (responseParams != null) {
                    handler.input = responseParams;
                }
                // A fresh result object is set before buildResult runs.
                handler.result = handler.newResult();
                if (content != null) {
                    // Set after responseParams, so when both are given the response body replaces
                    // the params as input.
                    handler.input = new ResponseBody(content);
                }
                final AdResponse adResponse = handler.buildResult(null);
                // Unsynchronized read of the elapsed total, so a timer closed on another thread
                // right now may not be counted.
                adResponse.requestTime = this.getTotalElapsed();
                if (adToken != null) {
                    adResponse.adToken = adToken;
                }
                if (this.listener != null) {
                    this.listener.onComplete(decrypt_string.decrypt(new int[]{62969, 138, 157, 146, 169, 152, 139, 138, 156, 157, 171, 156, 138, 137, 150, 151, 138, 156}));
                }
                return adResponse;
            }
            IAlog.warning(decrypt_string.decrypt(new int[]{13618, 96, 87, 81, 87, 91, 68, 87, 86, 18, 83, 86, 18, 70, 75, 66, 87, 18, 23, 65, 18, 86, 93, 87, 65, 18, 92, 93, 70, 18, 90, 83, 68, 87, 18, 83, 92, 18, 83, 66, 66, 64, 93, 66, 64, 91, 83, 70, 87, 18, 66, 83, 64, 65, 87, 64, 19}), n);
            // An empty factory registry gets an extra error log before the exception, to tell it
            // apart from a registry that only lacks this type.
            if (AdFactoryRegistry.ResponseFactoryHolder.instance.factories.size() == 0) {
                Log.e(decrypt_string.decrypt(new int[]{47007, 214, 241, 241, 250, 237, 254, 252, 235, 246, 233, 250, 192, 250, 237, 237, 240, 237}), decrypt_string.decrypt(new int[]{8469, 86, 103, 124, 97, 124, 118, 116, 121, 53, 112, 103, 103, 122, 103, 53, 103, 116, 124, 102, 112, 113, 53, 98, 125, 124, 121, 112, 53, 115, 112, 97, 118, 125, 124, 123, 114, 53, 116, 123, 53, 116, 113, 53, 56, 53, 101, 121, 112, 116, 102, 112, 53, 120, 116, 126, 112, 53, 102, 96, 103, 112, 53, 108, 122, 96, 53, 125, 116, 99, 112, 53, 116, 113, 113, 112, 113, 53, 116, 121, 121, 53, 97, 125, 112, 53, 103, 112, 100, 96, 124, 103, 112, 113, 53, 115, 108, 119, 112, 103, 53, 121, 124, 119, 103, 116, 103, 124, 112, 102, 53, 61, 124, 116, 56, 120, 103, 116, 124, 113, 56, 126, 124, 97, 57, 53, 124, 116, 56, 99, 124, 113, 112, 122, 56, 126, 124, 97, 60, 53, 97, 122, 53, 108, 122, 96, 103, 53, 101, 103, 122, 127, 112, 118, 97}));
            }
            // This exception is caught just below and wrapped in a second NetworkException.
            throw new NetworkException(decrypt_string.decrypt(new int[]{43811, 96, 76, 86, 79, 71, 3, 77, 76, 87, 3, 69, 74, 77, 71, 3, 83, 66, 81, 80, 70, 81, 3, 69, 76, 81, 3, 66, 71, 3, 87, 90, 83, 70, 3}) + n);
        } catch (Exception ex) {
            IAlog.debug(decrypt_string.decrypt(new int[]{7526, 0, 7, 15, 10, 3, 2, 70, 22, 7, 20, 21, 3, 70, 7, 2, 70, 8, 3, 18, 17, 9, 20, 13, 70, 20, 3, 23, 19, 3, 21, 18}), ex, new Object[0]);
            throw new NetworkException(ex);
        }
    }

    @Override
    public RequestState getState() {
        return this.state;
    }

    // Ends a wait period and adds its length to the elapsed time.
    @Override
    public void setTimeout(final long n) {
        synchronized (this.lock) {
            if (this.waiting) {
                this.waitEndTime = n;
                // Example: a wait opened at 1000 and closed at 1250 adds 250. A call with no open
                // wait changes nothing.
                this.elapsedMillis += n - this.waitStartTime;
                this.waiting = false;
            }
        }
    }

    @Override
    public void attachData(final TypedPayload typedPayload, final String s, final String s2) {
    }

    @Override
    public IntPair getMethod() {
        // Both values come from the remote config, and each defaults to 5000 when absent.
        final IAConfigManager manager = IAConfigManager.instance;
        return new IntPair(manager.remoteConfigLoader.config.getInt(decrypt_string.decrypt(new int[]{6501, 6, 10, 11, 11, 0, 6, 17, 58, 17, 12, 8, 0, 10, 16, 17}), 5000, 1), manager.remoteConfigLoader.config.getInt(decrypt_string.decrypt(new int[]{11760, 130, 149, 145, 148, 175, 132, 153, 157, 149, 159, 133, 132}), 5000, 1));
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{25513, 200, 217, 217, 197, 192, 202, 200, 221, 192, 198, 199, 134, 195, 218, 198, 199, 146, 137, 202, 193, 200, 219, 218, 204, 221, 148, 220, 221, 207, 132, 145});
    }

    @Override
    public void setState(final RequestState state) {
        this.state = state;
        // Only the move to QUEUED_FOR_RETRY is reported to the listener.
        if (state == RequestState.QUEUED_FOR_RETRY && this.listener != null) {
            this.listener.onComplete(decrypt_string.decrypt(new int[]{64165, 214, 193, 206, 247, 192, 212, 208, 192, 214, 209, 224, 203, 193, 192, 193, 231, 208, 209, 242, 204, 201, 201, 231, 192, 247, 192, 209, 215, 204, 192, 193}));
        }
    }

    @Override
    public byte[] getBody() {
        return null;
    }

    @Override
    public Map<String, String> getParams() {
        return null;
    }

    @Override
    public boolean isRetryable() {
        // Needs useCache and the global feature flag. The flag defaults to true when unset.
        return this.useCache && IAConfigManager.instance.globalConfig.getFeature(GlobalFeatureConfig.class).getBoolean(decrypt_string.decrypt(new int[]{5664, 83, 72, 79, 85, 76, 68, 127, 77, 65, 78, 65, 71, 69, 127, 82, 69, 81, 85, 69, 83, 84, 127, 87, 65, 84, 67, 72, 68, 79, 71}), true);
    }

    @Override
    public void onResult(final T t, final Exception ex, final boolean b) {
        // When the flag is false the request is marked RESOLVED. When it is true the state is left
        // as it is.
        if (!b) {
            this.setState(RequestState.RESOLVED);
        }
        final BaseRequest<T> baseRequest = this;
        // The callback runs later on the main handler's thread, not inside this call.
        AsyncExecutor.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                baseRequest.callback.onResult(t, ex, b);
            }
        });
    }

    @Override
    public void cancel() {
        // Exceptions are swallowed. If close throws, the transport is not shut down.
        try {
            if (this.response != null) {
                this.response.close();
            }
            this.transport.shutdown();
        } catch (Exception ex) {
        }
    }

    // Starts a wait period unless one is already running.
    @Override
    public void setRetryDelay(final long waitStartTime) {
        synchronized (this.lock) {
            // A second call while already waiting keeps the first start time.
            if (!this.waiting) {
                this.waiting = true;
                this.waitStartTime = waitStartTime;
            }
        }
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public String getName2() {
        return this.requestId;
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }

    /**
     * Reads without the lock. getTotalElapsedSync is the locked version.
     */
    public int getTotalElapsed() {
        return this.elapsedMillis;
    }

    public int getTotalElapsedSync() {
        synchronized (this.lock) {
            return this.elapsedMillis;
        }
    }

    /**
     * Ignored while a run is open, so the earliest start time is kept.
     */
    public void startRunTimer(final long runStartTime) {
        synchronized (this.lock) {
            if (!this.running) {
                this.running = true;
                this.runStartTime = runStartTime;
            }
        }
    }

    public void stopRunTimer(final long runEndTime) {
        synchronized (this.lock) {
            if (this.running) {
                this.runEndTime = runEndTime;
                // Example: a run started at 2000 and stopped at 2600 adds 600.
                this.elapsedMillis += runEndTime - this.runStartTime;
                this.running = false;
            }
        }
    }

    // Closes whichever timer (wait or run) is currently open.
    @Override
    public void release() {
        boolean b = false;
        synchronized (this.lock) {
            // The flag is read under the lock, but the lock is released before setTimeout takes it
            // again. setTimeout re-checks waiting, so a wait closed in between is not counted
            // twice.
            b = this.waiting;
        }
        // Only one timer is closed per call. If both are open, the wait is closed and the run
        // stays open.
        if (b) {
            this.setTimeout(System.currentTimeMillis());
        } else {
            boolean b2 = false;
            synchronized (this.lock) {
                b2 = this.running;
            }
            if (b2) {
                this.stopRunTimer(System.currentTimeMillis());
            }
        }
    }

    @Override
    public boolean isCancelled() {
        return this.done;
    }

    /**
     * Reads an integer feature from this request's own config. Falls back to 500 when the config
     * is null or the key is unset.
     */
    @Override
    public int getRetryCount() {
        final GlobalConfig config = this.config;
        if (config != null) {
            final Integer integer = config.getFeature(GlobalFeatureConfig.class).getInteger(decrypt_string.decrypt(new int[]{27676, 107, 125, 104, 127, 116, 120, 115, 123, 67, 126, 105, 122, 122, 121, 110, 67, 104, 117, 113, 121, 67, 113, 111}));
            if (integer != null) {
                return integer;
            }
        }
        return 500;
    }

    @Override
    public boolean isCacheable() {
        // Needs useCache plus either of two global flags. Both flags default to false.
        if (this.useCache) {
            final FeatureConfig featureConfig = (GlobalFeatureConfig) IAConfigManager.instance.globalConfig.getFeature(GlobalFeatureConfig.class);
            return featureConfig.getBoolean(decrypt_string.decrypt(new int[]{26310, 181, 174, 169, 179, 170, 162, 153, 167, 162, 162, 153, 180, 163, 183, 179, 163, 181, 178, 153, 177, 167, 178, 165, 174, 162, 169, 161}), false) || featureConfig.getBoolean(decrypt_string.decrypt(new int[]{2134, 37, 62, 57, 35, 58, 50, 9, 36, 51, 38, 57, 36, 34, 9, 36, 51, 39, 35, 51, 37, 34, 9, 33, 55, 34, 53, 62, 50, 57, 49}), false);
        }
        return false;
    }

    @Override
    public KeyedValue<T> getResultHolder() {
        return null;
    }

    @Override
    public boolean isComplete() {
        // Instances of ClickRequest always report false. Every other subclass reports true.
        if (this instanceof ClickRequest) {
            return false;
        }
        return true;
    }

    @Override
    public GlobalConfig getConfig() {
        return this.config;
    }
}
