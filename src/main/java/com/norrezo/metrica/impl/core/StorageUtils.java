/*
 * Gathers static helpers for preferences, SQLite cursors, byte and string conversion, collection
 * comparison, startup JSON parsing and file moves. The methods share no state.
 */
package com.norrezo.metrica.impl.core;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;
import com.norrezo.metrica.billing_interface.PurchaseKind;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.io.FilesKt;

import org.json.JSONObject;

public class StorageUtils {

    /**
     * Rewrites an existing int preference as a long under the same key in one editor commit,
     * written asynchronously by apply(). A missing key or null preferences does nothing. A value
     * stored under another type makes getInt throw ClassCastException, which is caught, leaving
     * that value untouched.
     */
    public static void migrateIntToLong(SharedPreferences sharedPreferences, String key, int defValue) {
        if (sharedPreferences != null) {
            try {
                if (sharedPreferences.contains(key)) {
                    long defaultValue = (long) sharedPreferences.getInt(key, defValue);
                    sharedPreferences.edit()
                            .remove(key)
                            .putLong(key, defaultValue)
                            .apply();
                }
            } catch (ClassCastException e) {
            }
        }
    }

    public static long getServerTimeOffset() {
        return ServerTimeSync.getInstance().getTime();
    }

    /**
     * Appends tableName to a decoded query prefix and returns the first column of the first row,
     * or 0 when there are no rows. The cursor is closed in the finally block even when the query
     * throws.
     */
    public static long queryLong(final SQLiteDatabase db, final String tableName) {
        long result = 0L;
        Cursor rawQueryResult = null;
        try {
            rawQueryResult = db.rawQuery(decrypt_string.decrypt(new int[]{0xc923, 0x70, 0x66, 0x6f, 0x66, 0x60, 0x77, 0x03, 0x40, 0x4c, 0x56, 0x4d, 0x57, 0x0b, 0x0a, 0x03, 0x65, 0x71, 0x6c, 0x6e, 0x03}) + tableName, null);

            if (rawQueryResult.moveToFirst()) {
                result = rawQueryResult.getLong(0);
            }
        } finally {
            CommonUtils.closeCursor(rawQueryResult);
        }

        return result;
    }

    public static SharedPreferences getPreferences(Context context, String uuid) {
        // The preferences file name is the package name followed directly by the given suffix,
        // opened in private mode.
        return context.getSharedPreferences(context.getPackageName() + uuid, Context.MODE_PRIVATE);
    }

    public static String getPreferencesName(Context context) {
        return context.getPackageName() + decrypt_string.decrypt(new int[]{0x799c, 0xb1, 0xff, 0xee, 0xfd, 0xef, 0xf4, 0xec, 0xfd, 0xf8, 0xc3, 0xf2, 0xf9, 0xeb, 0xc3, 0xff, 0xee, 0xfd, 0xef, 0xf4, 0xc3, 0xef, 0xf3, 0xff, 0xf7, 0xf9, 0xe8});
    }

    @NonNull
    public static String firstNonEmpty(@Nullable String value, @NonNull String fallback) {
        // Both null and an empty string fall back; for example, firstNonEmpty("", "x") returns
        // "x".
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    @NonNull
    public static String bytesToHex(@NonNull byte[] array) {
        StringBuilder sb = new StringBuilder();
        String hexDigits = decrypt_string.decrypt(new int[]{0xab40, 0x70, 0x71, 0x72, 0x73, 0x74, 0x75, 0x76, 0x77, 0x78, 0x79, 0x21, 0x22, 0x23, 0x24, 0x25, 0x26});

        for (byte b : array) {
            // The byte is widened with sign extension, so masking before the shift keeps the index
            // in 0 to 15. For example, byte -1 gives (0xFFFFFFFF & 0xF0) >> 4 = 15 and 0xFF & 0xF
            // = 15.
            sb.append(hexDigits.charAt((b & 0b1111_0000) >> 4)).append(hexDigits.charAt(b & 0b1111));
        }
        return sb.toString();
    }

    @NonNull
    public static List<Integer> toIntegerList(@NonNull int[] array) {
        List<Integer> out = new ArrayList<>(array.length);
        for (int element : array) {
            out.add(element);
        }
        return out;
    }

    /**
     * Two nulls are equal. One null or differing sizes are not. Otherwise membership is checked
     * through a HashSet: an existing one is reused, or one is built from first.
     */
    public static boolean containsSameElements(@Nullable Collection<?> first, @Nullable Collection<?> second) {
        if (first == null && second == null) {
            return true;
        }

        if (first == null || second == null || first.size() != second.size()) {
            return false;
        }

        Collection<?> other;
        if (first instanceof HashSet) {
            HashSet<?> set = (HashSet<?>) first;
            other = second;
            return set.containsAll(other);
        } else if (second instanceof HashSet) {
            HashSet<?> set = (HashSet<?>) second;
            other = first;
            return set.containsAll(other);
        } else {
            HashSet<Object> set = new HashSet<>(first);
            return set.containsAll(second);
        }
    }

    public static byte[] toBytesOrEmpty(@Nullable String value) {
        // Non-null strings are encoded with the platform default charset.
        return value == null ? new byte[0] : value.getBytes();
    }

    @Nullable
    public static Integer parseIntOrNull(@Nullable String value) {
        if (value != null) {

            try {
                // Returns null on any parse failure, for example "1.5", "" or an out-of-range
                // "3000000000".
                return Integer.valueOf(value);
            } catch (NumberFormatException e) {
            }
        }
        return null;
    }

    /**
     * Always returns a non-null info object. Null or empty input leaves its defaults. Because
     * failures are swallowed, values set before an exception are kept.
     */
    public static com.norrezo.metrica.StartupInfo parseStartupInfo(@Nullable String startupInfo) {
        com.norrezo.metrica.StartupInfo info = new com.norrezo.metrica.StartupInfo();

        if (!TextUtils.isEmpty(startupInfo)) {
            try {
                JSONObject contentJson = new JSONObject(startupInfo);
                // A missing key gives null through optString's fallback.
                info.setPrimaryValue(contentJson.optString(decrypt_string.decrypt(new int[]{0x259c, 0xc9, 0xef, 0xf9, 0xee, 0xd5, 0xf2, 0xfa, 0xf3, 0xb2, 0xc9, 0xef, 0xf9, 0xee, 0xd5, 0xf8}), null));
                info.setSecondaryValue(contentJson.optString(decrypt_string.decrypt(new int[]{0x9f63, 0x36, 0x10, 0x06, 0x11, 0x2a, 0x0d, 0x05, 0x0c, 0x4d, 0x37, 0x1a, 0x13, 0x06}), null));
                info.setParameters(JsonUtils.toStringMap(contentJson.optJSONObject(decrypt_string.decrypt(new int[]{0x365c, 0x09, 0x2f, 0x39, 0x2e, 0x15, 0x32, 0x3a, 0x33, 0x72, 0x13, 0x2c, 0x28, 0x35, 0x33, 0x32, 0x2f}))));
            } catch (Throwable ignored) {
            }
        }
        return info;
    }

    /**
     * Null-safe inequality: two nulls are equal, and exactly one null counts as different.
     */
    public static boolean notEqual(@Nullable String first, @Nullable String second) {
        if (first == null && second == null) {
            return false;
        } else if (first == null || second == null) {
            return true;
        }
        return !first.equals(second);
    }

    @NonNull
    public static byte[] toUtf8Bytes(@Nullable String value) {
        if (value != null) {
            try {
                // An unsupported charset name or any other failure yields a zero-length array, as
                // does null input.
                return value.getBytes(decrypt_string.decrypt(new int[] {0x8e4d, 0x18, 0x19, 0x0b, 0x60, 0x75}));
            } catch (Throwable ignore) {
            }
        }
        return new byte[0];
    }

    public static int[] toIntArray(@NonNull List<Integer> source) {
        int[] out = new int[source.size()];
        int index = 0;
        for (Integer element : source) {
            // Unboxing a null element throws NullPointerException.
            out[index] = element;
            ++index;
        }
        return out;
    }

    public static PurchaseKind parseEnumState(@Nullable String stringRepresentation) {
        // The call is made on the decoded constant, so null input falls through to OTHER.
        if (decrypt_string.decrypt(new int[] {0x8373, 0x1a, 0x1d, 0x12, 0x03, 0x03}).equals(stringRepresentation)) {
            return PurchaseKind.FIRST;
        } else if (decrypt_string.decrypt(new int[] {0xce9a, 0xe9, 0xef, 0xf8, 0xe9}).equals(stringRepresentation)) {
            return PurchaseKind.SECOND;
        } else {
            return PurchaseKind.OTHER;
        }
    }

    /**
     * Copies only the cursor's current row, so the caller must position the cursor first. Strings
     * and any unlisted column type are read with getString.
     */
    public static void copyCursorToValues(@NonNull Cursor cursor, @NonNull ContentValues contentValues) {
        String[] fields = cursor.getColumnNames();
        for (int i = 0, size = fields.length; i < size; ++i) {
            switch (cursor.getType(i)) {
                case Cursor.FIELD_TYPE_NULL:
                    contentValues.put(fields[i], cursor.getString(i));
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    contentValues.put(fields[i], cursor.getLong(i));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    contentValues.put(fields[i], cursor.getDouble(i));
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    contentValues.put(fields[i], cursor.getBlob(i));
                    break;
                case Cursor.FIELD_TYPE_STRING:
                default:
                    contentValues.put(fields[i], cursor.getString(i));
                    break;
            }
        }
    }

    public static boolean moveFile(File source, File to) {
        try {
            // Passing false for overwrite makes the copy fail if the target exists, and that
            // failure returns false with the source left in place.
            FilesKt.copyTo(source, to, false, 8 * 1024);
            // The source is deleted only after a complete copy. The return value reflects the
            // copy, because the delete's result is not checked.
            source.delete();
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean isTrue(Boolean value) {
        // A null value counts as false.
        return Boolean.TRUE.equals(value);
    }

}
