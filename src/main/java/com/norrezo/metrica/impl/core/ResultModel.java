package com.norrezo.metrica.impl.core;

/**
 * The report's messages. Only the parts that are read so far are written: the list of logged
 * messages that EventLogger prints.
 */
public final class ResultModel {

    public ResultModel() {
    }

    public static final class Messages {

        public static final class Message {
            public int type;
            public String text;
            public byte[] payload;
        }

        public Message[] items = new Message[0];
    }

    public static final class Entry {

        /**
         * A report entry's item message: SessionTableMigration gives its default value to the
         * column it adds. The files set no other default, so it is the message default of an
         * integer field, 0.
         */
        public static final class Item {
            public int defaultValue;

            public Item() {
                defaultValue = 0;
            }
        }
    }

    public static final class Batch {

        public static final class ReportEvent {

            /**
             * A report event's metadata element, the one thing ResultFactory's implementers build
             * (RequestDataBuilder names it Body.Section.Entry.EntryBuilder, NullResponseProvider
             * ResultModel.Details.Section.Entry, ResultFactory ResultModel.JsonBuilderFactory.Group.Element:
             * callers pointed here, where RequestMapper reads it). Its fields (code, label, rules,
             * values) come with RequestDataBuilder, the only file that sets them.
             */
            public static final class Metadata {
            }
        }
    }

    /**
     * The device's SIMs, one entry per SIM in list order (ItemsFiller); field 10 of the message.
     */
    public EntryFields[] entries = new EntryFields[0];

    /**
     * One SIM: country and network codes, carrier name, data roaming. Field numbers are ours (the
     * files name none), in the order ItemsFiller sets them; unset fields keep the message
     * defaults and are not written.
     */
    public static final class EntryFields extends com.google.protobuf.nano.MessageNano {
        public int primaryCode = 0;
        public int secondaryCode = 0;
        public String name = "";
        public boolean state = false;

        public EntryFields() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (primaryCode != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, primaryCode);
            if (secondaryCode != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(2, secondaryCode);
            if (!name.isEmpty()) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, name);
            if (state) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(4, state);
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
            if (primaryCode != 0) output.writeInt32(1, primaryCode);
            if (secondaryCode != 0) output.writeInt32(2, secondaryCode);
            if (!name.isEmpty()) output.writeString(3, name);
            if (state) output.writeBool(4, state);
            super.writeTo(output);
        }

        @Override
        public EntryFields mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 8) primaryCode = input.readInt32();
                else if (tag == 16) secondaryCode = input.readInt32();
                else if (tag == 26) name = input.readString();
                else if (tag == 32) state = input.readBool();
                else if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
