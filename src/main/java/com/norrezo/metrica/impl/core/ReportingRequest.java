/*
 * A request that passes itself to its dispatcher only after validate succeeds. The given chain
 * context is wrapped in a StateDispatcher.
 */
package com.norrezo.metrica.impl.core;

public class ReportingRequest extends AbstractRequest {
    public ReportingRequest(int apiKey, String payload, Validator<String> validator, ChainContext dispatcher) {
        super(apiKey, payload, validator, new StateDispatcher(dispatcher));
    }

    @Override
    public void process(Request2 request) {
        if (validate()) {
            // null is passed as the middle argument and this request as the last.
            getDispatcher().dispatch(request, null, this);
        }
    }
}
