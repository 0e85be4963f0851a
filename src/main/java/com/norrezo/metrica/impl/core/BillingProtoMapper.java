/*
 * Converts one ProductInfo purchase record into a serialized RevenueMessage protobuf. The
 * constructor stores the record, and serialize() reads it on each call. It copies price, quantity,
 * currency, product id, receipt data and signature, and the transaction token and time into nested
 * messages. Subscriptions also get a subscription block whose periods are built through
 * buildPurchaseItem. Each call builds a fresh message, so serialize() can be repeated and always
 * reflects the record's current fields.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.billing_interface.BillingPeriod;
import com.norrezo.metrica.billing_interface.ProductInfo;
import com.norrezo.metrica.billing_interface.ProductType;

import java.util.Currency;
import java.util.concurrent.TimeUnit;

public class BillingProtoMapper {
    private final ProductInfo billingInfo;

    public BillingProtoMapper(ProductInfo billingInfo) {
        this.billingInfo = billingInfo;
    }

    /**
     * Copies the period count and turns the time-unit enum's ordinal into the numeric unit the
     * message expects; for example ordinal 2 becomes 2, while ordinal 0 matches no branch and
     * becomes 0.
     */
    private RevenueMessage.Subscription.PeriodInfo buildPurchaseItem(BillingPeriod item) {
        RevenueMessage.Subscription.PeriodInfo purchaseItem = new RevenueMessage.Subscription.PeriodInfo();
        purchaseItem.number = item.number;

        // Maps the time unit ordinal 1..4 onto itself, anything else onto 0
        int ordinal = item.timeUnit.ordinal();
        int billingPeriod = 3;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    billingPeriod = ordinal != 4 ? 0 : 4;
                }
            } else {
                billingPeriod = 2;
            }
        } else {
            billingPeriod = 1;
        }

        purchaseItem.timeUnit = billingPeriod;
        return purchaseItem;
    }

    public byte[] serialize() {
        ProductInfo info = billingInfo;

        RevenueMessage message = new RevenueMessage();
        message.price = info.price;
        message.quantity = info.quantity;

        String currency;
        try {
            // Currency.getInstance throws for a null or unrecognised code, so any failure falls
            // back to a fixed currency string instead of aborting serialization.
            currency = Currency.getInstance(info.currency).getCurrencyCode();
        } catch (Throwable ignore) {
            currency = decrypt_string.decrypt(new int[]{59672});
        }

        // String.getBytes() without arguments encodes these fields with the platform default
        // charset.
        message.currency = currency.getBytes();
        message.productId = info.productId.getBytes();

        RevenueMessage.Receipt apiMetadata = new RevenueMessage.Receipt();
        apiMetadata.data = info.originalJson.getBytes();
        apiMetadata.signature = info.signature.getBytes();
        message.receipt = apiMetadata;

        message.autoCollected = true;
        message.source = 1;
        // Product type ordinal 1 is written as 2, and every other ordinal is written as 1.
        message.productType = info.type.ordinal() == 1 ? 2 : 1;

        RevenueMessage.Transaction purchaseInfo = new RevenueMessage.Transaction();
        purchaseInfo.id = info.purchaseToken.getBytes();
        // Purchase time arrives in milliseconds and is truncated to whole seconds, e.g. 1700999 ms
        // becomes 1700 s.
        purchaseInfo.time = TimeUnit.MILLISECONDS.toSeconds(info.purchaseTime);
        message.transaction = purchaseInfo;

        if (info.type == ProductType.SUBSCRIPTION) {
            RevenueMessage.Subscription subscriptionInfo = new RevenueMessage.Subscription();
            subscriptionInfo.autoRenewing = info.autoRenewing;

            if (info.subscriptionPeriod != null) {
                subscriptionInfo.subscriptionPeriod = buildPurchaseItem(info.subscriptionPeriod);
            }

            // The introductory block is attached to every subscription, even when no introductory
            // period is set; price and cycles are copied as they are.
            RevenueMessage.Subscription.Introductory trialInfo = new RevenueMessage.Subscription.Introductory();
            trialInfo.price = info.introductoryPrice;

            if (info.introductoryPeriod != null) {
                trialInfo.period = buildPurchaseItem(info.introductoryPeriod);
            }

            trialInfo.cycles = info.introductoryCycles;
            subscriptionInfo.introductory = trialInfo;
            message.subscription = subscriptionInfo;
        }

        return MessageNano.toByteArray(message);
    }
}
