/*
 * Tracks the ad candidates of one request. It keeps a candidate JSON array and a request id,
 * checks an encoded key and reads a price and a value out of it, and saves and removes candidates
 * and campaigns through a CampaignStore. It also rewrites every tracking URL of finished campaigns
 * by appending a count, a request id and an encoded price token. Callers should set the request id
 * and the candidate array first, because parseCandidateStatus rejects an empty array and flags an
 * empty request id. findCandidate records its match in selectedCandidate, which reportEvent then
 * attaches to later reports. Storage work is skipped while the database field is null, and most
 * methods print or log exceptions instead of throwing.
 */
package com.meldabex.msdk.foundation.tracking;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.db.CampaignStore;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.NativeVideoTracking;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.PayloadDecoder;
import com.meldabex.msdk.foundation.tools.StringUtils3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CandidateCacheManager {
    /**
     * The constructor leaves this null, and every method checks it before use, so same-package
     * code or a subclass has to assign it before any storage happens.
     */
    protected CampaignStore database;
    /**
     * Set only by setRequestId. It is the request id used for every store call and report made
     * from the stored state, and when it is empty parseCandidateStatus returns STATE_ERROR.
     */
    private String requestId;

    private static String TAG = "BaseCandidateCache";
    /**
     * Set by setCandidates without copying, so later changes to the caller's array are seen here.
     * A null or empty array makes validateCandidates and parseCandidateStatus return
     * STATE_INVALID.
     */
    private JSONArray candidates;
    /**
     * Assigned only when findCandidate matches an id among several candidates. It is never
     * cleared, so each later reportEvent payload carries it until another match replaces it.
     */
    private JSONObject selectedCandidate;
    /**
     * Mutable static value that this class passes as the first argument of every internal
     * reportEvent call.
     */
    public static int reportType = 4;

    public CandidateCacheManager() {
    }

    /**
     * Add tracking params to a url
     *
     * @param url        tracking url
     * @param cid        candidate id
     * @param nRequestId requestid
     * @param token      encoded price token
     */
    private String appendTrackingParams(String url, int cid, String nRequestId, String token) {
        // A URL comes back unchanged when it is null or empty (TextUtils.isEmpty covers both) or
        // when it contains any of three fixed substrings. Only other URLs get the fragments
        // appended.
        if (TextUtils.isEmpty(url) || url.contains(decrypt_string.decrypt(new int[]{8816, 19, 17, 47, 3, 19, 21}))
                || url.contains(decrypt_string.decrypt(new int[]{48310, 196, 211, 215, 218, 233, 196, 223, 210}))
                || url.contains(decrypt_string.decrypt(new int[]{47241, 251, 236, 232, 229, 214, 235, 249}))) {
            return url;
        }
        String tokenPrefix = decrypt_string.decrypt(new int[]{40175, 201, 157, 138, 142, 131, 176, 141, 159, 210});
        String requestIdPrefix = decrypt_string.decrypt(new int[]{26255, 169, 253, 234, 238, 227, 208, 253, 230, 235, 178});
        // A positive index from PayloadDecoder.queryIndex selects the first leading fragment,
        // while zero or a negative index selects the second. Both are followed by cid, the
        // request-id fragment with nRequestId, and the token fragment with token. For cid 3,
        // request id "r1" and token "t" the result is url + lead + "3" + requestIdPrefix + "r1" +
        // tokenPrefix + "t". A null nRequestId would be concatenated as the text "null".
        int index = PayloadDecoder.queryIndex(url);
        if (index > 0) {
            url += decrypt_string.decrypt(new int[]{18140, 250, 191, 189, 131, 175, 191, 185, 225}) + cid + requestIdPrefix + nRequestId + tokenPrefix + token;
        } else {
            url += decrypt_string.decrypt(new int[]{17315, 156, 192, 194, 252, 208, 192, 198, 158}) + cid + requestIdPrefix + nRequestId + tokenPrefix + token;
        }
        return url;
    }

    /**
     * Serializes a key-to-URL map into a JSON array string. Each entry becomes an object with two
     * fields, the integer key and the rewritten URL. The result is null for a null or empty map,
     * or when no object was added. If an exception stops the loop, it is printed and the objects
     * built so far are still returned.
     */
    private String appendTrackingParams(Map<Integer, String> maps, int cid, String nRequestId, String token) {
        if (maps == null || maps.size() == 0) {
            return null;
        }

        JSONArray array = new JSONArray();


        try {
            Set<Map.Entry<Integer, String>> entries = maps.entrySet();
            for (Iterator<Map.Entry<Integer, String>> it = entries.iterator(); it.hasNext(); ) {
                Map.Entry<Integer, String> entry = it.next();
                String url = entry.getValue();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(decrypt_string.decrypt(new int[]{59198, 77, 91, 93}), entry.getKey());
                url = appendTrackingParams(url, cid, nRequestId, token);
                jsonObject.put(decrypt_string.decrypt(new int[]{39524, 17, 22, 8}), url);
                array.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (array.length() == 0) {
            return null;
        }

        return array.toString();
    }

    /**
     * Rewrites the values of each map in place and returns a new list that holds those same map
     * objects. Null or empty maps are dropped from it. A null or empty input list is returned as
     * it is.
     */
    private List<Map<Integer, String>> appendTrackingParams(List<Map<Integer, String>> maps, int cid, String nRequestId, String token) {
        if (maps == null || maps.size() == 0) {
            return maps;
        }

        List<Map<Integer, String>> lists = new ArrayList<>();
        for (int i = 0; i < maps.size(); i++) {
            Map<Integer, String> map = maps.get(i);
            if (map != null && map.size() > 0) {
                for (Map.Entry<Integer, String> entry : map.entrySet()) {
                    String url = entry.getValue();
                    url = appendTrackingParams(url, cid, nRequestId, token);
                    // Replaces the value under a key that is already present, so the caller's map
                    // is changed directly and not copied.
                    map.put(entry.getKey(), url);
                }
                lists.add(map);
            }
        }

        return lists;
    }

    /**
     * Returns a new array of the same length. Null or empty elements stay as they are, because the
     * single-URL method returns them unchanged.
     */
    private String[] appendTrackingParams(String[] urls, int cid, String nRequestId, String token) {
        if (urls == null || urls.length == 0) {
            return urls;
        }

        String[] results = new String[urls.length];
        for (int i = 0; i < urls.length; i++) {
            String url = appendTrackingParams(urls[i], cid, nRequestId, token);
            results[i] = url;
        }

        return results;
    }

    /**
     * Add tracking params to list of urls
     */
    private List<String> appendTrackingParamsToList(List<String> urls, int cid, String nRequestId, String token) {
        if (urls == null || urls.size() == 0) {
            return urls;
        }

        List<String> lists = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            String url = appendTrackingParams(urls.get(i), cid, nRequestId, token);
            lists.add(url);
        }

        return lists;
    }

    /**
     * Insert campaign details to database
     *
     * @param campaignList Campaign details
     * @param key          Request Key
     */
    public final long insertCampaigns(List<CampaignEx> campaignList, String key) {
        if (campaignList == null || campaignList.size() == 0) {
            return 0;
        }
        String eCPPV = campaignList.get(0).getEcppv();
        if (TextUtils.isEmpty(eCPPV)) {
            return 0;
        }

        String eCPPV_DECODE = StringUtils3.decode(eCPPV);

        if (TextUtils.isEmpty(eCPPV_DECODE)) {
            return 0;
        }
        double price = 0;
        try {
            price = Double.parseDouble(eCPPV_DECODE);
        } catch (Exception e) {
            e.printStackTrace();

            return -1;
        }
        if (price <= 0) {
            return 0;
        }

        // Looks up the candidate named by the key's value; findCandidate may set selectedCandidate
        // as a side effect. The limit defaults to 20 when no candidate or field is found, and only
        // whether it is positive matters here.
        JSONObject defaultObject = findCandidate(getCandidateValue(key));
        int limit = 20;
        if (defaultObject != null) {
            limit = defaultObject.optInt(decrypt_string.decrypt(new int[]{30927, 162, 174, 183, 144, 172, 174, 172, 167, 170, 144, 161, 186, 162}), 20);
        }
        if (database != null && limit > 0) {
            return database.saveCampaigns(campaignList, requestId);
        }
        return -1;
    }

    /**
     * Returns STATE_INVALID when there are no candidates and STATE_ERROR when there is no
     * database. Otherwise it returns the AdRequestState as constructed, without setting a state.
     */
    public final AdRequestState validateCandidates() {
        AdRequestState status = new AdRequestState();
        try {
            if (candidates == null || candidates.length() == 0) {
                status.setMessage(decrypt_string.decrypt(new int[]{33854, 77, 91, 74, 74, 87, 80, 89, 30, 93, 81, 80, 88, 87, 89, 30, 87, 77, 30, 80, 75, 82, 82}));
                status.setState(AdRequestState.STATE_INVALID);
                return status;
            }
            if (database == null) {
                status.setMessage(decrypt_string.decrypt(new int[]{4762, 254, 248, 186, 255, 232, 232, 245, 232}));
                status.setState(AdRequestState.STATE_ERROR);
                return status;
            }
        } catch (Exception e) {
            status.setMessage(decrypt_string.decrypt(new int[]{56017, 178, 185, 180, 178, 186, 146, 190, 191, 183, 184, 182, 144, 191, 181, 149, 147, 241, 180, 169, 178, 180, 161, 165, 184, 190, 191}));
            status.setState(AdRequestState.STATE_ERROR);
        }
        return status;
    }

    /**
     * Load candidates details from local database
     */
    public final List<AdInfo2> loadCandidates(int cnt) {
        if (cnt >= 0 && database != null) {
            database.updateCandidates(requestId, cnt);
            reportEvent(reportType, 1, null, true, decrypt_string.decrypt(new int[]{44362}),
                    decrypt_string.decrypt(new int[]{39284}), cnt, requestId);
        }

        return database != null ? database.queryCandidates(requestId, 0) : null;
    }

    /**
     * Report a candidate event
     */
    public final void reportEvent(int reportType, int action, List<CampaignEx> campaignList,
                                  boolean isCompress, String id, String name, int canCnt, String nRequestId) {
        String separatorStr = decrypt_string.decrypt(new int[]{30633});
        Map<String, String> data = new HashMap<>();
        try {
            data.put(decrypt_string.decrypt(new int[]{33455, 219, 214, 223, 202}), action + separatorStr);
            // The boolean is sent as one of two fixed short strings rather than as "true" or
            // "false".
            String isCompressStr = isCompress ? decrypt_string.decrypt(new int[]{13172, 69}) : decrypt_string.decrypt(new int[]{59122, 192});
            data.put(decrypt_string.decrypt(new int[]{25185, 19, 4, 18, 20, 13, 21}), isCompressStr);
            data.put(decrypt_string.decrypt(new int[]{13938, 31, 19, 10, 45, 7, 1, 19, 21, 23, 45, 30, 27, 31, 27, 6}), canCnt + separatorStr);
            data.put(decrypt_string.decrypt(new int[]{13472, 213, 206, 201, 212, 255, 201, 196}), nRequestId + separatorStr);


            data.put(decrypt_string.decrypt(new int[]{1190, 213, 197, 195, 200, 195}), decrypt_string.decrypt(new int[]{44802, 102, 96}));
            if (selectedCandidate != null) {
                data.put(decrypt_string.decrypt(new int[]{19584, 227, 239, 238, 230, 233, 231}), selectedCandidate.toString());
            }

            String nameKey = decrypt_string.decrypt(new int[]{50807, 27, 5, 30, 19});
            String idKey = decrypt_string.decrypt(new int[]{11867, 41, 50, 63});

            // Only for action 1 with an empty name, every stored candidate of nRequestId is
            // queried with argument -1. Each one is serialized into the array with its id, cache
            // time, name, encoded price, type, status and creation time.
            if (action == 1 && TextUtils.isEmpty(name) && database != null) {
                JSONArray canArray = new JSONArray();
                try {

                    List<AdInfo2> cans = database.queryCandidates(nRequestId, -1);

                    if (cans != null && cans.size() > 0) {
                        for (int i = 0; i < cans.size(); i++) {
                            AdInfo2 candidate = cans.get(i);

                            if (candidate != null) {
                                JSONObject object = new JSONObject();
                                object.put(idKey, candidate.getCandidateId());
                                object.put(decrypt_string.decrypt(new int[]{28938, 126, 121}), candidate.getCachedAt());
                                object.put(nameKey, candidate.getCandidateName());
                                // The price is turned into text by appending separatorStr and is
                                // then passed through StringUtils3.encode, so the report never
                                // carries the plain number.
                                object.put(decrypt_string.decrypt(new int[]{39810, 231, 225, 242, 242, 244}), StringUtils3.encode(candidate.getPrice() + separatorStr));
                                object.put(decrypt_string.decrypt(new int[]{20408, 203, 204, 217, 204, 221}), candidate.getType());
                                object.put(decrypt_string.decrypt(new int[]{48388, 119, 108, 107, 115, 71, 107, 113, 106, 112}), candidate.getStatus());
                                object.put(decrypt_string.decrypt(new int[]{38016, 233, 238, 244, 229, 242, 246, 225, 236, 223, 244, 243}), candidate.getCreatedAt());

                                canArray.put(object);
                            }
                        }
                    }
                    // The array is added even when the query returned nothing, in which case it is
                    // sent as an empty JSON array.
                    data.put(decrypt_string.decrypt(new int[]{11114, 9, 11, 9, 2, 15}), canArray.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            String canId = id;
            String canName = name;
            // When campaigns are given, the name sent is replaced by the first campaign's local
            // request id, if that campaign is not null. Each non-null campaign also adds its
            // request id and notice request id to a separate array.
            if (campaignList != null && campaignList.size() > 0) {
                canName = campaignList.get(0) != null ? campaignList.get(0).getLocalRequestId() : canName;
                try {
                    JSONArray tragetArray = new JSONArray();
                    for (int i = 0; i < campaignList.size(); i++) {
                        CampaignEx campaignEx = campaignList.get(i);
                        if (campaignEx != null) {
                            JSONObject object = new JSONObject();
                            object.put(idKey, campaignEx.getRequestId());
                            object.put(decrypt_string.decrypt(new int[]{38961, 67, 88, 85, 110, 95}), campaignEx.getRequestIdNotice());

                            tragetArray.put(object);
                        }
                    }
                    data.put(decrypt_string.decrypt(new int[]{20040, 43, 23, 33, 38, 46, 39}), tragetArray.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The id and name go in last, under the same two keys that the nested candidate
            // objects use.
            data.put(idKey, canId);
            data.put(nameKey, canName);


            ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{3833, 148, 166, 154, 152, 151, 157, 144, 157, 152, 141, 156, 166, 157, 155}),
                    decrypt_string.decrypt(new int[]{7801, 11, 28, 9, 22, 11, 13, 89, 26, 24, 23, 29, 16, 29, 24, 13, 28, 89, 29, 27, 89, 22, 9, 13}), nRequestId, decrypt_string.decrypt(new int[]{3893}), data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set request key to class property
     */
    public final void setRequestId(String requestId) {
        // Call this before parsing keys or touching storage. Until then every store call uses a
        // null id and parseCandidateStatus reports STATE_ERROR.
        this.requestId = requestId;
    }

    /**
     * Update candidate current status to database
     *
     * @param candidateName candidate name in candidate details
     * @param candidateId   candidate Id in candidate details
     * @param status        candidate status
     * @param nRequestId    requestKey
     */
    public final void updateCandidateState(String candidateName,
                                           String candidateId, int status, String nRequestId) {
        try {

            if (database == null) {
                return;
            }
            if (TextUtils.isEmpty(nRequestId)) {
                return;
            }
            if (status == 1) {
                database.updateCandidateStatus(candidateId, candidateName, requestId, status);

                reportEvent(reportType, 3, null, true,
                        candidateId, candidateName, -1, requestId);

            } else if (status == 2) {
                database.removeCandidate(requestId, candidateId, candidateName);

                reportEvent(reportType, 1, null, true,
                        candidateId, candidateName, -1, requestId);

            } else if (status == 3) {
                database.finishCandidate(candidateId, candidateName, requestId);

                reportEvent(reportType, 4, null, true,
                        candidateId, candidateName, -1, requestId);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the caller's list in place by ascending price, then removes the first size - topN
     * entries from storage, so the topN highest-priced ones stay. For prices [5, 1, 3] and topN 2,
     * the sorted list is [1, 3, 5], removeCnt is 1, and the price-1 candidate is removed and
     * reported. The list itself keeps every entry, and when topN is the size or larger nothing
     * happens.
     */
    public final void retainTopCandidates(List<ScoredCandidate> candidates, int topN) {
        try {

            if (candidates == null || candidates.size() <= 0) {
                return;
            }

            // ascending by price, so the cheapest entries come first and are dropped
            Collections.sort(candidates, new Comparator<ScoredCandidate>() {
                public int compare(ScoredCandidate candidate1, ScoredCandidate candidate2) {
                    return Double.compare(candidate1.price, candidate2.price);
                }
            });

            // Collections.sort is stable, so candidates with equal prices keep their relative
            // order when the cut is made.
            int removeCnt = candidates.size() - topN;

            if (removeCnt > 0) {
                List<ScoredCandidate> unretained = candidates.subList(0, removeCnt);
                if (database != null && unretained.size() > 0) {

                    for (int i = 0; i < unretained.size(); i++) {
                        AdInfo2 candidate = unretained.get(i).candidate;
                        String id = candidate.getCandidateId();
                        String name = candidate.getCandidateName();
                        database.removeCandidate(requestId, id, name);

                        // Each removal sends an action-1 report with count -1, the same action
                        // updateCandidateState uses for status 2.
                        reportEvent(reportType, 1, null, true,
                                id, name, -1, requestId);
                    }
                }

            }
        } catch (Exception e) {
            Logger2.logError(TAG, e);
        }
    }

    /**
     * For each campaign it resets the ready state to 0 and stores both ids and the error type and
     * reason. It then rewrites every tracking URL field with cnt, nRequestId and a token derived
     * from price. Afterwards the campaigns are handed to ReportManager2. Any exception ends the
     * work, is printed, and skips the report.
     */
    public final void finalizeCampaigns(List<CampaignEx> campaignList, String NLRid, String nRequestId, int errType, String errReason, int cnt, double price) {
        try {
            if (campaignList != null && campaignList.size() > 0) {
                for (int x = 0; x < campaignList.size(); x++) {
                    CampaignEx campaignEx = campaignList.get(x);
                    campaignEx.setReadyState(0);
                    campaignEx.setNLRid(NLRid);
                    campaignEx.setNRid(nRequestId);
                    campaignEx.setErrReasonByDefaultAd(errReason);
                    campaignEx.setErrTypeByDefaultAd(errType);

                    // The double is turned into text (1.5 becomes "1.5"), a fixed suffix is added
                    // and the result is encoded. The token is the same for every campaign in the
                    // list.
                    String paramKey = StringUtils3.encode(price + decrypt_string.decrypt(new int[]{9033}));

                    campaignEx.setNoticeUrl(appendTrackingParams(campaignEx.getNoticeUrl(), cnt, nRequestId, paramKey));

                    campaignEx.setClickURL(appendTrackingParams(campaignEx.getClickURL(), cnt, nRequestId, paramKey));
                    campaignEx.setImpressionURL(appendTrackingParams(campaignEx.getImpressionURL(), cnt, nRequestId, paramKey));
                    campaignEx.setOnlyImpressionURL(appendTrackingParams(campaignEx.getOnlyImpressionURL(), cnt, nRequestId, paramKey));
                    // The impression list is a list of maps, so this overload rewrites those maps
                    // in place.
                    campaignEx.setAdvImp(appendTrackingParams(campaignEx.getAdvImpList(), cnt, nRequestId, paramKey));

                    NativeVideoTracking tracking = campaignEx.getNativeVideoTracking();
                    if (tracking != null) {
                        tracking.setPause(appendTrackingParams(tracking.getPause(), cnt, nRequestId, paramKey));
                        tracking.setMidpoint(appendTrackingParams(tracking.getMidpoint(), cnt, nRequestId, paramKey));
                        tracking.setEndcardShow(appendTrackingParams(tracking.getEndcardShow(), cnt, nRequestId, paramKey));
                        tracking.setApkInstall(appendTrackingParams(tracking.getApkInstall(), cnt, nRequestId, paramKey));
                        tracking.setStart(appendTrackingParams(tracking.getStart(), cnt, nRequestId, paramKey));
                        tracking.setFirstQuartile(appendTrackingParams(tracking.getFirstQuartile(), cnt, nRequestId, paramKey));
                        tracking.setApkDownloadEnd(appendTrackingParams(tracking.getApkDownloadEnd(), cnt, nRequestId, paramKey));
                        tracking.setDropoutTrack(appendTrackingParams(tracking.getDropoutTrack(), cnt, nRequestId, paramKey));
                        tracking.setDropout(appendTrackingParams(tracking.getDropoutTrack(), cnt, nRequestId, paramKey));
                        tracking.setAdClosed(appendTrackingParams(tracking.getAdClosed(), cnt, nRequestId, paramKey));
                        tracking.setImpression(appendTrackingParams(tracking.getImpression(), cnt, nRequestId, paramKey));
                        tracking.setVideoClick(appendTrackingParams(tracking.getVideoClick(), cnt, nRequestId, paramKey));
                        tracking.setApkDownloadStart(appendTrackingParams(tracking.getApkDownloadStart(), cnt, nRequestId, paramKey));
                        tracking.setEndcard(appendTrackingParams(tracking.getEndcard(), cnt, nRequestId, paramKey));
                        tracking.setComplete(appendTrackingParams(tracking.getComplete(), cnt, nRequestId, paramKey));
                        tracking.setMute(appendTrackingParams(tracking.getMute(), cnt, nRequestId, paramKey));
                        tracking.setUnmute(appendTrackingParams(tracking.getUnmute(), cnt, nRequestId, paramKey));
                        tracking.setClick(appendTrackingParams(tracking.getClick(), cnt, nRequestId, paramKey));
                        tracking.setClose(appendTrackingParams(tracking.getClose(), cnt, nRequestId, paramKey));
                        tracking.setResume(appendTrackingParams(tracking.getResume(), cnt, nRequestId, paramKey));
                        tracking.setPlayPercentage(appendTrackingParams(tracking.getPlayPercentage(), cnt, nRequestId, paramKey));
                        tracking.setThirdQuartile(appendTrackingParams(tracking.getThirdQuartile(), cnt, nRequestId, paramKey));
                        tracking.setError(appendTrackingParams(tracking.getError(), cnt, nRequestId, paramKey));

                        // The tracking object is set again and its string form is rebuilt, so the
                        // serialized copy matches the rewritten URLs.
                        campaignEx.setNativeVideoTracking(tracking);
                        campaignEx.setNativeVideoTrackingString(CampaignEx.object2TrackingStr(tracking));
                    }

                    campaignEx.setPv_urls(appendTrackingParamsToList(campaignEx.getPv_urls(), cnt, nRequestId, paramKey));
                }
                // One campaign is sent through reportCampaign and several through reportCampaigns.
                // An empty list sends nothing.
                if (campaignList.size() == 1) {
                    ReportManager2.getInstance().reportCampaign(campaignList.get(0));
                } else {
                    ReportManager2.getInstance().reportCampaigns(campaignList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the reference directly, so the same array object is shared with the caller.
     */
    public final void setCandidates(JSONArray candidates) {
        this.candidates = candidates;
    }

    /**
     * Starts from a fixed default. When the key passes parseCandidateStatus with a state other
     * than error or invalid, it takes the fourth separator-delimited segment of the key and
     * decodes it. It splits that by valueSeparator and returns the second part if there is one.
     * For a decoded "2.5" + valueSeparator + "abc", it returns "abc". String.split treats both
     * separators as regular expressions.
     */
    public final String getCandidateValue(String key) {
        String value = decrypt_string.decrypt(new int[]{30186});
        AdRequestState status = parseCandidateStatus(key);
        if (status != null && status.getState() != AdRequestState.STATE_ERROR && status.getState() != AdRequestState.STATE_INVALID) {
            String separator = decrypt_string.decrypt(new int[]{5867, 180});
            String valueSeparator = decrypt_string.decrypt(new int[]{5058, 158, 190});
            String decodeStr = key.split(separator)[3];
            decodeStr = StringUtils3.decode(decodeStr);
            String[] decodeValues = decodeStr.split(valueSeparator);
            if (decodeValues.length > 1) {
                value = decodeValues[1];
            }

        }
        return value;
    }

    /**
     * Reads the same fourth segment as getCandidateValue and parses its first decoded part as a
     * double. It returns -1 when the key fails parseCandidateStatus or when decoding or parsing
     * throws.
     */
    public final double getCandidatePrice(String key) {
        double value = -1;
        AdRequestState status = parseCandidateStatus(key);
        if (status != null && status.getState() != AdRequestState.STATE_ERROR && status.getState() != AdRequestState.STATE_INVALID) {
            String separatorStr = decrypt_string.decrypt(new int[]{33371, 4});
            try {
                String decodeStr = StringUtils3.decode(key.split(separatorStr)[3]);
                String[] decodeValues = decodeStr.split(decrypt_string.decrypt(new int[]{9249, 125, 93}));
                if (decodeValues.length > 0) {
                    value = Double.parseDouble(decodeValues[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return value;
    }

    /**
     * Parse candidate information
     */
    public final AdRequestState parseCandidateStatus(String key) {
        AdRequestState status = new AdRequestState();
        String separator = decrypt_string.decrypt(new int[]{20472, 167});
        if (TextUtils.isEmpty(key) || key.split(separator).length <= 3 || TextUtils.isEmpty(key.split(separator)[3])) {
            status.setMessage(decrypt_string.decrypt(new int[]{48985, 59, 48, 61, 121, 45, 54, 50, 60, 55, 121, 60, 33, 58, 60, 41, 45, 48, 54, 55}));
            status.setState(AdRequestState.STATE_INVALID);
            return status;
        }

        if (candidates == null || candidates.length() == 0) {
            status.setMessage(decrypt_string.decrypt(new int[]{62944, 131, 143, 142, 134, 137, 135, 192, 137, 147, 192, 133, 141, 144, 148, 153}));
            status.setState(AdRequestState.STATE_INVALID);
            return status;
        }

        String decodeStr = StringUtils3.decode(key.split(separator)[3]);

        if (TextUtils.isEmpty(decodeStr)) {
            status.setMessage(decrypt_string.decrypt(new int[]{16077, 175, 164, 169, 237, 185, 162, 166, 168, 163, 237, 168, 181, 174, 168, 189, 185, 164, 162, 163, 247, 169, 168, 174, 162, 169, 168, 237, 168, 191, 191, 162, 191}));
            status.setState(AdRequestState.STATE_INVALID);
            return status;
        }

        String valueSeparator = decrypt_string.decrypt(new int[]{49615, 147, 179});
        String[] decodeValues = decodeStr.split(valueSeparator);
        // String.split drops trailing empty strings, so a decoded value made only of separators
        // yields zero parts and ends here.
        if (decodeValues.length == 0) {
            status.setMessage(decrypt_string.decrypt(new int[]{46453, 23, 28, 17, 85, 1, 26, 30, 16, 27, 85, 22, 20, 27, 85, 27, 26, 1, 85, 18, 16, 1, 85, 23, 28, 17, 85, 5, 7, 28, 22, 16}));
            status.setState(AdRequestState.STATE_INVALID);
            return status;
        }

        if (decodeValues.length > 0) {
            try {
                // The parsed number is thrown away; this only checks that the first part is
                // numeric, so getCandidatePrice can parse it later.
                Double.parseDouble(decodeValues[0]);
            } catch (Exception e) {
                status.setMessage(decrypt_string.decrypt(new int[]{63582, 60, 55, 58, 126, 42, 49, 53, 59, 48, 126, 61, 63, 48, 126, 48, 49, 42, 126, 61, 63, 45, 42, 126, 60, 55, 58, 126, 46, 44, 55, 61, 59}));
                status.setState(AdRequestState.STATE_INVALID);
                return status;
            }
        }

        if (TextUtils.isEmpty(requestId)) {
            status.setMessage(decrypt_string.decrypt(new int[]{19721, 124, 103, 96, 125, 64, 109, 41, 96, 122, 41, 108, 100, 121, 125, 112}));
            status.setState(AdRequestState.STATE_ERROR);
        }
        return status;
    }

    /**
     * Find the candidate info from request response
     *
     * @param id candidate id
     */
    public final JSONObject findCandidate(String id) {
        if (candidates != null) {
            if (candidates.length() <= 1) {
                return candidates.optJSONObject(0);
            } else {
                if (!TextUtils.isEmpty(id)) {
                    for (int i = 0; i < candidates.length(); i++) {
                        try {
                            JSONObject object = candidates.optJSONObject(i);
                            // getString throws when an object lacks the field. The catch prints
                            // the error and the loop moves on to the next candidate.
                            if (object != null && id.equals(object.getString(decrypt_string.decrypt(new int[]{55101, 90})))) {
                                selectedCandidate = object;
                                return object;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Pairs a price with an AdInfo2 for retainTopCandidates. The enclosing class reads the private
     * fields directly, which Java allows for nested classes.
     */
    public static final class ScoredCandidate {
        private double price;
        private AdInfo2 candidate;

        public ScoredCandidate(double price, AdInfo2 candidate) {
            this.price = price;
            this.candidate = candidate;
        }

        public final AdInfo2 getCandidate() {
            return candidate;
        }
    }
}
