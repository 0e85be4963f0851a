/*
 * Static helpers for the event cache code that keep no shared state. They check connectivity,
 * reporting "available" whenever the connectivity service cannot be reached. They test for null
 * and empty values, close a cursor while swallowing errors, and turn cursor rows into EventRecord
 * objects. They also look for a record whose event retry count is exactly 1 and map a count to a
 * stepped delay. readRows reads from the cursor's current position to the end and never closes the
 * cursor, so callers still pass it to closeQuietly.
 */
package com.meldabex.msdk.cache2;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 静态工具:
 * isNetworkAvailable / closeQuietly / readRows / hasReadyItem / computeBackoff
 */

 final class NetUtils {

    /* ============= Network & DB Helper ============= */

    public static boolean isNetworkAvailable(Context cxt) {

        String tag = decrypt_string.decrypt(new int[] {0xF7CD, 0x99, 0xBF, 0xAC, 0xAE, 0xA6, 0x80, 0xAC, 0xA3, 0xAC, 0xAA, 0xA8, 0xBF});

        // A null context returns true, so callers go ahead as if online when connectivity cannot
        // be checked.
        if (cxt == null) return true;

        ConnectivityManager conn = null;

        String string = decrypt_string.decrypt(new int[] {0x1D20, 0x43, 0x4F, 0x4E, 0x4E, 0x45, 0x43, 0x54, 0x49, 0x56, 0x49, 0x54, 0x59});

        try {

            // A failure here is only logged and leaves conn null, which leads to the same
            // optimistic true at the next check.
            conn = (ConnectivityManager) cxt.getSystemService(string);

        } catch (Exception e) {

            Log.d(tag, e.getLocalizedMessage());

        }

        if (conn == null) return true;

        NetworkInfo info = null;

        try {

            info = conn.getActiveNetworkInfo();

        } catch (Exception e) {

            Log.d(tag, e.getLocalizedMessage());

        }

        // Unlike the earlier fallbacks, a missing active network gives false; only a network that
        // reports isConnected counts as available.
        return info != null && info.isConnected();

    }

    static boolean isNull(Object o) {

        return  o == null;
    }

    static boolean isNotNull(Object o) {

        return o != null;
    }

    static boolean isEmpty(List<?> list) {

        return list == null || list.size() == 0;
    }

    static void closeQuietly(Cursor c) {

        boolean notNull =false;

        try {

            // The null check runs first so isClosed is never called on null; an exception from
            // isClosed leaves notNull false and nothing is closed.
            notNull = NetUtils.isNotNull((Object) (c))&&!(c.isClosed());

        } catch (Exception e) {
        }

        if (notNull) {

            try {

                // Exceptions from close are swallowed, so this can be called from a finally block
                // without hiding an earlier exception.
                c.close();

            } catch (Exception e) {
            }

        }

    }

    static List<EventRecord> readRows(Cursor c) {

        List<EventRecord> list = new ArrayList<>();

        // Every column index is resolved once before the row loop rather than once per row.
        int idxEventName = -1, idxReportCount = -1;

        int idxTimestamp = -1, idxProps = -1;

        int idxRetryCount = -1, idxUUID = -1, idxReportTime = -1;

        int idxType=-1,idxState=-1;

        int idxIgnoreMaxTimeout=-1,idxIgnoreMaxRetry=-1;

        int invalidTime=-1;

        try {

            idxEventName   = c.getColumnIndex(decrypt_string.decrypt(new int[] {0xE969, 0x7, 0x8, 0x4, 0xC}));
            idxReportCount = c.getColumnIndex(decrypt_string.decrypt(new int[] {0xE8E3, 0x97, 0x9A, 0x93, 0x86}));
            idxTimestamp   = c.getColumnIndex(decrypt_string.decrypt(new int[] {0xD6EF, 0x9B, 0x86, 0x82, 0x8A, 0xB0, 0x9C, 0x9B, 0x8E, 0x82, 0x9F}));
            idxProps       = c.getColumnIndex(decrypt_string.decrypt(new int[] {0xC573, 0x3, 0x1, 0x1C, 0x3, 0x16, 0x1, 0x7, 0x1A, 0x16, 0x0}));

            idxRetryCount  = c.getColumnIndex(decrypt_string.decrypt(new int[] {0x70AE, 0xDE, 0xDC, 0xC7, 0xC1, 0xDC, 0xC7, 0xDA, 0xD7}));
            idxUUID        = c.getColumnIndex(decrypt_string.decrypt(new int[] {0xC644, 0x31, 0x31, 0x2D, 0x20}));
            idxReportTime  = c.getColumnIndex(decrypt_string.decrypt(new int[] {0xFA2, 0xC6, 0xD7, 0xD0, 0xC3, 0xD6, 0xCB, 0xCD, 0xCC}));


            idxState=c.getColumnIndex(decrypt_string.decrypt(new int[] {0xCFCE, 0xBD, 0xBA, 0xAF, 0xBA, 0xAB}));

            idxType=c.getColumnIndex(decrypt_string.decrypt(new int[] {0x192, 0xE0, 0xF7, 0xE2, 0xFD, 0xE0, 0xE6, 0xCD, 0xF1, 0xFD, 0xE7, 0xFC, 0xE6}));

            idxIgnoreMaxTimeout = c.getColumnIndex(decrypt_string.decrypt(new int[] {0x29C3, 0xAA, 0xA4, 0xAD, 0xAC, 0xB1, 0xA6, 0x9C, 0xAE, 0xA2, 0xBB, 0x9C, 0xB7, 0xAA, 0xAE, 0xA6, 0xAC, 0xB6, 0xB7}));

            idxIgnoreMaxRetry = c.getColumnIndex(decrypt_string.decrypt(new int[] {0x3900, 0x69, 0x67, 0x6E, 0x6F, 0x72, 0x65, 0x5F, 0x6D, 0x61, 0x78, 0x5F, 0x72, 0x65, 0x74, 0x72, 0x79, 0x5F, 0x74, 0x69, 0x6D, 0x65, 0x73}));

            invalidTime=c.getColumnIndex(decrypt_string.decrypt(new int[] {0xB237, 0x5E, 0x59, 0x41, 0x56, 0x5B, 0x5E, 0x53, 0x68, 0x43, 0x5E, 0x5A, 0x52}));


        } catch (Exception e) {

            // If any index lookup throws, the method returns the empty list without reading a
            // single row.
            return list;

        }

        // Iteration starts from wherever the cursor currently points, so a cursor already moved
        // forward loses its earlier rows.
        while (c.moveToNext()) {

            try {

                String eventName = c.getString(idxEventName);

                Event event = new Event(eventName);

                event.setReportCount(c.getInt(idxReportCount));

                event.setTimestamp(c.getLong(idxTimestamp));

                String properties = c.getString(idxProps);

                // Malformed properties text throws JSONException, which drops only this row; the
                // loop then moves on to the next row.
                event.setProperties(new JSONObject(properties));

                event.setRetryCount(c.getInt(idxRetryCount));

                event.setUuid(c.getString(idxUUID));

                event.setLastReportTime(c.getLong(idxReportTime));

                EventRecord eventRecord = new EventRecord(event);

                eventRecord.setState(c.getInt(idxState));

                eventRecord.setType(c.getInt(idxType));

                // The flag is inverted: a stored 0 sets ignore to true and any other value sets it
                // to false; the next line follows the same rule.
                eventRecord.setIgnoreMaxTimeout(c.getInt(idxIgnoreMaxTimeout) == 0);

                eventRecord.setIgnoreMaxRetry(c.getInt(idxIgnoreMaxRetry) == 0);
                eventRecord.setInvalidTime(c.getLong(invalidTime));

                list.add(eventRecord);

            } catch (JSONException e) {

                if (LogConfig.debugEnabled)

                    Log.e(decrypt_string.decrypt(new int[] {0x7098, 0xCC, 0xEA, 0xF9, 0xFB, 0xF3, 0xD5, 0xF9, 0xF6, 0xF9, 0xFF, 0xFD, 0xEA}), decrypt_string.decrypt(new int[] {0x5CCC, 0xAF, 0xBE, 0xA9, 0xAD, 0xB8, 0xA9, 0xF6, 0xEC}), e);

            }

        }

        return list;

    }

    /* ============= EventMap helper ============= */

    static boolean hasReadyItem(List<EventRecord> map) {

        // A null or empty list has no ready item.
        if (isEmpty(map)) return false;

        for (EventRecord eventRecord:map){

            if (isNull(eventRecord)) continue;

            Event evt=eventRecord.getEvent();

            if (isNull(evt)) continue;

            // Returns on the first record whose event has a retry count of exactly 1; null records
            // and records without an event are skipped.
            if (evt.getRetryCount() == 1) return true;

        }

        return false;

    }

    /**
     * Steps the delay by count n: 1–10 gives the default, 11–20 gives 60000, 21–30 gives 120000,
     * 31–40 gives 180000, 41–50 gives 240000, and above 50 gives 300000. For example, n=25 with a
     * nonzero running value returns 120000.
     */
    public static long computeBackoff(int n, long running,long defaultDelayMillis) {

        // When n is not positive or running is exactly 0, the default delay is returned whatever n
        // is.
        if (n <= 0 || running == 0)

            return defaultDelayMillis;

        if (n <= 10)

            return defaultDelayMillis;

        else if (n <= 20)

            return  60000L;

        else if (n <= 30)

            return  120000L;

        else if (n <= 40)

            return  180000L;

        else if (n <= 50)

            return  240000L;

        else

            return  300000L;

    }

}
