/*
 * Bridges Callback2 completion to SessionController.dispatch, reading the holder's controller
 * field when completion happens, not at construction.
 */
package com.norrezo.metrica.impl.core;

public final class CallbackForwarder implements SessionController.Callback2 {
    final ControllerHolder target;

    CallbackForwarder(final ControllerHolder controller) {
        this.target = controller;
    }

    @Override
    public void onComplete() {
        SessionController.dispatch(target.controller);
    }
}
