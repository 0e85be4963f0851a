/*
 * Counts ad impressions per day in shared preferences and sends one event report per impression
 * through EventRequest.EventReporter. trackImpression drops calls that lack a context, an id or an
 * ad response, then opens the preferences on the shared singleton the first time. When impression
 * tracking is enabled, it builds a JSON event with the id, the optional data and the running daily
 * count. While the count is below the configured limit, it also marks the reporter to override the
 * session. It then sends the event and stores the new count with the current time.
 */
package com.miterix.sdk.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.flow.AdContent;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.miterix.sdk.util.IAlog;

import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONObject;

public class ImpressionTracker {

	/**
	 * Shared by all calls through the singleton; set on the first call that passes the argument
	 * check and reused afterwards.
	 */
	public SharedPreferences prefs = null;

    // use static holder for thread-safe singleton implementation.
    public static final class SingletonHolder {
        /**
         * The holder class is initialised on first access, and JVM class initialisation creates
         * this instance exactly once.
         */
        public static ImpressionTracker instance = new ImpressionTracker();
    }

    public static void trackImpression(final Context context, final String id, final String data, final AdContent<? extends AdResponse2> content) {
        ImpressionTracker tracker = SingletonHolder.instance;
        // content itself must be non-null, because this check reads its ad response.
        if (context == null || id == null || content.getAdResponse() == null) {
			IAlog.debug(decrypt_string
					.decrypt(new int[]{65252, 173, 138, 146, 133, 136, 141, 128, 196, 150, 129, 148, 139, 150, 144, 196, 150, 129, 149, 145, 129, 151, 144, 196, 148, 133, 150, 133, 137, 129, 144, 129, 150, 151, 197}));
            return;
        }

        if (tracker.prefs == null) {
            tracker.prefs = context.getSharedPreferences(decrypt_string
					.decrypt(new int[]{51802, 27, 47, 46, 53, 13, 63, 56, 27, 57, 46, 51, 53, 52, 10,
							40, 63, 60, 41}), Context.MODE_PRIVATE);
        }

        IAlog.verbose(decrypt_string
				.decrypt(new int[]{44007, 174, 166, 134, 146, 147, 136, 176, 130, 133, 166, 132,
						147, 142, 136, 137, 181, 130, 151, 136, 149, 147, 130, 149, 221, 199, 149,
						130, 151, 136, 149, 147, 142, 137, 128, 199, 134, 132, 147, 142, 136, 137,
						221, 199, 194, 148}), id);

        IAlog.verbose(decrypt_string
				.decrypt(new int[]{62029, 4, 12, 44, 56, 57, 34, 26, 40, 47, 12, 46, 57, 36, 34,
						35, 31, 40, 61, 34, 63, 57, 40, 63, 119, 109, 56, 63, 33, 119, 109, 104,
						62}), data);

		String key0 = decrypt_string
				.decrypt(new int[] { 64255, 155, 158, 150, 147, 134, 160, 156, 144, 138, 145,
						139 });
		String key1 = decrypt_string
				.decrypt(new int[] { 46147, 54, 49, 47 });
		String key2 = decrypt_string
				.decrypt(new int[] { 17325, 204, 206, 217, 196, 194, 195 });


		String errorLogTag1 = decrypt_string
				.decrypt(new int[] { 24153, 30, 54, 45, 121, 60, 33, 58, 60, 41, 45, 48, 54, 55,
						121, 56, 61, 61, 48, 55, 62, 121, 41, 56, 43, 56, 52, 121, 45, 54, 121, 51,
						42, 54, 55, 121, 54, 59, 51, 60, 58, 45, 99, 121, 124, 42, 117, 121, 124,
						42 });

        IAConfigManager manager = IAConfigManager.instance;
        if (manager.impressionConfig.enabled) {
			// The reporter carries the request, the ad response and the global config as a JSON
			// array; the event built below is appended to its events array.
			EventRequest.EventReporter reporter = new EventRequest.EventReporter(AdError2.MRAID_AUTO_ACTION_DETECTED, content.adRequest,
					content.getAdResponse(), content.globalConfig.toJsonArray());
            JSONObject jo = new JSONObject();

			try {
				jo.put(key2, id);
			} catch (Exception e) {
				IAlog.warning(errorLogTag1, key2,
						id);
			}
            // data is optional: a null or empty string leaves its key out of the event.
            if (!TextUtils.isEmpty(data)) {
				try {
					jo.put(key1, data);
				} catch (Exception e) {
					IAlog.warning(errorLogTag1, key1, data);
				}
            }

            String key4 = decrypt_string
					.decrypt(new int[]{23103, 83, 94, 76, 75, 109, 90, 79, 80, 77, 75, 107,
							108});
            // A stored timestamp of 0 means there was no earlier impression, which keeps the
            // counter at zero below.
            long timeStamp = tracker.prefs.getLong(key4, 0);

            TimeZone timeZone = TimeZone.getTimeZone(decrypt_string
					.decrypt(new int[]{1259, 190, 191, 168}));

            // c1 holds the current time and c2 the stored time, both in the same time zone so that
            // their calendar fields compare consistently.
            Calendar c1 = Calendar.getInstance(timeZone);
            Calendar c2 = Calendar.getInstance(timeZone);
            c2.setTimeInMillis(timeStamp);

            String key6 = decrypt_string
					.decrypt(new int[] { 55282, 156, 135, 159, 160, 151, 130, 157, 128, 134, 129,
							166, 157, 150, 147, 139 });
            int current = 0;
            // The stored count carries over only when an earlier timestamp exists and both times
            // have the same day-of-year field. For example, a stored count of 3 from today gives
            // current 3, while a timestamp from yesterday gives 0.
            if (timeStamp > 0 && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)) {
				IAlog.verbose(decrypt_string
						.decrypt(new int[]{39153, 184, 176, 144, 132, 133, 158, 166, 148, 147, 176,
								146, 133, 152, 158, 159, 163, 148, 129, 158, 131, 133, 148, 131,
								203, 209, 148, 159, 146, 158, 132, 159, 133, 148, 131, 148, 149,
								209, 130, 144, 156, 148, 209, 149, 144, 133, 148}));
				current = tracker.prefs.getInt(key6, 0);
            }

            final int limit = manager.impressionConfig.impressionLimit;
            Object[] values = new Object[2];
            values[0] = current + 1;
            values[1] = limit;

            IAlog.verbose(decrypt_string
					.decrypt(new int[] { 35980, 197, 205, 237, 249, 248, 227, 219, 233, 238, 205,
							239, 248, 229, 227, 226, 222, 233, 252, 227, 254, 248, 233, 254, 182,
							172, 232, 237, 245, 172, 239, 227, 249, 226, 248, 233, 254, 182, 172,
							169, 232, 172, 225, 237, 244, 182, 172, 169, 232 }), values);

            // With a limit of 5, impressions whose prior count is 0 to 4 set overrideSession. From
            // the sixth impression of the day on, the event is still sent, but without the
            // override.
            if (current < limit) {
				IAlog.verbose(decrypt_string
						.decrypt(new int[]{32212, 157, 149, 181, 161, 160, 187, 131, 177, 182, 149,
								183, 160, 189, 187, 186, 134, 177, 164, 187, 166, 160, 177, 166, 238,
								244, 181, 176, 176, 189, 186, 179, 244, 181, 176, 244, 176, 181, 160,
								181}));

                reporter.overrideSession = true;
            } else {
				IAlog.verbose(decrypt_string
						.decrypt(new int[]{9916, 245, 253, 221, 201, 200, 211, 235, 217, 222, 253,
								223, 200, 213, 211, 210, 238, 217, 204, 211, 206, 200, 217, 206,
								134, 156, 210, 211, 200, 156, 221, 216, 216, 213, 210, 219, 156, 221,
								216, 156, 216, 221, 200, 221}));
            }

            try {
				// The event records the 1-based count that includes this impression.
				jo.put(key0, (current + 1));
			} catch (Exception e) {
				IAlog.warning(errorLogTag1, key0, current + 1);
			}

            reporter.events.put(jo);

            reporter.send((String) null);

            SharedPreferences.Editor editor = tracker.prefs.edit();
            // The time and count are saved after every enabled call, whether or not the limit was
            // reached, so the count keeps rising past the limit; apply() writes asynchronously.
            editor.putLong(key4, c1.getTimeInMillis());
            editor.putInt(key6, current + 1);
            editor.apply();

        } else {
			// When tracking is disabled, nothing is sent and the stored count and time stay as
			// they were.
			IAlog.debug(decrypt_string
					.decrypt(new int[] { 39805, 52, 60, 28, 8, 9, 18, 42, 24, 31, 60, 30, 9, 20,
							18, 19, 47, 24, 13, 18, 15, 9, 24, 15, 71, 93, 47, 24, 13, 18, 15, 9,
							93, 18, 27, 93, 51, 18, 19, 93, 8, 14, 24, 15, 93, 10, 24, 31, 93, 28,
							30, 9, 20, 18, 19, 14, 93, 25, 20, 14, 28, 31, 17, 24, 25, 92 }));
        }
    }
}
