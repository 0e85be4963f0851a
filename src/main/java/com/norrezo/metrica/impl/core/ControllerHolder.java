package com.norrezo.metrica.impl.core;

/**
 * Holds the SessionController a callback works on (CallbackForwarder reads it at call time, so the
 * holder's owner may set it after the callback is made).
 */
public class ControllerHolder {
    public volatile SessionController controller;
}
