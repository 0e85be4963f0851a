package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.android.bil00lingclient.api.BillingClientImpl;
import com.android.bil00lingclient.api.BillingClientStateListener;
import com.android.bil00lingclient.api.BillingResult;
import com.android.bil00lingclient.api.PurchaseHistoryRecord;
import com.common.decrypt_string;
import com.norrezo.metrica.billing_interface.BillingType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The billing collector's connection factory (MainModuleFactory hands it to BillingManager): each
 * connection runs over the tree's billing client, BillingClientImpl (the one client the app carries,
 * so the type found is not asked). attach (the startup's billing settings) and detach (the app came
 * to front) both ask the billing service again: connect when not ready, then query the purchase
 * history of both product types. An answer with no purchases for both types ends the first check
 * (the stored items' flag). Purchases found cannot be handed to the purchase handler: the client
 * has no SKU-details query and its history record no product id, which PurchaseRecordMapper.map and
 * the stored records need (see the README).
 */
public class BillingStateHandler implements ClientFactory {

    // The product types as PurchaseRecordMapper names them: one-time products and subscriptions.
    static final String[] TYPES = {
            decrypt_string.decrypt(new int[]{50780, 53, 50, 61, 44, 44}),
            decrypt_string.decrypt(new int[]{21375, 12, 10, 29, 12})
    };

    @Override
    public ThreadLifecycle create(Context context, Executor workExecutor, Executor uiExecutor, BillingType billingType,
                                  EmptyMarker itemsStore, Logger2 purchaseHandler) {
        return new Connection(context, workExecutor, uiExecutor, new BillingProductStore(itemsStore));
    }

    static final class Connection implements ThreadLifecycle, BillingClientStateListener {
        private final Executor workExecutor;
        private final Executor uiExecutor;
        private final BillingInfoStore storage;
        private final BillingClientImpl client;
        // The product types whose history answered with no purchases.
        private final Set<String> emptyHistory = new HashSet<>();

        Connection(Context context, Executor workExecutor, Executor uiExecutor, BillingInfoStore storage) {
            this.workExecutor = workExecutor;
            this.uiExecutor = uiExecutor;
            this.storage = storage;
            // New purchases are read at the next ask.
            this.client = new BillingClientImpl(context, (billingResult, purchases) -> { });
        }

        @Override
        public void attach(BillingConfig config) {
            ask();
        }

        @Override
        public void detach() {
            ask();
        }

        private void ask() {
            uiExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (client.isReady()) {
                        queryHistory();
                    } else {
                        client.startConnection(Connection.this);
                    }
                }
            });
        }

        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            if (billingResult.getResponseCode() == 0) {
                uiExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        queryHistory();
                    }
                });
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            // The next ask connects again.
        }

        private void queryHistory() {
            for (final String type : TYPES) {
                client.queryPurchaseHistoryAsync(type, (result, records) -> workExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        onHistory(type, result, records);
                    }
                }));
            }
        }

        private synchronized void onHistory(String type, BillingResult result, List<PurchaseHistoryRecord> records) {
            if (result.getResponseCode() != 0 || records == null || !records.isEmpty()) {
                // A failed query is asked again at the next ask; purchases can't be reported.
                return;
            }
            emptyHistory.add(type);
            if (emptyHistory.size() == TYPES.length) {
                storage.clear();
            }
        }
    }
}
