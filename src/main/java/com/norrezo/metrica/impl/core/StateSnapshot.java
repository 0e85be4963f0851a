/*
 * Holds the last reported app state and stores it as a hand-written nano protobuf message.
 * Converter maps between the model and Proto. Proto encodes each permission as a nested message
 * and encodes the standby bucket and the background restriction as small integers, where 0 means
 * unknown. Serializer turns stored bytes into a Proto and supplies an empty one when nothing is
 * stored, which Converter reads as empty lists and an InfoHolder with both values null.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.norrezo.metrica.core.api.ProtobufConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app state StateSyncTask last reported: the requested permissions with their grant
 * (InstalledItemsChecker), the standby bucket and background restriction (InfoHolder), and the
 * enabled location providers (LocationProviders). Nothing stored reads as empty lists and an
 * unknown InfoHolder. It is stored as its message (ours: no file gives one) under the key
 * "app_state".
 */
public class StateSnapshot {

    public final List<StringFlagPair> items;
    public final InfoHolder info;
    public final List<String> tags;

    /**
     * The lists are kept as given, with no copy, and may be null; Converter.fromModel treats null
     * items and null tags as empty.
     */
    public StateSnapshot(List<StringFlagPair> items, InfoHolder info, List<String> tags) {
        this.items = items;
        this.info = info;
        this.tags = tags;
    }

    /**
     * The message: 1 permission (name, granted), repeated; 2 standby bucket (ordinal + 1, 0 when
     * unknown); 3 background restriction (0 unknown, 1 false, 2 true); 4 location provider,
     * repeated.
     */
    static final class Proto extends MessageNano {
        /**
         * names and granted are parallel lists: index i in both is one permission, and every write
         * and parse adds to both together.
         */
        List<String> names = new ArrayList<>();
        List<Boolean> granted = new ArrayList<>();
        /**
         * A value of 0 means unknown and is never written, so an unknown value reads back as 0.
         */
        int standbyBucket;
        int restricted;
        List<String> providers = new ArrayList<>();

        Proto() {
            // A cachedSize of -1 marks the serialized size as not yet computed, as MessageNano
            // expects.
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (int i = 0; i < names.size(); i++) {
                // Each permission is a length-delimited field 1 whose body is the output of
                // item(i). The size is taken from those same bytes, so it matches what writeTo
                // writes.
                size += CodedOutputByteBufferNano.computeBytesSize(1, item(i));
            }
            if (standbyBucket != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, standbyBucket);
            if (restricted != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, restricted);
            for (String provider : providers) {
                size += CodedOutputByteBufferNano.computeStringSize(4, provider);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (int i = 0; i < names.size(); i++) {
                output.writeBytes(1, item(i));
            }
            if (standbyBucket != 0) output.writeInt32(2, standbyBucket);
            if (restricted != 0) output.writeInt32(3, restricted);
            for (String provider : providers) {
                output.writeString(4, provider);
            }
            super.writeTo(output);
        }

        /** One permission as its own bytes: 1 name, 2 granted. */
        private byte[] item(int i) {
            // The buffer is sized exactly, so the two writes fill it completely. A size mismatch
            // makes the writes throw, and that error is rethrown unchecked.
            int size = CodedOutputByteBufferNano.computeStringSize(1, names.get(i))
                    + CodedOutputByteBufferNano.computeBoolSize(2, granted.get(i));
            byte[] bytes = new byte[size];
            try {
                CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(bytes);
                out.writeString(1, names.get(i));
                out.writeBool(2, granted.get(i));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes;
        }

        @Override
        public Proto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is field number shifted left by three, plus the wire type. So 10 is field
                // 1 length-delimited, 16 is field 2 varint, 24 is field 3 varint and 34 is field 4
                // length-delimited.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    // The nested permission is parsed from its own bytes. A missing name reads as
                    // "" and a missing grant as false, so names and granted stay the same length.
                    CodedInputByteBufferNano item = CodedInputByteBufferNano.newInstance(input.readBytes());
                    String name = "";
                    boolean grant = false;
                    for (int t = item.readTag(); t != 0; t = item.readTag()) {
                        if (t == 10) name = item.readString();
                        else if (t == 16) grant = item.readBool();
                        else if (!WireFormatNano.parseUnknownField(item, t)) break;
                    }
                    names.add(name);
                    granted.add(grant);
                } else if (tag == 16) {
                    standbyBucket = input.readInt32();
                } else if (tag == 24) {
                    restricted = input.readInt32();
                } else if (tag == 34) {
                    providers.add(input.readString());
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // An outer field that cannot be skipped ends parsing and returns what has been
                    // read.
                    return this;
                }
            }
        }
    }

    static final class Converter implements ProtobufConverter<StateSnapshot, Proto> {
        @Override
        public StateSnapshot toModel(Proto proto) {
            List<StringFlagPair> items = new ArrayList<>();
            for (int i = 0; i < proto.names.size(); i++) {
                items.add(new StringFlagPair(proto.names.get(i), proto.granted.get(i)));
            }
            // A stored value k maps to the enum constant with ordinal k - 1, so 1 is the first
            // bucket. Stored values other than 0 must lie between 1 and the number of constants.
            InfoHolder.StandbyBucket bucket = proto.standbyBucket == 0
                    ? null : InfoHolder.StandbyBucket.values()[proto.standbyBucket - 1];
            // 0 gives null and 2 gives true; any other non-zero value reads as false.
            Boolean restricted = proto.restricted == 0 ? null : proto.restricted == 2;
            return new StateSnapshot(items, new InfoHolder(bucket, restricted), new ArrayList<>(proto.providers));
        }

        @Override
        public Proto fromModel(StateSnapshot model) {
            Proto proto = new Proto();
            // A null items list writes no permissions.
            for (StringFlagPair item : model.items == null ? Collections.<StringFlagPair>emptyList() : model.items) {
                proto.names.add(item.value);
                proto.granted.add(item.flag);
            }
            if (model.info != null) {
                // The ordinal is shifted by one to keep 0 free for unknown; for example, the
                // constant with ordinal 1 is stored as 2.
                proto.standbyBucket = model.info.standbyBucket == null ? 0 : model.info.standbyBucket.ordinal() + 1;
                // null is stored as 0, false as 1 and true as 2, matching the decoding in toModel.
                proto.restricted = model.info.backgroundRestricted == null ? 0 : model.info.backgroundRestricted ? 2 : 1;
            }
            if (model.tags != null) {
                proto.providers.addAll(model.tags);
            }
            return proto;
        }
    }

    static final class Serializer extends ProtobufSerializer<Proto> {
        @Override
        public Proto defaultValue() {
            return new Proto();
        }

        @Override
        public Proto toState(byte[] value) throws IOException {
            // Parses the whole array into a fresh Proto; malformed bytes make
            // MessageNano.mergeFrom throw an IOException.
            return MessageNano.mergeFrom(new Proto(), value);
        }
    }
}
