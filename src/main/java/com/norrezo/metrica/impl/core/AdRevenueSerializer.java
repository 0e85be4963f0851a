/*
 * Turns an AdRevenue into a protobuf-nano PayloadMessage and reports how many bytes truncation
 * removed. Seven string fields are each cut by a truncator with limit 100 and written through
 * their own setter. The ad type is mapped to an integer code, and the revenue amount is split into
 * two numbers stored in a TimeInfo. The optional payload map becomes a JSON string cut by a
 * separate truncator with limit 30720. The result pairs the encoded message bytes with the running
 * total of dropped bytes, and each serialize call builds a fresh message.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.AdRevenue;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AdRevenueSerializer {

    private final AdRevenue adRevenue;
    /**
     * One truncator serves every short string field and the other serves only the payload JSON.
     * Both get the logger passed to the constructor.
     */
    private final Transformer<String> stringTruncator;
    private final Transformer<String> attributeTruncator;

    public AdRevenueSerializer(AdRevenue adRevenue, EventLogger logger) {
        this.adRevenue = adRevenue;
        // The limit of 100 applies to every short field, from ad network through currency code.
        // The label passed with it is a decrypted literal.
        stringTruncator =
                new StringTruncator(100, decrypt_string.decrypt(new int[]{16059, 218, 223, 155, 201, 222, 205, 222, 213, 206, 222, 155, 200, 207, 201, 210, 213, 220, 200}), logger);
        // The payload JSON gets the much larger limit of 30720 and a different truncator type.
        attributeTruncator = new TruncatingStringAttribute(
                30720,
                decrypt_string.decrypt(new int[]{22940, 253, 248, 188, 238, 249, 234, 249, 242, 233, 249, 188, 236, 253, 229, 240, 243, 253, 248}),
                logger
        );
    }

    public final Pair<byte[], Integer> serialize() {
        // number of bytes dropped by truncation
        int truncatedBytes = 0;
        final PayloadMessage payload = new PayloadMessage();
        // Each pair joins a source string with a setter that stores bytes into one message field,
        // for example adNetwork goes to signature and the currency code goes to nonce. Changing a
        // setter sends that value to a different protobuf field.
        List<Pair<String, Function1<byte[], Unit>>> fieldList = CollectionsKt.listOf(
                TuplesKt.to(
                        adRevenue.adNetwork,
                        new Function1<byte[], Unit>() {
                            @Override
                            public Unit invoke(byte[] bytes) {
                                payload.signature = bytes;
                                return Unit.INSTANCE;
                            }
                        }
                ),
                TuplesKt.to(
                        adRevenue.adPlacementId,
                        new Function1<byte[], Unit>() {
                            @Override
                            public Unit invoke(byte[] bytes) {
                                payload.locale = bytes;
                                return Unit.INSTANCE;
                            }
                        }
                ),
                TuplesKt.to(
                        adRevenue.adPlacementName,
                        new Function1<byte[], Unit>() {
                            @Override
                            public Unit invoke(byte[] bytes) {
                                payload.sessionId = bytes;
                                return Unit.INSTANCE;
                            }
                        }
                ),
                TuplesKt.to(
                        adRevenue.adUnitId,
                        new Function1<byte[], Unit>() {
                            @Override
                            public Unit invoke(byte[] bytes) {
                                payload.deviceId = bytes;
                                return Unit.INSTANCE;
                            }
                        }
                ),
                TuplesKt.to(
                        adRevenue.adUnitName,
                        new Function1<byte[], Unit>() {
                            @Override
                            public Unit invoke(byte[] bytes) {
                                payload.appVersion = bytes;
                                return Unit.INSTANCE;
                            }
                        }
                ),
                TuplesKt.to(
                        adRevenue.precision,
                        new Function1<byte[], Unit>() {
                            @Override
                            public Unit invoke(byte[] bytes) {
                                payload.extras = bytes;
                                return Unit.INSTANCE;
                            }
                        }
                ),
                TuplesKt.to(
                        adRevenue.currency.getCurrencyCode(),
                        new Function1<byte[], Unit>() {
                            @Override
                            public Unit invoke(byte[] bytes) {
                                payload.nonce = bytes;
                                return Unit.INSTANCE;
                            }
                        }
                )
        );

        Iterator it = fieldList.iterator();

        while (it.hasNext()) {
            Pair it1 = (Pair) it.next();
            String txt = (String) it1.getFirst();
            Function1 setter = (Function1) it1.getSecond();
            // Truncation runs on the text before encoding, but the dropped count compares encoded
            // lengths. A 130-byte original truncated to a 100-byte result adds 30 to
            // truncatedBytes.
            String truncatedText = (String) this.stringTruncator.truncate(txt);
            byte[] txtBytes = StorageUtils.toBytesOrEmpty(txt);
            byte[] truncatedTxtBytes = StorageUtils.toBytesOrEmpty(truncatedText);
            setter.invoke(truncatedTxtBytes);
            truncatedBytes += txtBytes.length - truncatedTxtBytes.length;
        }

        // An ad type missing from the code table is stored as 0 rather than causing a failure.
        Integer adType = (Integer) AdTypeMapping.getCodes().get(adRevenue.adType);
        payload.mode = adType != null ? adType : 0;

        PayloadMessage.TimeInfo timeInfo = new PayloadMessage.TimeInfo();
        // The revenue decimal is split into a long and an int. Passing them through
        // CountedTimestamp puts them in the timestamp and type fields of TimeInfo.
        Pair<Long, Integer> revenue = DecimalUtils.split(adRevenue.adRevenue);
        CountedTimestamp countedTs =
                new CountedTimestamp(revenue.getFirst(), revenue.getSecond());
        timeInfo.timestamp = countedTs.getTimestamp();
        timeInfo.type = countedTs.getCount();

        payload.timeInfo = timeInfo;

        Map<String, String> payloadMap = adRevenue.payload;
        // With no payload map, the checksum field keeps its default and nothing is added to the
        // dropped count.
        if (payloadMap != null) {
            String payloadString = JsonUtils.mapToJsonString(payloadMap);
            byte[] truncatedPayload =
                    StorageUtils.toBytesOrEmpty((String) attributeTruncator.truncate(payloadString));
            payload.checksum = truncatedPayload;
            truncatedBytes += StorageUtils.toBytesOrEmpty(payloadString).length - truncatedPayload.length;
        }

        // The second element totals the bytes dropped across all seven string fields and the
        // payload.
        return TuplesKt.to(MessageNano.toByteArray(payload), truncatedBytes);
    }
}
