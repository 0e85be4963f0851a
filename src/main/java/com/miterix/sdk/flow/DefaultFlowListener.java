package com.miterix.sdk.flow;

import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;
import com.torvotro.miterix.sdk.response.AdResponse2;

/**
 * What the publisher's side of a flow is told: the content loaded, or why not.
 */
public interface DefaultFlowListener extends AdRequestFlow.Listener {
    void onLoaded(MiterixAdRequest request, AdResponse2 response);

    void onLoadFailed(MiterixAdRequest request, AdResponse2 response, MiterixInfrastructureError error);
}
