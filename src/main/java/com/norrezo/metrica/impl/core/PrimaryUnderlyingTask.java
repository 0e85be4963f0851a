/*
 * Sends stored records in batches through the network task framework. onCreateTask reads a batch
 * from the record store, encrypts it as one JSON array and points the URL former at the config's
 * report hosts; the framework then sends it under the config's retry policy. onPostRequestComplete
 * drops the batch only after a valid response and asks the flusher for another run while records
 * remain, so a backlog goes out one batch per request.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.networktasks.api.FullUrlFormer;
import com.norrezo.metrica.networktasks.api.RequestBodyEncrypter;
import com.norrezo.metrica.networktasks.api.RequestDataHolder;
import com.norrezo.metrica.networktasks.api.ResponseDataHolder;
import com.norrezo.metrica.networktasks.api.RetryPolicyConfig;
import com.norrezo.metrica.networktasks.api.UnderlyingNetworkTask;

import org.json.JSONArray;

import java.util.List;

/**
 * Sends the location and stat module's collected records: at most the settings' maxCount of them
 * as one encrypted POST to the config's report hosts in order. Sent records are dropped; when more
 * are left, the flusher is asked to send again.
 */
public class PrimaryUnderlyingTask implements UnderlyingNetworkTask {

    private final ServiceSettings settings;
    private final Flusher flusher;
    private final StaticConfigProvider<ReportConfig> configProvider;
    private final RequestDataHolder requestDataHolder;
    private final ResponseDataHolder responseDataHolder;
    private final FullUrlFormer<ReportConfig> urlFormer;
    private final RequestBodyEncrypter encrypter;
    private final RecordStore store;
    /**
     * The batch onCreateTask read; onPostRequestComplete removes exactly these records, so it has
     * to stay set between the two calls.
     */
    private List<String> batch;

    public PrimaryUnderlyingTask(Context context, ServiceSettings settings, Flusher flusher,
                                 NetworkRequestParamsAppender paramsAppender,
                                 StaticConfigProvider<ReportConfig> configProvider,
                                 RequestDataHolder requestDataHolder, ResponseDataHolder responseDataHolder,
                                 FullUrlFormer<ReportConfig> urlFormer, RequestBodyEncrypter encrypter) {
        this.settings = settings;
        this.flusher = flusher;
        this.configProvider = configProvider;
        this.requestDataHolder = requestDataHolder;
        this.responseDataHolder = responseDataHolder;
        this.urlFormer = urlFormer;
        this.encrypter = encrypter;
        this.store = new RecordStore(context);
    }

    @Override
    public boolean onCreateTask() {
        // maxCount is a long and is clamped before the cast, so a setting of 5000000000 reads at
        // most 2147483647 records instead of wrapping to an unrelated int.
        batch = store.read((int) Math.min(Integer.MAX_VALUE, settings.maxCount));
        if (batch.isEmpty()) {
            return false;
        }
        byte[] body = encrypter.encrypt(new JSONArray(batch).toString().getBytes());
        // A null body means encryption gave nothing; the task is not created and the records stay
        // stored for a later try.
        if (body == null) {
            return false;
        }
        requestDataHolder.setPostData(body);
        urlFormer.setHosts(configProvider.getConfig().getPrefixes());
        // False when the config gives no hosts, so nothing is sent.
        return urlFormer.hasMoreHosts();
    }

    @Override
    public FullUrlFormer<?> getFullUrlFormer() {
        return urlFormer;
    }

    @Override
    public RequestDataHolder getRequestDataHolder() {
        return requestDataHolder;
    }

    @Override
    public ResponseDataHolder getResponseDataHolder() {
        return responseDataHolder;
    }

    @Override
    public RetryPolicyConfig getRetryPolicyConfig() {
        return configProvider.getConfig().getRetryPolicy();
    }

    @Override
    public boolean onRequestComplete() {
        return responseDataHolder.isValidResponse();
    }

    @Override
    public void onRequestError(Throwable error) {
    }

    @Override
    public void onPostRequestComplete(boolean success) {
        if (success) {
            // Only on success: after a failed or invalid response the batch stays in the store and
            // goes out with a later send.
            store.remove(batch);
            // Another flush only while records remain, so the chain of sends stops once the store
            // is empty.
            if (store.size() > 0) {
                flusher.flush();
            }
        }
    }

    @Override
    public void onShouldNotExecute() {
    }

    @Override
    public String description() {
        return "primary";
    }
}
