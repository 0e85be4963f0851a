package com.norrezo.metrica.impl.core;

import android.content.ContentValues;

import com.common.decrypt_string;
import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.networktasks.api.FullUrlFormer;
import com.norrezo.metrica.networktasks.api.RequestBodyEncrypter;
import com.norrezo.metrica.networktasks.api.RequestDataHolder;
import com.norrezo.metrica.networktasks.api.ResponseDataHolder;
import com.norrezo.metrica.networktasks.api.RetryPolicyConfig;
import com.norrezo.metrica.networktasks.api.UnderlyingNetworkTask;

import java.util.List;

/**
 * Sends what a component stored: its stored reports, oldest first and at most the report state's
 * maximum, as one batch message (toBatch: RequestMapper's events) encrypted by the encrypter,
 * POSTed to the startup config's report hosts in order. The reports a host took are dropped from the store; nothing is sent while the
 * store is empty, the config names no report host or the body can't be encrypted.
 */
public class LocationUnderlyingTask implements UnderlyingNetworkTask {

    private final MetricaCore core;
    private final CoreConfigProvider configProvider;
    private final FullUrlFormer<ReportState2> urlFormer;
    private final RequestDataHolder requestDataHolder;
    private final ResponseDataHolder responseDataHolder;
    private final RequestBodyEncrypter encrypter;
    private List<Source.StoredReport> batch;

    public LocationUnderlyingTask(MetricaCore core, LocationParamsAppender paramsAppender,
                                  CoreConfigProvider configProvider, FullUrlFormer<ReportState2> urlFormer,
                                  RequestDataHolder requestDataHolder, ResponseDataHolder responseDataHolder,
                                  RequestBodyEncrypter encrypter) {
        this.core = core;
        this.configProvider = configProvider;
        this.urlFormer = urlFormer;
        this.requestDataHolder = requestDataHolder;
        this.responseDataHolder = responseDataHolder;
        this.encrypter = encrypter;
    }

    @Override
    public boolean onCreateTask() {
        ReportState2 state = configProvider.getConfig();
        ReportConfig config = state.getReportConfig();
        List<Source.StoredReport> reports = core.getEventSender().getReports();
        if (config == null || reports.isEmpty()) {
            return false;
        }
        batch = reports.subList(0, Math.min(reports.size(), state.getMaxItemsCount()));
        byte[] body;
        try {
            body = encrypter.encrypt(MessageNano.toByteArray(toBatch(batch, state)));
        } catch (Throwable e) {
            body = null;
        }
        if (body == null) {
            return false;
        }
        requestDataHolder.setPostData(body);
        urlFormer.setHosts(config.getPrefixes());
        return urlFormer.hasMoreHosts();
    }

    /**
     * The reports as one batch: each report read back as the stored record ContentRecord reads
     * (toValues) and mapped by RequestMapper's default rules; consecutive reports of the same
     * session (id and start) form one session of the batch.
     */
    static ResultModel.Batch toBatch(List<Source.StoredReport> reports, ReportState2 state) {
        ResultModel.Batch batch = new ResultModel.Batch();
        ResultModel.Batch.Session session = null;
        for (Source.StoredReport report : reports) {
            String id = report.event.getSessionId() == null ? "" : report.event.getSessionId();
            if (session == null || !session.id.equals(id) || session.start != report.sessionStart) {
                session = new ResultModel.Batch.Session();
                session.id = id;
                session.start = report.sessionStart;
                batch.sessions = ResultModel.append(batch.sessions, session);
            }
            ResultModel.Batch.ReportEvent event = RequestMapper.getDefault()
                    .buildRequest(new ContentRecord(toValues(report)), state);
            session.events = ResultModel.append(session.events, event);
        }
        return batch;
    }

    /**
     * A stored report as the record ContentRecord reads, under its keys: the event type (sent as
     * the event's code), the report's name, its value (the token, sent as the encoded value), its
     * number in the session and its id in the store (sent as number and global number).
     */
    static ContentValues toValues(Source.StoredReport report) {
        ContentValues values = new ContentValues();
        values.put(decrypt_string.decrypt(new int[]{52255, 107, 102, 111, 122}), report.event.getType());
        values.put(decrypt_string.decrypt(new int[]{61827, 239, 236, 224, 226, 247, 234, 236, 237, 220, 234, 237, 229, 236}), report.key);
        values.put(decrypt_string.decrypt(new int[]{42169, 207, 216, 213, 204, 220}), report.event.getValue());
        values.put(decrypt_string.decrypt(new int[]{61831, 224, 235, 232, 229, 230, 235, 216, 233, 242, 234, 229, 226, 245}), (int) report.reportNumber);
        values.put(decrypt_string.decrypt(new int[]{13580, 98, 121, 97, 110, 105, 126, 83, 99, 106, 83, 120, 117, 124, 105}), report.id);
        return values;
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
        ReportConfig config = configProvider.getConfig().getReportConfig();
        return config == null ? null : config.getRetryPolicy();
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
            core.getEventSender().removeReports(batch);
        }
    }

    @Override
    public void onShouldNotExecute() {
    }

    @Override
    public String description() {
        return "report";
    }
}
