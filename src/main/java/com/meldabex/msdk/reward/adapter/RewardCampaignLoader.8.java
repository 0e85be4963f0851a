package com.meldabex.msdk.reward.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.videocommon.download.UnitCacheManager;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Matches load results posted as messages to the waiting listener. Entries, listeners and campaign
 * lists are all keyed by unit ID plus extra.
 */
public final class RewardCampaignLoader {
	
	/**
	 * Static, so it is shared by every loader and handler. Success and error paths drop a key's
	 * entry once its callback fires.
	 */
	private static ConcurrentHashMap<String, CacheEntry> entryCache;
	
	boolean enabled;
	private final String cacheKey = decrypt_string.decrypt(new int[]{15500, 224, 227, 239, 237, 224, 211, 254, 229, 232});
	private final String fallbackValue = decrypt_string.decrypt(new int[]{43654, 226, 233, 241, 232, 217, 242, 255, 246, 227});
	private final CallbackHandler handler;

	public interface CampaignListCallback {
		void onCampaigns(String placementId, String unitId, String extra, CopyOnWriteArrayList<CampaignEx> campaigns);

		void onCampaignsLoadedWithError(String placementId, String unitId, String extra,
										CopyOnWriteArrayList<CampaignEx> campaigns, com.meldabex.msdk.foundation.entity.ResponseResult error );
	}

	public interface LoadListener {
		void onSuccess(String placementId, String unitId, String extra, String template, String endcardHtml,
					   com.meldabex.msdk.videocommon.WebViewCache.WebViewHolder webViewData);

		void onError(String placementId, String unitId, String extra, String template, String endcardHtml,
					 com.meldabex.msdk.videocommon.WebViewCache.WebViewHolder webViewData, com.meldabex.msdk.foundation.entity.ResponseResult error);
	}

	/**
	 * Holds the load settings for one key. campaigns is what callbacks receive, while
	 * campaignsCopy is the working list that failed resources are removed from.
	 */
	private static final class CacheEntry {
		boolean autoPlay;
		boolean closable;
		int adType;
		int campaignCount;
		String adTitle;
		String unitId;
		int adType2;
		CopyOnWriteArrayList<CampaignEx> campaigns;
		CopyOnWriteArrayList<CampaignEx> campaignsCopy;

		public CacheEntry(boolean autoPlay, boolean closable, int adType, int campaignCount, String adTitle,
				   String unitId, int adType2, CopyOnWriteArrayList<CampaignEx> campaigns) {
			this.autoPlay = autoPlay;
			this.closable = closable;
			this.adType = adType;
			this.campaignCount = campaignCount;
			this.adTitle = adTitle;
			this.unitId = unitId;
			this.adType2 = adType2;
			this.campaigns = campaigns;
			// Builds a separate list so removals never touch campaigns. A null campaigns list
			// throws here.
			this.campaignsCopy = new CopyOnWriteArrayList<>(campaigns);
		}
	}

	/**
	 * Runs on the given looper's thread, so messages for one key are handled one at a time and in
	 * order.
	 */
	private static final class CallbackHandler extends Handler {

		private Context context;
		private ConcurrentHashMap<String, CampaignListCallback> listeners;
		private ConcurrentHashMap<String, CopyOnWriteArrayList<CampaignEx>> campaignCache;

		public CallbackHandler(Looper looper) {
			super(looper);
			this.listeners = new ConcurrentHashMap<>();
			this.campaignCache = new ConcurrentHashMap<>();
		}

		public final void setContext(Context ctx) {
			this.context = ctx;
		}

		/**
		 * The placement ID is not part of the key. A second listener for the same unit and extra
		 * replaces the first.
		 */
		public final void addListener(String placementId, String unitId, String extra, CampaignListCallback callback) {
			String key = unitId + decrypt_string.decrypt(new int[]{31766, 73}) + extra;
			listeners.put(key, callback);
		}

		public final void putCampaigns(String key, CopyOnWriteArrayList<CampaignEx> campaigns) {
			campaignCache.put(key, campaigns);
		}

		@Override
		public final void handleMessage(Message msg ) {
			Bundle data = msg.getData();
			String placementId = data.getString(MBridgeConstans.PLACEMENT_ID);
			String unitId = data.getString(decrypt_string.decrypt(new int[]{55745, 180, 175, 168, 181, 158, 168, 165}));
			String extra = data.getString( decrypt_string.decrypt(new int[]{50296, 10, 29, 9, 13, 29, 11, 12, 39, 17, 28}));
			String key = unitId + decrypt_string.decrypt(new int[]{26599, 184}) + extra;
			// The map entry, listener and campaign list are fetched with one key. A message is
			// ignored unless both the entry and the listener exist.
			CacheEntry entry = entryCache.get(key);
			CampaignListCallback callback = listeners.get(key);
			CopyOnWriteArrayList<CampaignEx> campaigns = campaignCache.get(key);
			int msgWhat = msg.what;
			String tag = decrypt_string.decrypt(
						new int[]{21387, 217, 238, 252, 234, 249, 239, 200, 234, 230, 251, 234, 226, 236, 229, 248, 217, 238, 248, 228, 254, 249, 232, 238, 198, 234, 229, 234, 236, 238, 249});
			switch (msgWhat) {
			// For these codes success is only reported when the cache check returns true.
			// Otherwise nothing is sent and the state is kept for a later message.
			case 100:
			case 101:
			case 102:
			case 103:
			case 104:
			case 105:
			case 106:
			case 202:
			case 204:
				// Each path that sends a callback removes the key from all three maps, so a load
				// is reported at most once on those paths.
				if(entry!=null&&callback!=null) {
					boolean needSend = false;
					try {
						UnitCacheManager manager = UnitCacheManager.getInstance();
						int reason = 94;
						needSend = manager.checkAndCache(reason, entry.adTitle, entry.closable, entry.campaignCount,
								entry.autoPlay, entry.adType, campaigns);
					}catch(Exception e) {
						if(MBridgeConstans.DEBUG) {
							Logger2.debug(tag, e.getLocalizedMessage());
						}
					}
					if(needSend) {
						callback.onCampaigns(placementId, unitId, extra, entry.campaigns);
						listeners.remove(key);
						entryCache.remove(key);
						campaignCache.remove(key);
					}
				}
				return;
			// Error codes. The first campaign's ignore rules map 200 to 0, 201 to 2, 203 to 1 and
			// 205 to 3. A match returns without a callback and without clearing state.
			case 200:
			case 201:
			case 203:
			case 205:
				if(entry!=null&&callback!=null) {
					String message = data.getString(decrypt_string.decrypt(new int[]{33839, 66, 74, 92, 92, 78, 72, 74}));
					// A missing message is replaced with a fixed fallback so the error text is
					// always built.
					if (message == null) {
						message = decrypt_string.decrypt(new int[]{55121});
					}
					String errorMsg = decrypt_string.decrypt(new int[]{33737, 187, 172, 186, 166, 188, 187, 170, 172, 233, 173, 166, 190, 167, 165, 166, 168, 173, 233, 175, 168, 160, 165, 172, 173, 233}) + RewardCampaignLoader.errorReason(msg.what)
							+ decrypt_string.decrypt(new int[]{59572, 148})
							+ message;
					com.meldabex.msdk.foundation.entity.ResponseResult error = new com.meldabex.msdk.foundation.entity.ResponseResult(msg.what, errorMsg, true);
					CampaignEx cacheEx = null;
					// cacheEx stays null for an empty list, which also skips every ignore-rule
					// check below.
					if(entry.campaigns!=null&&entry.campaigns.size()>0) {
						cacheEx =  entry.campaigns.get(0);
					}
					try {
						String endCardUrlKey = decrypt_string.decrypt(new int[]{921, 236, 235, 245});
						String endCardUrl;
						// Only auto-play entries with a non-null working copy take this path. Here
						// a failed resource can drop single campaigns instead of ending the whole
						// load.
						if(entry.autoPlay&&entry.campaignsCopy!=null) {
							// For ad type 1 a single failure ends the load. The error goes out at
							// once unless the first campaign's ignore rules cover this code.
							if(entry.adType == 1) {
								// the first campaign's ignore rules may suppress the error callback
								if(cacheEx!=null&&(cacheEx.getRsIgnoreCheckRule()!=null&&cacheEx.getRsIgnoreCheckRule().size()>0)) {
									switch (msg.what) {
									case 200: 
										if(cacheEx.getRsIgnoreCheckRule().contains(0)) {
											return;
										}
										break;
									case 201: 
										if(cacheEx.getRsIgnoreCheckRule().contains(2)) {
											return;
										}
										break;
									case 203: 
										if(cacheEx.getRsIgnoreCheckRule().contains(1)) {
											return;
										}
										break;
									// Code 205 is also dropped under rule 2 when the first
									// campaign's CMPT entry URL equals its end card URL.
									case 205: 
										if(cacheEx.getRsIgnoreCheckRule().contains(3)) {
											return;
										}else {
											if(entry.campaigns!=null&&entry.campaigns.size()>0) {
												CampaignEx campaignEx = entry.campaigns.get(0);
												if(campaignEx.getCMPTEntryUrl().equals(campaignEx.getendcard_url()) ) {
													if(cacheEx.getRsIgnoreCheckRule().contains(2)) {
														return;
													}
												}
											}
										}
										break;
									}
								}
								callback.onCampaignsLoadedWithError(placementId, unitId, extra, entry.campaigns, error);
								listeners.remove(key);
								entryCache.remove(key);
								campaignCache.remove(key);
								return;
							}
							endCardUrl = data.getString( endCardUrlKey);
							// drop the campaigns whose resource failed
							switch (msg.what) {
							case 200: 
								if(cacheEx!=null&&(cacheEx.getRsIgnoreCheckRule()!=null&&cacheEx.getRsIgnoreCheckRule().size()>0)) {
									if(cacheEx.getRsIgnoreCheckRule().contains(0)) {
										Logger2.info(tag, decrypt_string.decrypt(new int[]{58946, 11, 49, 98, 22,
												18, 14, 98, 32, 55, 54, 98, 98, 52, 43, 38, 39, 45, 98, 38,
												45, 53, 44, 46, 45, 35, 38, 98, 36, 35, 43, 46, 98, 32, 55,
												54, 98, 42, 43, 54, 98, 43, 37, 44, 45, 48, 39, 1, 42, 39,
												33, 41, 16, 55, 46, 39}));
										return;
									}
								}
								// Matching is on the video URL. The working copy shrinks while
								// entry.campaigns, which the callbacks receive, keeps every
								// campaign.
								for (int i = 0; i < entry.campaignsCopy.size(); i++) {
									CampaignEx campaignEx = entry.campaignsCopy.get(i);
									if(campaignEx.getVideoUrlEncode().equals(endCardUrl)) {
										entry.campaignsCopy.remove(i);
									}
								}
								entryCache.remove(key);
								entryCache.put(key, entry);
								break;
							case 201: 
								if(cacheEx!=null&&(cacheEx.getRsIgnoreCheckRule()!=null&&cacheEx.getRsIgnoreCheckRule().size()>0)) {
									if(cacheEx.getRsIgnoreCheckRule().contains(2)) {
										Logger2.info(tag, decrypt_string.decrypt(new int[]{4136, 97, 91, 8, 124, 120,
												100, 8, 74, 93, 92, 8, 76, 71, 95, 70, 68, 71, 73, 76, 8, 77,
												70, 76, 75, 73, 90, 76, 8, 78, 73, 65, 68, 8, 74, 93, 92, 8, 64,
												65, 92, 8, 65, 79, 70, 71, 90, 77, 107, 64, 77, 75, 67, 122, 93,
												68, 77}));
										return;
									}
								}
								for (int i = 0; i < entry.campaignsCopy.size(); i++) {
									CampaignEx campaignEx = entry.campaignsCopy.get(i);
									// A campaign is dropped if the failed URL is either its
									// template URL or its end card URL.
									if(campaignEx.getRewardTemplateMode()!=null&&campaignEx.getRewardTemplateMode().getTemplateUrl().equals(endCardUrl)) {
										entry.campaignsCopy.remove(i);
									}
									if(!TextUtils.isEmpty(campaignEx.getendcard_url())&&campaignEx.getendcard_url().equals(endCardUrl)) {
										entry.campaignsCopy.remove(i);
									}
								}
								entryCache.remove(key);
								entryCache.put(key, entry);
								break;
								
							case 203: 
								if(cacheEx!=null&&(cacheEx.getRsIgnoreCheckRule()!=null&&cacheEx.getRsIgnoreCheckRule().size()>0)) {
									if(cacheEx.getRsIgnoreCheckRule().contains(1)) {
										Logger2.info(tag, decrypt_string.decrypt(new int[]{27654, 79, 117, 38, 82, 86, 74,
												38, 100, 115, 114, 38, 98, 105, 113, 104, 106, 105, 103, 98, 38,
												114, 99, 107, 118, 106, 103, 114, 99, 38, 96, 103, 111, 106, 38,
												100, 115, 114, 38, 110, 111, 114, 38, 111, 97, 104, 105, 116, 99,
												69, 110, 99, 101, 109, 84, 115, 106, 99}));
										return;
									}
								}
								for (int i = 0; i < entry.campaignsCopy.size(); i++) {
									CampaignEx campaignEx = entry.campaignsCopy.get(i);
									if(campaignEx.getRewardTemplateMode()!=null&&campaignEx.getRewardTemplateMode().getResourceUrl().equals(endCardUrl)) {
										entry.campaignsCopy.remove(i);
									}
								}
								entryCache.remove(key);
								entryCache.put(key, entry);
								break;
								
							case 205: 
								if(cacheEx!=null&&(cacheEx.getRsIgnoreCheckRule()!=null&&cacheEx.getRsIgnoreCheckRule().size()>0)) {
									if(cacheEx.getRsIgnoreCheckRule().contains(3)) {
										Logger2.info(tag, decrypt_string.decrypt(new int[]{21553, 120, 66, 17, 101, 97, 125,
												17, 83, 68, 69, 17, 85, 94, 70, 95, 93, 94, 80, 85, 17, 115, 101, 125,
												17, 101, 84, 92, 65, 93, 80, 69, 84, 17, 87, 80, 88, 93, 17, 83, 68, 69,
												17, 89, 88, 69, 17, 88, 86, 95, 94, 67, 84, 114, 89, 84, 82, 90, 99, 68,
												93, 84}));
										return;
									}
								}
								
								// Code 205 drops every campaign at once, so the empty check below
								// reports the error unless the cache check succeeds first.
								entry.campaignsCopy.clear();
								entryCache.remove(key);
								entryCache.put(key, entry);
								break;
								
							default:
								break;
							}
							
							// The unit is checked again after the removal. A pass reports success
							// even though some resources failed.
							boolean needSend = false;
							UnitCacheManager manager = UnitCacheManager.getInstance();
							int reason = 94;
							needSend = manager.checkAndCache(reason, entry.adTitle, entry.closable, entry.campaignCount,
									entry.autoPlay, entry.adType, campaigns);
							if(needSend) {
								callback.onCampaigns(placementId, unitId, extra, entry.campaigns);
								listeners.remove(key);
								entryCache.remove(key);
								campaignCache.remove(key);
								return;
							}
							// If campaigns are still left and the check failed, nothing is
							// reported and the key's state stays in place for a later message.
							if(entry.campaignsCopy.size()==0) {
								callback.onCampaignsLoadedWithError(placementId, unitId, extra, entry.campaigns, error);
								listeners.remove(key);
								entryCache.remove(key);
								campaignCache.remove(key);
								return;
							}
						}else{
							UnitCacheManager manager = UnitCacheManager.getInstance();
							if(manager.checkAndCache(94, entry.adTitle, entry.closable, entry.campaignCount,
									entry.autoPlay, entry.adType, campaigns)) {
								callback.onCampaigns(placementId, unitId, extra, entry.campaigns);
							}else {
								if(cacheEx!=null&&(cacheEx.getRsIgnoreCheckRule()!=null&&cacheEx.getRsIgnoreCheckRule().size()>0)) {
									switch (msg.what) {
									case 200: 
										if(cacheEx.getRsIgnoreCheckRule().contains(0)) {
											return;
										}
										break;
									case 201: 
										if(cacheEx.getRsIgnoreCheckRule().contains(2)) {
											return;
										}
										break;
									case 203: 
										if(cacheEx.getRsIgnoreCheckRule().contains(1)) {
											return;
										}
										break;
									case 205: 
										if(cacheEx.getRsIgnoreCheckRule().contains(3)) {
											return;
										}
										break;
									}
								}
								callback.onCampaignsLoadedWithError(placementId, unitId, extra, entry.campaigns, error);
							}
							listeners.remove(key);
							entryCache.remove(key);
							campaignCache.remove(key);
						}
					}catch(Exception e) {
						callback.onCampaignsLoadedWithError(placementId, unitId, extra, entry.campaigns, error);
					}
				}

				return;

			default:
				return;
			}
		}
	}
	
	public interface DownloadCallback {
		void onLoaded(String placementId, String unitId, String extra, String localPath);

		void onError(String placementId, String unitId, String extra, String url, com.meldabex.msdk.foundation.entity.ResponseResult error);
	}
	
}
