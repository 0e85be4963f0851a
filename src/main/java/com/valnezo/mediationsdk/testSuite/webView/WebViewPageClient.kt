/*
 * Hooks a WebView's page lifecycle to CreativeInfoManager and to the owner's event queue. Resource
 * loads, page finishes and both request-interception overloads pass the view and URL or request to
 * CreativeInfoManager, each tagged with a decoded string. Load errors go to EventTracker and
 * EntryFields before the base handler runs. On a matching finished page, handlePageFinished
 * dispatches a payload holding firstEvent(owner), flushes EventTracker and calls setFlag(owner,
 * true).
 */
package com.valnezo.mediationsdk.testSuite.webView

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.common.decrypt_string
import com.valnezo.mediationsdk.testSuite.EntryFields
import com.valnezo.mediationsdk.testSuite.events.EventTracker
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager
import com.safedk.android.utils.Logger

class WebViewPageClient(
    private val owner: EventQueue,
    private val urlPrefix: String?
) : WebViewClient() {

    /**
     * Base behaviour runs first, then the same view and URL are passed on unchanged.
     */
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        CreativeInfoManager.onResourceLoaded(
            decrypt_string.decrypt(
                intArrayOf(
                    421, 198, 202, 200, 139, 214, 208, 213,
                    192, 215, 214, 202, 203, 204, 198, 196, 193, 214
                )
            ), view, url
        )
    }

    /**
     * Logs, then notifies CreativeInfoManager, then hands off to handlePageFinished; super is not
     * called here because handlePageFinished calls it.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        Logger.d(
            decrypt_string.decrypt(
                intArrayOf(
                    40319, 54, 13, 16, 17, 44, 16, 10, 13, 28, 26, 3, 44, 30, 25, 26, 59,
                    52, 69, 95, 58, 7, 26, 28, 10, 11, 22, 16, 17, 65, 95, 51, 28, 16, 18, 80, 22, 13, 16, 79, 79, 17, 12,
                    16, 10, 13, 28, 26, 80, 18, 26, 27, 22, 30, 11, 22, 16, 17, 12, 27, 20, 80, 11, 26, 12, 11, 44, 10, 22,
                    11, 26, 80, 8, 26, 29, 41, 22, 26, 8, 80, 28, 91, 30, 68, 82, 65, 16, 17, 47, 30, 24, 26, 57, 22, 17,
                    22, 12, 23, 26, 27, 87, 51, 30, 17, 27, 13, 16, 22, 27, 80, 8, 26, 29, 20, 22, 11, 80, 40, 26, 29, 41,
                    22, 26, 8, 68, 51, 21, 30, 9, 30, 80, 19, 30, 17, 24, 80, 44, 11, 13, 22, 17, 24, 68, 86, 41
                )
            )
        )
        CreativeInfoManager.onWebViewPageFinished(
            decrypt_string.decrypt(
                intArrayOf(
                    61114, 217, 213, 215, 148, 201, 207,
                    202, 223, 200, 201, 213, 212, 211, 217, 219, 222, 201
                )
            ), view, url
        )
        handlePageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView, request: WebResourceRequest, error: WebResourceError
    ) {
        // The raw error text is recorded first; the report below appends the same error through
        // string concatenation, which uses its toString.
        EventTracker.record(error.toString())
        EntryFields.report(
            decrypt_string.decrypt(
                intArrayOf(
                    2496, 167, 175, 180, 224, 165, 178, 178, 175, 178, 224, 164, 181, 178,
                    169, 174, 167, 224, 148, 165, 179, 180, 147, 181, 169, 180, 165, 224, 183, 165, 162, 224, 163, 175, 174,
                    180, 178, 175, 172, 172, 165, 178, 224, 172, 175, 161, 164, 169, 174, 167, 224
                )
            ) + error
        )
        super.onReceivedError(view, request, error)
    }

    // Sends the first event once a page matching the expected prefix has loaded, only once.
    fun handlePageFinished(view: WebView?, url: String?) {
        if (!isPaused(owner) && url != null && url.startsWith(urlPrefix.toString())) {
            // The payload is built from a decoded name and a one-element list holding
            // firstEvent(owner).
            owner.dispatch(
                owner.buildPayload(
                    decrypt_string.decrypt(intArrayOf(57742, 225, 224, 202, 239, 250, 239, 220, 235, 239, 234, 247)),
                    listOf(firstEvent(owner))
                )
            )
            // Flushing and setting the flag happen only after the dispatch call returns.
            EventTracker.flush()
            setFlag(owner, true)
        }
        // Runs whether or not the match succeeded, so the base callback fires once per finished
        // page.
        super.onPageFinished(view, url)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // The base response may be null; the WebView receives whatever CreativeInfoManager
        // returns, not the base value.
        val originalResponse = super.shouldInterceptRequest(view, request)
        return CreativeInfoManager.onWebViewResponseWithHeaders(
            decrypt_string.decrypt(
                intArrayOf(
                    12143, 12, 0, 2, 65,
                    28, 26, 31, 10, 29, 28, 0, 1, 6, 12, 14, 11, 28
                )
            ), view, request, originalResponse
        )
    }

    override fun shouldInterceptRequest(view: WebView?, urlString: String?): WebResourceResponse? {
        // Same handling for the older String-URL overload, through onWebViewResponse instead of
        // the header-aware call.
        val originalResponse = super.shouldInterceptRequest(view, urlString)
        return CreativeInfoManager.onWebViewResponse(
            decrypt_string.decrypt(
                intArrayOf(
                    8845, 238, 226, 224, 163, 254,
                    248, 253, 232, 255, 254, 226, 227, 228, 238, 236, 233, 254
                )
            ), view, urlString, originalResponse
        )
    }
}
