/*
 * Keeps a message's fields as a map from field number to value, ordered by number, and writes and
 * reads them in the protocol buffers wire format through CodedOutputStream and CodedInputStream.
 * Subclasses store values with setField and read them with the typed getters, which convert
 * whatever parse left: varints and fixed values as longs, every length-delimited field as raw
 * bytes. getMessageField parses nested bytes on first read and keeps the parsed message. Builder
 * shares one instance until it is built and copies its fields before the next change.
 */
package com.torvotro.miterix.sdk.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * The small message runtime the SDK's messages are written on: a message keeps its fields by
 * number and is written and read in the protocol buffers wire format by the protobuf-lite
 * library's coded streams. Strings and nested messages are kept as bytes once read, and are
 * decoded by the message's typed getters.
 */
public abstract class GeneratedMessageLite {
    public enum MethodToInvoke {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /**
     * TreeMap keeps numbers ascending, so writeTo emits fields in field-number order.
     */
    protected final TreeMap<Integer, Object> fields = new TreeMap<>();

    protected abstract GeneratedMessageLite newMutableInstance();

    protected final void setField(int number, Object value) {
        // Null means absent: the field is removed and hasField then gives false.
        if (value == null) {
            fields.remove(number);
        } else {
            fields.put(number, value);
        }
    }

    protected final boolean hasField(int number) {
        return fields.containsKey(number);
    }

    protected final String getStringField(int number) {
        Object value = fields.get(number);
        if (value instanceof byte[]) {
            // Length-delimited fields arrive as bytes from parse and are read as UTF-8; an absent
            // field gives an empty string rather than null.
            return new String((byte[]) value, StandardCharsets.UTF_8);
        }
        return value != null ? value.toString() : "";
    }

    protected final long getLongField(int number) {
        Object value = fields.get(number);
        // Enums give their number and booleans 1 or 0; absent fields and bytes give 0.
        if (value instanceof Internal.EnumLite) {
            return ((Internal.EnumLite) value).getNumber();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    protected final boolean getBooleanField(int number) {
        // Any nonzero value is true, so a parsed varint 2 reads as true.
        return getLongField(number) != 0;
    }

    @SuppressWarnings("unchecked")
    protected final <T extends GeneratedMessageLite> T getMessageField(int number, T empty) {
        Object value = fields.get(number);
        if (value instanceof byte[]) {
            try {
                // On success the bytes are swapped for the parsed message, so the next read
                // returns it without parsing again.
                T parsed = parse(empty, (byte[]) value);
                fields.put(number, parsed);
                return parsed;
            } catch (InvalidProtocolBufferException e) {
                // Bad bytes stay stored and the given empty message is returned instead.
                return empty;
            }
        }
        return value != null ? (T) value : empty;
    }

    public final void writeTo(CodedOutputStream out) throws IOException {
        for (Map.Entry<Integer, Object> entry : fields.entrySet()) {
            int number = entry.getKey();
            Object value = entry.getValue();
            // String is tested before the other types; EnumLite comes before Number so an enum is
            // written with writeEnum.
            if (value instanceof String) {
                out.writeString(number, (String) value);
            } else if (value instanceof Boolean) {
                out.writeBool(number, (Boolean) value);
            } else if (value instanceof Internal.EnumLite) {
                out.writeEnum(number, ((Internal.EnumLite) value).getNumber());
            } else if (value instanceof Number) {
                out.writeInt64(number, ((Number) value).longValue());
            } else if (value instanceof GeneratedMessageLite) {
                // A nested message is written as its own bytes, length-delimited.
                out.writeByteArray(number, ((GeneratedMessageLite) value).toByteArray());
            } else if (value instanceof byte[]) {
                out.writeByteArray(number, (byte[]) value);
            }
        }
    }

    public final byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            writeTo(out);
            // CodedOutputStream buffers, so without the flush the array could be empty or short.
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            // Writing to a byte array is not expected to fail, so an IOException becomes
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads a message's fields into the given empty message; unknown wire types are skipped.
     */
    protected static <T extends GeneratedMessageLite> T parse(T message, byte[] data) throws InvalidProtocolBufferException {
        try {
            CodedInputStream in = CodedInputStream.newInstance(data);
            int tag;
            // readTag gives 0 at the end of the input, which ends the loop.
            while ((tag = in.readTag()) != 0) {
                int number = WireFormat.getTagFieldNumber(tag);
                switch (WireFormat.getTagWireType(tag)) {
                    case WireFormat.WIRETYPE_VARINT:
                        // A repeated field number overwrites the earlier value; only the last one
                        // is kept.
                        message.fields.put(number, in.readInt64());
                        break;
                    case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                        message.fields.put(number, in.readByteArray());
                        break;
                    case WireFormat.WIRETYPE_FIXED64:
                        message.fields.put(number, in.readFixed64());
                        break;
                    case WireFormat.WIRETYPE_FIXED32:
                        // Widened to long so getLongField's Number branch reads it.
                        message.fields.put(number, (long) in.readFixed32());
                        break;
                    default:
                        in.skipField(tag);
                }
            }
            return message;
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped so callers catch a single exception type.
            throw new InvalidProtocolBufferException(e);
        }
    }

    /**
     * Builds a message: {@link #c()} makes the instance writable again after {@link #a()} built
     * it, so a built message never changes.
     */
    public static class Builder {
        public GeneratedMessageLite b;
        public boolean built;

        public Builder(GeneratedMessageLite instance) {
            this.b = instance;
        }

        public void c() {
            // Only after a() is the instance copied, so changes before building cost no copy. The
            // copy has its own map, but the values in it are shared.
            if (built) {
                GeneratedMessageLite copy = b.newMutableInstance();
                copy.fields.putAll(b.fields);
                b = copy;
                built = false;
            }
        }

        public GeneratedMessageLite a() {
            // The returned instance is the one the builder holds; the next c() moves the builder
            // to a copy.
            built = true;
            return b;
        }
    }
}
