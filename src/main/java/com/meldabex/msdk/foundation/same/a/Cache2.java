package com.meldabex.msdk.foundation.same.a;

public interface Cache2 {
    void evictAll();

    android.graphics.Bitmap get(Object a0);

    java.util.Collection<String> getKeys();

    boolean put(Object a0, Object a1);

    void remove(Object a0);
}
