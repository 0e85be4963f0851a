package com.norrezo.metrica.impl.core;

/**
 * Hands an encoded value (a read file's Base64 message, as ProtoFileReader gives it) to the main
 * reporter's component as the event ReportDispatcher.reportStringValue sends for such a value.
 * Both outcomes carry a value and both are reported.
 */
public class StringCodecAdapter implements ValueCallback2<String> {

    private final MainReporterComponent component;

    public StringCodecAdapter(MainReporterComponent component) {
        this.component = component;
    }

    @Override
    public void onSuccess(String value) {
        component.handleEvent(RequestFactory2.createErrorRequest(value, component.getLogger()));
    }

    @Override
    public void onError(String error) {
        component.handleEvent(RequestFactory2.createErrorRequest(error, component.getLogger()));
    }
}
