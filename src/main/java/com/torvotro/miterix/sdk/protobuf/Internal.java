package com.torvotro.miterix.sdk.protobuf;

/**
 * The enum interfaces of the message runtime.
 */
public final class Internal {
    private Internal() {
    }

    public interface EnumLite {
        int getNumber();
    }

    public interface EnumLiteMap<T extends EnumLite> {
        T findValueByNumber(int number);
    }
}
