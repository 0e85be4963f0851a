/*
 * Logs the outcome of one batched event upload: first the endpoint and the sent batch, then either
 * the response text or the exception, and finally how long the request took.
 */
package com.miterix.sdk.network;

import com.common.decrypt_string;
import com.miterix.sdk.util.IAlog;

import org.json.JSONArray;

/**
 * The type Upload callback.
 */
public class UploadCallback implements ResultCallback {
    /**
     * Endpoint, batch and start time are kept only for the log lines written in onResult.
     */
    public final String endpoint;
    public final JSONArray batch;
    public final long startTime;

    public UploadCallback(EventBatcher eventBatcher, String endpoint, JSONArray remainingBatch, long startTime) {
        this.endpoint = endpoint;

        batch = remainingBatch;
        this.startTime = startTime;
    }

    @Override
    public void onResult(Object result, Exception ioe, boolean from_cache) {
        // The result is cast to String; a non-String result throws ClassCastException before
        // anything is logged.
        final String response = (String) result;
        Object[] requestArgs = new Object[2];
        requestArgs[0] = endpoint;
        requestArgs[1] = batch;

        IAlog.debug(decrypt_string.decrypt(new int[]{52734, 187, 136, 155, 144, 138, 222, 172, 155, 143, 139, 155, 141, 138,
                196, 222, 182, 151, 138, 138, 151, 144, 153, 222, 171, 172, 178, 222, 152, 151, 144, 151, 141, 150, 155,
                154, 196, 222, 219, 141, 210, 222, 156, 145, 154, 135, 196, 222, 219, 141}), requestArgs);
        // A null exception means success, so the response is logged; otherwise the exception is
        // logged in its place.
        if (ioe == null) {
            Object[] responseArgs = new Object[1];
            responseArgs[0] = response;
            IAlog.debug(decrypt_string.decrypt(new int[]{61443, 70, 117, 102, 109, 119, 35, 81, 102, 114, 118, 102, 112,
                    119, 57, 35, 75, 106, 119, 119, 106, 109, 100, 35, 86, 81, 79, 35, 113, 102, 112, 115, 108, 109,
                    112, 102, 35, 96, 108, 103, 102, 57, 35, 38, 112}), responseArgs);

        } else {
            Object[] errorArgs = new Object[1];
            errorArgs[0] = ioe;
            IAlog.debug(decrypt_string.decrypt(new int[]{63970, 167, 148, 135, 140, 150, 194, 176, 135, 147, 151, 135, 145,
                    150, 216, 194, 170, 139, 150, 150, 139, 140, 133, 194, 183, 176, 174, 194, 132, 131, 139, 142, 135,
                    134, 216, 194, 199, 145}), errorArgs);
        }
        Object[] timingArgs = new Object[1];
        // Elapsed time counts from when the batch was prepared, before queuing, so time waiting in
        // the queue is included; e.g. started at 1000 ms and finished at 1450 ms logs 450.
        timingArgs[0] = System.currentTimeMillis() - startTime;
        IAlog.debug(decrypt_string.decrypt(new int[]{48074, 143, 188, 175, 164, 190, 234, 152, 175, 187, 191, 175, 185, 190,
                240, 234, 159, 184, 166, 234, 162, 163, 190, 234, 190, 165, 165, 161, 234, 239, 185, 234, 167, 163, 166,
                166, 163, 185}), timingArgs);


    }

}
