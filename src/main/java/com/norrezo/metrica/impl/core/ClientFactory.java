package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.billing_interface.BillingType;

import java.util.concurrent.Executor;

/**
 * Makes the billing collector's connection for the billing library type found, with the stored
 * items and the purchase handler.
 */
public interface ClientFactory {
    ThreadLifecycle create(Context context, Executor workExecutor, Executor uiExecutor, BillingType billingType,
                           EmptyMarker itemsStore, Logger2 purchaseHandler);
}
