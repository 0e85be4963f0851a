package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.networktasks.api.FullUrlFormer;
import com.norrezo.metrica.networktasks.api.RequestBodyEncrypter;
import com.norrezo.metrica.networktasks.api.RequestDataHolder;
import com.norrezo.metrica.networktasks.api.ResponseDataHolder;
import com.norrezo.metrica.networktasks.api.RetryPolicyConfig;
import com.norrezo.metrica.networktasks.api.UnderlyingNetworkTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Sends what a component stored: its stored reports, oldest first and at most the report state's
 * maximum, as one JSON batch encrypted by the encrypter, POSTed to the startup config's report
 * hosts in order. The reports a host took are dropped from the store; nothing is sent while the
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
            body = encrypter.encrypt(toJson(batch).toString().getBytes("UTF-8"));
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
     * {"reports": [{"id", "name", "value", "type", "session_id", "session_start", "number"}]}; a
     * report without a value leaves it out.
     */
    static JSONObject toJson(List<Source.StoredReport> reports) throws JSONException {
        JSONArray items = new JSONArray();
        for (Source.StoredReport report : reports) {
            items.put(new JSONObject()
                    .put("id", report.id)
                    .put("name", report.key)
                    .putOpt("value", report.event.getValue())
                    .put("type", report.event.getType())
                    .putOpt("session_id", report.event.getSessionId())
                    .put("session_start", report.sessionStart)
                    .put("number", report.reportNumber));
        }
        return new JSONObject().put("reports", items);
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
