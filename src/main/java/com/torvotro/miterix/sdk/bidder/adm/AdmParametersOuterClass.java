package com.torvotro.miterix.sdk.bidder.adm;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torvotro.miterix.sdk.protobuf.GeneratedMessageLite;
import com.torvotro.miterix.sdk.protobuf.Internal;

/**
 * The parameters a bidder's markup carries (Base64 of this message): where the markup is, which
 * spot and unit it is for, and what kind of ad it is.
 */
public final class AdmParametersOuterClass {
    private AdmParametersOuterClass() {
    }

    public static final class AdmParameters extends GeneratedMessageLite {
        public static final int SPOT_ID = 1, UNIT_ID = 2, URL = 3, KIND = 4, CATEGORY = 5, VARIANT = 6, MODE = 7, FORMAT = 8;

        public enum Kind implements Internal.EnumLite {
            KIND_UNKNOWN(0), HTML(1), MRAID(2), VIDEO(3);

            private final int number;

            Kind(int number) {
                this.number = number;
            }

            @Override
            public int getNumber() {
                return number;
            }

            public static Kind forNumber(int number) {
                for (Kind value : values()) {
                    if (value.number == number) {
                        return value;
                    }
                }
                return null;
            }
        }

        public enum Category implements Internal.EnumLite {
            CATEGORY_UNKNOWN(0), BANNER(1), INTERSTITIAL(2), REWARDED(3);

            private final int number;

            Category(int number) {
                this.number = number;
            }

            @Override
            public int getNumber() {
                return number;
            }

            public static Category forNumber(int number) {
                for (Category value : values()) {
                    if (value.number == number) {
                        return value;
                    }
                }
                return null;
            }
        }

        public enum Variant implements Internal.EnumLite {
            VARIANT_DEFAULT(0), VARIANT_COMPACT(1);

            private final int number;

            Variant(int number) {
                this.number = number;
            }

            @Override
            public int getNumber() {
                return number;
            }

            public static Variant forNumber(int number) {
                for (Variant value : values()) {
                    if (value.number == number) {
                        return value;
                    }
                }
                return null;
            }
        }

        public enum Mode implements Internal.EnumLite {
            MANUAL(0), AUTOMATIC(1);

            private final int number;

            Mode(int number) {
                this.number = number;
            }

            @Override
            public int getNumber() {
                return number;
            }
        }

        public enum Format implements Internal.EnumLite {
            FORMAT_UNKNOWN(0), DISPLAY(1), VIDEO(2);

            private final int number;

            Format(int number) {
                this.number = number;
            }

            @Override
            public int getNumber() {
                return number;
            }

            public static Format forNumber(int number) {
                for (Format value : values()) {
                    if (value.number == number) {
                        return value;
                    }
                }
                return null;
            }
        }

        public static AdmParameters parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new AdmParameters(), data);
        }

        @Override
        protected GeneratedMessageLite newMutableInstance() {
            return new AdmParameters();
        }

        public AdmParameters set(int number, Object value) {
            setField(number, value);
            return this;
        }

        public long getSpotId() {
            return getLongField(SPOT_ID);
        }

        public String getUnitId() {
            return getStringField(UNIT_ID);
        }

        public String getUrl() {
            return getStringField(URL);
        }

        public Kind getKind() {
            Kind kind = Kind.forNumber((int) getLongField(KIND));
            return kind != null ? kind : Kind.KIND_UNKNOWN;
        }
    }
}
