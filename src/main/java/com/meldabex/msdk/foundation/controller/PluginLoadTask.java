/*
 * Runnable that prepares a Looper on its worker thread, runs the controller's reflective plugin
 * load, then loops so that thread keeps handling messages.
 */
package com.meldabex.msdk.foundation.controller;

import android.os.Looper;

final class PluginLoadTask implements Runnable {
    final SdkInitController outer;

    PluginLoadTask(SdkInitController o) { this.outer = o; }

    @Override
    public void run() {
        Looper.prepare();
        outer.loadPluginClass();
        Looper.loop();
    }
}
