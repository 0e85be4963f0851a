/*
 * Singleton that builds metric maps and hands them to ob.a under fixed event names, one name per
 * static sender. The instance methods build a map and schedule a sender through cb.a. When a
 * listener is given, they also log through it before building the map and call its a() afterwards.
 * Elapsed times are measured against System.currentTimeMillis, so startTime arguments must be
 * epoch milliseconds.
 */
package com.raltarix.media;

import com.common.decrypt_string;

import java.util.HashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class yb {
    public static final yb a = new yb();

    /**
     * The three static senders differ only in event name and parameter type, so which one runs
     * depends on the argument's declared type.
     */
    public static final void a(HashMap data) {
        Intrinsics.checkNotNullParameter(data, decrypt_string.decrypt(new int[]{54258, 214, 130, 147, 139, 158, 157, 147, 150}));
        ob.a(decrypt_string.decrypt(new int[]{57222, 199, 226, 193, 227, 242, 213, 239, 225, 232, 231, 234, 245, 192, 231, 239, 234, 227, 226}), data);
    }

    public static final void a(Map metrics) {
        Intrinsics.checkNotNullParameter(metrics, decrypt_string.decrypt(new int[]{55831, 51, 103, 118, 110, 123, 120, 118, 115}));
        ob.a(decrypt_string.decrypt(new int[]{46479, 206, 235, 200, 234, 251, 220, 230, 232, 225, 238, 227, 252, 204, 238, 227, 227, 234, 235}), metrics);
    }

    public static final void b(HashMap stats) {
        Intrinsics.checkNotNullParameter(stats, decrypt_string.decrypt(new int[]{13729, 133, 209, 192, 216, 205, 206, 192, 197}));
        ob.a(decrypt_string.decrypt(new int[]{5203, 18, 55, 20, 54, 39, 0, 58, 52, 61, 50, 63, 32, 0, 38, 48, 48, 54, 54, 55, 54, 55}), stats);
    }

    public final void a() {
        final Map map = MapsKt.hashMapOf(TuplesKt.to(decrypt_string.decrypt(new int[]{56727, 249, 242, 227, 224, 248, 229, 252, 195, 238, 231, 242}), l3.m()), TuplesKt.to(decrypt_string.decrypt(new int[]{3104, 80, 76, 116, 89, 80, 69}), decrypt_string.decrypt(new int[]{7317, 212, 215})));
        // map is declared as Map, so this lambda calls a(Map), not a(HashMap); changing the
        // declared type would switch the event name used.
        cb.a(() -> a(map));
    }

    public final void a(int code, long startTime, c5 listener) {
        // listener is cast to d5, so a non-null c5 that is not a d5 throws ClassCastException
        // here, before any metrics are sent.
        if (listener != null) {
            String decrypt = decrypt_string.decrypt(new int[]{12972, 207, 195, 193, 130, 197, 194, 193, 156, 156, 195, 206, 197, 130, 193, 201, 200, 197, 205, 130, 213, 206});
            Intrinsics.checkNotNullExpressionValue(decrypt, decrypt_string.decrypt(new int[]{28515, 47, 44, 36, 60, 55, 34, 36}));
            ((d5) listener).e(decrypt, decrypt_string.decrypt(new int[]{17656, 139, 141, 154, 149, 145, 140, 185, 156, 191, 157, 140, 171, 145, 159, 150, 153, 148, 139, 190, 153, 145, 148, 157, 156, 216, 213, 216, 157, 138, 138, 151, 138, 187, 151, 156, 157, 216, 213, 216}) + code + decrypt_string.decrypt(new int[]{48368, 220, 208, 131, 132, 145, 130, 132, 164, 153, 157, 149, 208, 221, 208}) + startTime);
        }
        // The first entry is elapsed time: startTime 1,000 and now 4,500 give 3,500. The error
        // code is stored beside it.
        final HashMap hashMap = MapsKt.hashMapOf(TuplesKt.to(decrypt_string.decrypt(new int[]{11200, 172, 161, 180, 165, 174, 163, 185}), Long.valueOf(System.currentTimeMillis() - startTime)), TuplesKt.to(decrypt_string.decrypt(new int[]{23814, 104, 99, 114, 113, 105, 116, 109, 82, 127, 118, 99}), l3.m()), TuplesKt.to(decrypt_string.decrypt(new int[]{40587, 238, 249, 249, 228, 249, 200, 228, 239, 238}), Integer.valueOf(code)), TuplesKt.to(decrypt_string.decrypt(new int[]{43565, 93, 65, 121, 84, 93, 72}), decrypt_string.decrypt(new int[]{51708, 189, 190})));
        // hashMap is typed HashMap, so overload resolution picks the static a(HashMap) here,
        // unlike in a().
        cb.a(() -> a(hashMap));
        // The listener's a() is called only after the send has been handed to cb.a.
        if (listener != null) {
            ((d5) listener).a();
        }
    }

    /**
     * Same flow as the overload that takes a code, but without the code entry and with b(HashMap)
     * as the sender.
     */
    public final void a(long startTime, c5 listener) {
        if (listener != null) {
            String decrypt = decrypt_string.decrypt(new int[]{48476, 63, 51, 49, 114, 53, 50, 49, 108, 108, 51, 62, 53, 114, 49, 57, 56, 53, 61, 114, 37, 62});
            Intrinsics.checkNotNullExpressionValue(decrypt, decrypt_string.decrypt(new int[]{5673, 101, 102, 110, 118, 125, 104, 110}));
            ((d5) listener).e(decrypt, Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{1080, 75, 77, 90, 85, 81, 76, 121, 92, 127, 93, 76, 107, 81, 95, 86, 89, 84, 75, 107, 77, 91, 91, 93, 93, 92, 93, 92, 24, 21, 24, 75, 76, 89, 74, 76, 108, 81, 85, 93, 24, 21, 24}), Long.valueOf(startTime)));
        }
        final HashMap hashMap = MapsKt.hashMapOf(TuplesKt.to(decrypt_string.decrypt(new int[]{44363, 39, 42, 63, 46, 37, 40, 50}), Long.valueOf(System.currentTimeMillis() - startTime)), TuplesKt.to(decrypt_string.decrypt(new int[]{54003, 157, 150, 135, 132, 156, 129, 152, 167, 138, 131, 150}), l3.m()), TuplesKt.to(decrypt_string.decrypt(new int[]{14710, 6, 26, 34, 15, 6, 19}), decrypt_string.decrypt(new int[]{10219, 170, 169})));
        cb.a(() -> b(hashMap));
        if (listener != null) {
            ((d5) listener).a();
        }
    }
}
