/*
 * Resolves an ad click URL to its final destination on a loader thread. runTask calls
 * resolveRedirects, which follows up to ten redirects by hand, using a socket client for URLs with
 * one decrypted prefix and HttpRedirectFetcher for the rest. If the chain ends at a terminal URL,
 * a non-200 status, empty content or content holding a decrypted marker, the result goes to the
 * listener at once. Otherwise the page is loaded in a WebViewPageLoader whose callback completes
 * the result. runTask then blocks on a semaphore until that callback releases it.
 */
package com.meldabex.msdk.click;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.click.cache.ClickParams;
import com.meldabex.msdk.click.entity.ClickInfo;
import com.meldabex.msdk.click.entity.ClickRecord;
import com.meldabex.msdk.click.entity.JumpLoaderResult;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.loader.AsyncLoader;
import com.meldabex.msdk.foundation.tools.ClickUtils;
import com.meldabex.msdk.foundation.tools.DebugLog;

import java.net.URI;
import java.util.concurrent.Semaphore;

public final class JumpLoader extends AsyncLoader {
    // Released by the page loader callback once the page has been handled
    private final Semaphore finishLock = new Semaphore(0);
    /**
     * Each method classifies the load by the URL currently stored in loaderResult, before
     * replacing it with the new one: a terminal URL gives code 1 with jumpDone set, anything else
     * gives code 2.
     */
    private final WebViewPageLoader.LoadCallback callback = new WebViewPageLoader.LoadCallback() {
        // Marks success, notifies the result listener and releases the permit that runTask waits
        // for at its end.
        private void complete() {
            synchronized (this) {
                loaderResult.setSuccess(true);
                if (resultListener != null) {
                    resultListener.onResult(loaderResult);
                }
                finishLock.release();
            }
        }

        @Override
        public final void onError(int code, String url, String exceptionMsg, String response) {
            // Error text and response are copied only when non-empty, so earlier values are kept
            // otherwise.
            if (!TextUtils.isEmpty(exceptionMsg)) {
                loaderResult.setExceptionMsg(exceptionMsg);
            }
            if (!TextUtils.isEmpty(response)) {
                loaderResult.setContent(response);
            }
            if (ClickUtils.SchemeUtils.isTerminalUrl(loaderResult.getUrl())) {
                loaderResult.setCode(1);
                loaderResult.setUrl(url);
                loaderResult.setjumpDone(true);
            } else {
                loaderResult.setCode(2);
                loaderResult.setUrl(url);
            }
            complete();
        }

        @Override
        public final void onFinished(String url, boolean success, String response) {
            if (ClickUtils.SchemeUtils.isTerminalUrl(loaderResult.getUrl())) {
                loaderResult.setCode(1);
                loaderResult.setUrl(url);
                loaderResult.setjumpDone(true);
            } else {
                loaderResult.setCode(2);
                loaderResult.setUrl(url);
            }
            loaderResult.setContent(response);
            complete();
        }

        @Override
        public final boolean shouldBlockPage(String url) {
            boolean result;
            if (ClickUtils.SchemeUtils.isTerminalUrl(loaderResult.getUrl())) {
                loaderResult.setCode(1);
                loaderResult.setUrl(url);
                loaderResult.setjumpDone(true);
                result = true;
            } else {
                loaderResult.setCode(2);
                loaderResult.setUrl(url);
                result = false;
            }
            if (result) {
                complete();
            }
            return result;
        }

        @Override
        public final boolean shouldBlockUrl(String url) {
            boolean result;
            if (ClickUtils.SchemeUtils.isTerminalUrl(loaderResult.getUrl())) {
                loaderResult.setCode(1);
                loaderResult.setUrl(url);
                loaderResult.setjumpDone(true);
                result = true;
            } else {
                loaderResult.setCode(2);
                loaderResult.setUrl(url);
                result = false;
            }
            if (result) {
                complete();
            }
            return result;
        }

        @Override
        public final boolean onPageLoaded(String url) {
            return false;
        }
    };
    private String url;
    private Context context;
    private CampaignEx campaign;
    private String campaignId;
    private String unitId;
    private boolean clickUa;
    private boolean impUa;
    private int sourceType;
    private boolean appendExtras;
    private JumpLoaderResult loaderResult;
    private ClickInfo clickInfo;
    private ClickLoadListener startListener;
    private JumpLoaderResultListener resultListener;

    /**
     * Copies the click request from the record: url comes from getUnitId, campaignId from
     * getSessionId and unitId from getPackageName. isReported decides whether SDK query parameters
     * are appended to every fetched URL.
     */
    public JumpLoader(ClickRecord record) {
        context = record.getContext();
        url = record.getUnitId();
        campaignId = record.getSessionId();
        unitId = record.getPackageName();
        campaign = record.getCampaign();
        clickUa = record.isClicked();
        impUa = record.isInstalled();
        sourceType = record.getPosition();
        appendExtras = record.isReported();
    }

    private JumpLoaderResult resolveRedirects(String jumpUrl) {
        JumpLoaderResult result = new JumpLoaderResult();
        ClickSocketClient clickSocketClient = new ClickSocketClient();
        HttpRedirectFetcher httpRedirector = new HttpRedirectFetcher();

        // Scheme and host start as a decrypted fallback and are replaced by the parsed first URL's
        // parts when it is a network URL; a parse error keeps the fallback.
        String scheme = decrypt_string.decrypt(new int[]{50029});
        String host = scheme;
        String finalUrl = appendQuery(jumpUrl);

        try {
            if (URLUtil.isNetworkUrl(finalUrl)) {
                URI uri = URI.create(finalUrl);
                scheme = uri.getScheme();
                host = uri.getHost();
            }
        } catch (Exception e) {
            DebugLog.d(decrypt_string.decrypt(new int[]{49878, 133, 185, 181, 189, 179, 162, 132, 179, 167, 163, 179, 165, 162, 130, 183, 165, 189}), e.getMessage());
        }

        // At most ten fetches are made; once the count reaches 10, the loop exits with the result
        // as the last redirect left it.
        int redirectCount = 0;
        while (redirectCount < 10) {
            // Returns null as soon as the loader leaves the running state, abandoning the chain.
            if (this.state != LoadState.RUNNING) {
                return null;
            }

            int type;
            // URLs with the decrypted prefix go to the socket client as type 3; all others go to
            // HttpRedirectFetcher as type 1.
            if (finalUrl.startsWith(decrypt_string.decrypt(new int[]{18479, 91, 76, 95}))) {
                type = 3;
                clickInfo = clickSocketClient.resolveClick(finalUrl, campaign, clickUa, impUa);
            } else {
                clickInfo = httpRedirector.fetch(finalUrl, clickUa, impUa, campaign);
                type = 1;
            }

            if (clickInfo == null) {
                result.setUrl(finalUrl);
                result.setSuccess(false);
                break;
            }

            // An error on the first hop falls through to the report below and stops; on later hops
            // the result is returned without a report.
            if (!TextUtils.isEmpty(clickInfo.token)) {
                result.setUrl(finalUrl);
                result.setExceptionMsg(clickInfo.token);
                result.setType(type);
                result.setHeader(clickInfo.buildParams());
                result.setSuccess(false);
                if (redirectCount != 0) {
                    return result;
                }
            } else {
                int statusCode = clickInfo.clickTime;
                // A 200 ends the chain successfully with the fetched body as content.
                if (statusCode == 200) {
                    result.setjumpDone(true);
                    result.setUrl(finalUrl);
                    result.setSuccess(true);
                    result.setContent(clickInfo.extra != null ? clickInfo.extra : null);
                    return result;
                } else if (statusCode != 301 && statusCode != 302 && statusCode != 307) {
                    result.setjumpDone(false);
                    result.setUrl(finalUrl);
                    if (redirectCount != 0) {
                        return result;
                    }
                } else {
                    result.setSuccess(true);
                    result.setIs302Jump(true);
                    // campaignId holds the redirect target; a redirect without one ends the chain
                    // at the current URL.
                    if (TextUtils.isEmpty(clickInfo.campaignId)) {
                        result.setjumpDone(true);
                        result.setUrl(finalUrl);
                        return result;
                    }

                    jumpUrl = clickInfo.campaignId;

                    // A target without the decrypted absolute prefix is returned as the
                    // destination, unless it starts with the second decrypted prefix and a scheme
                    // and host are still known.
                    if (!jumpUrl.startsWith(decrypt_string.decrypt(new int[]{22673, 249, 229, 229, 225}))) {
                        if (!jumpUrl.startsWith(decrypt_string.decrypt(new int[]{47540, 155})) || TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host)) {
                            result.setjumpDone(true);
                            result.setUrl(jumpUrl);
                            return result;
                        }
                        // Relative target: rebuild it from the first URL's scheme and host
                        jumpUrl = scheme + decrypt_string.decrypt(new int[]{42183, 253, 232, 232}) + host + jumpUrl;
                        // Clearing these lets only the first relative redirect be rebuilt; a
                        // second one is returned as the final URL.
                        host = null;
                        scheme = null;
                    }

                    // A terminal target is returned without being fetched; any other goes round
                    // the loop again with query parameters appended.
                    if (ClickUtils.SchemeUtils.isTerminalUrl(jumpUrl)) {
                        result.setjumpDone(true);
                        result.setUrl(jumpUrl);
                        return result;
                    } else {
                        finalUrl = appendQuery(jumpUrl);
                        redirectCount++;
                        continue;
                    }
                }
            }

            // Reports the hop that ended the chain on the first fetch, with its error text if any,
            // before stopping.
            ClickParams.getInstance().report(finalUrl, clickInfo.token, campaign, unitId, clickUa, impUa, sourceType);
            break;
        }
        return result;
    }

    /**
     * Adds SDK-built parameters only when the record asked for them and the builder returns
     * something non-empty.
     */
    private String appendQuery(String url) {
        if (appendExtras) {
            String params = SdkConfig.buildUrlParams(context, url);
            if (!TextUtils.isEmpty(params)) {
                url += params;
            }
        }
        return url;
    }

    @Override
    public final void runTask() {
        // onPrepare is called with null before any network work starts.
        if (startListener != null) {
            startListener.onPrepare(null);
        }
        loaderResult = new JumpLoaderResult();
        loaderResult.setUrl(url);
        // The placeholder result set just above is replaced by the resolved chain.
        loaderResult = resolveRedirects(url);
        // A result carrying an error message is marked successful, so it is not delivered by the
        // failure branch below.
        if (!TextUtils.isEmpty(loaderResult.getExceptionMsg())) {
            loaderResult.setSuccess(true);
        }
        // If the loader stopped meanwhile, whatever was resolved is delivered and no page is
        // loaded.
        if (state != LoadState.RUNNING) {
            if (resultListener != null) {
                resultListener.onResult(loaderResult);
                return;
            }
            return;
        }
        if (!loaderResult.isSuccess()) {
            if (resultListener != null) {
                resultListener.onResult(loaderResult);
            }
            return;
        }
        if (clickInfo != null) {
            loaderResult.setStatusCode(clickInfo.clickTime);
        }
        boolean isScheme;
        // Immediate delivery is chosen when the final URL is terminal, the last status was not
        // 200, there is no content, or the content contains the decrypted marker. Example: a 302
        // whose target is terminal leaves clickTime 302, so it is delivered at once with code 1.
        if (isScheme = ClickUtils.SchemeUtils.isTerminalUrl(loaderResult.getUrl()) || 200 != clickInfo.clickTime || TextUtils.isEmpty(loaderResult.getContent()) || loaderResult.getContent().contains(decrypt_string.decrypt(new int[]{31017, 108, 113, 106, 108, 121, 125, 96, 102, 103, 118, 106, 104, 100, 121, 104, 96, 110, 103, 118, 103, 102, 125, 118, 104, 106, 125, 96, 127, 108}))) {
            // The last hop's details overwrite the result, including its body as content.
            if (clickInfo != null) {
                loaderResult.setType(1);
                loaderResult.setExceptionMsg(clickInfo.token);
                loaderResult.setStatusCode(clickInfo.clickTime);
                loaderResult.setHeader(clickInfo.buildParams());
                loaderResult.setContent(clickInfo.extra);
            }
            isScheme = ClickUtils.SchemeUtils.isTerminalUrl(loaderResult.getUrl());
            if (isScheme) {
                loaderResult.setCode(1);
                loaderResult.setUrl(loaderResult.getUrl());
                loaderResult.setjumpDone(true);
            } else {
                loaderResult.setCode(2);
                loaderResult.setUrl(loaderResult.getUrl());
            }
            if (resultListener != null) {
                resultListener.onResult(loaderResult);
                return;
            }
            return;
        }
        // Type 2 marks a result that the page loader completes.
        loaderResult.setType(2);
        // With content, the page is rendered from that HTML against the final URL; without
        // content, the URL itself is loaded.
        if (!TextUtils.isEmpty(loaderResult.getContent())) {
            WebViewPageLoader loader = new WebViewPageLoader();
            loader.loadWithBaseUrl(campaignId, unitId, context, loaderResult.getUrl(), loaderResult.getContent(), callback);
        } else {
            try {
                WebViewPageLoader loader = new WebViewPageLoader();
                loader.load(campaignId, unitId, context, loaderResult.getUrl(), callback);
            } catch (Exception e) {
                DebugLog.d(decrypt_string.decrypt(new int[]{6699, 127, 106, 108}), decrypt_string.decrypt(new int[]{10025, 94, 76, 75, 95, 64, 76, 94, 9, 90, 89, 64, 77, 76, 91, 9, 90, 93, 72, 91, 93, 9, 76, 91, 91, 70, 91}));
            }
        }
        // Blocks the loader thread until the callback's complete() releases a permit, so runTask
        // ends only after the page outcome has been delivered.
        finishLock.acquireUninterruptibly();
    }

    @Override
    public final void cancelTask() {
    }

    public final void setStartListener(ClickLoadListener listener) {
        startListener = listener;
    }

    public final void setResultListener(JumpLoaderResultListener listener) {
        resultListener = listener;
    }

    /**
     * Compared with LoadState.RUNNING before each hop and after resolving; work continues only
     * while it is running.
     */
    public Object state;
}
