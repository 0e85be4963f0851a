/*
 * Turns a report request into HTTP request parameters. fetch reads the request's fields,
 * buildReportParams merges them with config values, device state and fallbacks into a key/value
 * map, and buildQueryString joins that map into one query string. The query is saved as the
 * request's tag, which ReportSender later uses to queue or cache the report. It is then
 * URL-encoded into a single parameter next to the url, referrer and endpoint values.
 */
package com.meldabex.msdk.foundation.same.report;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.EntryFields;
import com.meldabex.msdk.cache.RemoteConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.DeviceInfo;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;

public final class ReportRequestBuilder implements Fetcher {
   @Override
   public final RequestParams fetch(ReportRequest reportRequest) throws Exception {
      String TAG = decrypt_string.decrypt(new int[]{2371, 0, 44, 46, 46, 44, 45, 17, 38, 51, 44, 49, 55});
      if (reportRequest == null) {
         return null;
      } else {
         Context context;
         // A request without its own context falls back to the one held by the SdkState singleton.
         // That context also feeds the network and campaign type lookups in buildReportParams.
         if (reportRequest.getContext() == null) {
            context = SdkState.getInstance().getContext();
         } else {
            context = reportRequest.getContext();
         }

         // The endpoint value is held in appId. buildReportParams uses it to choose the remote
         // config entry.
         String appId = reportRequest.getEndpoint();
         String url = reportRequest.getUrl();
         String referrer = reportRequest.getReferrer();
         try {
            String query = buildQueryString(
                    buildReportParams(reportRequest, context, url, appId)
            );
            // The tag is set before the empty check, so a request whose map yields no query gets a
            // null tag. ReportSender then posts it directly instead of queueing it, and its
            // failure callback will not cache it.
            reportRequest.setTag(query);
            if (TextUtils.isEmpty(query)) {
               if (MBridgeConstans.DEBUG) {
                  Logger2.d(TAG, decrypt_string.decrypt(new int[]{17159, 99, 98, 100, 104, 117, 102, 115, 98, 39, 117, 98, 119, 104, 117, 115, 39, 99, 102, 115, 102, 39, 110, 116, 39, 105, 114, 107, 107}));
               }

               return null;
            } else {
               // Base parameters come from ReportSender4.createParams. The whole query is
               // URL-encoded as one value, so its separators travel encoded.
               RequestParams params = ReportSender4.createParams(context);
               params.putParam(decrypt_string.decrypt(new int[]{27449, 93, 88, 77, 88}), URLEncoder.encode(query, decrypt_string.decrypt(new int[]{25428, 33, 32, 50, 121, 108})));
               // An empty request url is replaced by the SDK app key, the same fallback
               // buildReportParams applies inside its endpoint branch.
               if (TextUtils.isEmpty(url)) {
                  url = SdkState.getInstance().getAppKey();
               }

               params.putParam(decrypt_string.decrypt(new int[]{3101, 124, 109, 109, 66, 116, 121}), url);
               params.putParam(decrypt_string.decrypt(new int[]{54072, 85, 103, 75, 92, 83}), decrypt_string.decrypt(new int[]{25489, 252, 226, 245, 250}));
               params.putParam(decrypt_string.decrypt(new int[]{22654, 12, 33, 13, 10, 23, 26}), referrer);
               // The endpoint is added only when present. The fixed-value and referrer parameters
               // are put unconditionally, even when referrer is null.
               if (!TextUtils.isEmpty(appId)) {
                  params.putParam(decrypt_string.decrypt(new int[]{43402, 255, 228, 227, 254, 213, 227, 238}), appId);
               }

               return params;
            }
         } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
               Logger2.d(TAG, decrypt_string.decrypt(new int[]{14152, 44, 45, 43, 39, 58, 41, 60, 45, 104, 58, 45, 56, 39, 58, 60, 104, 44, 41, 60, 41, 104, 45, 58, 58, 39, 58, 114, 104}) + e.getMessage());
            }

            return null;
         }
      }
   }

   /**
    * Later puts overwrite earlier ones with the same key. The url fallback to the app key happens
    * only inside the endpoint branch, so loadConfig below can receive an empty url when no
    * endpoint is given.
    */
   private Map<String, String> buildReportParams(ReportRequest request, Context context, String url, String appId) {
      if (request == null) {
         return null;
      } else {
         // Entries are added to the map getHeaders returns, or to a new HashMap when it returns
         // null. buildQueryString later edits this same map.
         Map tmpparams = request.getHeaders();
         if (tmpparams == null) {
            tmpparams = new HashMap();
         }

         if (!TextUtils.isEmpty(request.getVersion())) {
            tmpparams.put(decrypt_string.decrypt(new int[]{56125, 92, 89, 73, 77}), request.getVersion());
         }

         if (!TextUtils.isEmpty(appId)) {
            tmpparams.put(decrypt_string.decrypt(new int[]{39671, 130, 153, 158, 131, 168, 158, 147}), appId);
            // This value is read before the url fallback. An empty or absent value is replaced by
            // a one-character default before it is put.
            String defaultUrl = SdkState.valueMap.get(appId);
            if (TextUtils.isEmpty(url)) {
               url = SdkState.getInstance().getAppKey();
            }

            // The config entry is keyed by both url and endpoint. Its alternate URL is added only
            // when non-empty.
            RemoteConfig tmpConfig = ConfigCache.getInstance().getEntryAndInit(url, appId);
            if (tmpConfig != null && !TextUtils.isEmpty(tmpConfig.getAltUrl())) {
               String altUrl = tmpConfig.getAltUrl();
               tmpparams.put(decrypt_string.decrypt(new int[]{51541, 32, 38, 10, 39, 60, 49}), altUrl);
            }

            if (TextUtils.isEmpty(defaultUrl)) {
               defaultUrl = decrypt_string.decrypt(new int[]{13453});
            }

            tmpparams.put(decrypt_string.decrypt(new int[]{19428, 145, 187, 151, 144, 141, 128}), defaultUrl);
         }

         // When nothing is stored for the url, createDefaultConfig supplies the fields so the
         // getters below always have an object to read.
         EntryFields fields = ConfigCache.getInstance().loadConfig(url);
         if (fields == null) {
            fields = ConfigCache.getInstance().createDefaultConfig();
         }

         if (!TextUtils.isEmpty(fields.getUserAgentText())) {
            tmpparams.put(decrypt_string.decrypt(new int[]{22965, 212, 198, 234, 199, 220, 209}), fields.getUserAgentText());
         }

         try {
            // From here appId holds the request's app id, not the endpoint. The mark starts as the
            // backup agent text. It becomes a fixed value when the app id exactly equals an
            // allow-list entry, and another fixed value when it ends up empty. If getAppId returns
            // null and the list is non-empty, equals throws and the catch skips the mark entry.
            appId = request.getAppId();
            String agentMark = fields.getBackupAgentText();
            JSONArray whileList = fields.getWhiteListArray();
            if (whileList != null) {
               for(int i = 0; i < whileList.length(); ++i) {
                  if (appId.equals(whileList.getString(i))) {
                     agentMark = decrypt_string.decrypt(new int[]{51774, 15, 16, 14});
                     break;
                  }
               }
            }

            if (!TextUtils.isEmpty(agentMark)) {
               tmpparams.put(decrypt_string.decrypt(new int[]{1657, 21, 22, 30, 38, 11, 24, 13, 28}), agentMark);
            } else {
               tmpparams.put(decrypt_string.decrypt(new int[]{1657, 21, 22, 30, 38, 11, 24, 13, 28}), decrypt_string.decrypt(new int[]{54555, 54, 42}));
            }
         } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
               e.printStackTrace();
            }
         }

         if (!TextUtils.isEmpty(request.getAppId())) {
            tmpparams.put(decrypt_string.decrypt(new int[]{16280, 243, 253, 225}), request.getAppId());
         }

         if (context != null) {
            // Both values are stored as decimal strings, and the netType variable is reused for
            // the campaign type.
            String netType = String.valueOf(DeviceInfo.updateNetworkType(context));
            tmpparams.put(decrypt_string.decrypt(new int[]{1912, 22, 29, 12, 15, 23, 10, 19, 39, 12, 1, 8, 29}), netType);
            netType = String.valueOf(CampaignUtils.getCampaignType(context));
            tmpparams.put(decrypt_string.decrypt(new int[]{9541, 43, 32, 49, 50, 42, 55, 46, 26, 36, 51, 36, 44, 41, 36, 39, 41, 32}), netType);
         }

         // The timeout is sent only for async requests.
         if (request.isAsync()) {
            tmpparams.put(decrypt_string.decrypt(new int[]{10645, 241, 224, 231, 244, 225, 252, 250, 251}), String.valueOf(request.getTimeout()));
         }

         return tmpparams;
      }
   }

   /**
    * Returns null for a null or empty map, on any exception, or when every key is empty. For
    * example, {k1→"x", k2→null, ""→"y"} yields k1, the equals token and x, then the pair
    * separator, k2, the equals token and the null placeholder; the empty key is dropped. Pair
    * order follows the map's key iteration, which for a HashMap is not insertion order.
    */
   private String buildQueryString(Map<String, String> paramMap) {
      if (paramMap != null && paramMap.size() != 0) {
         String appKey = decrypt_string.decrypt(new int[]{31123, 230, 253, 250, 231, 218, 247});
         // When both keys are present, the first is removed so only one of them goes out. This
         // removal changes the caller's map.
         if (paramMap.containsKey(appKey) && paramMap.containsKey(decrypt_string.decrypt(new int[]{46906, 79, 84, 83, 78, 101, 83, 94}))) {
            paramMap.remove(appKey);
         }

         StringBuilder stringBuilder = null;

         try {
            stringBuilder = new StringBuilder();
            Iterator<String> iterator = paramMap.keySet().iterator();
            String key = null;
            boolean first = true;

            while(iterator.hasNext()) {
               key = iterator.next();
               if (!TextUtils.isEmpty(key)) {
                  String value = paramMap.get(key);
                  String data = decrypt_string.decrypt(new int[]{44928});
                  String equal = decrypt_string.decrypt(new int[]{59871, 226});
                  if (first) {
                     stringBuilder.append(key).append(equal).append(value == null ? data : value);
                     first = false;
                  } else {
                     stringBuilder.append(decrypt_string.decrypt(new int[]{58189, 107})).append(key).append(equal).append(value != null ? value : data);
                  }
               }
            }
         } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
               String err = e.getMessage();
               Logger2.d(decrypt_string.decrypt(new int[]{27064, 251, 215, 213, 213, 215, 214, 234, 221, 200, 215, 202, 204}), err);
            }

            stringBuilder = null;
         }

         return stringBuilder == null ? null : (stringBuilder.length() > 0 ? stringBuilder.toString() : null);
      } else {
         return null;
      }
   }
}
