/*
 * Defines the token message as a set of field numbers over a generic lite message base.
 * TokenParameters stores each value with setField under its number and reads it back with typed
 * getters. The Nullable wrappers keep one value under field 1, so that an empty wrapper can stand
 * apart from a default value. The enums carry their numbers, and all but Platform offer forNumber,
 * a linear scan that never returns UNRECOGNIZED and returns null for numbers it doesn't know.
 */
package com.miterix.sdk.bidder;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torvotro.miterix.sdk.protobuf.GeneratedMessageLite;
import com.torvotro.miterix.sdk.protobuf.Internal;

/**
 * The bidding token's message: the device and app signals TokenSession collects, written in the
 * protocol buffers wire format.
 */
public final class TokenParametersOuterClass {
    /**
     * The private constructor keeps this holder of nested types from being made outside itself.
     */
    private TokenParametersOuterClass() {
    }

    public static final class TokenParameters extends GeneratedMessageLite {
        public enum AdFormat implements Internal.EnumLite {
            /**
             * UNRECOGNIZED's -1 only marks unknown numbers; forNumber skips it, so forNumber(-1)
             * returns null, not UNRECOGNIZED.
             */
            UNITDISPLAYTYPEUNKNOWN(0), BANNER(1), INTERSTITIAL(2), REWARDED(3), MRECT(4), UNRECOGNIZED(-1);

            private final int number;

            AdFormat(int number) {
                this.number = number;
            }

            @Override
            public int getNumber() {
                return number;
            }

            /**
             * Scans the values in declaration order: forNumber(3) returns REWARDED and
             * forNumber(7) returns null, so callers must handle null.
             */
            public static AdFormat forNumber(int number) {
                for (AdFormat value : values()) {
                    if (value.number == number && value != UNRECOGNIZED) {
                        return value;
                    }
                }
                return null;
            }
        }

        public enum Gender implements Internal.EnumLite {
            /**
             * GENDER_UNKNOWN holds 0, so the known genders start at 1; TokenSession.build relies
             * on this when it adds one to an ordinal.
             */
            GENDER_UNKNOWN(0), MALE(1), FEMALE(2), OTHER(3), UNRECOGNIZED(-1);

            private final int number;

            Gender(int number) {
                this.number = number;
            }

            @Override
            public int getNumber() {
                return number;
            }

            /**
             * Works like AdFormat.forNumber: forNumber(2) returns FEMALE, and forNumber(4) or
             * forNumber(-1) returns null.
             */
            public static Gender forNumber(int number) {
                for (Gender value : values()) {
                    if (value.number == number && value != UNRECOGNIZED) {
                        return value;
                    }
                }
                return null;
            }
        }

        public enum Orientation implements Internal.EnumLite {
            /**
             * ORIENTATION_UNKNOWN holds 0, and the two real orientations are 1 and 2.
             */
            ORIENTATION_UNKNOWN(0), PORTRAIT(1), LANDSCAPE(2), UNRECOGNIZED(-1);

            private final int number;

            Orientation(int number) {
                this.number = number;
            }

            @Override
            public int getNumber() {
                return number;
            }

            /**
             * Same scan as the other enums: forNumber(2) returns LANDSCAPE, and any other unknown
             * number returns null.
             */
            public static Orientation forNumber(int number) {
                for (Orientation value : values()) {
                    if (value.number == number && value != UNRECOGNIZED) {
                        return value;
                    }
                }
                return null;
            }
        }

        public enum Placement implements Internal.EnumLite {
            PLACEMENT_UNKNOWN(0), INLINE(1), FULLSCREEN(2), UNRECOGNIZED(-1);

            private final int number;

            Placement(int number) {
                this.number = number;
            }

            @Override
            public int getNumber() {
                return number;
            }

            /**
             * forNumber(1) returns INLINE; a number outside 0 to 2 returns null.
             */
            public static Placement forNumber(int number) {
                for (Placement value : values()) {
                    if (value.number == number && value != UNRECOGNIZED) {
                        return value;
                    }
                }
                return null;
            }
        }

        public enum Platform implements Internal.EnumLite {
            /**
             * Platform alone has no forNumber, so only getNumber maps its constants to numbers
             * here.
             */
            NATIVE(0), UNITY3D(1), UNRECOGNIZED(-1);

            private final int number;

            Platform(int number) {
                this.number = number;
            }

            @Override
            public int getNumber() {
                return number;
            }
        }

        public enum SecurityLevel implements Internal.EnumLite {
            SECURE(0), UNSECURE(1), UNRECOGNIZED(-1);

            private final int number;

            SecurityLevel(int number) {
                this.number = number;
            }

            @Override
            public int getNumber() {
                return number;
            }

            /**
             * forNumber(0) returns SECURE and forNumber(1) returns UNSECURE; anything else returns
             * null.
             */
            public static SecurityLevel forNumber(int number) {
                for (SecurityLevel value : values()) {
                    if (value.number == number && value != UNRECOGNIZED) {
                        return value;
                    }
                }
                return null;
            }
        }

        /**
         * A bool that may be unset: an empty message stands for "unknown".
         */
        public static final class NullableBool extends GeneratedMessageLite {
            /**
             * Each call wraps a new, empty instance in the base's Builder.
             */
            public static GeneratedMessageLite.Builder newBuilder() {
                return new GeneratedMessageLite.Builder(new NullableBool());
            }

            /**
             * Returns the wrapper's own type, so the base makes a NullableBool when it needs a
             * fresh instance.
             */
            @Override
            protected GeneratedMessageLite newMutableInstance() {
                return new NullableBool();
            }

            /**
             * Field 1 carries the value; leaving it unset is what lets the empty message mean
             * unknown.
             */
            public void setData(boolean data) {
                setField(1, data);
            }

            /**
             * Asks the base whether field 1 is set, which is how a stored false is told apart from
             * no value at all.
             */
            public boolean hasData() {
                return hasField(1);
            }

            /**
             * Reads field 1 through the base's bool getter; only hasData tells unset apart from
             * false.
             */
            public boolean getData() {
                return getBooleanField(1);
            }
        }

        /**
         * Holds a string in field 1 in the same way, but unlike the bool and uint32 wrappers it
         * offers no hasData.
         */
        public static final class NullableString extends GeneratedMessageLite {
            public static GeneratedMessageLite.Builder newBuilder() {
                return new GeneratedMessageLite.Builder(new NullableString());
            }

            @Override
            protected GeneratedMessageLite newMutableInstance() {
                return new NullableString();
            }

            public void setData(String data) {
                setField(1, data);
            }

            /**
             * Reads field 1 through the base's string getter.
             */
            public String getData() {
                return getStringField(1);
            }
        }

        public static final class NullableUInt32 extends GeneratedMessageLite {
            public static GeneratedMessageLite.Builder newBuilder() {
                return new GeneratedMessageLite.Builder(new NullableUInt32());
            }

            @Override
            protected GeneratedMessageLite newMutableInstance() {
                return new NullableUInt32();
            }

            /**
             * The int is widened to long before it is stored, and Java's widening keeps the sign:
             * -1 becomes -1L, not 4294967295L.
             */
            public void setData(int data) {
                setField(1, (long) data);
            }

            /**
             * Tells a stored 0 apart from an unset field, in the same way NullableBool.hasData
             * does.
             */
            public boolean hasData() {
                return hasField(1);
            }

            /**
             * The cast keeps the low 32 bits, so any int stored through setData comes back
             * unchanged.
             */
            public int getData() {
                return (int) getLongField(1);
            }
        }

        /**
         * Field numbers 1 to 37, one per signal; TokenSession.build sets each of them once, and
         * changing a number changes what a reader of the encoded token finds under it.
         */
        public static final int APP_KEY = 1, GENDER = 2, AGE = 3, KEYWORDS = 4, BATTERY_LEVEL = 5, TEST_MODE = 6,
                SILENT_MODE = 7, OPTED_OUT = 8, NETWORK = 9, CARRIER = 10, DEVICE_MODEL = 11, ZIP_CODE = 12,
                NETWORK_COUNTRY = 13, LOCATION_ENABLED = 14, HTTP_AGENT = 15, BUNDLE_ID = 16, SESSION_DURATION = 17,
                ADVERTISING_ID = 18, SDK_CONFIG_ID = 19, DEVICE_ID = 20, USER_AGENT = 21, DISPLAY_WIDTH = 22,
                DISPLAY_HEIGHT = 23, APP_VERSION = 24, PACKAGE_NAME = 25, APP_NAME = 26, PLATFORM = 27,
                SECURITY_LEVEL = 28, CHILD = 29, HEADPHONES = 30, NETWORK_AVAILABLE = 31, AIRPLANE_MODE = 32,
                DO_NOT_DISTURB = 33, POWER_SAVE = 34, CONNECTION_TYPE = 35, SESSION_PREFIX = 36, SESSION_SUFFIX = 37;

        /**
         * Hands a new, empty TokenParameters to the base's parse to be filled from the bytes;
         * bytes it can't read surface as the declared exception.
         */
        public static TokenParameters parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new TokenParameters(), data);
        }

        /**
         * Returns a new, empty TokenParameters, just as each nested wrapper returns its own type.
         */
        @Override
        protected GeneratedMessageLite newMutableInstance() {
            return new TokenParameters();
        }

        /**
         * Sets a field: a string, a number, a bool, an enum or a nullable message; null clears it.
         */
        public TokenParameters set(int number, Object value) {
            // Returning this lets the calls chain, as TokenSession.build does for all 37 fields.
            setField(number, value);
            return this;
        }

        public String getString(int number) {
            return getStringField(number);
        }

        /**
         * Every numeric field is read back as a long, so callers narrow it themselves.
         */
        public long getNumber(int number) {
            return getLongField(number);
        }

        /**
         * The new, empty wrapper tells the base which message type to return for this field.
         */
        public NullableBool getNullableBool(int number) {
            return getMessageField(number, new NullableBool());
        }

        /**
         * Same as getNullableBool, for fields that hold a NullableUInt32.
         */
        public NullableUInt32 getNullableUInt32(int number) {
            return getMessageField(number, new NullableUInt32());
        }
    }
}
