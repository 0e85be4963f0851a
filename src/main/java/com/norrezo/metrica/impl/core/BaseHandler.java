/*
 * Abstract base for handlers that adds start and stop, an enabled switch and separate entry points
 * for events, commands and messages to the StateListener contract.
 */
package com.norrezo.metrica.impl.core;

public abstract class BaseHandler implements StateListener {


    public abstract void start();

    public abstract void handleEvent(ResponseListener event);

    public abstract  void handleCommand(ReportConfig command);

    public abstract void handleMessage(HandlerMessage message);

    public abstract void setEnabled(boolean enabled);

    public abstract void stop();

}
