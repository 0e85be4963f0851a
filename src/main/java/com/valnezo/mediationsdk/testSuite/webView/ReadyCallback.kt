/*
 * Wraps a ReadyListener so onUIReady is forwarded only once isReady(owner) holds, re-checking
 * every 500 ms until it does; onClosed passes straight through.
 */
package com.valnezo.mediationsdk.testSuite.webView

import callbacks.ReadyListener

class ReadyCallback(
    private val owner: EventQueue,
    private val listener: ReadyListener
) : ReadyListener {

    override fun onUIReady() {
        if (isReady(owner)) {
            listener.onUIReady()
        } else {
            // Retry until the owner reports it is ready.
            handlerOf(owner).postDelayed({ notifyReadyDeferred() }, 500L)
        }
    }

    override fun onClosed() {
        listener.onClosed()
    }

    /**
     * Re-enters onUIReady, so each delayed check can schedule the next one.
     */
    private fun notifyReadyDeferred() {
        onUIReady()
    }
}
