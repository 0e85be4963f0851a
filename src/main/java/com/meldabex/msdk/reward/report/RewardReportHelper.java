/*
 * Builds analytics report strings about ad campaigns, requests and responses, and sends them to
 * the analytics host from the host configuration. Each public method appends a fixed set of fields
 * to a buffer, each field written as a decoded prefix, a value and a decoded separator. When
 * ReportManager has batching enabled, the finished string is queued there. Otherwise
 * postUnitReport or postReport sends it, and if that send fails, the string is stored as a cached
 * page on the IO pool. reportResponse, reportRequest and reportResult can instead hand their data
 * to ReportManager2, and reportCampaigns keeps one static request id so that it skips a batch
 * reported just before.
 */
package com.meldabex.msdk.reward.report;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.DownloadStore;
import com.meldabex.msdk.foundation.db.PageCacheDatabase;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.CachedPage;
import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.foundation.entity.AdCampaign;
import com.meldabex.msdk.foundation.same.EventQueue;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.report.ReportManager;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.tools.SameMD5;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.ContextUtils;
import com.meldabex.msdk.foundation.same.report.network.ReportCallback;
import com.meldabex.msdk.videocommon.config.CampaignSettingManager;
import com.meldabex.msdk.videocommon.config.VideoConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers with no instance state; lastRequestId is the only value shared between calls.
 */
public class RewardReportHelper {
	/**
	 * Log tag that every Logger2 call in this class passes.
	 */
	final static String TAG = "com.meldabex.msdk.reward.c.a";
	/**
	 * Holds the request id of the last batch that reportCampaigns accepted. It starts empty, so
	 * the first batch is never skipped. It is a plain static field that calls on different threads
	 * read and write with no locking.
	 */
	private static String lastRequestId = "";

	/**
	 * Builds one report for a single campaign, using the given network info string. It does
	 * nothing if context or campaign is null or networkInfoList is empty. Any Throwable raised
	 * while building or sending is caught and printed, so callers never see a failure.
	 */
	public static void reportCampaign(Context context, CampaignEx mEx, String networkInfoList) {
		// Decoded once and appended after most fields to split them in the report string.
		String separtor = decrypt_string.decrypt(new int[]{ 18869, 147 });
		if (context != null && mEx != null) {
			try {
				if (TextUtils.isEmpty(networkInfoList)) {
					return;
				}
				StringBuffer postDataBuffer = new StringBuffer();
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 16537, 242, 252, 224, 164, 171, 169, 169, 169, 169, 173, 161, 191 }));

				// The first field is the current wall-clock time in milliseconds, taken when the
				// report is built, not when it is sent.
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 39154, 129, 134, 207 }) + System.currentTimeMillis() + separtor);
				if (mEx != null) {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 21847, 52, 62, 51, 106 }) + mEx.getId() + separtor);
				}

				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 41653, 219, 208, 193, 194, 218, 199, 222, 234, 193, 204, 197, 208, 136 }) + ContextUtils.updateNetworkType(context) + separtor);
				// The caller's networkInfoList goes into the report body here, and postUnitReport
				// also receives it separately as the third argument to createParams.
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 1834, 95, 68, 67, 94, 117, 67, 78, 23 }) + networkInfoList + separtor);
				// The rtins type field is added only when CampaignUtils.hasRtinsType accepts the
				// campaign, so reports may or may not contain it.
				if (CampaignUtils.hasRtinsType(mEx)) {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 35605, 103, 97, 124, 123, 102, 74, 97, 108, 101, 112, 40 }));
					postDataBuffer.append(mEx.getRtinsType());
					postDataBuffer.append(separtor);
				}

				// One of two decoded strings is chosen by isBidCampaign and appended as a whole,
				// with no separator added here.
				String isbiddingCampaign = mEx.isBidCampaign() ? decrypt_string.decrypt(new int[]{ 23001, 177, 187, 228, 232, 255 }) : decrypt_string.decrypt(new int[]{ 49532, 20, 30, 65, 76, 90 });
				postDataBuffer.append(isbiddingCampaign);
				if (mEx != null) {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 61121, 179, 168, 165, 252 }) + mEx.getRequestId() + separtor);
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 12123, 41, 50, 63, 4, 53, 102 }) + mEx.getRequestIdNotice() + separtor);
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 4073, 136, 141, 154, 153, 136, 138, 140, 182, 157, 212 }) + mEx.getAdSpaceT());
				}

				// The template type lookup has its own try block, so a failure there drops only
				// this field and the report is still sent. A result of -1 also leaves the field
				// out.
				try {
					if (mEx != null && mEx.getRewardTemplateMode() != null) {
						int tpl = EventQueue.getTemplateType(mEx, mEx.getRewardTemplateMode().getTemplateKey());
						if (tpl != -1) {
							postDataBuffer.append(decrypt_string.decrypt(new int[]{ 41058, 68, 6, 27, 20, 11, 7, 21, 95 }) + tpl);
						}
					}
				} catch (Exception e) {
				}
				// With batching on, the string is handed to ReportManager and nothing is posted
				// here. Otherwise it is sent at once.
				if (ReportManager.getInstance().isBatchEnabled()) {
					ReportManager.getInstance().addReport(postDataBuffer.toString());
				} else {
					postUnitReport(context, postDataBuffer.toString(), networkInfoList);
				}
			} catch (Throwable e2) {
				e2.printStackTrace();
			}
		}
	}

	/**
	 * Reads stored records from DownloadStore under six fixed keys, turns each group into a string
	 * with its own AdCampaign builder, joins the non-empty strings in a fixed order and posts the
	 * result once. It returns without sending if the store is empty, rInfo is empty, or every
	 * built string is empty.
	 */
	public static void reportStoredRecords(Context context, String rInfo) {
		if (context != null) {
			try {
				DownloadStore dao = DownloadStore.getInstance(AdDatabaseHelper.getInstance(context));
				if (!TextUtils.isEmpty(rInfo) && dao != null) {
					// A count of zero or less ends the call before any query runs.
					if (dao.count() <= 0)
						return;
					List<AdCampaign> infoList = dao.queryByKey(decrypt_string.decrypt(new int[]{ 6631, 213, 215, 215, 215, 215, 213, 213 }));
					List<AdCampaign> reportList = dao.queryByKey(decrypt_string.decrypt(new int[]{ 54115, 81, 83, 83, 83, 83, 81, 82 }));
					List<AdCampaign> list3 = dao.queryByKey(decrypt_string.decrypt(new int[]{ 16471, 101, 103, 103, 103, 103, 100, 110 }));
					List<AdCampaign> list4 = dao.queryByKey(decrypt_string.decrypt(new int[]{ 55368, 122, 120, 120, 120, 120, 124, 123 }));
					List<AdCampaign> list5 = dao.queryByKey(decrypt_string.decrypt(new int[]{ 5170, 0, 2, 2, 2, 2, 6, 7 }));
					List<AdCampaign> list6 = dao.queryByKey(decrypt_string.decrypt(new int[]{ 49048, 170, 168, 168, 168, 168, 172, 172 }));
					// Each list goes through a different builder, and the strings are appended
					// below in the order report, info, raw, detail, summary, network info, not in
					// query order.
					String reportString = AdCampaign.buildReportList(reportList);
					String infoString = AdCampaign.buildInfoList(infoList);
					String rawString = AdCampaign.joinRawData(list3);
					String timeString = AdCampaign.buildDetailList(list4);
					String tmptString = AdCampaign.buildSummaryList(list5);
					String networkinfoString = AdCampaign.buildNetworkInfoList(list6);
					StringBuilder listBuilder = new StringBuilder();
					if (!TextUtils.isEmpty(reportString)) {
						listBuilder.append(reportString);
					}
					if (!TextUtils.isEmpty(infoString)) {
						listBuilder.append(infoString);
					}
					if (!TextUtils.isEmpty(rawString)) {
						listBuilder.append(rawString);
					}
					if (!TextUtils.isEmpty(timeString)) {
						listBuilder.append(timeString);
					}
					if (!TextUtils.isEmpty(tmptString)) {
						listBuilder.append(tmptString);
					}
					if (!TextUtils.isEmpty(networkinfoString)) {
						listBuilder.append(networkinfoString);
					}
					// If all six strings are empty there is nothing to post, so the call returns
					// here.
					if (TextUtils.isEmpty(listBuilder.toString())) {
						return;
					}
					String postData = listBuilder.toString();
					if (context != null && !TextUtils.isEmpty(postData) && !TextUtils.isEmpty(rInfo)) {
						try {
							RequestSender poster = new com.meldabex.msdk.foundation.same.report.network.ReportPoster(context);
							// Unlike postUnitReport, this call passes rInfo as the third argument
							// of createParams. A failed post is only logged, not stored in
							// PageCacheDatabase.
							RequestParams requst = com.meldabex.msdk.foundation.same.report.ReportSender4.createParams(postData, context, rInfo);
							// An extra request parameter carries the name from
							// CampaignSettingManager's loaded setting.
							requst.putParam(decrypt_string.decrypt(new int[]{ 15522, 208, 253, 209, 214, 203, 198 }),
									CampaignSettingManager.getInstance().loadSetting().getName());
							poster.post(0, HostConfig.getInstance().analyticsHost, requst, new ReportCallback() {
								@Override
								public final void onFailed(String error) {
									Logger2.d(TAG, error);
								}

								@Override
								public final void onSuccess(String success) {
									Logger2.d(TAG, success);
								}
							});
						} catch (Exception e2) {
							e2.printStackTrace();
							Logger2.d(TAG, e2.getMessage());
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Posts one report string at once, with networkinfoString passed as createParams' third
	 * argument. It does nothing if context is null or either string is empty.
	 */
	private static void postUnitReport(Context context, String rInfo, String networkinfoString) {
		if (context != null && !TextUtils.isEmpty(rInfo) && !TextUtils.isEmpty(networkinfoString)) {
			try {
				RequestSender poster = new com.meldabex.msdk.foundation.same.report.network.ReportPoster(context);
				RequestParams requst = com.meldabex.msdk.foundation.same.report.ReportSender4.createParams(rInfo, context, networkinfoString);
				requst.putParam(decrypt_string.decrypt(new int[]{ 43053, 95, 114, 94, 89, 68, 73 }), CampaignSettingManager.getInstance().loadSetting().getName());
				poster.post(0, HostConfig.getInstance().analyticsHost, requst, new ReportCallback() {
					// Failure is handled on ExecutorPools' IO pool, so the callback thread never
					// does the database insert itself.
					@Override
					public final void onFailed(final String error) {
						// Persist the failed report on a background thread.
						Runnable r = new Runnable() {
							@Override
							public final void run() {
								// The stored page keeps the report body, the time it failed, flag
								// 0, method POST and the analytics host URL. These are the values
								// needed to send the same request again.
								CachedPage item = new CachedPage();
								item.setContent(rInfo);
								item.setTimestamp(System.currentTimeMillis());
								item.setFlag(0);
								item.setMethod("POST");
								item.setUrl(HostConfig.getInstance().analyticsHost);
								PageCacheDatabase.getInstance(AdDatabaseHelper.getInstance(context)).insertPage(item);
								Logger2.d(TAG, error);
							}
						};
						ExecutorPools.getIoPool().execute(r);
					}

					@Override
					public final void onSuccess(String success) {
						Logger2.d(TAG, success);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				Logger2.d(TAG, e.getMessage());
			}
		}
	}

	/**
	 * Builds one report covering a whole list of campaigns returned for unitId, including how long
	 * the request took. The call does nothing if context or the list is null or unitId is empty,
	 * and exceptions are printed only when debug mode is on.
	 */
	public static void reportCampaigns(Context context, List<CampaignEx> postDataCampaigns, String unitId, long requestSpentTime) {
		String separtor = decrypt_string.decrypt(new int[]{ 32489, 207 });
		// The time spent is logged at info level before any input is checked, so even calls that
		// send nothing are logged.
		String timeSpent = decrypt_string.decrypt(new int[]{ 2561, 117, 104, 108, 100, 59, 33 }) + requestSpentTime;
		Logger2.i(decrypt_string.decrypt(new int[]{ 23767, 163, 178, 164, 163, 136, 187, 184, 182, 179, 136, 163, 190, 186, 178 }), timeSpent);
		if (context != null && postDataCampaigns != null) {
			try {
				if (TextUtils.isEmpty(unitId)) {
					return;
				}
				// Skip a batch whose request id was already reported.
				if (postDataCampaigns!=null && postDataCampaigns.size()>0) {
					String requestId = postDataCampaigns.get(0).getRequestId();
					// This line calls equals on the first campaign's request id, and a
					// NullPointerException it raises is caught below.
					if (!TextUtils.isEmpty(lastRequestId) && requestId.equals(lastRequestId)) {
						return;
					}
					lastRequestId = requestId;
				}
				StringBuffer postDataBuffer = new StringBuffer();

				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 45614, 69, 75, 87, 19 }));
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 16489, 91, 89, 89, 89, 89, 93, 81 }));
				postDataBuffer.append(separtor);

				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 2251, 184, 191, 246 }) + System.currentTimeMillis() + separtor);
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 40295, 9, 2, 19, 16, 8, 21, 12, 56, 19, 30, 23, 2, 90 })	+ ContextUtils.updateNetworkType(context) + separtor);
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 33516, 153, 130, 133, 152, 179, 133, 136, 209 }) + unitId + separtor);
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 17631, 179, 176, 190, 187, 128, 171, 182, 178, 186, 226 }) + requestSpentTime + separtor);
				// An empty list still passes the checks above, but because everything from here on
				// is inside this block, nothing is queued or sent for it.
				if (postDataCampaigns != null && postDataCampaigns.size() > 0) {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 50769, 50, 56, 53, 108 }));
					StringBuilder ritsBuild = new StringBuilder(decrypt_string.decrypt(new int[]{ 27717, 55, 49, 44, 43, 54, 26, 49, 60, 53, 32, 120 }));

					// Campaign ids and rtins types are joined with the same decoded joiner, and
					// the last item is followed by the separator. For three campaigns A, B, C the
					// id field reads A, joiner, B, joiner, C, separator.
					for (int i = 0; i < postDataCampaigns.size(); i++) {
						CampaignEx campaignEx = postDataCampaigns.get(i);
						if (i < postDataCampaigns.size() - 1) {
							postDataBuffer.append(campaignEx.getId()).append(decrypt_string.decrypt(new int[]{ 35818, 198 }));
							ritsBuild.append(campaignEx.getRtinsType()).append(decrypt_string.decrypt(new int[]{ 35818, 198 }));
						} else {
							postDataBuffer.append(campaignEx.getId()).append(separtor);
							ritsBuild.append(campaignEx.getRtinsType()).append(separtor);
							// The bidding flag is written once, from the last campaign in the
							// list.
							String isbiddingCampaign = campaignEx.isBidCampaign() ? decrypt_string.decrypt(new int[]{ 39992, 80, 90, 5, 9, 30 }) : decrypt_string.decrypt(new int[]{ 19421, 181, 191, 224, 237, 251 });
							postDataBuffer.append(isbiddingCampaign);
						}
					}
					postDataBuffer.append(ritsBuild);
					// The request id and template type come from the first campaign only. All
					// campaigns in the batch are assumed to share them.
					CampaignEx campaignEx = postDataCampaigns.get(0);
					if (campaignEx != null) {
						postDataBuffer.append(decrypt_string.decrypt(new int[]{ 4671, 77, 86, 91, 2 }) + campaignEx.getRequestId() + separtor);
						if (campaignEx.getRewardTemplateMode() != null) {
							int tpl = EventQueue.getTemplateType(campaignEx, campaignEx.getRewardTemplateMode().getTemplateKey());
							if (tpl != -1) {
								postDataBuffer.append(decrypt_string.decrypt(new int[]{ 14451, 23, 10, 5, 26, 22, 4, 78 }) + tpl + separtor);
							}
						}
					}
					String networkString = decrypt_string.decrypt(new int[]{ 24402 });
					String spaceT = networkString;
					// Notice ids and ad space types come from every campaign, in list order. They
					// are joined with the same joiner but get no trailing joiner, so two campaigns
					// give N1, joiner, N2.
					for (int j = 0; j < postDataCampaigns.size(); j++) {
						CampaignEx current = postDataCampaigns.get(j);
						networkString = networkString + current.getRequestIdNotice();
						spaceT = spaceT + current.getAdSpaceT();
						if (j < postDataCampaigns.size() - 1) {
							networkString = networkString + decrypt_string.decrypt(new int[]{ 35818, 198 });
							spaceT = spaceT + decrypt_string.decrypt(new int[]{ 35818, 198 });
						}
					}
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 60861, 207, 212, 217, 226, 211, 128 }) + networkString + separtor);
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 41763, 66, 71, 80, 83, 66, 64, 70, 124, 87, 30 }) + spaceT);
					if (ReportManager.getInstance().isBatchEnabled()) {
						ReportManager.getInstance().addReport(postDataBuffer.toString());
					} else {
						// In unbatched mode unitId is the third argument, in the same place where
						// reportCampaign passes network info.
						postUnitReport(context, postDataBuffer.toString(), unitId);
					}
				}
			} catch (Exception e2) {
				if (MBridgeConstans.DEBUG) {
					e2.printStackTrace();
				}
			}
		}
	}

	/**
	 * Reports the server response for a request. When the config flag read below is true, the work
	 * is handed to ReportManager2 and nothing else in this method runs. Any Throwable is caught
	 * and printed.
	 */
	public static void reportResponse(CampaignEx mEx, Context context, ResponseResult msg, String id, boolean isSwitchOpen, String checkKey, String errorCode) {
		String separator = decrypt_string.decrypt(new int[]{ 40110, 136 });
		try {
			// The flag defaults to true, so ReportManager2 is used unless the stored value is
			// false.
			boolean newReport = ConfigStore.getInstance()
					.getBoolean(decrypt_string.decrypt(new int[]{ 35325, 143, 162, 145, 162, 159, 162, 144, 162, 137, 162, 143, 162, 148 }), true);
			if (newReport) {
				ReportManager2.getInstance().reportResponse(id, msg);
			} else {
				// A null msg leaves result as the decoded default string. A check below returns
				// early if result is empty, context is null or id is empty.
				String result = decrypt_string.decrypt(new int[]{ 31870 });
				if (msg != null)
					result = msg.getBody();
				if (context == null || TextUtils.isEmpty(result) || TextUtils.isEmpty(id)) {
					return;
				}
				StringBuffer postDataBuffer = new StringBuffer();
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 22211, 168, 166, 186, 254, 241, 243, 243, 243, 243, 247, 244, 229 }));

				// A failure in CampaignUtils.isEnabled drops only this field and does not stop the
				// report.
				try {
					boolean isser = CampaignUtils.isEnabled(context);
					postDataBuffer.append(
							decrypt_string.decrypt(new int[]{ 2277, 139, 128, 145, 146, 138, 151, 142, 186, 132, 147, 132, 140, 137, 132, 135, 137, 128, 216 })
									+ String.valueOf(isser) + separator);
				} catch (Exception e) {
				}
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 10661, 214, 209, 152 }) + System.currentTimeMillis() + separator);

				if (mEx != null) {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 17408, 99, 105, 100, 61 }) + mEx.getId() + separator);
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 59071, 222, 219, 203, 207, 130 }) + mEx.getAdType() + separator);
				}
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 3823, 129, 138, 155, 152, 128, 157, 132, 176, 155, 150, 159, 138, 210 }) + ContextUtils.updateNetworkType(context) + separator);
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 58229, 0, 27, 28, 1, 42, 28, 17, 72 }) + id + separator);
				// id is already known to be non-empty here. Its value is looked up in
				// SdkState.valueMap, and a decoded fallback is written when the map has no entry
				// for it.
				String	keyString=id+"";
				if(!TextUtils.isEmpty(keyString)) {
					String vString = com.meldabex.msdk.foundation.controller.SdkState.valueMap.get(keyString);
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 14307, 150, 188, 144, 151, 138, 135, 222 })
							+ (vString != null ? vString : decrypt_string.decrypt(new int[]{ 31870 })) + separator);
				}
				// extraTag and extraFlag from SdkConstants are written only when they are set.
				if (!TextUtils.isEmpty(SdkConstants.extraTag)) {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 30155, 169, 246 }) + SdkConstants.extraTag + separator);
				}
				if (!TextUtils.isEmpty(SdkConstants.extraFlag)) {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 4465, 18, 76 }) + SdkConstants.extraFlag + separator);
				}
				// One of two decoded strings is written depending on isSwitchOpen.
				String switchS = decrypt_string.decrypt(new int[]{ 41237, 125, 119, 40, 37, 51 });
				if (isSwitchOpen) {
					switchS = decrypt_string.decrypt(new int[]{ 41678, 166, 172, 243, 255, 232 });
				}
				postDataBuffer.append(switchS);
				if (!TextUtils.isEmpty(checkKey)) {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 55649, 19, 8, 5, 92 }) + checkKey + separator);
				}
				if (!TextUtils.isEmpty(checkKey)) {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 12385, 19, 8, 5, 62, 15, 92 }) + errorCode + separator);
				}
				// The response body is appended after all the fixed fields, followed only by the
				// optional template and ad space fields.
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 45957, 247, 224, 228, 246, 234, 235, 184 }) + result);
				if (mEx != null && mEx.getRewardTemplateMode() != null) {
					int tpl = EventQueue.getTemplateType(mEx, mEx.getRewardTemplateMode().getTemplateKey());
					if (tpl != -1) {
						postDataBuffer.append(decrypt_string.decrypt(new int[]{ 28409, 223, 157, 128, 143, 144, 156, 142, 196 }) + tpl);
					}
				}
				if (mEx != null) {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 62001, 23, 80, 85, 66, 65, 80, 82, 84, 110, 69, 12 }) + mEx.getAdSpaceT());
				}
				if (ReportManager.getInstance().isBatchEnabled()) {
					ReportManager.getInstance().addReport(postDataBuffer.toString());
				} else {
					postReport(context, postDataBuffer.toString());
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same flow as postUnitReport, except that the request is built with buildRequest from the
	 * report string and context alone. Failed posts are stored as cached pages on the IO pool in
	 * the same way.
	 */
	private static void postReport(Context context, String rInfo) {
		if (context != null && !TextUtils.isEmpty(rInfo)) {
			try {
				RequestSender poster = new com.meldabex.msdk.foundation.same.report.network.ReportPoster(context);
				RequestParams requst = com.meldabex.msdk.foundation.same.report.ReportSender4.buildRequest(rInfo, context);
				requst.putParam(decrypt_string.decrypt(new int[]{ 10549, 71, 106, 70, 65, 92, 81 }), CampaignSettingManager.getInstance().loadSetting().getName());
				poster.post(0, HostConfig.getInstance().analyticsHost, requst, new ReportCallback() {
					@Override
					public final void onFailed(final String error) {
						// Persist the failed report on a background thread.
						Runnable r = new Runnable() {
							@Override
							public final void run() {
								CachedPage item = new CachedPage();
								item.setContent(rInfo);
								item.setTimestamp(System.currentTimeMillis());
								item.setFlag(0);
								item.setMethod("POST");
								item.setUrl(HostConfig.getInstance().analyticsHost);
								PageCacheDatabase.getInstance(AdDatabaseHelper.getInstance(context)).insertPage(item);
								Logger2.d(TAG, error);
							}
						};
						ExecutorPools.getIoPool().execute(r);
					}

					@Override
					public final void onSuccess(String success) {
						Logger2.d(TAG, success);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				Logger2.d(TAG, e.getMessage());
			}
		}
	}

	/**
	 * Reports an outgoing ad request. A config value equal to 1 hands everything to
	 * ReportManager2. Otherwise the report is built here, unless context is null or unitId or
	 * requestType is empty.
	 */
	public static void reportRequest(CampaignEx mEx, Context context, String unitId, String requestType, boolean isFirstFrame, String requestId,
			String requestIdNotice, long currentTime) {
		String separator = decrypt_string.decrypt(new int[]{ 40493, 11 });
		ConfigStore cs = ConfigStore.getInstance();
		String xKey = decrypt_string.decrypt(new int[]{ 14756, 193, 251, 208, 251, 200 });
		// The plain value stored under xKey is the default for the sectioned lookup of the same
		// key. The sectioned value wins when present.
		int def = cs.getInt(xKey, 0);
		int newReport = ConfigStore.getInstance()
				.getSectionInt(decrypt_string.decrypt(new int[]{ 4325, 136, 128, 145, 151, 140, 134, 150 }), xKey, def);
		if (newReport == 1) {
			VideoConfig videoConfig = CampaignSettingManager.getInstance().loadSetting();
			String aKey = null;
			if (videoConfig != null)
				aKey = videoConfig.getName();
			// The setting name is passed as aKey when a VideoConfig loads, and null is passed
			// otherwise.
			ReportManager2.getInstance().reportRequest(mEx, context, unitId, requestType, isFirstFrame, requestId, requestIdNotice, currentTime,
					aKey);
		} else {
			try {
				if (context == null || TextUtils.isEmpty(unitId) || TextUtils.isEmpty(requestType)) {
					return;
				}
				StringBuffer postDataBuffer = new StringBuffer();
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 30275, 40, 38, 58, 126, 113, 115, 115, 115, 115, 116, 123, 101 }));
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 62159, 161, 170, 187, 184, 160, 189, 164, 144, 187, 182, 191, 170, 242 }) + ContextUtils.updateNetworkType(context) + separator);
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 37709, 56, 35, 36, 57, 18, 36, 41, 112 }) + requestType + separator);
				if (mEx != null) {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 36662, 85, 95, 82, 11 }) + mEx.getId() + separator);
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 57604, 101, 96, 112, 116, 57 }) + mEx.getAdType() + separator);
				}
				// The value looked up in SdkState.valueMap is keyed by requestType, where
				// reportResponse uses the id.
				String	keyString=requestType+"";
				if (!TextUtils.isEmpty(keyString)) {
					String vString = com.meldabex.msdk.foundation.controller.SdkState.valueMap.get(keyString);
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 48686, 91, 113, 93, 90, 71, 74, 19 }) + (vString != null ? vString : decrypt_string.decrypt(new int[]{ 38215 })) + separator);
				}
				if (!TextUtils.isEmpty(SdkConstants.extraTag)) {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 38760, 10, 85 }) + SdkConstants.extraTag + separator);
				}
				if (!TextUtils.isEmpty(SdkConstants.extraFlag)) {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 58039, 212, 138 }) + SdkConstants.extraFlag + separator);
				}
				String replyString = decrypt_string.decrypt(new int[]{ 18081, 201, 195, 156, 145, 135 });
				if (isFirstFrame) {
					replyString = decrypt_string.decrypt(new int[]{ 18083, 203, 193, 158, 146, 133 });
				}
				postDataBuffer.append(replyString);
				// A non-empty requestId argument takes precedence over the campaign's own id. If
				// both are empty, the field is left out.
				if (TextUtils.isEmpty(requestId)) {
					if (mEx != null) {
						if (!TextUtils.isEmpty(mEx.getRequestId())) {
							postDataBuffer.append(decrypt_string.decrypt(new int[]{ 59463, 53, 46, 35, 122 }) + mEx.getRequestId()
									+ separator);
						}
					}
				} else {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 59463, 53, 46, 35, 122 }) + requestId + separator);
				}
				// The notice id follows the same rule as the request id: the argument first, then
				// the campaign's value, otherwise nothing.
				if (TextUtils.isEmpty(requestIdNotice)) {
					if (mEx != null) {
						if (!TextUtils.isEmpty(mEx.getRequestIdNotice())) {
							postDataBuffer.append(decrypt_string.decrypt(new int[]{ 10906, 232, 243, 254, 197, 244, 167 })
									+ mEx.getRequestIdNotice() + separator);
						}
					}
				} else {
					postDataBuffer.append(decrypt_string.decrypt(new int[]{ 10906, 232, 243, 254, 197, 244, 167 }) + requestIdNotice + separator);
				}
				// currentTime is the caller's timestamp, not the clock, and it and unitId are
				// appended without the separator.
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 22846, 90, 75, 76, 87, 80, 89, 3 }) + currentTime);
				postDataBuffer.append(decrypt_string.decrypt(new int[]{ 22862, 104, 60, 43, 47, 61, 33, 32, 115 }) + unitId);
				try {
					if (mEx != null && mEx.getRewardTemplateMode() != null) {
						int tpl = EventQueue.getTemplateType(mEx, mEx.getRewardTemplateMode().getTemplateKey());
						if (tpl != -1) {
							postDataBuffer.append(decrypt_string.decrypt(new int[]{ 4480, 166, 228, 249, 246, 233, 229, 247, 189 }) + tpl);
						}
					}
				} catch (Exception e) {
				}

				if (ReportManager.getInstance().isBatchEnabled()) {
					ReportManager.getInstance().addReport(postDataBuffer.toString());
				} else {
					postReport(context, postDataBuffer.toString());
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends a result report through ReportManager2. An empty token is replaced by the MD5 of
	 * CampaignUtils' device key. The map carries one entry whose value is one of two decoded
	 * strings chosen by isSuccess.
	 */
	public static void reportResult(String id, String rinfo, String token, String errorMsg, int result, boolean isSuccess) {
		if (TextUtils.isEmpty(token)) {
			token = SameMD5.getMD5(CampaignUtils.getDeviceKey());
		}
		Map<String, String> obj = new HashMap<String, String>();
		obj.put(decrypt_string.decrypt(new int[]{ 25222, 231, 243, 242, 233, 217, 234, 233, 231, 226 }),
				isSuccess ? decrypt_string.decrypt(new int[]{ 56945, 67 }) : decrypt_string.decrypt(new int[]{ 51422, 239 }));
		// The int result becomes a string by concatenation with a decoded suffix before being
		// passed on.
		ReportManager2.getInstance().reportResult(id, token, errorMsg, rinfo, result + decrypt_string.decrypt(new int[]{ 59276 }), obj);
	}
}
