/*
 * Base store for p1 rows, each carrying an integer id c and a millisecond timestamp b, built on
 * o1's query helper. b(int) fetches a limited batch and drops null rows, and both age checks look
 * only at the first row it returns. a(int) collects the ids of a fetched batch and passes them to
 * a(List), which joins them into one selection string for o1. c(long) saves a timestamp to shared
 * preferences under a key built from o1's field a.
 */
package com.raltarix.media;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public abstract class y3<T extends p1> extends o1<T> {

    public y3(String context, String definition) {
        super(context, definition);
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{44812, 120, 109, 110, 96, 105, 66, 109, 97, 105}));
        Intrinsics.checkNotNullParameter(definition, decrypt_string.decrypt(new int[]{28039, 243, 230, 229, 235, 226, 212, 228, 239, 226, 234, 230}));
    }

    public final void a(int limit) {
        List query = o1.a(this, null, null, null, null, decrypt_string.decrypt(new int[]{45822, 138, 141, 222, 191, 173, 189}), Integer.valueOf(limit), 15, null);
        ArrayList candidateIds = new ArrayList();
        for (p1 entry : (List<p1>) query) {
            Intrinsics.checkNotNullExpressionValue(decrypt_string.decrypt(new int[]{55218, 203, 129}), decrypt_string.decrypt(new int[]{57882, 78, 91, 93}));
            Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{17798, 194, 227, 234, 227, 242, 239, 232, 225, 166, 227, 240, 227, 232, 242, 166, 241, 239, 242, 238, 166, 239, 226, 188, 166}), entry == null ? null : Integer.valueOf(entry.c));
            candidateIds.add(entry == null ? null : Integer.valueOf(entry.c));
        }
        ArrayList ids = new ArrayList();
        Iterator it = candidateIds.iterator();
        // Null rows and their null ids are filtered out, so a(List) never receives a null; if
        // nothing remains, a(List) returns without calling o1.
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            if (num != null) {
                ids.add(num);
            }
        }
        a(ids);
    }

    /**
     * Example: seconds = 3600 passes now minus 3,600,000 ms as the single argument; seconds above
     * Long.MAX_VALUE / 1000 overflow the product.
     */
    public final void a(long seconds) {
        // cutoff is given in seconds, stored timestamps are in milliseconds
        a(decrypt_string.decrypt(new int[]{17911, 131, 132, 203, 200}), new String[]{String.valueOf(System.currentTimeMillis() - (seconds * 1000))});
        Intrinsics.checkNotNullExpressionValue(decrypt_string.decrypt(new int[]{60997, 60, 118}), decrypt_string.decrypt(new int[]{18958, 90, 79, 73}));
    }

    public final void a(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, decrypt_string.decrypt(new int[]{12828, 121, 106, 121, 114, 104, 85, 120, 80, 117, 111, 104}));
        // Returning on an empty list also keeps list.get(size - 1) below from throwing.
        if (list.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Every id except the last is followed by the separator: [4, 7, 9] gives 4, separator, 7,
        // separator, 9, while [5] skips the loop and writes only 5.
        int size = list.size() - 1;
        if (size > 0) {
            int i = 0;
            do {
                int next = i + 1;
                sb.append(list.get(i));
                sb.append(decrypt_string.decrypt(new int[]{17445, 9}));
                i = next;
            } while (i < size);
        }
        sb.append(list.get(list.size() - 1));
        int result = o1.a(this, decrypt_string.decrypt(new int[]{2692, 237, 224, 164, 205, 202, 164, 172}) + sb + ')', null, 2, null);
        Intrinsics.checkNotNullExpressionValue(decrypt_string.decrypt(new int[]{2350, 87, 29}), decrypt_string.decrypt(new int[]{22758, 178, 167, 161}));
        Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{829, 121, 88, 81, 88, 73, 88, 89, 29, 126, 82, 72, 83, 73, 7, 29}), Integer.valueOf(result));
    }

    public final boolean a(long offsetSeconds, long thresholdSeconds) {
        Intrinsics.checkNotNullExpressionValue(decrypt_string.decrypt(new int[]{44723, 202, 128}), decrypt_string.decrypt(new int[]{2311, 83, 70, 64}));
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        List<T> recent = b(1);
        if (!recent.isEmpty()) {
            T latest = recent.get(0);
            Intrinsics.checkNotNull(latest);
            // Both times are truncated to whole seconds first, and equality passes: now 1,000 s,
            // offset 0, latest 900 s and threshold 100 give 100 >= 100, so true; with no row the
            // result is false.
            if ((nowSeconds + offsetSeconds) - TimeUnit.MILLISECONDS.toSeconds(latest.b) >= thresholdSeconds) {
                return true;
            }
        }
        return false;
    }

    public final List<T> b(int limit) {
        Intrinsics.checkNotNullExpressionValue(decrypt_string.decrypt(new int[]{8676, 157, 215}), decrypt_string.decrypt(new int[]{5575, 147, 134, 128}));
        Iterable query = o1.a(this, null, null, null, null, decrypt_string.decrypt(new int[]{49319, 211, 212, 135, 230, 244, 228}), Integer.valueOf(limit), 15, null);
        ArrayList arrayList = new ArrayList();
        for (Object obj : query) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public final boolean b(long maxAgeSeconds) {
        List<T> recent = b(1);
        if (!recent.isEmpty()) {
            long currentTimeMillis = System.currentTimeMillis();
            T latest = recent.get(0);
            Intrinsics.checkNotNull(latest);
            // Here the gap is taken in milliseconds before truncating, and the test is strict: now
            // 10,500 ms and latest 9,000 ms give 1 s, which is not above maxAgeSeconds 1, so
            // false.
            if (TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis - latest.b) > maxAgeSeconds) {
                return true;
            }
        }
        return false;
    }

    public final void c(long timestamp) {
        Context appContext = cb.f();
        // Without an application context nothing is stored.
        if (appContext == null) {
            return;
        }
        x5 preferences = x5.b.a(appContext, decrypt_string.decrypt(new int[]{3802, 184, 187, 174, 185, 178, 133, 170, 168, 181, 185, 191, 169, 169, 179, 180, 189, 133, 179, 180, 188, 181}));
        // The fixed suffix on o1's field a gives stores with different a values separate keys.
        String key = Intrinsics.stringPlus(this.a, decrypt_string.decrypt(new int[]{34515, 140, 191, 178, 160, 167, 140, 177, 178, 167, 176, 187, 140, 163, 161, 188, 176, 182, 160, 160}));
        Intrinsics.checkNotNullParameter(key, decrypt_string.decrypt(new int[]{41954, 137, 135, 155}));
        SharedPreferences.Editor edit = preferences.c().edit();
        edit.putLong(key, timestamp);
        edit.apply();
    }
}
