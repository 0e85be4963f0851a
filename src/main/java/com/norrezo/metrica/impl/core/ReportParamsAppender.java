package com.norrezo.metrica.impl.core;

import android.net.Uri;

import com.norrezo.metrica.networktasks.api.IParamsAppender;

/**
 * The startup request's query: the API key and device id of the current config, the app's
 * package and version, and the client's clids; each parameter goes under the name the name mapper
 * gives it.
 */
public class ReportParamsAppender implements IParamsAppender<RequestData> {

    private final NameMapper nameMapper;
    private final RequestParamsSource paramsSource;

    public ReportParamsAppender(NameMapper nameMapper, RequestParamsSource paramsSource) {
        this.nameMapper = nameMapper;
        this.paramsSource = paramsSource;
    }

    @Override
    public void appendParams(Uri.Builder uriBuilder, RequestData data) {
        ReportConfig config = data.getConfig();
        append(uriBuilder, "api_key", config.getApiKey());
        append(uriBuilder, "deviceid", config.getToken());
        append(uriBuilder, "app_id", paramsSource.getPackageName());
        append(uriBuilder, "app_version_name", paramsSource.getVersionName());
        append(uriBuilder, "app_build_number", String.valueOf(paramsSource.getVersionCode()));
        if (!CommonUtils.isEmptyMap(data.B().b())) {
            append(uriBuilder, "clids_set", JsonUtils.mapToQueryString(data.B().b()));
        }
    }

    private void append(Uri.Builder uriBuilder, String name, String value) {
        if (value != null) {
            uriBuilder.appendQueryParameter(nameMapper.mapName(name), value);
        }
    }
}
