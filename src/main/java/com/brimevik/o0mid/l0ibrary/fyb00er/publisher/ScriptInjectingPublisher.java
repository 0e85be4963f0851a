/*
 * Runs the session publisher inside a WebView that this class creates itself. initialize builds
 * the WebView, injects the content URL and each verification script resource into it through
 * ResourceInjector, and records the start time. startSession publishes the context's injected
 * resources as JSON under their keys. tearDown schedules the WebView's destruction after a delay
 * based on how long the view has existed, then clears the field. The WebViewClient forwards
 * resource loads, page finishes and intercepted responses to CreativeInfoManager, and it drops and
 * destroys the view when its render process dies.
 */
package com.brimevik.o0mid.l0ibrary.fyb00er.publisher;

import android.os.Handler;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.fyb00er.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.fyb00er.adsession.AdSessionContext;
import com.brimevik.o0mid.l0ibrary.fyb00er.adsession.VerificationScriptResource;
import com.brimevik.o0mid.l0ibrary.fyb00er.internal.ComponentRegistrar;
import com.brimevik.o0mid.l0ibrary.fyb00er.internal.ResourceInjector;
import com.brimevik.o0mid.l0ibrary.injector.utils.JsonHelper;
import com.brimevik.o0mid.l0ibrary.injector.utils.TimeUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ScriptInjectingPublisher extends AdSessionStatePublisher {
  private final Map<String, VerificationScriptResource> injectedResources;
  private final String contentUrl;
  /**
   * Nanosecond timestamp set as the last step of createWebView. While it is null, tearDown uses
   * the minimum 2000 ms wait.
   */
  private Long startTime = null;

  /** WebView to manage and delete after teardown. */
  private WebView webView;

  public ScriptInjectingPublisher(
      String sessionId, Map<String, VerificationScriptResource> resources,
      String contentUrl) {
    super(sessionId);
    this.injectedResources = resources;
    this.contentUrl = contentUrl;
  }

  @Override
  public void startSession(AdSession2 session,
      AdSessionContext context) {
    JSONObject data = new JSONObject();
    Map<String, VerificationScriptResource> providedResources =
        context.getInjectedResourcesMap();
    for (String key : providedResources.keySet()) {
      JsonHelper.putObject(data, key,
                                providedResources.get(key).toJsonObject());
    }
    publishStartSession(session, context, data);
  }

  @Override
  public void tearDown() {
    super.tearDown();
    // Delete the WebView 4s after teardown at the most, or 2s after teardown at the minimum,
    // allowing more time if the WebView was open for less time than that.
    long waitTime = Math.max(
        4000 - (startTime == null ? 4000 : TimeUnit.MILLISECONDS.convert(TimeUtils.getNanoTime() - startTime, TimeUnit.NANOSECONDS)),
        2000);

    // new Handler() binds to the calling thread's Looper, so tearDown has to run on a thread that
    // has one, and the destroy later runs on that same thread.
    new Handler().postDelayed(new Runnable() {
      // Captures the current WebView before the field is set to null below, so the delayed destroy
      // acts on this instance.
      private final WebView webView = ScriptInjectingPublisher.this.webView;

      @Override
      public void run() {
        webView.destroy();
      }
    }, waitTime);

    webView = null;
  }

  @Override
  public void initialize() {
    super.initialize();
    createWebView();
  }

  /**
   * Order matters here. The WebView is stored with setWebView before anything is injected, the
   * content URL goes in before the verification scripts, and startTime is recorded only after all
   * injection.
   */
  void createWebView() {
    webView = new WebView(ComponentRegistrar.getInstance().getContext());
    // Scripts must run in this view, but content-provider and file URLs are blocked.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setAllowContentAccess(false);
    webView.getSettings().setAllowFileAccess(false);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        CreativeInfoManager.onResourceLoaded(decrypt_string.decrypt(new int[]{26211, 0, 12, 14, 77, 10, 2, 1, 77, 12, 14, 10, 7,
            77, 15, 10, 1, 17, 2, 17, 26}), view,url);
      }
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        CreativeInfoManager.onWebViewPageFinished(decrypt_string.decrypt(new int[]{37538, 193, 205, 207, 140, 203, 195, 192, 140, 205, 207, 203,
            198, 140, 206, 203, 192, 208, 195, 208, 219}), view,url);
      }
      @Override
      public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Called when the renderer process dies. Returning true reports that the app has handled
        // it, which keeps the app process alive. The stored reference is cleared only when the
        // crashed view is the one this publisher holds, but the crashed view is destroyed in every
        // case.
        String logMsg = decrypt_string.decrypt(new int[]{54009, 174, 156, 155, 175, 144, 156, 142, 217, 139, 156, 151,
            157, 156, 139, 156, 139, 217, 158, 150, 151, 156, 195, 217}) + detail.toString() + decrypt_string.decrypt(new int[]{32801, 71, 78, 83, 1, 118, 68, 67, 119, 72, 68, 86, 27, 1}) + view;
        String TAG = decrypt_string.decrypt(new int[]{36448, 46, 1, 20, 9, 22, 5, 34, 18, 9, 4, 7, 5});
        Log.w(TAG, logMsg);
        if (ScriptInjectingPublisher.this.getWebView() == view) {
          Log.w(TAG, decrypt_string.decrypt(new int[]{12147, 55, 22, 18, 31, 31, 28, 16, 18, 7, 26, 29, 20, 83, 7, 27, 22, 83, 61, 18, 7, 26, 5, 22, 83, 17, 1, 26, 23, 20, 22, 83, 18, 0, 83, 26, 7, 83, 26, 0, 83, 6, 29, 6, 0, 18, 17, 31, 22, 93, 83, 61, 28, 83, 21, 6, 1, 7, 27, 22, 1, 83, 22, 5, 22, 29, 7, 0, 83, 4, 26, 31, 31, 83, 17, 22, 83, 20, 22, 29, 22, 1, 18, 7, 22, 23, 83, 21, 28, 1, 83, 7, 27, 26, 0, 83, 0, 22, 0, 0, 26, 28, 29, 93}));
          ScriptInjectingPublisher.this.setWebView((WebView) null);
        }
        view.destroy();
        return true;
      }

      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Lets CreativeInfoManager inspect or replace the default response, which may be null,
        // before it is returned.
        WebResourceResponse wr = super.shouldInterceptRequest(view, request);
        wr = CreativeInfoManager.onWebViewResponseWithHeaders(decrypt_string.decrypt(new int[]{17761, 2, 14, 12, 79, 8, 0, 3, 79, 14,
            12, 8, 5, 79, 13, 8, 3, 19, 0, 19, 24}), view,request, wr);
        return wr;
      }

      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse wr = super.shouldInterceptRequest(view, url);
        wr = CreativeInfoManager.onWebViewResponse(decrypt_string.decrypt(new int[]{29655, 180, 184, 186, 249, 190, 182, 181, 249, 184, 186, 190, 179, 249, 187, 190, 181, 165, 182, 165, 174}), view,
            url, wr);
        return wr;
      }

    });
    setWebView(webView);
    ResourceInjector.getInstance().inject(webView, contentUrl);
    for (String key : injectedResources.keySet()) {
      // Each resource is injected from the external form of its URL and tagged with its map key.
      String resourceUrl = injectedResources.get(key).getResourceUrl().toExternalForm();
      ResourceInjector.getInstance().inject(webView, resourceUrl, key);
    }
    startTime = TimeUtils.getNanoTime();
  }
}
