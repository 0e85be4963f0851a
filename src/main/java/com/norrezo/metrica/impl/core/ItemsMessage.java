/*
 * Defines a protobuf nano message with two repeated sub-messages: Metric entries in field 1 and
 * Record entries in field 2, plus both nested types. Each type pairs computeSerializedSize with
 * writeTo, and the two must emit exactly the same fields, because writeMessage prefixes every
 * nested message with its computed size. mergeFrom loops over wire tags, appending to repeated
 * arrays and overwriting scalars. It stops at tag 0 or at an end-group tag. reset() restores
 * defaults and marks the cached size stale, so a reused instance recomputes it.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ItemsMessage extends MessageNano {
    /**
     * Repeated field 1; reset() points it at a shared zero-length array, and null elements are
     * skipped both when sizing and when writing.
     */
    public Metric[] items;
    /**
     * Repeated field 2, handled the same way as items.
     */
    public Record[] entries;

    public ItemsMessage() {
        this.reset();
    }

    public ItemsMessage reset() {
        this.items = Metric.emptyArray();
        this.entries = Record.emptyArray();
        // -1 marks the cached size as stale, so the next getSerializedSize call runs
        // computeSerializedSize again.
        this.cachedSize = -1;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each non-null element adds a tag byte, a length varint and its body; null slots add
        // nothing, matching writeTo.
        if (this.items != null && this.items.length > 0) {
            for(int i = 0; i < this.items.length; ++i) {
                Metric ledgerEntry = this.items[i];
                if (ledgerEntry != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, ledgerEntry);
                }
            }
        }

        if (this.entries != null && this.entries.length > 0) {
            for(int i = 0; i < this.entries.length; ++i) {
                Record transaction = this.entries[i];
                if (transaction != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, transaction);
                }
            }
        }

        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            // A tag of 0 means the input is exhausted.
            if (tag == 0) {
                return this;
            }

            // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited Metric.
            if (tag == 10) {
                // Counts the run of consecutive tag-10 entries starting with the one just read.
                // Example: two items already held and three adjacent tags give a new array of 5,
                // with indexes 2 to 4 filled here.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int currentLength = this.items == null ? 0 : this.items.length;
                Metric[] newArray = new Metric[currentLength + arrayLength];
                if (currentLength != 0) {
                    System.arraycopy(this.items, 0, newArray, 0, currentLength);
                }

                // Every element but the last is followed by readTag() to consume the next repeated
                // tag; the last one skips it, so the outer loop reads whatever tag follows the
                // run.
                for(; currentLength < newArray.length - 1; ++currentLength) {
                    newArray[currentLength] = new Metric();
                    input.readMessage(newArray[currentLength]);
                    input.readTag();
                }

                newArray[currentLength] = new Metric();
                input.readMessage(newArray[currentLength]);
                // The array is replaced, never cleared first, so repeated merges append to items
                // already held.
                this.items = newArray;
            } else if (tag == 18) {
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                int currentLength = this.entries == null ? 0 : this.entries.length;
                Record[] newArray = new Record[currentLength + arrayLength];
                if (currentLength != 0) {
                    System.arraycopy(this.entries, 0, newArray, 0, currentLength);
                }

                for(; currentLength < newArray.length - 1; ++currentLength) {
                    newArray[currentLength] = new Record();
                    input.readMessage(newArray[currentLength]);
                    input.readTag();
                }

                newArray[currentLength] = new Record();
                input.readMessage(newArray[currentLength]);
                this.entries = newArray;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Field order and null skipping here must match computeSerializedSize, or the size prefix
        // written for this message will be wrong.
        if (this.items != null && this.items.length > 0) {
            for(int i = 0; i < this.items.length; ++i) {
                Metric ledgerEntry = this.items[i];
                if (ledgerEntry != null) {
                    output.writeMessage(1, ledgerEntry);
                }
            }
        }

        if (this.entries != null && this.entries.length > 0) {
            for(int i = 0; i < this.entries.length; ++i) {
                Record transaction = this.entries[i];
                if (transaction != null) {
                    output.writeMessage(2, transaction);
                }
            }
        }

        super.writeTo(output);
    }

    /**
     * Nested message with 13 scalar fields. Fields 1, 2, 4 and 5 are always written, even when
     * zero. Every other field is written only when non-zero, so for those a zero cannot be told
     * apart from an absent field.
     */
    public static final class Metric extends MessageNano {
        public long firstTimestamp;
        public long lastTimestamp;
        public long count;
        public double minValue;
        public double maxValue;
        public int kindA;
        public int kindB;
        public int kindC;
        public int kindD;
        public int modeA;
        public int modeB;
        public long bytesCount;
        public int priority;

        /**
         * Shared zero-length array created once under InternalNano.LAZY_INIT_LOCK; volatile lets
         * the double-checked lazy init publish it safely to other threads.
         */
        private static volatile Metric[] _emptyArray;

        public Metric() {
            this.reset();
        }

        public static Metric[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Metric[0];
                    }
                }
            }

            return _emptyArray;
        }

        public Metric reset() {
            this.firstTimestamp = 0L;
            this.lastTimestamp = 0L;
            this.count = 0L;
            this.minValue = 0.0D;
            this.maxValue = 0.0D;
            this.kindA = 0;
            this.kindB = 0;
            this.kindC = 0;
            this.kindD = 0;
            this.modeA = 0;
            this.modeB = 0;
            this.bytesCount = 0L;
            this.priority = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted unconditionally: firstTimestamp 0 still adds 2 bytes, one for the tag and
            // one for the varint.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.firstTimestamp);
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.lastTimestamp);
            if (this.count != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.count);
            }

            // A double is a fixed 8 bytes plus a one-byte tag, so these two fields always add 18
            // bytes.
            size += CodedOutputByteBufferNano.computeDoubleSize(4, this.minValue);
            size += CodedOutputByteBufferNano.computeDoubleSize(5, this.maxValue);
            if (this.kindA != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.kindA);
            }

            if (this.kindB != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, this.kindB);
            }

            if (this.kindC != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, this.kindC);
            }

            if (this.kindD != 0) {
                // Fields 9, 10, 11 and 13 use int32 encoding, where a negative value takes 10
                // bytes as a sign-extended varint.
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.kindD);
            }

            if (this.modeA != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.modeA);
            }

            if (this.modeB != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.modeB);
            }

            if (this.bytesCount != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(12, this.bytesCount);
            }

            if (this.priority != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(13, this.priority);
            }

            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags are field << 3 | wire type: 8, 16 and 24 are the varint fields 1 to 3.
                    case 8:
                        this.firstTimestamp = input.readUInt64();
                        break;
                    case 16:
                        this.lastTimestamp = input.readUInt64();
                        break;
                    case 24:
                        this.count = input.readUInt64();
                        break;
                    // 33 and 41 are fields 4 and 5 with wire type 1, a fixed 64-bit double.
                    case 33:
                        this.minValue = input.readDouble();
                        break;
                    case 41:
                        this.maxValue = input.readDouble();
                        break;
                    case 48:
                        this.kindA = input.readUInt32();
                        break;
                    case 56:
                        this.kindB = input.readUInt32();
                        break;
                    case 64:
                        this.kindC = input.readUInt32();
                        break;
                    case 72:
                        this.kindD = input.readInt32();
                        break;
                    // Field 10 keeps only values 0 to 3; any other value is read and dropped,
                    // leaving modeA unchanged.
                    case 80:
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.modeA = value;
                                break;
                        }
                        break;
                // Field 11 uses the same 0 to 3 range for modeB.
                case 88:
                        value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.modeB = value;
                            default:
                                break;
                        }
                        break;
                    case 96:
                        this.bytesCount = input.readUInt64();
                        break;
                    // Field 13 accepts 0 to 4 for priority; out-of-range values are discarded.
                    case 104:
                        value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.priority = value;
                            default:
                                break;
                        }
                        break;
                    // Unknown fields are skipped; an end-group tag makes parseUnknownField return
                    // false and ends the message.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in the same order, and under the same non-zero conditions, as in
            // computeSerializedSize.
            output.writeUInt64(1, this.firstTimestamp);
            output.writeUInt64(2, this.lastTimestamp);
            if (this.count != 0L) {
                output.writeUInt64(3, this.count);
            }

            output.writeDouble(4, this.minValue);
            output.writeDouble(5, this.maxValue);
            if (this.kindA != 0) {
                output.writeUInt32(6, this.kindA);
            }

            if (this.kindB != 0) {
                output.writeUInt32(7, this.kindB);
            }

            if (this.kindC != 0) {
                output.writeUInt32(8, this.kindC);
            }

            if (this.kindD != 0) {
                output.writeInt32(9, this.kindD);
            }

            if (this.modeA != 0) {
                output.writeInt32(10, this.modeA);
            }

            if (this.modeB != 0) {
                output.writeInt32(11, this.modeB);
            }

            if (this.bytesCount != 0L) {
                output.writeUInt64(12, this.bytesCount);
            }

            if (this.priority != 0) {
                output.writeInt32(13, this.priority);
            }

            super.writeTo(output);
        }
    }

    /**
     * Nested message. Fields 1 and 2 are times written every time, fields 3 and 4 are repeated
     * SessionInfo and NamedValueMessage, and fields 5 to 7 are written only when non-zero.
     */
    public static final class Record extends MessageNano {
        public long startTime;
        public long endTime;
        public SessionInfo[] sessions;
        public NamedValueMessage[] events;
        public long duration;
        public int statusCode;
        public int level;
        private static volatile Record[] _emptyArray;

        public Record() {
            this.reset();
        }

        public static Record[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Record[0];
                    }
                }
            }

            return _emptyArray;
        }

        public Record reset() {
            this.startTime = 0L;
            this.endTime = 0L;
            // Shared empty arrays keep reset() from allocating for the repeated fields.
            this.sessions = SessionInfo.emptyArray();
            this.events = NamedValueMessage.emptyArray();
            this.duration = 0L;
            this.statusCode = 0;
            this.level = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.startTime);
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.endTime);
            // Each non-null session adds a tag, a length varint and its body; null slots are
            // skipped here and in writeTo alike.
            if (this.sessions != null && this.sessions.length > 0) {
                for(int i = 0; i < this.sessions.length; ++i) {
                    SessionInfo sessionInfo = this.sessions[i];
                    if (sessionInfo != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, sessionInfo);
                    }
                }
            }

            if (this.events != null && this.events.length > 0) {
                for(int i = 0; i < this.events.length; ++i) {
                    NamedValueMessage namedValueMessage = this.events[i];
                    if (namedValueMessage != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, namedValueMessage);
                    }
                }
            }

            if (this.duration != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, this.duration);
            }

            if (this.statusCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.statusCode);
            }

            if (this.level != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.level);
            }

            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }

                if (tag == 8) {
                    this.startTime = input.readUInt64();
                } else if (tag == 16) {
                    this.endTime = input.readUInt64();
                } else {
                    int arrayLength;
                    int currentLength;
                    // 26 and 34 are fields 3 and 4, length-delimited; each appends its run of
                    // consecutive entries to the existing array, as in the outer message.
                    if (tag == 26) {
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        currentLength = this.sessions == null ? 0 : this.sessions.length;
                        SessionInfo[] newArray = new SessionInfo[currentLength + arrayLength];
                        if (currentLength != 0) {
                            System.arraycopy(this.sessions, 0, newArray, 0, currentLength);
                        }

                        // readTag() between elements consumes the repeated tag; the final element
                        // leaves the next tag for the outer loop.
                        for(; currentLength < newArray.length - 1; ++currentLength) {
                            newArray[currentLength] = new SessionInfo();
                            input.readMessage(newArray[currentLength]);
                            input.readTag();
                        }

                        newArray[currentLength] = new SessionInfo();
                        input.readMessage(newArray[currentLength]);
                        this.sessions = newArray;
                    } else if (tag == 34) {
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        currentLength = this.events == null ? 0 : this.events.length;
                        NamedValueMessage[] newArray = new NamedValueMessage[currentLength + arrayLength];
                        if (currentLength != 0) {
                            System.arraycopy(this.events, 0, newArray, 0, currentLength);
                        }

                        for(; currentLength < newArray.length - 1; ++currentLength) {
                            newArray[currentLength] = new NamedValueMessage();
                            input.readMessage(newArray[currentLength]);
                            input.readTag();
                        }

                        newArray[currentLength] = new NamedValueMessage();
                        input.readMessage(newArray[currentLength]);
                        this.events = newArray;
                    } else if (tag == 40) {
                        this.duration = input.readUInt64();
                    } else if (tag == 48) {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.statusCode = value;
                            default:
                                break;
                        }
                    } else if (tag == 56) {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.level = value;
                            default:
                                break;
                        }
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Mirrors computeSerializedSize field for field; any change to one must be made in the
            // other.
            output.writeUInt64(1, this.startTime);
            output.writeUInt64(2, this.endTime);
            if (this.sessions != null && this.sessions.length > 0) {
                for(int i = 0; i < this.sessions.length; ++i) {
                    SessionInfo sessionInfo = this.sessions[i];
                    if (sessionInfo != null) {
                        output.writeMessage(3, sessionInfo);
                    }
                }
            }

            if (this.events != null && this.events.length > 0) {
                for(int i = 0; i < this.events.length; ++i) {
                    NamedValueMessage namedValueMessage = this.events[i];
                    if (namedValueMessage != null) {
                        output.writeMessage(4, namedValueMessage);
                    }
                }
            }

            if (this.duration != 0L) {
                output.writeUInt64(5, this.duration);
            }

            if (this.statusCode != 0) {
                output.writeInt32(6, this.statusCode);
            }

            if (this.level != 0) {
                output.writeInt32(7, this.level);
            }

            super.writeTo(output);
        }
    }
}
