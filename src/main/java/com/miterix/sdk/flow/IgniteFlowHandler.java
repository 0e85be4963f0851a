package com.miterix.sdk.flow;

import com.miterix.sdk.network.AdError2;
import com.torvotro.miterix.sdk.ignite.IgniteFlowListener;
import com.torvotro.miterix.sdk.ignite.IgniteState;

/**
 * The install flow's side of a web page load.
 */
public class IgniteFlowHandler {

    public interface WebPageListener extends IgniteFlowListener {
        void onFailure(AdError2 error, String url, String description, IgniteState state);
    }
}
