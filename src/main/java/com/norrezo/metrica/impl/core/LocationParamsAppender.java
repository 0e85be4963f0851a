package com.norrezo.metrica.impl.core;

import android.net.Uri;

import com.norrezo.metrica.networktasks.api.IParamsAppender;
import com.norrezo.metrica.networktasks.api.RequestBodyEncrypter;

/**
 * The query of a component's report request: the component's API key, the device id of the
 * startup config and how the body is encrypted.
 */
public class LocationParamsAppender implements IParamsAppender<ReportState2> {

    private final RequestBodyEncrypter encrypter;

    public LocationParamsAppender(RequestBodyEncrypter encrypter) {
        this.encrypter = encrypter;
    }

    @Override
    public void appendParams(Uri.Builder uriBuilder, ReportState2 state) {
        ReportConfig config = state.getReportConfig();
        ReportSendParams.append(uriBuilder, state.getApiKey(), config == null ? null : config.getToken(), encrypter);
    }
}
