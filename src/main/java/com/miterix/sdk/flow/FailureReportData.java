package com.miterix.sdk.flow;

import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.response.AdResponse2;

/**
 * What a failure report tells: the response, the request, the content kind and the features id.
 */
public class FailureReportData<T extends AdResponse2> {
    public final T response;
    public final MiterixAdRequest request;
    public final String contentKind;
    public final String configId;

    public FailureReportData(T response, MiterixAdRequest request, String contentKind, String configId) {
        this.response = response;
        this.request = request;
        this.contentKind = contentKind;
        this.configId = configId;
    }
}
