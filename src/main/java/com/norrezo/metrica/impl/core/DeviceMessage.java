/*
 * Nano-protobuf message. computeSerializedSize and writeTo apply the same skip rules, so the
 * computed size matches the written bytes. mergeFrom reads fields by tag and appends repeated
 * threads to any it already holds.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The threads of an error as sent in ProtoRequest (field 2): the failing thread (1), the other
 * threads (2) and the process state (3). Absent or empty values are not written.
 */
public final class DeviceMessage extends MessageNano {
    public EventMessage thread;
    public EventMessage[] threads = new EventMessage[0];
    public String processState = "";

    public DeviceMessage() {
        cachedSize = -1;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The conditions here must mirror writeTo's exactly; a field counted here but skipped
        // there, or the reverse, gives a wrong size.
        if (thread != null) size += CodedOutputByteBufferNano.computeMessageSize(1, thread);
        if (threads != null) {
            for (EventMessage item : threads) {
                if (item != null) size += CodedOutputByteBufferNano.computeMessageSize(2, item);
            }
        }
        if (processState != null && !processState.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, processState);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (thread != null) output.writeMessage(1, thread);
        if (threads != null) {
            for (EventMessage item : threads) {
                if (item != null) output.writeMessage(2, item);
            }
        }
        if (processState != null && !processState.isEmpty()) output.writeString(3, processState);
        super.writeTo(output);
    }

    @Override
    public DeviceMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left by 3, OR'd with the wire type: 10 = 1<<3|2 is
            // field 1, 18 is field 2 and 26 is field 3, all length-delimited. 0 means end of
            // input.
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 10:
                    // A second field-1 record merges into the existing thread instead of replacing
                    // it.
                    if (thread == null) thread = new EventMessage();
                    input.readMessage(thread);
                    break;
                case 18: {
                    // Counts the consecutive field-2 entries that follow, so a run of three grows
                    // the array by three in one copy. Existing entries are kept, so repeated
                    // merges append.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    EventMessage[] grown = new EventMessage[threads.length + length];
                    System.arraycopy(threads, 0, grown, 0, threads.length);
                    for (int i = threads.length; i < grown.length; i++) {
                        grown[i] = new EventMessage();
                        input.readMessage(grown[i]);
                        // Reads the tag between items itself, except after the last item, whose
                        // following tag is left for the outer readTag.
                        if (i < grown.length - 1) input.readTag();
                    }
                    threads = grown;
                    break;
                }
                case 26: processState = input.readString(); break;
                default:
                    // Unknown fields are skipped; a false result stops the merge and returns what
                    // has been read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
