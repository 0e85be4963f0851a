/*
 * A BaseHandler in which every override has an empty body, so start, stop, enabling and every
 * event, command, state or message call have no effect.
 */
package com.norrezo.metrica.impl.core;

public final class NoOpListener extends BaseHandler {

    @Override
    public void start() {
    }

    @Override
    public void handleEvent(ResponseListener responseListener) {

    }

    @Override
    public void handleCommand(ReportConfig reportConfig) {

    }

    @Override
    public void onStateChanged(ServiceSettings serviceSettings) {

    }

    @Override
    public void handleMessage(HandlerMessage message) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void stop() {

    }
}
