/*
 * Turns a purchase history into events. Each ProductInfo is serialized by BillingProtoMapper, set
 * as the value of a new Event, and passed to the module component. Each purchase runs as a
 * separate executor task.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

import com.norrezo.metrica.billing_interface.ProductInfo;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import java.util.List;

public class PurchaseHistoryHandler implements Logger2 {

    private final ModuleComponent component;

    private final ICommonExecutor executor;

    public PurchaseHistoryHandler(@NonNull ModuleComponent component, @NonNull ICommonExecutor executor) {
        this.component = component;
        this.executor = executor;
    }

    public void handlePurchases(@NonNull List<ProductInfo> history) {
        // Each purchase is submitted as its own task, so arrival order at the component depends on
        // the executor. An empty list schedules nothing.
        for (final ProductInfo purchase : history) {
            executor.execute(new SafeRunnable() {
                @Override
                public void runSafely() throws Exception {
                    component.handleEvent(
                            Event.create().setValue(
                                    new BillingProtoMapper(purchase).serialize()
                            )
                    );
                }
            });
        }
    }

}
