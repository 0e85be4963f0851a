/*
 * Hand-written protobuf nano messages for a report's dimensions: the outer message holds repeated
 * referrer pairs, an optional location and repeated environment strings, and its two nested
 * messages hold a pair's strings and a location's doubles. Each class follows the same three-step
 * MessageNano contract: computeSerializedSize sums the tagged size of each field it will write,
 * writeTo emits those same fields in field-number order, and mergeFrom reads tags until the input
 * ends. Singular fields left at their default (empty string, zero, null location) are neither
 * counted nor written, so size and output stay in step.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A report's dimensions as stored (ProtoMessagesSerializer) and converted (ReportProtoConverter):
 * referrer key/value pairs (field 1), a location (2) and the error environment texts (3). The
 * field numbers are ours: the files name none.
 */
public final class ProtoMessages extends MessageNano {

    /**
     * Empty arrays rather than null, so the loops in size, write and merge need no null check;
     * mergeFrom replaces each array with ResultModel.append's result for every element it reads.
     */
    public ReferrerProto[] referrers = new ReferrerProto[0];
    /**
     * Null means no location; it is then neither counted nor written.
     */
    public ProtoRecord location = null;
    public String[] errorEnvironment = new String[0];

    public ProtoMessages() {
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Every referrer is counted, even one whose key and value are both empty; it then adds
        // just its tag byte and a zero length byte.
        for (ReferrerProto referrer : referrers) size += CodedOutputByteBufferNano.computeMessageSize(1, referrer);
        if (location != null) size += CodedOutputByteBufferNano.computeMessageSize(2, location);
        for (String env : errorEnvironment) size += CodedOutputByteBufferNano.computeStringSize(3, env);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Must keep exactly the conditions computeSerializedSize counts with, or the length prefix
        // an enclosing message writes would not match the bytes that follow.
        for (ReferrerProto referrer : referrers) output.writeMessage(1, referrer);
        if (location != null) output.writeMessage(2, location);
        for (String env : errorEnvironment) output.writeString(3, env);
        super.writeTo(output);
    }

    @Override
    public ProtoMessages mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of input, so the loop ends normally there; unknown tags
            // are skipped by parseUnknownField, and its false return (an end-group tag) also stops
            // the merge.
            if (tag == 0) return this;
            else if (tag == 10) {
                // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10. Each
                // occurrence adds a new referrer, so repeated entries keep their read order.
                ReferrerProto referrer = new ReferrerProto();
                input.readMessage(referrer);
                referrers = ResultModel.append(referrers, referrer);
            } else if (tag == 18) {
                // Tag 18 is field 2, length-delimited (2 << 3 | 2). A second occurrence merges
                // into the existing location instead of replacing it.
                if (location == null) location = new ProtoRecord();
                input.readMessage(location);
            } else if (tag == 26) {
                // Tag 26 is field 3, length-delimited (3 << 3 | 2); each string is appended in
                // read order.
                errorEnvironment = ResultModel.append(errorEnvironment, input.readString());
            } else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
        }
    }

    /**
     * One referrer pair: key 1, value 2.
     */
    public static final class ReferrerProto extends MessageNano {
        /**
         * The empty string is both the default and the absent value: an empty key or value is not
         * written and reads back as empty.
         */
        public String key = "";
        public String value = "";

        public ReferrerProto() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!key.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, key);
            if (!value.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, value);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!key.isEmpty()) output.writeString(1, key);
            if (!value.isEmpty()) output.writeString(2, value);
            super.writeTo(output);
        }

        @Override
        public ReferrerProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 10 is field 1 (key) and tag 18 field 2 (value), both length-delimited; a
                // later occurrence overwrites an earlier one.
                if (tag == 0) return this;
                else if (tag == 10) key = input.readString();
                else if (tag == 18) value = input.readString();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /**
     * A location: latitude 1, longitude 2 (doubles).
     */
    public static final class ProtoRecord extends MessageNano {
        /**
         * Zero is the unset value: a coordinate of exactly 0 is not written and reads back as 0,
         * so it cannot be told apart from an absent one.
         */
        public double latitude = 0;
        public double longitude = 0;

        public ProtoRecord() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (latitude != 0) size += CodedOutputByteBufferNano.computeDoubleSize(1, latitude);
            if (longitude != 0) size += CodedOutputByteBufferNano.computeDoubleSize(2, longitude);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (latitude != 0) output.writeDouble(1, latitude);
            if (longitude != 0) output.writeDouble(2, longitude);
            super.writeTo(output);
        }

        @Override
        public ProtoRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags 9 and 17 are fields 1 and 2 with wire type 1 (64-bit): 1 << 3 | 1 = 9 and 2
                // << 3 | 1 = 17.
                if (tag == 0) return this;
                else if (tag == 9) latitude = input.readDouble();
                else if (tag == 17) longitude = input.readDouble();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
