package com.norrezo.metrica.impl.core;

import android.net.Uri;

import com.norrezo.metrica.networktasks.api.IParamsAppender;
import com.norrezo.metrica.networktasks.api.RequestBodyEncrypter;

/**
 * The query of a request that sends stored items: the API key and device id of the startup config
 * and how the body is encrypted.
 */
public class NetworkRequestParamsAppender implements IParamsAppender<ReportConfig> {

    private final RequestBodyEncrypter encrypter;

    public NetworkRequestParamsAppender(RequestBodyEncrypter encrypter) {
        this.encrypter = encrypter;
    }

    @Override
    public void appendParams(Uri.Builder uriBuilder, ReportConfig config) {
        ReportSendParams.append(uriBuilder, config.getApiKey(), config.getToken(), encrypter);
    }
}
