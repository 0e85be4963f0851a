/*
 * Gives every message class a reflective binary form and value semantics. zzaW lists a class's
 * instance fields sorted by name and caches them. zzaX writes each non-null field as its 1-based
 * position, then a one-byte kind tag and the value, and ends with 0; zzaY reads those pairs back
 * into a fresh instance from zzaS and skips unknown numbers. Nested messages are re-read through
 * the default instance that zzaU registered for the class named in the bytes. Builders use zzaS,
 * zzaZ and zzaT to copy and then seal a message.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the wire messages. A message class answers the numbered operations of zzb (see zzgwl):
 * 3 its schema (zzaR), 4 a new empty instance, 5 a new builder, 6 its default instance.
 *
 * The schema strings and field names that the messages hand to zzaR are hidden strings, so the
 * layout is taken from the message class itself: its instance fields, in the order of their names,
 * are fields 1, 2, 3... Each is written as its number and a typed value (varints, strings and bytes
 * through protobuf's coded streams); nested messages carry their class, repeated fields their
 * count. zzax() writes, zzaE/zzaF/zzaG read back; fields a reader does not hold are skipped.
 */
public abstract class zzgwm extends zzgun {
    /**
     * Holds one default instance per message class, filled by zzaU. The reader looks a nested
     * message up here by the class named in its bytes, so a class that never registered makes a
     * nested read fail.
     */
    private static final Map<Class<?>, zzgwm> zzcY = new ConcurrentHashMap<>();
    /**
     * Caches the sorted field list per class. It is a concurrent map so several threads can look
     * up and insert without a lock.
     */
    private static final Map<Class<?>, Field[]> zzcZ = new ConcurrentHashMap<>();

    /**
     * Each message class implements this dispatch with the codes listed in zzgwl. This class
     * itself only asks for 4 (new instance) and 5 (new builder).
     */
    protected abstract Object zzb(int method, Object arg, Object extra);

    /** The schema of a message (operation 3): the hidden schema string and its objects. */
    protected static Object zzaR(zzgwm defaultInstance, String info, Object[] objects) {
        // defaultInstance is not used; the info string and objects are simply packed into a
        // two-element array.
        return new Object[]{info, objects};
    }

    /** Registers a message class's default instance (run from its static block). */
    protected static void zzaU(Class<?> type, zzgwm defaultInstance) {
        // A later registration for the same class replaces the earlier one.
        zzcY.put(type, defaultInstance);
    }

    protected static zzgwr zzaJ() {
        // Returns the shared empty list, which zzd's static block has already frozen.
        return zzd.zza;
    }

    protected static zzgwr zzaK(zzgwr list) {
        // The requested capacity is max(10, 2 × size): an empty list asks for 10, and one with 8
        // elements asks for 16.
        return (zzgwr) list.zzd(Math.max(10, list.size() * 2));
    }

    protected static zzgwu zzaL() {
        return zzd.zza;
    }

    protected static zzgwu zzaM(zzgwu list) {
        return (zzgwu) list.zzd(Math.max(10, list.size() * 2));
    }

    protected static zzgwv zzaN() {
        return zzd.zza;
    }

    protected static zzgwv zzaO(zzgwv list) {
        return list.zzd(Math.max(10, list.size() * 2));
    }

    /** A new builder for this message's type. */
    public final zzgwi zzaA() {
        // The cast relies on the message class answering operation 5 with a zzgwi.
        return (zzgwi) zzb(5, null, null);
    }

    final zzgwm zzaS() {
        // Operation 4 must give a new empty instance of the same class, because zzaZ and zzaY
        // write into it by reflection.
        return (zzgwm) zzb(4, null, null);
    }

    /** The size of the message's bytes (zzax). */
    public final int zzaz() {
        // Counts the size by writing the whole message, so each call costs a full serialization.
        return zzax().length;
    }

    /** Writes the message to bytes. */
    public final byte[] zzax() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            zzaX(out);
            // flush pushes the coded stream's internal buffer into bytes; without it the array
            // would miss its tail.
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            // zzax declares no checked exception, so an IOException from the coded stream is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    protected static zzgwm zzaE(zzgwm defaultInstance, zzgve bytes) throws zzgwy {
        // zzA copies the bytes before parsing starts.
        return zzaF(defaultInstance, bytes.zzA());
    }

    protected static zzgwm zzaG(zzgwm defaultInstance, zzgve bytes, zzgvy registry) throws zzgwy {
        // The registry is ignored, so this parses exactly as zzaE does.
        return zzaF(defaultInstance, bytes.zzA());
    }

    protected static zzgwm zzaF(zzgwm defaultInstance, byte[] bytes) throws zzgwy {
        try {
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            zzgwm message = zzaY(defaultInstance, in);
            // The read stops at the 0 terminator, and any bytes left after it make the parse fail
            // instead of being ignored.
            if (!in.isAtEnd()) {
                throw new zzgwy("Bytes left after the message");
            }
            return message;
        } catch (zzgwy e) {
            throw e;
        } catch (IOException | RuntimeException e) {
            throw new zzgwy(e);
        }
    }

    /** Freezes the message: its lists and nested messages can no longer be changed. */
    final void zzaT() {
        for (Field field : zzaW(getClass())) {
            Object value = zzaV(field, this);
            // Only zzgwv lists and nested messages are frozen. Recursing into nested messages also
            // freezes the lists they hold.
            if (value instanceof zzgwv) {
                ((zzgwv) value).zzb();
            } else if (value instanceof zzgwm) {
                ((zzgwm) value).zzaT();
            }
        }
    }

    /** Copies every field of this message into other, a message of the same class. */
    final void zzaZ(zzgwm other) {
        for (Field field : zzaW(getClass())) {
            try {
                // This is a shallow copy: lists and nested messages are shared by reference with
                // other, not duplicated.
                field.set(other, field.get(this));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Field[] zzaW(Class<?> type) {
        Field[] fields = zzcZ.get(type);
        if (fields == null) {
            List<Field> list = new ArrayList<>();
            // getDeclaredFields gives only this class's own fields, not those of its superclasses.
            for (Field field : type.getDeclaredFields()) {
                // Static, synthetic and $-prefixed fields are left out, so only declared instance
                // state receives a field number.
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic() && !field.getName().startsWith("$")) {
                    // Lets reflection read and write private fields.
                    field.setAccessible(true);
                    list.add(field);
                }
            }
            // Sorting by name fixes the numbering: zza, zzb, zzc become 1, 2, 3 whatever order
            // getDeclaredFields returns. Adding or renaming a field that sorts earlier shifts
            // every later number, so bytes written before the change map to the wrong fields.
            list.sort(Comparator.comparing(Field::getName));
            fields = list.toArray(new Field[0]);
            // Two threads may both build the list, and the later put stores an equal array.
            zzcZ.put(type, fields);
        }
        return fields;
    }

    private static Object zzaV(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void zzaX(CodedOutputStream out) throws IOException {
        Field[] fields = zzaW(getClass());
        for (int i = 0; i < fields.length; i++) {
            Object value = zzaV(fields[i], this);
            // Null fields are skipped entirely, so on reading they keep the value the fresh
            // instance starts with.
            if (value != null) {
                // The number is i + 1 because 0 is the terminator; the third sorted field is
                // written as 3.
                out.writeUInt32NoTag(i + 1);
                zzba(out, value);
            }
        }
        // 0 ends the message, and zzaY stops when it reads it.
        out.writeUInt32NoTag(0);
    }

    /**
     * Writes a kind byte and then its payload; zzbb must read back the same tags.
     */
    private static void zzba(CodedOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeRawByte('N');
        } else if (value instanceof Integer || value instanceof Short) {
            out.writeRawByte('I');
            out.writeInt32NoTag(((Number) value).intValue());
        } else if (value instanceof Byte) {
            out.writeRawByte('b');
            // A Byte is written as an int32 varint, and the reader narrows it back.
            out.writeInt32NoTag((Byte) value);
        } else if (value instanceof Long) {
            out.writeRawByte('J');
            out.writeInt64NoTag((Long) value);
        } else if (value instanceof Boolean) {
            out.writeRawByte('Z');
            out.writeBoolNoTag((Boolean) value);
        } else if (value instanceof Float) {
            out.writeRawByte('F');
            out.writeFloatNoTag((Float) value);
        } else if (value instanceof Double) {
            out.writeRawByte('D');
            out.writeDoubleNoTag((Double) value);
        } else if (value instanceof String) {
            out.writeRawByte('S');
            out.writeStringNoTag((String) value);
        } else if (value instanceof zzgve) {
            out.writeRawByte('B');
            out.writeByteArrayNoTag(((zzgve) value).zzA());
        } else if (value instanceof zzgwm) {
            out.writeRawByte('M');
            // The class name lets the reader find the nested type, and the nested bytes carry
            // their own 0 terminator.
            out.writeStringNoTag(value.getClass().getName());
            out.writeByteArrayNoTag(((zzgwm) value).zzax());
        } else if (value instanceof Collection) {
            out.writeRawByte('L');
            // The count comes first so the reader knows how many values follow; each element is
            // tagged on its own, so one list can mix kinds.
            out.writeUInt32NoTag(((Collection<?>) value).size());
            for (Object item : (Collection<?>) value) {
                zzba(out, item);
            }
        } else if (value instanceof Map) {
            out.writeRawByte('P');
            // Each entry is written as a tagged key followed by a tagged value, in the map's
            // iteration order.
            out.writeUInt32NoTag(((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                zzba(out, entry.getKey());
                zzba(out, entry.getValue());
            }
        } else {
            // Any type with no tag, such as a Character or an enum, stops the write.
            throw new IllegalStateException("No wire form for " + value.getClass().getName());
        }
    }

    private static zzgwm zzaY(zzgwm defaultInstance, CodedInputStream in) throws IOException {
        // Starting from a fresh instance means fields absent from the bytes keep what operation 4
        // gives them.
        zzgwm message = defaultInstance.zzaS();
        Field[] fields = zzaW(message.getClass());
        while (true) {
            int number = in.readUInt32();
            if (number == 0) {
                break;
            }
            // The value is read before the bounds check so that an unknown field's bytes are still
            // consumed and the stream stays aligned.
            Object value = zzbb(in);
            // Example: a reader with 3 fields skips a field 5 written by a class that has more
            // fields.
            if (number > fields.length) {
                continue;
            }
            Field field = fields[number - 1];
            // Lists come back as ArrayList, but a field typed as zzgwv needs a zzd, so the values
            // are copied into one and zzaT later freezes it.
            if (value instanceof List && zzgwv.class.isAssignableFrom(field.getType())) {
                zzd list = new zzd(((List<?>) value).size());
                list.addAll((List<?>) value);
                value = list;
            }
            try {
                field.set(message, value);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                // A value the field cannot take, such as a Long for an int field or null for a
                // primitive, ends the parse as zzgwy.
                throw new zzgwy("Field " + number + " does not take " + (value == null ? "null" : value.getClass().getName()));
            }
        }
        // Freezing here leaves every parsed message, nested ones included, with read-only lists.
        message.zzaT();
        return message;
    }

    private static Object zzbb(CodedInputStream in) throws IOException {
        byte kind = in.readRawByte();
        switch (kind) {
            case 'N':
                return null;
            case 'I':
                return in.readInt32();
            case 'b':
                return (byte) in.readInt32();
            case 'J':
                return in.readInt64();
            case 'Z':
                return in.readBool();
            case 'F':
                return in.readFloat();
            case 'D':
                return in.readDouble();
            case 'S':
                return in.readString();
            case 'B':
                // zzv copies the array, and an empty array gives the shared zzgve.zzb.
                return zzgve.zzv(in.readByteArray());
            case 'M': {
                String name = in.readString();
                byte[] bytes = in.readByteArray();
                try {
                    // Loading the class also initializes it, which runs its static block and so
                    // its zzaU registration before the registry lookup.
                    Class<?> type = Class.forName(name, true, zzgwm.class.getClassLoader());
                    zzgwm defaultInstance = zzcY.get(type);
                    if (defaultInstance == null) {
                        throw new zzgwy("No default instance of " + name);
                    }
                    // Nested bytes are parsed as a complete message, so trailing bytes inside them
                    // also fail.
                    return zzaF(defaultInstance, bytes);
                } catch (ClassNotFoundException e) {
                    throw new zzgwy(e);
                }
            }
            case 'L': {
                int count = in.readUInt32();
                List<Object> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    // Elements are read recursively, and nested lists stay plain ArrayLists.
                    list.add(zzbb(in));
                }
                return list;
            }
            case 'P': {
                int count = in.readUInt32();
                Map<Object, Object> map = new java.util.LinkedHashMap<>();
                for (int i = 0; i < count; i++) {
                    // Java evaluates arguments left to right, so the key is read before its value,
                    // matching the order zzba writes.
                    map.put(zzbb(in), zzbb(in));
                }
                return map;
            }
            default:
                throw new zzgwy("Unknown value kind " + kind);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals its parent
        // message.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        for (Field field : zzaW(getClass())) {
            // Objects.equals compares lists element by element and nested messages through this
            // same method.
            if (!Objects.equals(zzaV(field, this), zzaV(field, other))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Field[] fields = zzaW(getClass());
        Object[] values = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[i] = zzaV(fields[i], this);
        }
        // Hashes the field values in sorted order and mixes in the class, so equal values in
        // different classes usually hash differently.
        return Arrays.hashCode(values) * 31 + getClass().hashCode();
    }

    /** A repeated field's list; frozen once its message is built. */
    static final class zzd extends ArrayList implements zzgwr, zzgwu {
        /**
         * The shared empty list handed out by zzaJ, zzaL and zzaN, frozen in the static block
         * below.
         */
        static final zzd zza = new zzd(0);

        static {
            zza.zzb();
        }

        /**
         * Stays true while the list may change; zzb() clears it for good.
         */
        private boolean zzb = true;

        zzd(int capacity) {
            super(capacity);
        }

        @Override
        public void zzh(int value) {
            // Boxes the int and goes through add, so the freeze check still applies.
            add(value);
        }

        @Override
        public void zzb() {
            zzb = false;
        }

        @Override
        public boolean zzc() {
            return zzb;
        }

        @Override
        public zzgwv zzd(int capacity) {
            // The copy is a new, writable zzd with room for at least the current size, holding
            // references to the same elements.
            zzd copy = new zzd(Math.max(capacity, size()));
            copy.addAll(this);
            return copy;
        }

        private void zze() {
            // Every mutator in this class calls this first, so once the list is frozen they throw
            // before changing anything.
            if (!zzb) {
                throw new UnsupportedOperationException();
            }
        }

        @Override
        public boolean add(Object value) {
            zze();
            return super.add(value);
        }

        @Override
        public void add(int index, Object value) {
            zze();
            super.add(index, value);
        }

        @Override
        public boolean addAll(Collection values) {
            zze();
            return super.addAll(values);
        }

        @Override
        public Object set(int index, Object value) {
            zze();
            return super.set(index, value);
        }

        @Override
        public Object remove(int index) {
            zze();
            return super.remove(index);
        }

        @Override
        public boolean remove(Object value) {
            zze();
            return super.remove(value);
        }

        @Override
        public void clear() {
            zze();
            super.clear();
        }
    }
}
