package com.valnezo.mediationsdk;

/**
 * The common type of the adapters that a network's init reports to; it declares no callbacks.
 */
public interface INetworkInitCallbackListener {
}
