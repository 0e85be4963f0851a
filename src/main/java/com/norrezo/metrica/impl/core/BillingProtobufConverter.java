/*
 * Converts purchase records to and from the billing protobuf item. Product id, purchase token,
 * purchase time and send time are copied unchanged, and only the product type is translated
 * between the enum and an integer code.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.billing_interface.ProductType;
import com.norrezo.metrica.billing_interface.PurchaseRecord;
import com.norrezo.metrica.core.api.ProtobufConverter;

class BillingProtobufConverter implements ProtobufConverter<PurchaseRecord, BillingInfoProto.ProtoItem> {

    @Override
    public PurchaseRecord toModel(BillingInfoProto.ProtoItem protoItem) {
        int type = protoItem.type;
        // proto codes: 2 and 3 are known types, anything else is unknown
        ProductType productType = type != 2
                ? type != 3 ? ProductType.UNKNOWN : ProductType.SUBSCRIPTION
                : ProductType.IN_APP;
        return new PurchaseRecord(productType, protoItem.productId, protoItem.purchaseToken,
                protoItem.purchaseTime, protoItem.sendTime);
    }

    @Override
    public BillingInfoProto.ProtoItem fromModel(PurchaseRecord purchaseRecord) {
        BillingInfoProto.ProtoItem protoItem = new BillingInfoProto.ProtoItem();
        // Maps by enum position: ordinal 0 becomes code 2 and ordinal 1 becomes code 3. Any other
        // ordinal keeps the default code 1, which toModel reads back as UNKNOWN.
        int ordinal = purchaseRecord.type.ordinal();
        int type = 1;
        if (ordinal != 0) {
            if (ordinal == 1) {
                type = 3;
            }
        } else {
            type = 2;
        }
        protoItem.type = type;
        protoItem.productId = purchaseRecord.productId;
        protoItem.purchaseToken = purchaseRecord.purchaseToken;
        protoItem.purchaseTime = purchaseRecord.purchaseTime;
        protoItem.sendTime = purchaseRecord.sendTime;
        return protoItem;
    }
}
