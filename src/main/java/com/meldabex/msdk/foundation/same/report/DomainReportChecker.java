/*
 * Decides whether a report URL may be sent, using the config's block list, allow list and
 * allow-list mode. A null config, an empty URL or any parse error lets the report through.
 */
package com.meldabex.msdk.foundation.same.report;

import android.text.TextUtils;

import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.tools.Logger2;

import org.json.JSONArray;

public class DomainReportChecker {
   private static String TAG = "DomainReport";

   public static boolean isReportable(SdkConfig config, String reportUrl) {
      if (config == null) {
         return true;
      } else if (TextUtils.isEmpty(reportUrl)) {
         return true;
      } else {
         try {
            int whiteListType = config.getWhiteListType();
            JSONArray whiteList = config.getWhiteListArray();
            JSONArray blackArray = config.getBlackListArray();
            int i;
            // 黑名单检测
            if (blackArray != null) {
               // Matching is by substring, so one block entry rejects every URL that contains it.
               // This check runs before the allow list is consulted.
               for(i = 0; i < blackArray.length(); ++i) {
                  if (reportUrl.contains(blackArray.getString(i))) {
                     return false;
                  }
               }
            }
            // 白名单检测
            if (whiteListType == 2) {
               // In mode 2 a URL must contain some allow entry. No match, or a missing allow list,
               // refuses it, while every other mode accepts it.
               if (whiteList != null) {
                  for(i = 0; i < whiteList.length(); ++i) {
                     if (reportUrl.contains(whiteList.getString(i))) {
                        return true;
                     }
                  }
                  return false;
               } else {
                  return false;
               }
            } else {
               return true;
            }
         } catch (Exception e) {
            // A malformed list entry fails open and the report is allowed.
            Logger2.d(TAG, e.getMessage());
            return true;
         }
      }
   }
}
