/*
 * Turns a caught exception, or any name/value pair, into a one-event report of type
 * CAUGHT_EXCEPTION and sends it at once through EventRequest.EventReporter. Both methods build a
 * single JSONObject and append it to the reporter's events array. They then call send with a null
 * argument. If a field cannot be put, the failure is logged rather than raised, and no config
 * array is attached.
 */
package com.miterix.sdk.network;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.StreamUtils;

import org.json.JSONObject;

/**
 * 把捕获到的异常信息组合成事件，通过EventReporter上报。
 */
public class RequestReporter {

	public static void reportEvent(final String name, final String value, final MiterixAdRequest request, final AdResponse2 adResponse) {
		String valueKey = decrypt_string
				.decrypt(new int[] { 53492, 144, 145, 135, 151, 134, 157, 132, 128, 157, 155,
						154 });
		String errorLogTag = decrypt_string
				.decrypt(new int[] { 57028, 131, 171, 176, 228, 161, 188, 167, 161, 180, 176, 173, 171, 170, 228, 165, 160, 160, 173, 170, 163, 228, 180, 165, 182, 165, 169, 228, 176, 171, 228, 174, 183, 171, 170, 228, 171, 166, 174, 161, 167, 176, 254, 228, 225, 183, 232, 228, 225,
						183 });
		String nameKey = decrypt_string
				.decrypt(new int[] { 41433, 188, 161, 186, 188, 169, 173, 176, 182, 183, 134,
						183, 184, 180, 188 });

		EventRequest.EventReporter reporter =
				new EventRequest.EventReporter(ActionLatencyType.CAUGHT_EXCEPTION, request, adResponse, null);

		JSONObject jo = new JSONObject();
		// A failure to add a field is only logged, so the event is still sent with the other
		// fields.
		try {
			jo.put(nameKey, name);
		} catch (Exception e) {
			IAlog.warning(errorLogTag, nameKey, name);
		}

		try {
			jo.put(valueKey, value);
		} catch (Exception e) {
			IAlog.warning(errorLogTag, valueKey, value);
		}

		reporter.events.put(jo);

		// Each call sends its own report; nothing is batched across calls.
		reporter.send((String) null);
	}

	public static void reportException(Throwable e, MiterixAdRequest request, AdResponse2 adResponse) {

		String key20 = decrypt_string
				.decrypt(new int[] { 42037, 70, 65, 84, 86, 94, 106, 65, 71, 84, 86, 80 });
		String key21 = decrypt_string
				.decrypt(new int[] { 24968, 236, 237, 251, 235, 250, 225, 248, 252, 225, 231,
						230 });
		String key0 = decrypt_string
				.decrypt(new int[] { 9740, 105, 116, 111, 105, 124, 120, 101, 99, 98, 83, 98, 109,
						97, 105 });
		String errorLogTag3 = decrypt_string
				.decrypt(new int[] { 24581, 66, 106, 113, 37, 96, 125, 102, 96, 117, 113, 108,
						106, 107, 37, 100, 97, 97, 108, 107, 98, 37, 117, 100, 119, 100, 104, 37,
						113, 106, 37, 111, 118, 106, 107, 37, 106, 103, 111, 96, 102, 113, 63, 37,
						32, 118, 41, 37, 32, 118 });

		// The stack trace is rendered to one string before the reporter is built and goes into the
		// event as that single value.
		String stackTrace = StreamUtils.stackTraceToString(e);

		EventRequest.EventReporter reporter =
				new EventRequest.EventReporter(ActionLatencyType.CAUGHT_EXCEPTION, request, adResponse, null);

		JSONObject jsonObject = new JSONObject();

		// Class.toString() gives the fully qualified class name prefixed with "class ", not the
		// simple name.
		String name = e.getClass().toString();
		try {
			jsonObject.put(key0, name);
		} catch (Exception warning1) {
			IAlog.warning(errorLogTag3, key0, name);
		}

		// getMessage() can be null, and org.json's put with a null value removes the key, so the
		// event then has no message field.
		String message = e.getMessage();
		try {
			jsonObject.put(key21, message);
		} catch (Exception warning1) {
			IAlog.warning(errorLogTag3, key21, message);
		}

		try {
			jsonObject.put(key20, stackTrace);
		} catch (Exception warning1) {
			IAlog.warning(errorLogTag3, key20, stackTrace);
		}

		reporter.events.put(jsonObject);

		reporter.send((String) null);

	}
}
