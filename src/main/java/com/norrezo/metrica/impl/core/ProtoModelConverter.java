/*
 * Converts a ConfigPayload to and from its ProtoState protobuf form. Each HeaderPayload maps to a
 * ConfigItem2 holding a key-value list and an integer mode: a primary item plus an ordered list of
 * further items. fromModel and toModel mirror each other.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.core.api.ProtobufConverter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ProtoModelConverter implements ProtobufConverter<ConfigPayload, ProtoState> {

    private ProtoState.ConfigItem2 toProtoEntry(ConfigPayload.HeaderPayload payload) {
        ProtoState.ConfigItem2 ch = new ProtoState.ConfigItem2();
        Map<String, String> headers = payload.getHeaders();
        ProtoState.ConfigList cl;
        // A null header map becomes a null list rather than an empty one, so null and empty stay
        // distinct through a round trip.
        if (headers != null) {
            cl = new ProtoState.ConfigList();
            // All KeyValue slots are allocated first, then filled in the map's own iteration
            // order.
            int size = headers.size();
            cl.entries = new ProtoState.ConfigList.KeyValue[size];
            for (int j = 0; j < size; j++) {
                cl.entries[j] = new ProtoState.ConfigList.KeyValue();
            }
            int i = 0;
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                cl.entries[i].key = key;
                cl.entries[i].value = value;
                i++;
            }
        } else {
            cl = null;
        }
        ch.list = cl;

        int result;
        // The result enum's ordinals 1 to 3 pass through unchanged, and every other ordinal
        // becomes 0. A round trip keeps the mode only if those ordinals are FIRST, SECOND and
        // THIRD, as fromProtoEntry assumes.
        switch (payload.getResult().ordinal()) {
            case 1:
                result = 1;
                break;
            case 2:
                result = 2;
                break;
            case 3:
                result = 3;
                break;
            default:
                result = 0;
                break;
        }
        ch.mode = result;

        return ch;
    }

    private ConfigPayload.HeaderPayload fromProtoEntry(ProtoState.ConfigItem2 e) {
        ProtoState.ConfigList c = e.list;
        Map<String, String> stringStringMap = null;
        if (c != null) {
            stringStringMap = this.fromProtoMap(c);
        }

        Constants3 result;
        // Any mode outside 1 to 3, including 0, reads back as UNDEFINED.
        switch (e.mode) {
            case 1: {
                result = Constants3.FIRST;
                break;
            }
            case 2: {
                result = Constants3.SECOND;
                break;
            }
            case 3: {
                result = Constants3.THIRD;
                break;
            }
            default: {
                result = Constants3.UNDEFINED;
                break;
            }
        }

        return new ConfigPayload.HeaderPayload(stringStringMap, result);
    }

    private Map<String, String> fromProtoMap(ProtoState.ConfigList cl) {
        ProtoState.ConfigList.KeyValue[] entries = cl.entries;
        // Throws if entries is null.
        Intrinsics.checkNotNullExpressionValue(entries,
                decrypt_string.decrypt(new int[]{17185, 81, 83, 78, 85, 78, 15, 81, 64, 72, 83, 82}));
        // The capacity is at least 16 and grows with the entry count. LinkedHashMap keeps the
        // proto's order, and a duplicate key keeps the later value.
        Map<String, String> map = new LinkedHashMap<>(
                RangesKt.coerceAtLeast(MapsKt.mapCapacity(entries.length), 16));
        for (ProtoState.ConfigList.KeyValue entry : entries) {
            Pair<String, String> pair = TuplesKt.to(entry.key, entry.value);
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    @Override
    public ProtoState fromModel(ConfigPayload from) {
        ProtoState fs = new ProtoState();
        fs.item = this.toProtoEntry(from.getPrimary());
        // Items keep the same index order as the model's entries.
        fs.items = new ProtoState.ConfigItem2[from.getEntries().size()];
        for (int i = 0; i < fs.items.length; i++) {
            fs.items[i] = this.toProtoEntry(from.getEntries().get(i));
        }
        return fs;
    }

    @Override
    public ConfigPayload toModel(ProtoState protoModel) {
        ProtoState.ConfigItem2 fsi = protoModel.item;
        // A missing primary item is replaced by a fresh one, so decoding still yields a primary
        // payload.
        if (fsi == null) {
            fsi = new ProtoState.ConfigItem2();
        }
        ConfigPayload.HeaderPayload primary = this.fromProtoEntry(fsi);
        ProtoState.ConfigItem2[] items = protoModel.items;
        // items must be non-null, and so must each element checked below, or decoding throws.
        Intrinsics.checkNotNullExpressionValue(items, decrypt_string.decrypt(new int[]{32853, 59, 52, 59, 58, 123, 54, 52, 59, 49, 60, 49, 52, 33, 48, 38}));
        ArrayList<ConfigPayload.HeaderPayload> list = new ArrayList<>(items.length);
        for (ProtoState.ConfigItem2 it : items) {
            Intrinsics.checkNotNullExpressionValue(it, decrypt_string.decrypt(new int[]{50398, 183, 170}));
            list.add(this.fromProtoEntry(it));
        }

        return new ConfigPayload(primary, list);
    }

}
