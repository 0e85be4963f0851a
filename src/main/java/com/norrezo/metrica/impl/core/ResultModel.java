/*
 * Groups the protobuf-nano messages of a report and two plain holders, Messages and Entry.Item,
 * which have no serialize or parse code. Batch is the top message: its sessions each carry
 * ReportEvents, and an event may nest Metadata, Identity and Revenue; EntryFields describes one
 * SIM. Each protobuf-nano class follows one pattern: computeSerializedSize counts each field that
 * is not at its default and each repeated entry, writeTo writes those same fields in field-number
 * order, and mergeFrom reads tags until the input ends, adding repeated entries through append.
 * Size and write must test the same conditions, because a nested message's computed size becomes
 * the length prefix written before its bytes.
 */
package com.norrezo.metrica.impl.core;

/**
 * The report's messages. Only the parts that are read so far are written: the list of logged
 * messages that EventLogger prints.
 */
public final class ResultModel {

    public ResultModel() {
    }

    /**
     * Plain holder, not a protobuf message: its fields are read and set directly, with no encoding
     * step.
     */
    public static final class Messages {

        /**
         * A new Message has type 0 and a null text and payload, so code that reads one must allow
         * for nulls until they are set.
         */
        public static final class Message {
            public int type;
            public String text;
            public byte[] payload;
        }

        /**
         * Starts as an empty array rather than null, so a loop over items simply runs zero times
         * when nothing was logged.
         */
        public Message[] items = new Message[0];
    }

    /**
     * Serves only as the namespace for Item and holds no fields of its own.
     */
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

    /**
     * Encodes as a single repeated field 1 of Session messages; it has no other fields.
     */
    public static final class Batch extends com.google.protobuf.nano.MessageNano {

        /**
         * One event inside a session, with 23 optional fields, each written only when it differs
         * from its default.
         */
        public static final class ReportEvent extends com.google.protobuf.nano.MessageNano {

            /**
             * A report event's metadata element, the one thing ResultFactory's implementers build
             * (RequestDataBuilder names it Body.Section.Entry.EntryBuilder, NullResponseProvider
             * ResultModel.Details.Section.Entry, ResultFactory ResultModel.JsonBuilderFactory.Group.Element:
             * callers pointed here, where RequestMapper reads it). Its fields (code, label, rules,
             * values) come with RequestDataBuilder, the only file that sets them.
             */
            public static final class Metadata extends com.google.protobuf.nano.MessageNano {
                /**
                 * The defaults 0, empty string and empty arrays mean unset and are never written,
                 * so after a round trip an explicit 0 or "" cannot be told apart from a field that
                 * was never set.
                 */
                public int code = 0;
                public String label = "";
                public VersionRule[] rules = new VersionRule[0];
                public NamedValueMessage[] values = new NamedValueMessage[0];

                /**
                 * A cachedSize of -1 marks the size as not yet computed; the library's
                 * getSerializedSize fills it in, and getCachedSize calls that when the value is
                 * still negative.
                 */
                public Metadata() {
                    cachedSize = -1;
                }

                /**
                 * For example, code 5 adds 2 bytes (tag and one varint byte), and label "ab" adds
                 * 1 + 1 + 2 = 4. A negative code costs 11 bytes, because int32 negatives are
                 * sign-extended to 10-byte varints.
                 */
                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if (code != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, code);
                    if (!label.isEmpty()) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, label);
                    for (VersionRule rule : rules) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(3, rule);
                    for (NamedValueMessage value : values) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(4, value);
                    return size;
                }

                /**
                 * Each repeated entry is written as its own length-prefixed message under the same
                 * tag, in array order.
                 */
                @Override
                public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
                    if (code != 0) output.writeInt32(1, code);
                    if (!label.isEmpty()) output.writeString(2, label);
                    for (VersionRule rule : rules) output.writeMessage(3, rule);
                    for (NamedValueMessage value : values) output.writeMessage(4, value);
                    super.writeTo(output);
                }

                /**
                 * A tag is the field number shifted left by 3, plus the wire type: 8 is field 1 as
                 * a varint, 18 is field 2 and 26 and 34 are fields 3 and 4, all length-delimited.
                 * Tag 0 means the input has ended, and an unknown tag is skipped; parsing stops
                 * early when parseUnknownField returns false.
                 */
                @Override
                public Metadata mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
                    while (true) {
                        int tag = input.readTag();
                        if (tag == 0) return this;
                        else if (tag == 8) code = input.readInt32();
                        else if (tag == 18) label = input.readString();
                        else if (tag == 26) {
                            // Calling mergeFrom on a Metadata that already has rules adds to them
                            // rather than replacing them, while scalar fields keep the last value
                            // read.
                            VersionRule rule = new VersionRule();
                            input.readMessage(rule);
                            rules = append(rules, rule);
                        } else if (tag == 34) {
                            NamedValueMessage value = new NamedValueMessage();
                            input.readMessage(value);
                            values = append(values, value);
                        } else if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
                    }
                }
            }

            /**
             * The event as RequestMapper builds it from a stored record; fields 1-23 in the order
             * RequestMapper sets them (ours: the files name no number). Unset fields keep the
             * message defaults and are not written.
             */
            public Metadata metadata = null;
            /**
             * Nested messages start null and are written only once set. mergeFrom creates one the
             * first time its tag appears and merges any later occurrence into that same object.
             */
            public ResultModel.Identity identity = null;
            /**
             * Strings and byte arrays must not be set to null, since the size and write code call
             * isEmpty() and .length on them.
             */
            public String name = "";
            public byte[] encodedValue = new byte[0];
            public String label = "";
            public Revenue revenue = null;
            public int code = 0;
            public int number = 0;
            public int globalNumber = 0;
            public int typeNumber = 0;
            /**
             * This is the only 64-bit field. A value of 1,700,000,000,000 needs 41 bits, so it
             * takes 6 varint bytes plus a 1-byte tag.
             */
            public long time = 0L;
            public int counter = 0;
            public int flags = 0;
            public int attributeFlag = 0;
            public byte[] payload = new byte[0];
            /**
             * From field 16 on, the tag is 128 or more and takes two varint bytes, so each of
             * fields 16 to 23 costs one byte more than the same value in fields 1 to 15.
             */
            public int modePriority = 0;
            public int connectionType = 0;
            public int limitedNumber = 0;
            public int ruleKind = 0;
            public int color = 0;
            public int channel = 0;
            /**
             * Written only when true; a set bool costs 3 bytes here (two tag bytes and one value
             * byte), and false is dropped.
             */
            public boolean enabled = false;
            public int category = 0;

            public ReportEvent() {
                cachedSize = -1;
            }

            /**
             * Must stay in step with writeTo, field by field, since the Session holding this event
             * writes this size as the event's length prefix.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (metadata != null) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, metadata);
                if (identity != null) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, identity);
                if (!name.isEmpty()) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, name);
                if (encodedValue.length != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(4, encodedValue);
                if (!label.isEmpty()) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, label);
                if (revenue != null) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(6, revenue);
                if (code != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(7, code);
                if (number != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(8, number);
                if (globalNumber != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(9, globalNumber);
                if (typeNumber != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(10, typeNumber);
                if (time != 0L) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(11, time);
                if (counter != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(12, counter);
                if (flags != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(13, flags);
                if (attributeFlag != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(14, attributeFlag);
                if (payload.length != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(15, payload);
                if (modePriority != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(16, modePriority);
                if (connectionType != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(17, connectionType);
                if (limitedNumber != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(18, limitedNumber);
                if (ruleKind != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(19, ruleKind);
                if (color != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(20, color);
                if (channel != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(21, channel);
                if (enabled) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(22, enabled);
                if (category != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(23, category);
                return size;
            }

            /**
             * Writes fields 1 to 23 in order. A parser accepts any order, but the size computed
             * above must count exactly these writes.
             */
            @Override
            public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
                if (metadata != null) output.writeMessage(1, metadata);
                if (identity != null) output.writeMessage(2, identity);
                if (!name.isEmpty()) output.writeString(3, name);
                if (encodedValue.length != 0) output.writeBytes(4, encodedValue);
                if (!label.isEmpty()) output.writeString(5, label);
                if (revenue != null) output.writeMessage(6, revenue);
                if (code != 0) output.writeInt32(7, code);
                if (number != 0) output.writeInt32(8, number);
                if (globalNumber != 0) output.writeInt32(9, globalNumber);
                if (typeNumber != 0) output.writeInt32(10, typeNumber);
                if (time != 0L) output.writeInt64(11, time);
                if (counter != 0) output.writeInt32(12, counter);
                if (flags != 0) output.writeInt32(13, flags);
                if (attributeFlag != 0) output.writeInt32(14, attributeFlag);
                if (payload.length != 0) output.writeBytes(15, payload);
                if (modePriority != 0) output.writeInt32(16, modePriority);
                if (connectionType != 0) output.writeInt32(17, connectionType);
                if (limitedNumber != 0) output.writeInt32(18, limitedNumber);
                if (ruleKind != 0) output.writeInt32(19, ruleKind);
                if (color != 0) output.writeInt32(20, color);
                if (channel != 0) output.writeInt32(21, channel);
                if (enabled) output.writeBool(22, enabled);
                if (category != 0) output.writeInt32(23, category);
                super.writeTo(output);
            }

            /**
             * Tags 10, 18 and 50 are the nested messages (fields 1, 2 and 6); 26, 34, 42 and 122
             * are strings or bytes; the rest are varints, for example 184 = 23 << 3 | 0 for
             * category. A scalar that appears twice keeps the last value read.
             */
            @Override
            public ReportEvent mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) return this;
                    else if (tag == 10) { if (metadata == null) metadata = new Metadata(); input.readMessage(metadata); }
                    else if (tag == 18) { if (identity == null) identity = new ResultModel.Identity(); input.readMessage(identity); }
                    else if (tag == 26) name = input.readString();
                    else if (tag == 34) encodedValue = input.readBytes();
                    else if (tag == 42) label = input.readString();
                    else if (tag == 50) { if (revenue == null) revenue = new Revenue(); input.readMessage(revenue); }
                    else if (tag == 56) code = input.readInt32();
                    else if (tag == 64) number = input.readInt32();
                    else if (tag == 72) globalNumber = input.readInt32();
                    else if (tag == 80) typeNumber = input.readInt32();
                    else if (tag == 88) time = input.readInt64();
                    else if (tag == 96) counter = input.readInt32();
                    else if (tag == 104) flags = input.readInt32();
                    else if (tag == 112) attributeFlag = input.readInt32();
                    else if (tag == 122) payload = input.readBytes();
                    else if (tag == 128) modePriority = input.readInt32();
                    else if (tag == 136) connectionType = input.readInt32();
                    else if (tag == 144) limitedNumber = input.readInt32();
                    else if (tag == 152) ruleKind = input.readInt32();
                    else if (tag == 160) color = input.readInt32();
                    else if (tag == 168) channel = input.readInt32();
                    else if (tag == 176) enabled = input.readBool();
                    else if (tag == 184) category = input.readInt32();
                    else if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }

            /**
             * The event's revenue: name, value and params (JSON), fields 1-3 (ours).
             */
            public static final class Revenue extends com.google.protobuf.nano.MessageNano {
                /**
                 * Each is a string, and an empty one counts as unset and is not written.
                 */
                public String name = "";
                public String value = "";
                public String params = "";

                public Revenue() {
                    cachedSize = -1;
                }

                /**
                 * For example, name "x", value "10" and empty params give (1 + 1 + 1) + (1 + 1 +
                 * 2) = 7 bytes.
                 */
                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if (!name.isEmpty()) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, name);
                    if (!value.isEmpty()) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, value);
                    if (!params.isEmpty()) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, params);
                    return size;
                }

                @Override
                public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
                    if (!name.isEmpty()) output.writeString(1, name);
                    if (!value.isEmpty()) output.writeString(2, value);
                    if (!params.isEmpty()) output.writeString(3, params);
                    super.writeTo(output);
                }

                /**
                 * Tags 10, 18 and 26 are fields 1 to 3, all length-delimited strings.
                 */
                @Override
                public Revenue mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
                    while (true) {
                        int tag = input.readTag();
                        if (tag == 0) return this;
                        else if (tag == 10) name = input.readString();
                        else if (tag == 18) value = input.readString();
                        else if (tag == 26) params = input.readString();
                        else if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
                    }
                }
            }
        }
            /**
         * What one report request carries: the stored reports' events grouped by the session they
         * were stored in, in store order (field 1, ours).
         */
        public Session[] sessions = new Session[0];

        public Batch() {
            cachedSize = -1;
        }

        /**
         * Each session costs its tag, a length prefix and its own size, so two sessions of 10
         * bytes each make 2 × (1 + 1 + 10) = 24 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (Session session : sessions) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, session);
            return size;
        }

        /**
         * Sessions go out in array order, which is the order a reader gets them back.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
            for (Session session : sessions) output.writeMessage(1, session);
            super.writeTo(output);
        }

        /**
         * Each tag-10 record becomes a new Session added at the end, so merging a second batch
         * places its sessions after the existing ones.
         */
        @Override
        public Batch mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 10) {
                    Session session = new Session();
                    input.readMessage(session);
                    sessions = append(sessions, session);
                } else if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }

        /**
         * One session: its id (1; empty when the events had none), its start (2) and its events (3).
         */
        public static final class Session extends com.google.protobuf.nano.MessageNano {
            public String id = "";
            /**
             * 0 means unset and is not written, so a start of 0 reads back the same as no start at
             * all.
             */
            public long start = 0L;
            public ReportEvent[] events = new ReportEvent[0];

            public Session() {
                cachedSize = -1;
            }

            /**
             * For example, id "s1", start 5 and no events give (1 + 1 + 2) + (1 + 1) = 6 bytes.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (!id.isEmpty()) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, id);
                if (start != 0L) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(2, start);
                for (ReportEvent event : events) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(3, event);
                return size;
            }

            @Override
            public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
                if (!id.isEmpty()) output.writeString(1, id);
                if (start != 0L) output.writeInt64(2, start);
                for (ReportEvent event : events) output.writeMessage(3, event);
                super.writeTo(output);
            }

            /**
             * Tag 16 is field 2 as a varint (2 << 3 | 0); tag 26 is field 3, read into a fresh
             * ReportEvent that is added after the others.
             */
            @Override
            public Session mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) return this;
                    else if (tag == 10) id = input.readString();
                    else if (tag == 16) start = input.readInt64();
                    else if (tag == 26) {
                        ReportEvent event = new ReportEvent();
                        input.readMessage(event);
                        events = append(events, event);
                    } else if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
                }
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
        /**
         * 0, an empty name and false are dropped when writing, so a SIM whose codes are 0 reads
         * back identical to one whose codes were never set.
         */
        public int primaryCode = 0;
        public int secondaryCode = 0;
        public String name = "";
        public boolean state = false;

        public EntryFields() {
            cachedSize = -1;
        }

        /**
         * For example, primaryCode 250 and state true: 250 needs two varint bytes, so the total is
         * (1 + 2) + (1 + 1) = 5 bytes.
         */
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

        /**
         * Tag 32 is field 4 as a varint (4 << 3 | 0) and is read as the bool; tag 26 is field 3's
         * string.
         */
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

    /**
     * A report event's identity: its attributes' keys and texts (RequestMapper's level rule),
     * fields 1 and 2 (ours).
     */
    public static final class Identity extends com.google.protobuf.nano.MessageNano {
        /**
         * Two parallel arrays matched by index; the message keeps no pairing of its own, so pairs
         * line up only as far as whoever fills them keeps both arrays the same length.
         */
        public String[] keys = new String[0];
        public String[] values = new String[0];

        public Identity() {
            cachedSize = -1;
        }

        /**
         * Unlike the scalar fields, every repeated string is written, even an empty one. For
         * example, keys {"a", "bc"} cost (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (String key : keys) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, key);
            for (String value : values) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, value);
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
            for (String key : keys) output.writeString(1, key);
            for (String value : values) output.writeString(2, value);
            super.writeTo(output);
        }

        /**
         * Each tag 10 or 18 adds one string, so both arrays grow in the order the strings are
         * read.
         */
        @Override
        public Identity mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 10) keys = append(keys, input.readString());
                else if (tag == 18) values = append(values, input.readString());
                else if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /**
     * Returns a new array one element longer with item last, and leaves the argument unchanged, so
     * callers must keep the result. For example, appending to a length-2 array gives length 3 with
     * item at index 2.
     */
    static <T> T[] append(T[] array, T item) {
        // Arrays.copyOf keeps the runtime component type, so a Session[] stays a Session[] and
        // storing into it does not throw ArrayStoreException.
        T[] longer = java.util.Arrays.copyOf(array, array.length + 1);
        longer[array.length] = item;
        return longer;
    }
}
