/*
 * Handles navigation requests from a WebView and reports every callback to SafeDK's
 * CreativeInfoManager. Both shouldOverrideUrlLoading overloads log through SafeDK's Logger and
 * pass through a safedk_ wrapper that screens out nulls. The wrapper then calls a(), which tries
 * two URL handlers in turn and decides whether the WebView should load the URL itself; that
 * decision is reported and returned. The other overrides call the superclass first and hand its
 * result, if any, to CreativeInfoManager. Field e is the callback given to both handlers.
 */
package com.raltarix.media;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.common.decrypt_string;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class s3 extends r1 {

	public final ia e;

	public s3(ia callback) {
		Intrinsics.checkNotNullParameter(callback, decrypt_string.decrypt(new int[]{44393, 27, 12, 13, 0, 27, 12, 10, 29, 0, 6, 7, 63, 8, 5, 0, 13, 8, 29, 6, 27}));

		this.e = callback;
	}

	/**
	 * Returns true when the URL was dealt with here, so the WebView does not load it; false lets
	 * the WebView load it normally.
	 */
	public final boolean a(WebView webView, String url) {
		// While the inherited flag d is set, every URL is swallowed without any handler running.
		if (d.get()) {
			return true;
		}

		Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{47868, 147, 146, 175, 148, 147, 137, 144, 152, 179, 138, 153, 142, 142, 149, 152, 153, 169, 142, 144, 176, 147, 157, 152, 149, 146, 155, 198, 220}), url);

		Uri parsed = Uri.parse(url);
		u0 firstHandler = u0.a;
		Context context = webView.getContext();
		String contextCheckMessage = decrypt_string.decrypt(new int[]{34936, 14, 17, 29, 15, 86, 27, 23, 22, 12, 29, 0, 12});

		Intrinsics.checkNotNullExpressionValue(context, contextCheckMessage);
		ia adCallback = this.e;
		String source = decrypt_string.decrypt(new int[]{63935, 246, 241, 224, 252, 234, 236, 235, 240, 242, 224, 250, 231, 239, 254, 241, 251});

		boolean handled = true;

		// The u0 handler gets the first try; if it accepts, the j2 and k3 steps are skipped and
		// handled stays true.
		if (!firstHandler.a(context, url, adCallback, source)) {
			j2 urlChecker = j2.a;

			Intrinsics.checkNotNullExpressionValue(parsed, decrypt_string.decrypt(new int[]{5435, 78, 73, 82}));
			// A URL that j2 accepts is left for the WebView to load, returning before the listener
			// and back-navigation steps.
			if (urlChecker.a(parsed)) {
				return false;
			}

			k3 linkOpener = k3.a;
			Context context2 = webView.getContext();

			Intrinsics.checkNotNullExpressionValue(context2, contextCheckMessage);
			// If k3 also declines, the URL ends up reported as not handled.
			if (!linkOpener.a(context2, url, this.e, source)) {
				Uri reparsed = Uri.parse(url);

				Intrinsics.checkNotNullExpressionValue(reparsed, decrypt_string.decrypt(new int[]{59095, 167, 182, 165, 164, 178, 255, 162, 165, 187, 254}));
				// When this check passes, the calling thread sleeps for one second before false is
				// returned; an interruption only ends the sleep early.
				if (urlChecker.a(reparsed)) {
					try {
						Thread.sleep(1000L);
					} catch (InterruptedException ignored) {
					}
				}

				handled = false;
			}
		}

		// Only a t3 view whose parent is an o3 notifies that parent's listener, and only when one
		// is set.
		if (handled && (webView instanceof t3)) {
			ViewParent parent = ((t3) webView).getParent();

			if (parent instanceof o3) {
				lc userLeftApplicationListener = ((o3) parent).getUserLeftApplicationListener();

				if (userLeftApplicationListener != null) {
					userLeftApplicationListener.a();
				}
			}
		}

		if (handled) {
			a((View) webView);

			// Unless j2 accepts the URL, the view steps back in its history or, with no history,
			// calls b() on its o3 parent.
			if (!j2.a.a(url)) {
				if (webView.canGoBack()) {
					webView.goBack();
				} else if (webView instanceof t3) {
					ViewParent parent2 = ((t3) webView).getParent();

					if (parent2 instanceof o3) {
						((o3) parent2).b();
					}
				}
			}
		}

		return handled;
	}

	/**
	 * A null view or URL returns false, so the WebView loads the URL itself.
	 */
	public boolean safedk_s3_shouldOverrideUrlLoading_88f0a42c699c107211b39bae791efd55(WebView webView, String url) {
		if (webView != null) {
			if (url != null) {
				return a(webView, url);
			}
		}

		return false;
	}

	public boolean safedk_s3_shouldOverrideUrlLoading_a4355ef8a28b55997b2151cfa15de6d1(WebView webView, WebResourceRequest webResourceRequest) {
		// WebResourceRequest.getUrl exists only from API 21, so older versions always leave
		// loading to the WebView.
		if (Build.VERSION.SDK_INT < 21) {
			return false;
		}

		// A null request becomes the string "null", which a() then receives as the URL.
		String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);

		if (webView != null) {
			return a(webView, url);
		}

		return false;
	}

	/**
	 * SafeDK is notified only after the superclass has handled the event.
	 */
	@Override
	public void onLoadResource(WebView webView, String url) {
		super.onLoadResource(webView, url);
		CreativeInfoManager.onResourceLoaded(decrypt_string.decrypt(new int[]{54297, 122, 118, 116, 55, 112, 119, 116, 118, 123, 112}), webView, url);
	}

	/**
	 * The superclass response goes to SafeDK, and whatever SafeDK returns is what the WebView
	 * receives.
	 */
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
		WebResourceResponse response = super.shouldInterceptRequest(webView, url);

		return CreativeInfoManager.onWebViewResponse(decrypt_string.decrypt(new int[]{61041, 18, 30, 28, 95, 24, 31, 28, 30, 19, 24}), webView, url, response);
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		super.onPageFinished(webView, url);
		CreativeInfoManager.onWebViewPageFinished(decrypt_string.decrypt(new int[]{44305, 114, 126, 124, 63, 120, 127, 124, 126, 115, 120}), webView, url);
	}

	/**
	 * The decision from a() is reported to SafeDK together with the request and its headers before
	 * being returned.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
		Logger.d(decrypt_string.decrypt(new int[]{49392, 185, 158, 189, 159, 146, 153, 140, 163, 145, 150, 149, 180, 187, 202, 208, 181, 136, 149, 147, 133, 132, 153, 159, 158, 206, 208, 188, 147, 159, 157, 223, 153, 158, 157, 192, 192, 159, 146, 153, 223, 157, 149, 148, 153, 145, 223, 131, 195, 203, 221, 206, 131, 152, 159, 133, 156, 148, 191, 134, 149, 130, 130, 153, 148, 149, 165, 130, 156, 188, 159, 145, 148, 153, 158, 151, 216, 188, 145, 158, 148, 130, 159, 153, 148, 223, 135, 149, 146, 155, 153, 132, 223, 167, 149, 146, 166, 153, 149, 135, 203, 188, 145, 158, 148, 130, 159, 153, 148, 223, 135, 149, 146, 155, 153, 132, 223, 167, 149, 146, 162, 149, 131, 159, 133, 130, 147, 149, 162, 149, 129, 133, 149, 131, 132, 203, 217, 170}));

		boolean shouldOverride = safedk_s3_shouldOverrideUrlLoading_a4355ef8a28b55997b2151cfa15de6d1(webView, webResourceRequest);

		CreativeInfoManager.onOverrideUrlLoadingWithHeaders(decrypt_string.decrypt(new int[]{8701, 158, 146, 144, 211, 148, 147, 144, 146, 159, 148}), webView, webResourceRequest, shouldOverride);

		return shouldOverride;
	}

	/**
	 * Same sequence as the request overload, but the decision is reported with the plain URL
	 * string.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		Logger.d(decrypt_string.decrypt(new int[]{36672, 9, 46, 13, 47, 34, 41, 60, 19, 33, 38, 37, 4, 11, 122, 96, 5, 56, 37, 35, 53, 52, 41, 47, 46, 126, 96, 12, 35, 47, 45, 111, 41, 46, 45, 112, 112, 47, 34, 41, 111, 45, 37, 36, 41, 33, 111, 51, 115, 123, 109, 126, 51, 40, 47, 53, 44, 36, 15, 54, 37, 50, 50, 41, 36, 37, 21, 50, 44, 12, 47, 33, 36, 41, 46, 39, 104, 12, 33, 46, 36, 50, 47, 41, 36, 111, 55, 37, 34, 43, 41, 52, 111, 23, 37, 34, 22, 41, 37, 55, 123, 12, 42, 33, 54, 33, 111, 44, 33, 46, 39, 111, 19, 52, 50, 41, 46, 39, 123, 105, 26}));

		boolean shouldOverride = safedk_s3_shouldOverrideUrlLoading_88f0a42c699c107211b39bae791efd55(webView, url);

		CreativeInfoManager.onOverrideUrlLoading(decrypt_string.decrypt(new int[]{52349, 30, 18, 16, 83, 20, 19, 16, 18, 31, 20}), webView, url, shouldOverride);

		return shouldOverride;
	}

	/**
	 * As in the string overload, SafeDK receives the superclass response and its return value is
	 * handed back.
	 */
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
		WebResourceResponse response = super.shouldInterceptRequest(webView, webResourceRequest);

		return CreativeInfoManager.onWebViewResponseWithHeaders(decrypt_string.decrypt(new int[]{60628, 183, 187, 185, 250, 189, 186, 185, 187, 182, 189}), webView, webResourceRequest, response);
	}
}
