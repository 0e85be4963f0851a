/*
 * Builds one load result per configuration key for a set of Config objects taken from a request.
 * It fills these results either from the store's field c, when that is set, or by parsing JSON
 * text returned by the store's b(). The constructor copies the request's map into a key-sorted
 * TreeMap, prepares an insertion-ordered result map and runs c() at once, so results exist as soon
 * as construction ends. Each path of c() reports an event through ob.a, with the key list and the
 * account-id list rendered by a_2. b_2 turns one JSON entry into a response code, a possibly
 * replaced Config and a status.
 */
package com.raltarix.media;

import com.common.decrypt_string;
import com.raltarix.commons.core.configs.Config;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class s2 {

	/**
	 * Single shared instance; a_2's methods are static and take it as a first argument they never
	 * read.
	 */
	public static final a_2 e = new a_2();

	/**
	 * Overall status, assigned only in c()'s cached branch and its parse-failure branch, so a()
	 * returns normally only after one of those has run.
	 */
	public p2 d;
	/**
	 * Store whose field c is checked first; only when that is null is its b() text parsed.
	 */
	public a9 a;
	/**
	 * Configs in ascending key order, which fixes the order of the lists a_2 builds.
	 */
	public TreeMap<String, Config> b;
	/**
	 * Results by key; as a LinkedHashMap it iterates in put order, which in the JSON branch is the
	 * document's key order.
	 */
	public Map<String, b_2> c;

	public s2(r2 postRequest, a9 configStore) {
		Intrinsics.checkNotNullParameter(postRequest, decrypt_string.decrypt(new int[]{34305, 111, 100, 117, 118, 110, 115, 106, 83, 100, 112, 116, 100, 114, 117}));
		Intrinsics.checkNotNullParameter(configStore, decrypt_string.decrypt(new int[]{33025, 108, 79, 100, 117, 118, 110, 115, 106, 83, 100, 114, 113, 110, 111, 114, 100}));

		this.a = configStore;
		// The TreeMap is a separate map sorted by key, so later changes to the request's map do
		// not reach it.
		this.b = new TreeMap<>(postRequest.i());
		this.c = new LinkedHashMap<>();

		// Loading runs inside the constructor, so fields a, b and c must be assigned before this
		// call.
		c();
	}

	// Lazily assigned status; throws if read before c() has set it
	public final p2 a() {
		p2 status = this.d;

		if (status == null) {
			Intrinsics.throwUninitializedPropertyAccessException(decrypt_string.decrypt(new int[]{60201, 68, 108, 91, 91, 70, 91}));
			return null;
		}

		return status;
	}

	/**
	 * Returns true when the store's cached object has state w3.k, or when the int a of its state
	 * lies in 500 to 599; with nothing cached, w3.e's code is tested instead. For example, a code
	 * of 503 gives true and 404 gives false.
	 */
	public final boolean b() {
		x8 cached = a.c;
		w3 state = cached != null ? cached.a : null;

		if (state == w3.k) {
			return true;
		}

		w3 target = cached != null ? cached.a : null;
		int code = (target == null ? w3.e : target).a;

		return code >= 500 && code < 600;
	}

	/**
	 * With a cached object, every config gets an entry built without JSON (code stays -1) plus a
	 * byte-0 status; otherwise the store's JSON text is parsed and only keys also present in b get
	 * entries.
	 */
	public final void c() {
		x8 cached = a.c;
		String extraKey = decrypt_string.decrypt(new int[]{38991, 33, 42, 59, 56, 32, 61, 36, 27, 54, 63, 42});
		String eventName = decrypt_string.decrypt(new int[]{45336, 81, 118, 110, 121, 116, 113, 124, 91, 119, 118, 126, 113, 127});
		String statusKey = decrypt_string.decrypt(new int[]{34820, 97, 118, 118, 107, 118, 71, 107, 96, 97});
		String accountIdsKey = decrypt_string.decrypt(new int[]{52117, 249, 225, 230});
		String configKeysKey = decrypt_string.decrypt(new int[]{47714, 12, 3, 15, 7});

		if (cached != null) {
			for (Map.Entry<String, Config> entry : this.b.entrySet()) {
				Config value = entry.getValue();
				Intrinsics.checkNotNullExpressionValue(value, decrypt_string.decrypt(new int[]{45700, 225, 234, 240, 246, 253, 170, 242, 229, 232, 241, 225}));

				b_2 result = new b_2(null, value);
				result.c = new p2((byte) 0, decrypt_string.decrypt(new int[]{48319, 241, 218, 203, 200, 208, 205, 212, 159, 218, 205, 205, 208, 205, 159, 214, 209, 159, 217, 218, 203, 220, 215, 214, 209, 216, 159, 220, 208, 209, 217, 214, 216, 145}));

				String key = entry.getKey();
				Intrinsics.checkNotNullExpressionValue(key, decrypt_string.decrypt(new int[]{23941, 224, 235, 241, 247, 252, 171, 238, 224, 252}));
				this.c.put(key, result);
			}

			// Overall status takes byte 0 and the cached object's field b as its message.
			d = new p2((byte) 0, cached.b);
			Intrinsics.checkNotNullExpressionValue(decrypt_string.decrypt(new int[]{54027, 120, 57}), decrypt_string.decrypt(new int[]{180, 224, 245, 243}));

			byte code = a().a;
			String message = a().b;

			// The status reported is the cached state's toString(), sent with the sorted key list
			// and the account-id list.
			ob.a(eventName, MapsKt.mutableMapOf(
					TuplesKt.to(statusKey, cached.a.toString()),
					TuplesKt.to(configKeysKey, a_2.b(e, this.b)),
					TuplesKt.to(accountIdsKey, a_2.a(e, this.b)),
					TuplesKt.to(extraKey, l3.m())
			));
			return;
		}

		try {
			// Text that is not a JSON object throws JSONException here, which the catch below
			// handles.
			JSONObject jsonObject = new JSONObject(this.a.b());
			Iterator<String> keys = jsonObject.keys();

			while (keys.hasNext()) {
				String next = keys.next();

				// Each top-level value must itself be an object; otherwise getJSONObject throws
				// and the remaining keys go unread, though entries already put stay in c.
				JSONObject entryJson = jsonObject.getJSONObject(next);
				Config config = this.b.get(next);

				// Document keys missing from b are skipped, and keys of b missing from the
				// document get no entry, so c can hold fewer entries than b.
				if (config != null) {
					b_2 result = new b_2(entryJson, config);
					Intrinsics.checkNotNullExpressionValue(next, decrypt_string.decrypt(new int[]{26741, 22, 26, 27, 19, 28, 18, 33, 12, 5, 16}));
					this.c.put(next, result);
				}
			}

			// The success event carries only the key and account-id lists, with no status or extra
			// value.
			ob.a(decrypt_string.decrypt(new int[]{1467, 248, 212, 213, 221, 210, 220, 253, 222, 207, 216, 211, 222, 223}), MapsKt.mutableMapOf(
					TuplesKt.to(configKeysKey, a_2.b(e, this.b)),
					TuplesKt.to(accountIdsKey, a_2.a(e, this.b))
			));
		} catch (JSONException error) {
			String localizedMessage = error.getLocalizedMessage();

			// getLocalizedMessage can return null, so a fixed message fills in.
			if (localizedMessage == null) {
				localizedMessage = decrypt_string.decrypt(new int[]{32263, 66, 127, 100, 98, 119, 115, 110, 104, 105, 39, 112, 111, 110, 107, 98, 39, 119, 102, 117, 116, 110, 105, 96, 39, 100, 104, 105, 97, 110, 96});
			}

			d = new p2((byte) 2, localizedMessage);

			byte code = a().a;
			String message = a().b;

			// Here the status field is a fixed string rather than a cached state's text.
			ob.a(eventName, MapsKt.mutableMapOf(
					TuplesKt.to(statusKey, decrypt_string.decrypt(new int[]{26514, 163})),
					TuplesKt.to(configKeysKey, a_2.b(e, this.b)),
					TuplesKt.to(accountIdsKey, a_2.a(e, this.b)),
					TuplesKt.to(extraKey, l3.m())
			));
		}
	}

	public static final class a_2 {

		/**
		 * Emits o2.b(key, account id) plus a separator for each entry in iteration order, which is
		 * ascending key order for the TreeMap passed by c(). An empty map returns a fixed string,
		 * which also keeps the substring below from receiving an end index of -1.
		 */
		public static final String a(a_2 formatter, Map map) {
			if (map.isEmpty()) {
				return decrypt_string.decrypt(new int[]{10817, 26, 28});
			}

			StringBuilder builder = new StringBuilder();
			o2 entryFormatter = new o2();

			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				builder.append(entryFormatter.b((String) entry.getKey(), ((Config) entry.getValue()).getAccountId$media_release()));
				builder.append(decrypt_string.decrypt(new int[]{17200, 28}));
			}

			// Drop the trailing separator
			return "[" + builder.substring(0, builder.length() - 1) + "]";
		}

		/**
		 * Keys x and y leave x, separator, y, separator in the builder; its last character is cut
		 * before the closing bracket is added.
		 */
		public static final String b(a_2 formatter, Map map) {
			if (map.isEmpty()) {
				return decrypt_string.decrypt(new int[]{62658, 153, 159});
			}

			StringBuilder builder = new StringBuilder();

			for (String key : (Set<String>) map.keySet()) {
				builder.append(key);
				builder.append(decrypt_string.decrypt(new int[]{55007, 243}));
			}

			// Drop the trailing separator
			return "[" + builder.substring(0, builder.length() - 1) + "]";
		}
	}

	/**
	 * Load result for one key: the config, which a 200 body may replace, the response code, and a
	 * status that stays null unless a() or c() assigns one.
	 */
	public final class b_2 {

		public p2 c;
		public Config a;
		/**
		 * Stays -1 until a() reads a code, and is also -1 for any code other than 200, 304, 404 or
		 * 500.
		 */
		public int b;

		/**
		 * A null object leaves the code at -1 and the status null; c()'s cached branch builds its
		 * entries this way and then sets the status itself.
		 */
		public b_2(JSONObject jsonObject, Config config) {
			Intrinsics.checkNotNullParameter(config, decrypt_string.decrypt(new int[]{56302, 141, 129, 128, 136, 135, 137}));

			this.a = config;
			this.b = -1;

			if (jsonObject != null) {
				a(jsonObject);
			}
		}

		public final void a(JSONObject jsonObject) {
			try {
				int responseCode = jsonObject.getInt(decrypt_string.decrypt(new int[]{60327, 212, 211, 198, 211, 210, 212}));
				int code;

				// Only four codes are kept; 201, for example, becomes -1 and takes the byte-1
				// branch below.
				switch (responseCode) {
					case 200: code = 200; break;
					case 304: code = 304; break;
					case 404: code = 404; break;
					case 500: code = 500; break;
					default: code = -1; break;
				}

				// Stored before the body is read, so a failure while handling a 200 body still
				// leaves code 200.
				this.b = code;

				String checkMessage = decrypt_string.decrypt(new int[]{19679, 139, 158, 152});
				String tag = decrypt_string.decrypt(new int[]{23595, 88, 25});
				p2 loadStatus;

				if (code == 200) {
					JSONObject content = jsonObject.getJSONObject(decrypt_string.decrypt(new int[]{53, 86, 90, 91, 65, 80, 91, 65}));
					String type = this.a.getType();

					Intrinsics.checkNotNullExpressionValue(content, decrypt_string.decrypt(new int[]{3019, 168, 164, 165, 191, 174, 165, 191, 129, 184, 164, 165}));
					// The replacement is built from the old type, the nested object, the old
					// account id and the current time in milliseconds; a null result keeps the old
					// config.
					Config config = Config.Companion.a(type, content, this.a.getAccountId$media_release(), System.currentTimeMillis());

					if (config != null) {
						Intrinsics.checkNotNullParameter(config, decrypt_string.decrypt(new int[]{54964, 136, 199, 209, 192, 153, 139, 138}));
						this.a = config;
					}

					Intrinsics.checkNotNullExpressionValue(tag, checkMessage);
					this.a.getType();
					this.a.isValid();

					// A valid config returns at once and leaves status c as it was.
					if (this.a.isValid()) {
						return;
					}

					// Invalid content, whether new or kept, gets a byte-2 status.
					loadStatus = new p2((byte) 2, decrypt_string.decrypt(new int[]{30078, 42, 22, 27, 94, 12, 27, 29, 27, 23, 8, 27, 26, 94, 29, 17, 16, 24, 23, 25, 94, 22, 31, 13, 94, 24, 31, 23, 18, 27, 26, 94, 8, 31, 18, 23, 26, 31, 10, 23, 17, 16, 80}));

					Intrinsics.checkNotNullExpressionValue(tag, checkMessage);
					this.a.getType();
				} else {
					// 304 returns early, so the config and the status stay unchanged.
					if (code == 304) {
						Intrinsics.checkNotNullExpressionValue(tag, checkMessage);
						this.a.getType();
						return;
					}

					// Codes 404 and 500, and any code mapped to -1, reach this byte-1 status.
					loadStatus = new p2((byte) 1, decrypt_string.decrypt(new int[]{8111, 230, 193, 219, 202, 221, 193, 206, 195, 143, 202, 221, 221, 192, 221}));

					Intrinsics.checkNotNullExpressionValue(tag, checkMessage);
					this.a.getType();
				}

				this.c = loadStatus;
			} catch (JSONException error) {
				// A missing field or a wrong type lands here; if getInt itself failed, the code is
				// still -1.
				String localizedMessage = error.getLocalizedMessage();

				if (localizedMessage == null) {
					localizedMessage = decrypt_string.decrypt(new int[]{1584, 117, 72, 83, 85, 64, 68, 89, 95, 94, 16, 89, 94, 16, 83, 95, 94, 86, 89, 87, 16, 70, 81, 92, 89, 84, 81, 68, 89, 95, 94});
				}

				p2 loadStatus = new p2((byte) 2, localizedMessage);
				this.a.getType();
				this.c = loadStatus;
			}
		}
	}
}
