/*
 * Turns a URL string from a WindVaneWebView into a WebViewHolder call record, or returns null when
 * its scheme does not match. The URL host becomes the method name and the query parameters become
 * a JSON params string. A host that is not a method name of MraidBridge is rejected: it is
 * recorded per campaign id in a shared static map, the page gets a state change and an error event
 * through MraidJsExecutor, and null is returned. getCachedHosts and clearCachedHosts read and drop
 * those records by campaign id.
 */
package com.meldabex.msdk.mbsignalcommon.mraid;

import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.tools.StringUtils3;
import com.meldabex.msdk.mbsignalcommon.windvane.WebViewHolder;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class MraidUrlHandler {
    /**
     * Maps a campaign id to its rejected hosts, joined by a separator. The map is static, so an
     * entry outlives any one WebView until clearCachedHosts removes it.
     */
    private static volatile ConcurrentHashMap<String, String> campaignHosts =
            new ConcurrentHashMap<>();

    /**
     * Filled on the first matching request and reused on every later one.
     */
    private static ArrayList<String> handlerMethodNames = new ArrayList<>();

    public static WebViewHolder parseRequest(WindVaneWebView wvWv, String str) {
        Uri mraidUrl = Uri.parse(str);
        String uri_scheme = mraidUrl.getScheme();
        // The scheme only has to contain the decoded marker, not equal it; any other or empty
        // scheme falls through to return null.
        if (!TextUtils.isEmpty(uri_scheme)
                && uri_scheme.contains(decrypt_string.decrypt(new int[]{41627, 246, 233, 250, 242, 255}))) {
            WebViewHolder httpMraidUrl = new WebViewHolder();
            httpMraidUrl.objectName = StringUtils3.decode(decrypt_string.decrypt(new int[]{55103, 81, 20, 69, 75, 115, 84, 71, 79, 105, 107, 69, 125, 115, 84, 71, 88, 119, 113, 2, 2}));
            httpMraidUrl.methodName = mraidUrl.getHost();

            // 读取并缓存MraidBridge里的所有方法名
            if (handlerMethodNames.size() == 0) {
                // getDeclaredMethods on the interface yields its own methods, so adding a method
                // to MraidBridge makes that host accepted without further changes here.
                Method[] methods = MraidBridge.class.getDeclaredMethods();
                for (Method method : methods) {
                    handlerMethodNames.add(method.getName());
                }
            }

            // 非MraidBridge中公开的方法的调用，不做解析
            if (!handlerMethodNames.contains(httpMraidUrl.methodName) && wvWv != null) {

                // 缓存CampaignId和域名的对应关系
                String campaignId = wvWv.getCampaignId();
                String hosts = httpMraidUrl.methodName;
                // Hosts are recorded only when the view has a non-empty campaign id.
                if (!TextUtils.isEmpty(campaignId)) {
                    if (campaignHosts.containsKey(campaignId)) {
                        String recordHosts = campaignHosts.get(campaignId);
                        // contains is a substring test, so a host that already appears inside the
                        // recorded string (for example "ab" when "xab" is stored) is not appended
                        // again.
                        if (!TextUtils.isEmpty(hosts) && !recordHosts.contains(hosts)) {
                            if (recordHosts.length() > 0) { // 如果之前已经有缓存host了，新加的host前加分隔符
                                recordHosts += decrypt_string.decrypt(new int[]{37917, 49});
                            }
                            recordHosts += hosts;
                            campaignHosts.put(campaignId, recordHosts);
                        }
                    } else { // 之前没有该campaignId的缓存，直接put新的hosts
                        campaignHosts.put(campaignId, hosts);
                    }
                }

                // 回送状态并通知js出错
                MraidJsExecutor.getInstance().fireStateChange(wvWv, httpMraidUrl.methodName);
                MraidJsExecutor.getInstance().fireErrorEvent(wvWv, httpMraidUrl.methodName, decrypt_string.decrypt(new int[]{5866, 185, 154, 143, 137, 131, 140, 131, 143, 142, 202, 137, 133, 135, 135, 139, 132, 142, 202, 131, 153, 202, 132, 133, 158, 202, 131, 135, 154, 134, 143, 135, 143, 132, 158, 143, 142}));
                return null;
            }

            String queryData = mraidUrl.getEncodedQuery();
            Set<String> queryParamNames;
            if (queryData == null) {
                queryParamNames = Collections.emptySet();
            } else {
                int start = 0;
                queryParamNames = new LinkedHashSet<String>();
                do {
                    // 38 and 61 are the character codes of '&' and '='. Each pass takes the next
                    // '&'-delimited pair, and the name ends at '=' or at the end of the pair.
                    int next = queryData.indexOf(38, start);
                    if (next == -1) {
                        next = queryData.length();
                    }
                    int separator = queryData.indexOf(61, start);
                    // An '=' that lies in a later pair does not count. For "a=1&b&a=2" the passes
                    // yield "a" (0..1), then "b" (4..5, because the '=' at 7 lies past the '&' at
                    // 5), then "a" again, which the set ignores, leaving {a, b} in first-seen
                    // order.
                    if (separator > next || separator == -1) {
                        separator = next;
                    }
                    // Only the names are decoded here; the values are fetched afterwards through
                    // getQueryParameter.
                    queryParamNames.add(Uri.decode(queryData.substring(start, separator)));
                    start = next + 1;
                } while (start < queryData.length());
                queryParamNames = Collections.unmodifiableSet(queryParamNames);
            }
            try {
                JSONObject jsonObject = new JSONObject();
                for (String keyName : queryParamNames) {
                    // getQueryParameter returns the first value of a repeated name, so later
                    // duplicates are not included.
                    jsonObject.put(keyName, mraidUrl.getQueryParameter(keyName));
                }
                httpMraidUrl.params = jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return httpMraidUrl;
        }
        return null;
    }

    public static String getCachedHosts(String campaignId) {
        // ConcurrentHashMap rejects null keys, so campaignId must not be null here; an unknown id
        // gives null.
        if (campaignHosts.containsKey(campaignId)) {
            return campaignHosts.get(campaignId);
        }
        return null;
    }

    public static void clearCachedHosts(String campaignId) {
        // A null or empty id is ignored rather than passed to the map.
        if (TextUtils.isEmpty(campaignId)) {
            return;
        }
        campaignHosts.remove(campaignId);
    }
}
