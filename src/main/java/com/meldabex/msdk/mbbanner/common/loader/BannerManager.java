/*
 * Keeps one shared banner manager that tracks, per placement string, a cached slot config, an
 * in-flight flag, an Android Handler for timed refreshes and a numeric refresh state. load checks
 * its inputs and the in-flight flag, marks the placement busy, builds or reuses the slot config
 * and hands off to BannerLoader, whose error callback clears the busy flag. updateState moves the
 * placement between states, and state 3 calls scheduleRequest, whose delayed task calls load again
 * unless the placement is busy or paused in state 2 or 4. clear empties all four maps and cancels
 * pending tasks.
 */
package com.meldabex.msdk.mbbanner.common.loader;

import android.content.Context;
import android.os.Handler;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.RemoteConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.foundation.tools.SameMD5;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.mbbanner.common.request.AdUnitInfo;
import com.meldabex.msdk.mbbanner.common.request.SlotConfig;
import com.meldabex.msdk.mbbanner.common.callback.UnitCallback;
import com.meldabex.msdk.mbbanner.common.callback.ErrorCallback;
import com.meldabex.msdk.mbbanner.common.report.ReportHelper;
import com.meldabex.msdk.mbbanner.common.util.BannerCallbackHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BannerManager {

	private static final String TAG = "a";
	/**
	 * Volatile, so the double-checked locking in getInstance never hands out a partly built
	 * instance.
	 */
	private static volatile BannerManager instance = null;
	private Context context;
	private BannerCallbackHelper helper;
	private Map<String, SlotConfig> banners;
	private Map<String, Boolean> loading;
	private Map<String, Handler> handlers;
	/**
	 * A placement absent from this map is read as state 0; updateState only ever stores 0, 1, 2 or
	 * 4.
	 */
	private Map<String, Integer> states;

	private BannerManager() {
		// Captured once; if it is null, every call to load reports an error and returns.
		this.context = SdkState.getInstance().getContext();
		this.helper = new BannerCallbackHelper();
		this.banners = new ConcurrentHashMap<String, SlotConfig>();
		this.loading = new ConcurrentHashMap<String, Boolean>();
		this.handlers = new ConcurrentHashMap<String, Handler>();
		this.states = new ConcurrentHashMap<String, Integer>();
	}

	public static BannerManager getInstance() {
		if (instance == null) {
			synchronized (BannerManager.class) {
				if (instance == null) {
					instance = new BannerManager();
				}
			}
		}
		return instance;
	}

	// Moves the placement through its refresh states; state 3 resumes and schedules the next request.
	public final void updateState(int state, String adType, String placement, AdUnitInfo info,
			UnitCallback callback) {
		// An unknown placement counts as state 0, and a state argument outside 1 to 4 changes
		// nothing.
		int currentState = this.states.containsKey(placement) ? this.states.get(placement).intValue() : 0;
		switch (state) {
		// Accepted from any state: cancels any queued refresh and records 1.
		case 1:
			if (this.handlers.containsKey(placement)) {
				this.handlers.get(placement).removeCallbacksAndMessages(null);
			}
			this.states.put(placement, Integer.valueOf(state));
			break;
		case 2:
			// Only state 1 may move to 2, so for example a call with 2 while in state 4 is
			// ignored.
			if (currentState != 1) {
				return;
			}
			if (this.handlers.containsKey(placement)) {
				this.handlers.get(placement).removeCallbacksAndMessages(null);
			}
			this.states.put(placement, Integer.valueOf(state));
			break;
		case 3:
			// Resumes only from 2 or 4. State 1 is stored before scheduling so the queued task's
			// check for 2 or 4 lets it load.
			if (currentState != 2 && currentState != 4) {
				return;
			}
			this.states.put(placement, Integer.valueOf(1));
			scheduleRequest(adType, placement, info, callback);
			break;
		case 4:
			// A placement that never started stays at 0 rather than becoming 4, so a later call
			// with 3 will not resume it.
			if (currentState == 0) {
				this.states.put(placement, Integer.valueOf(0));
				break;
			}
			if (this.handlers.containsKey(placement)) {
				this.handlers.get(placement).removeCallbacksAndMessages(null);
			}
			this.states.put(placement, Integer.valueOf(state));
			break;
		}
	}

	/**
	 * Dropping the handler makes the next scheduleRequest create a fresh one.
	 */
	public final void cancelHandler(String placement) {
		if (this.handlers.containsKey(placement)) {
			this.handlers.get(placement).removeCallbacksAndMessages(null);
			this.handlers.remove(placement);
		}
	}

	public final void load(final String adType, final String placement, final AdUnitInfo info,
			final UnitCallback callback) {
		if (this.context == null) {
			String err = decrypt_string.decrypt(new int[] { 8572, 62, 29, 18, 18, 25, 14, 92, 63, 19, 18, 8, 25, 4, 8,
					92, 65, 65, 92, 18, 9, 16, 16, 93 });
			ResponseResult result = new ResponseResult(0, err);
			this.helper.reportError(callback, result, placement, null);
			return;
		}
		// A null callback is still passed to the helper, along with the error result.
		if (info == null || callback == null) {
			String msg = decrypt_string.decrypt(new int[] { 21374, 60, 31, 16, 16, 27, 12, 94, 12, 27, 15, 11, 27, 13,
					10, 94, 14, 31, 12, 31, 19, 27, 10, 27, 12, 13, 94, 17, 12, 94, 29, 31, 18, 18, 28, 31, 29, 21, 94,
					27, 19, 14, 10, 7, 95 });
			ResponseResult result = new ResponseResult(0, msg);
			this.helper.reportError(callback, result, placement, null);
			return;
		}
		// Refuses a second load while one is in flight, reporting code 16.
		if (this.loading != null && this.loading.containsKey(placement) && this.loading.get(placement).booleanValue()) {
			String msg = decrypt_string.decrypt(new int[] { 63893, 214, 224, 231, 231, 240, 251, 225, 181, 224, 251,
					252, 225, 181, 252, 230, 181, 249, 250, 244, 241, 252, 251, 242, 180 });
			ResponseResult result = new ResponseResult(16, msg);
			this.helper.reportError(callback, result, placement, null);
			return;
		}
		// Set before the loader starts; in this class it goes back to false only in the error
		// callback below or in clear, so until then repeated loads on this placement fail with
		// code 16.
		this.loading.put(placement, Boolean.valueOf(true));
		SlotConfig config;
		// Config is built once per placement and reused, so later remote config changes are not
		// seen until clear empties the map.
		if (this.banners.containsKey(placement)) {
			config = this.banners.get(placement);
		} else {
			RemoteConfig rc = ConfigCache.getInstance().getEntryAndInit(
					SdkState.getInstance().getAppKey(), placement);
			// Falls back to a config made from the placement id when the cache has no entry.
			if (rc == null) {
				rc = RemoteConfig.createForId(placement);
			}
			int auto = rc.getEnabled();

			String ver = decrypt_string.decrypt(new int[] { 2072 });
			config = new SlotConfig(placement, ver, 0, auto);
			this.banners.put(placement, config);
		}
		new BannerLoader(this.context, config, callback, this.helper).loadBanner(
				adType, placement, info, new ErrorCallback() {
					@Override
					public final void onErrorMessage(String placement) {
						// Locks the singleton while updating the info title and the busy flag.
						synchronized (BannerManager.getInstance()) {
							String encodedTitle = decrypt_string.decrypt(new int[] { 55201 });
							info.setTitle(encodedTitle);
							BannerManager.getInstance().loading.put(placement, Boolean.valueOf(false));
						}
					}
				});
	}

	public final void clear() {
		if (this.banners != null) {
			this.banners.clear();
		}
		if (this.loading != null) {
			this.loading.clear();
		}
		if (this.handlers != null) {
			for (Map.Entry<String, Handler> entry : this.handlers.entrySet()) {
				if (entry.getValue() != null) {
					entry.getValue().removeCallbacksAndMessages(null);
				}
			}
			this.handlers.clear();
		}
		if (this.states != null) {
			this.states.clear();
		}
	}

	public final void scheduleRequest(final String adType, final String placement, final AdUnitInfo info,
			final UnitCallback callback) {
		// The value from getAdType is the refresh delay in milliseconds; zero or negative means no
		// refresh, while 30000 would run the task thirty seconds later.
		if (info == null || info.getAdType() <= 0) {
			return;
		}
		Handler handler;
		if (this.handlers.containsKey(placement)) {
			handler = this.handlers.get(placement);
		} else {
			// A Handler made this way binds to the calling thread's Looper, so this method must
			// run on a thread that has one.
			handler = new Handler();
			this.handlers.put(placement, handler);
		}
		Runnable runnable = new Runnable() {
			@Override
			public final void run() {
				// If a load is still in flight the task just returns without rescheduling, so
				// refresh stops until updateState(3) schedules it again.
				if (BannerManager.getInstance().loading != null
						&& BannerManager.getInstance().loading.containsKey(placement)
						&& BannerManager.getInstance().loading.get(placement).booleanValue()) {
					return;
				}
				int currentState = BannerManager.getInstance().states.containsKey(placement)
						? BannerManager.getInstance().states.get(placement).intValue()
						: 0;
				// A paused placement reports code 1 through the helper instead of loading.
				if (currentState == 2 || currentState == 4) {
					if (BannerManager.getInstance().helper != null) {
						String msg = decrypt_string.decrypt(new int[] { 58157, 79, 76, 67, 67, 72, 95, 13, 65, 66, 76,
								73, 13, 75, 76, 68, 65, 72, 73, 13, 79, 72, 78, 76, 88, 94, 72, 13, 72, 67, 91, 13,
								68, 94, 13, 72, 85, 78, 72, 93, 89, 68, 66, 67 });
						ResponseResult result = new ResponseResult(1, msg);
						BannerManager.getInstance().helper.reportError(callback, result, placement, null);
					}
					return;
				}
				// Each refresh gets a new hashed token, set on info as its url and passed to the
				// request report.
				String url = SameMD5.getMD5(CampaignUtils.createToken());
				try {
					info.setClickable(true);
					info.setUrl(url);
					ReportHelper.reportRequest(decrypt_string.decrypt(new int[] { 46804, 230, 228, 228, 228, 229, 230, 231 }),
							placement, url, decrypt_string.decrypt(new int[] { 5852, 189, 169, 168, 179, 131, 176, 179, 189, 184 }), 296);
				} catch (Exception e) {
					// a failed report must not stop the reload
				}
				BannerManager.getInstance().load(adType, placement, info, callback);
			}
		};
		// Clearing earlier posts keeps at most one queued refresh per placement.
		handler.removeCallbacksAndMessages(null);
		handler.postDelayed(runnable, info.getAdType());
	}
}
