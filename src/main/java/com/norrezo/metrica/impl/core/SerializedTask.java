/*
 * A CachedProvider over RequestData whose enqueueEvent applies new params through updateWith while
 * holding this object's monitor, so it excludes other code synchronized on the same instance.
 */
package com.norrezo.metrica.impl.core;

public class SerializedTask extends CachedProvider<RequestData, RequestData.Params, RequestData.Params, RequestData.State> {

    SerializedTask(RequestData.State state, ReportConfig reportconfig, RequestData.Params params) {
        super(state, reportconfig, params);
    }

    public void enqueueEvent(RequestData.Params params) {
        synchronized (this) {
            updateWith(params);
        }
    }
}
