/*
 * Static helpers used across the core package. Most wrap a call that may fail, such as closing,
 * ending a transaction, reading a system service or reading package info, and swallow any
 * Throwable, so callers get a default (nothing, null or 0) instead of an exception. The other
 * helpers read null as empty.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Small shared helpers: null and emptiness checks, quiet closing, SDK level checks, package
 * versions and collection copies.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isSdkAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    /**
     * Same answer as isSdkAtLeast, under a second name.
     */
    public static boolean hasApiLevel(int level) {
        return isSdkAtLeast(level);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * The isClosed check skips a cursor that is already closed. Any failure while closing is
     * swallowed.
     */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            try {
                cursor.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * endTransaction throws IllegalStateException when no transaction is open; that and any other
     * failure are swallowed here, so this can always go in a finally block.
     */
    public static void endTransactionQuietly(SQLiteDatabase database) {
        if (database != null) {
            try {
                database.endTransaction();
            } catch (Throwable ignored) {
            }
        }
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyBytes(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    /**
     * Calls equals on the first argument, so its class decides equality when both are non-null.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Unlike CollectionUtils.unmodifiableCopy, a null list gives null rather than throwing.
     */
    public static <T> List<T> unmodifiableCopy(List<T> list) {
        return list == null ? null : Collections.unmodifiableList(new ArrayList<T>(list));
    }

    /**
     * A null array gives an empty set, not null. Duplicate values collapse, and the array's order
     * is lost.
     */
    public static Set<Integer> toIntSet(int[] values) {
        Set<Integer> result = new HashSet<Integer>();
        if (values != null) {
            for (int value : values) {
                result.add(value);
            }
        }
        return result;
    }

    public static <K, V> List<Map.Entry<K, V>> entryList(Map<K, V> map) {
        return map == null ? null : new ArrayList<Map.Entry<K, V>>(map.entrySet());
    }

    /**
     * Keeps the list's order. If a key appears twice, the later value wins, but the key keeps its
     * first position, because LinkedHashMap does not reorder on a repeated put.
     */
    public static <K, V> Map<K, V> toLinkedMap(List<Map.Entry<K, V>> entries) {
        if (entries == null) {
            return null;
        }
        Map<K, V> result = new LinkedHashMap<K, V>();
        for (Map.Entry<K, V> entry : entries) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /**
     * Keeps the first eight characters of a key for logs and masks the rest.
     */
    public static String maskUuid(String value) {
        // Keys of eight characters or fewer come back unmasked. For example, "abcdefghij" (10
        // characters) becomes "abcdefgh" plus two 'x'.
        if (value == null || value.length() <= 8) {
            return value;
        }
        char[] masked = new char[value.length() - 8];
        Arrays.fill(masked, 'x');
        return value.substring(0, 8) + new String(masked);
    }

    /**
     * Hands the named system service to the function; null where the service is missing or the
     * function fails. The description and the service's class name only name what is read.
     */
    public static <T, R> R getSystemServiceValue(ThrowingFunction<T, R> function, Context context, String serviceName, String description, String serviceClassName) {
        // The cast to T is unchecked, so a service of the wrong type fails inside function.apply
        // with ClassCastException, which the catch below also turns into null.
        try {
            @SuppressWarnings("unchecked")
            T service = (T) context.getSystemService(serviceName);
            if (service != null) {
                return function.apply(service);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static String getAppVersion(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? null : info.versionName;
    }

    public static int getAppVersionCode(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        // 0 stands for both a missing package and an unreadable one.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * A failed attempt moves on to the next host unless the server rejected the request itself
     * (400), which another host would reject as well.
     */
    public static com.norrezo.metrica.networktasks.api.ShouldTryNextHostCondition createHostCondition() {
        return new com.norrezo.metrica.networktasks.api.ShouldTryNextHostCondition() {
            @Override
            public boolean shouldTryNextHost(int responseCode) {
                return responseCode != java.net.HttpURLConnection.HTTP_BAD_REQUEST;
            }
        };
    }
}
