/*
 * Hand-written protobuf-nano messages for the e-commerce envelope: the envelope nests the order
 * section, which nests the order, its items and its payload pairs. Each message follows the same
 * pattern. computeSerializedSize and writeTo test the same conditions field by field, so the
 * length prefix a parent writes matches the bytes its child emits. mergeFrom reads tags until the
 * end of its bounded input. Unset or default values (0, empty bytes, null) are left off the wire
 * and read back as those defaults.
 */
package com.norrezo.metrica.impl.ob;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.norrezo.metrica.impl.core.BytesPayload;
import com.norrezo.metrica.impl.core.Envelope;

import java.io.IOException;

/**
 * The e-commerce envelope za sends an order in: type (1), four other sections (2-5) that an order
 * never fills (no file shows their messages, so they are written as given and skipped when read),
 * and the order section (6). za's own size reckoning fixes the numbers 1-6 and the items' 4; the
 * numbers inside the order section are ours.
 */
public final class ef extends MessageNano {
    public int a;
    public MessageNano b;
    public MessageNano c;
    public MessageNano d;
    public MessageNano e;
    public h_2 f;

    public ef() {
        // -1 marks the size as not yet computed; MessageNano's getSerializedSize fills it in, and
        // writing this as a nested message reuses it.
        cachedSize = -1;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A type of 0 is not written and reads back as 0, so 0 cannot be told apart from no type.
        if (a != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, a);
        if (b != null) size += CodedOutputByteBufferNano.computeMessageSize(2, b);
        if (c != null) size += CodedOutputByteBufferNano.computeMessageSize(3, c);
        if (d != null) size += CodedOutputByteBufferNano.computeMessageSize(4, d);
        if (e != null) size += CodedOutputByteBufferNano.computeMessageSize(5, e);
        if (f != null) size += CodedOutputByteBufferNano.computeMessageSize(6, f);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in field-number order and under the same conditions as
        // computeSerializedSize; if the two disagreed, a parent's length prefix would not match
        // these bytes.
        if (a != 0) output.writeInt32(1, a);
        if (b != null) output.writeMessage(2, b);
        if (c != null) output.writeMessage(3, c);
        if (d != null) output.writeMessage(4, d);
        if (e != null) output.writeMessage(5, e);
        if (f != null) output.writeMessage(6, f);
        super.writeTo(output);
    }

    @Override
    public ef mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag gives (field number << 3) | wire type, or 0 at the end of this message's
            // bytes: 8 is field 1 as a varint (1*8+0) and 50 is field 6 as a length-delimited
            // message (6*8+2).
            int tag = input.readTag();
            // Sections 2-5 arrive as tags 18, 26, 34 and 42 and fall through to parseUnknownField,
            // which skips them; it returns false on an end-group tag, and that stops the read.
            if (tag == 0) return this;
            else if (tag == 8) a = input.readInt32();
            else if (tag == 50) input.readMessage(f = f == null ? new h_2() : f);
            else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
        }
    }

    /** The order section: the order (1). */
    public static final class h_2 extends MessageNano {
        /**
         * When this is null, the section serializes to zero bytes, so the envelope still writes
         * tag 50 followed by a zero length.
         */
        public f_2 a;

        public h_2() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a != null) size += CodedOutputByteBufferNano.computeMessageSize(1, a);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (a != null) output.writeMessage(1, a);
            super.writeTo(output);
        }

        @Override
        public h_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag 10 is field 1 as a length-delimited message (1*8+2); a second occurrence
                // merges into the same order instead of replacing it.
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 10) input.readMessage(a = a == null ? new f_2() : a);
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /**
     * An order: its uuid (1) and identifier (2) as UTF-8, its payload (3, optional), this
     * envelope's items (4) and the item count of the whole order (5).
     */
    public static final class f_2 extends MessageNano {
        /**
         * These are empty arrays rather than null, so the length checks below need no null test;
         * an empty uuid or identifier is not written.
         */
        public byte[] a = WireFormatNano.EMPTY_BYTES;
        public byte[] b = WireFormatNano.EMPTY_BYTES;
        public i_2 c;
        public g_2[] d = new g_2[0];
        public int e;

        public f_2() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(1, a);
            if (b.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(2, b);
            if (c != null) size += CodedOutputByteBufferNano.computeMessageSize(3, c);
            // Each non-null item is framed separately under field 4, so n items cost n tags and
            // length prefixes; null slots are skipped here and in writeTo alike.
            for (g_2 item : d) {
                if (item != null) size += CodedOutputByteBufferNano.computeMessageSize(4, item);
            }
            if (e != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, e);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (a.length > 0) output.writeBytes(1, a);
            if (b.length > 0) output.writeBytes(2, b);
            if (c != null) output.writeMessage(3, c);
            for (g_2 item : d) {
                if (item != null) output.writeMessage(4, item);
            }
            if (e != 0) output.writeInt32(5, e);
            super.writeTo(output);
        }

        @Override
        public f_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags 10, 18 and 26 are fields 1-3, all length-delimited; 34 is an item (4*8+2);
                // 40 is the count as a varint (5*8+0).
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 10) a = input.readBytes();
                else if (tag == 18) b = input.readBytes();
                else if (tag == 26) input.readMessage(c = c == null ? new i_2() : c);
                else if (tag == 34) {
                    g_2 item = new g_2();
                    input.readMessage(item);
                    // Each item read grows the array by one copy, so reading three items allocates
                    // arrays of length 1, 2 and 3; items keep their wire order.
                    g_2[] items = new g_2[d.length + 1];
                    System.arraycopy(d, 0, items, 0, d.length);
                    items[d.length] = item;
                    d = items;
                } else if (tag == 40) e = input.readInt32();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** One item of an order: its place in the whole order (1) and the cart item (2). */
    public static final class g_2 extends MessageNano {
        /**
         * A place of 0 is not written, so an item at place 0 reads back the same as an item with
         * no place.
         */
        public int a;
        public Envelope.CartItem b;

        public g_2() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (a != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, a);
            if (b != null) size += CodedOutputByteBufferNano.computeMessageSize(2, b);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (a != 0) output.writeInt32(1, a);
            if (b != null) output.writeMessage(2, b);
            super.writeTo(output);
        }

        @Override
        public g_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 8) a = input.readInt32();
                else if (tag == 18) input.readMessage(b = b == null ? new Envelope.CartItem() : b);
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** An order's payload: its key-value pairs (1). */
    public static final class i_2 extends MessageNano {
        /**
         * emptyArray() starts the pairs empty; a payload with no pairs serializes to zero bytes,
         * though the order still writes tag 26 and a zero length for it.
         */
        public BytesPayload[] a = BytesPayload.emptyArray();

        public i_2() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (BytesPayload pair : a) {
                if (pair != null) size += CodedOutputByteBufferNano.computeMessageSize(1, pair);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (BytesPayload pair : a) {
                if (pair != null) output.writeMessage(1, pair);
            }
            super.writeTo(output);
        }

        @Override
        public i_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 10) {
                    // Tag 10 (field 1, length-delimited) reads one pair, which is appended the
                    // same way as the order's items.
                    BytesPayload pair = new BytesPayload();
                    input.readMessage(pair);
                    BytesPayload[] pairs = new BytesPayload[a.length + 1];
                    System.arraycopy(a, 0, pairs, 0, a.length);
                    pairs[a.length] = pair;
                    a = pairs;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
