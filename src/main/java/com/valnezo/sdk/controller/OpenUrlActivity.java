/*
 * Shows a URL, taken from the launching intent's extras, in a WebView, and reports events to the
 * WebController obtained from SdkAgent. onCreate reads the extras, sets no-title and fullscreen
 * window flags, and installs an empty RelativeLayout. onResume builds the WebView and progress bar
 * once and attaches them, and onPause detaches them; onDestroy destroys the WebView. The inner
 * WebViewClient drives the progress bar, forwards page events to CreativeInfoManager, and sends
 * URLs matching ExternalUrlSettings patterns to an external intent before finishing. In fullscreen
 * mode hideUiRunnable reapplies the system UI flags after focus returns, after volume keys, and
 * when the bars reappear.
 */
package com.valnezo.sdk.controller;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.common.decrypt_string;
import com.valnezo.sdk.agent.SdkAgent;
import com.valnezo.sdk.utils.ExternalUrlSettings;
import com.valnezo.sdk.utils.Logger;
import com.valnezo.sdk.utils.SDKUtils;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.List;

public class OpenUrlActivity extends Activity {
    /**
     * Read from WebController.EXTRA_CLOSE_ON_FINISH in onCreate; when true, finish() tells the
     * controller that the screen closed.
     */
    boolean closeOnFinish;
    /**
     * Created lazily on the first attachWebView and kept across pause and resume, so the loaded
     * page survives being detached; destroyed only in onDestroy.
     */
    private WebView webView = null;
    /**
     * Content view set in onCreate; the WebView and progress bar are added to it on resume and
     * taken out on pause.
     */
    private RelativeLayout rootLayout;
    private static final String TAG = "OpenUrlActivity";
    /**
     * Made visible by onPageStarted and made invisible again by onPageFinishedInternal.
     */
    private ProgressBar progressBar;

    private class OpenUrlWebViewClient extends WebViewClient {
        /**
         * Same object as OpenUrlActivity.this, used to reach the progress bar, the controller
         * callback and finish().
         */
        final OpenUrlActivity activity;

        private OpenUrlWebViewClient() {
            super();
            this.activity = OpenUrlActivity.this;
        }

        /**
         * Logs the view, error code, description and failing URL, then leaves the rest of the
         * handling to the base WebViewClient.
         */
        private void logReceivedError(WebView webView, int i, String str, String str2) {
            com.safedk.android.utils.Logger.d(decrypt_string.decrypt(new int[]{26536, 225, 218, 199, 198, 251, 199, 221, 218, 203, 205, 230, 205, 220, 223, 199, 218, 195, 212, 251, 201, 206, 205, 236, 227, 146, 136, 248, 201, 218, 220, 193, 201, 196, 133, 230, 205, 220, 223, 199, 218, 195, 150, 136, 228, 203, 199, 197, 135, 193, 218, 199, 152, 152, 198, 219, 199, 221, 218, 203, 205, 135, 219, 204, 195, 135, 203, 199, 198, 220, 218, 199, 196, 196, 205, 218, 135, 231, 216, 205, 198, 253, 218, 196, 233, 203, 220, 193, 222, 193, 220, 209, 140, 203, 147, 133, 150, 219, 201, 206, 205, 204, 195, 247, 223, 205, 202, 222, 193, 205, 223, 203, 196, 193, 205, 198, 220, 247, 231, 216, 205, 198, 253, 218, 196, 233, 203, 220, 193, 222, 193, 220, 209, 140, 203, 247, 255, 205, 202, 254, 193, 205, 223, 235, 196, 193, 205, 198, 220, 231, 198, 250, 205, 203, 205, 193, 222, 205, 204, 237, 218, 218, 199, 218, 247, 157, 158, 157, 156, 203, 156, 144, 153, 156, 206, 157, 144, 153, 144, 155, 205, 156, 202, 157, 156, 203, 156, 153, 206, 144, 154, 155, 205, 144, 206, 154, 152, 128, 228, 201, 198, 204, 218, 199, 193, 204, 135, 223, 205, 202, 195, 193, 220, 135, 255, 205, 202, 254, 193, 205, 223, 147, 225, 228, 194, 201, 222, 201, 135, 196, 201, 198, 207, 135, 251, 220, 218, 193, 198, 207, 147, 228, 194, 201, 222, 201, 135, 196, 201, 198, 207, 135, 251, 220, 218, 193, 198, 207, 147, 129, 254}));
            String message = decrypt_string.decrypt(new int[]{14839, 160, 146, 149, 161, 158, 146, 128, 180, 155, 158, 146, 153, 131, 184, 153, 165, 146, 148, 146, 158, 129, 146, 147, 178, 133, 133, 152, 133, 215, 129, 158, 146, 128, 205, 215}) + webView + decrypt_string.decrypt(new int[]{15595, 199, 203, 142, 153, 153, 132, 153, 168, 132, 143, 142, 209, 203}) + i + decrypt_string.decrypt(new int[]{19620, 136, 132, 192, 193, 215, 199, 214, 205, 212, 208, 205, 203, 202, 158, 132}) + str + decrypt_string.decrypt(new int[]{43409, 189, 177, 247, 240, 248, 253, 248, 255, 246, 196, 227, 253, 171, 177}) + str2;
            com.safedk.android.utils.Logger.d(decrypt_string.decrypt(new int[]{27709, 110, 92, 91, 88, 121, 118, 115, 88, 73, 74, 82, 79, 86}), message);
            super.onReceivedError(webView, i, str, str2);
        }

        /**
         * A null intent is ignored. Otherwise BrandSafetyUtils records the click for the intent
         * before the context starts it, so an ActivityNotFoundException from startActivity reaches
         * the caller, which catches it.
         */
        public static void startBrandSafeActivity(Context context, Intent i) {
            com.safedk.android.utils.Logger.d(decrypt_string.decrypt(new int[]{993, 178, 128, 135, 132, 165, 170, 204, 178, 145, 132, 130, 136, 128, 141, 157, 178, 128, 135, 132, 165, 170, 219, 193, 162, 128, 141, 141, 223, 193, 173, 128, 143, 133, 147, 142, 136, 133, 206, 130, 142, 143, 149, 132, 143, 149, 206, 162, 142, 143, 149, 132, 153, 149, 218, 204, 223, 146, 149, 128, 147, 149, 160, 130, 149, 136, 151, 136, 149, 152, 201, 173, 128, 143, 133, 147, 142, 136, 133, 206, 130, 142, 143, 149, 132, 143, 149, 206, 168, 143, 149, 132, 143, 149, 218, 200, 183}));
            if (i == null) {
                return;
            }
            BrandSafetyUtils.detectAdClick(i, decrypt_string.decrypt(new int[]{34438, 229, 233, 235, 168, 245, 243, 246, 227, 244, 245, 233, 232, 239, 229, 231, 226, 245}));
            context.startActivity(i);
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            boolean shouldOverrideUrlLoadingInternal;
            com.safedk.android.utils.Logger.d(decrypt_string.decrypt(new int[]{55517, 148, 175, 178, 179, 142, 178, 168, 175, 190, 184, 161, 142, 188, 187, 184, 153, 150, 231, 253, 152, 165, 184, 190, 168, 169, 180, 178, 179, 227, 253, 145, 190, 178, 176, 242, 180, 175, 178, 237, 237, 179, 174, 178, 168, 175, 190, 184, 242, 174, 185, 182, 242, 190, 178, 179, 169, 175, 178, 177, 177, 184, 175, 242, 146, 173, 184, 179, 136, 175, 177, 156, 190, 169, 180, 171, 180, 169, 164, 249, 190, 230, 240, 227, 174, 181, 178, 168, 177, 185, 146, 171, 184, 175, 175, 180, 185, 184, 136, 175, 177, 145, 178, 188, 185, 180, 179, 186, 245, 145, 188, 179, 185, 175, 178, 180, 185, 242, 170, 184, 191, 182, 180, 169, 242, 138, 184, 191, 139, 180, 184, 170, 230, 145, 183, 188, 171, 188, 242, 177, 188, 179, 186, 242, 142, 169, 175, 180, 179, 186, 230, 244, 135}));
            shouldOverrideUrlLoadingInternal = shouldOverrideUrlLoadingInternal(webView, str);
            CreativeInfoManager.onOverrideUrlLoading(decrypt_string.decrypt(new int[]{19357, 254, 242, 240, 179, 238, 232, 237, 248, 239, 238, 242, 243, 244, 254, 252, 249, 238}), webView, str, shouldOverrideUrlLoadingInternal);
            return shouldOverrideUrlLoadingInternal;
        }

        /**
         * Each configured pattern is matched as a plain substring of the URL, and the first match
         * wins. A null or empty pattern list, or no match at all, falls through to the default
         * WebViewClient behaviour. For example, a pattern "store" matches any URL containing that
         * text anywhere, including its query string.
         */
        public boolean shouldOverrideUrlLoadingInternal(WebView webView, String str) {
            List<String> patterns;
            patterns = ExternalUrlSettings.getInstance().getExternalUrlPatterns();
            if (patterns != null && !patterns.isEmpty()) {
                for (String str2 : patterns) {
                    // URLs matching a configured pattern are handed to an external activity
                    if (str.contains(str2)) {
                        String decrypt = decrypt_string.decrypt(new int[]{18938, 155, 148, 158, 136, 149, 147, 158, 212, 147, 148, 142, 159, 148, 142, 212, 155, 153, 142, 147, 149, 148, 212, 172, 179, 191, 173});
                        try {
                            Uri parse = Uri.parse(str);
                            // The intent uses the action string above with the parsed URL as its
                            // data.
                            Intent intent = new Intent(decrypt, parse);
                            startBrandSafeActivity(this.activity, intent);
                            // Reached only when startActivity returned without throwing.
                            this.activity.callback.onExternalUrlOpened();
                        } catch (Exception e) {
                            StringBuilder sb = new StringBuilder();
                            // The failure text depends on whether no activity could handle the
                            // intent or some other exception occurred; it is passed with the URL
                            // to the controller if one exists.
                            sb.append(e instanceof ActivityNotFoundException ? decrypt_string.decrypt(new int[]{11208, 166, 167, 232, 169, 171, 188, 161, 190, 161, 188, 177, 232, 188, 167, 232, 160, 169, 166, 172, 164, 173, 232, 189, 186, 164}) : decrypt_string.decrypt(new int[]{549, 68, 70, 81, 76, 83, 76, 81, 92, 5, 67, 68, 76, 73, 64, 65, 5, 81, 74, 5, 74, 85, 64, 75, 5, 82, 76, 81, 77, 5, 80, 75, 86, 85, 64, 70, 76, 67, 76, 64, 65, 5, 87, 64, 68, 86, 74, 75}));
                            if (this.activity.callback != null) {
                                this.activity.callback.onExternalUrlFailed(sb.toString(), str);
                            }
                        }
                        // Runs on success and on failure alike. Returning true stops the WebView
                        // from loading the matched URL itself.
                        this.activity.finish();
                        return true;
                    }
                }
            }
            return super.shouldOverrideUrlLoading(webView, str);
        }

        @Override // android.webkit.WebViewClient
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            WebResourceResponse shouldInterceptRequest;
            WebResourceResponse onWebViewResponseWithHeaders;
            // The base response is passed through CreativeInfoManager, and whatever it returns is
            // what the WebView uses for this request.
            shouldInterceptRequest = super.shouldInterceptRequest(webView, webResourceRequest);
            onWebViewResponseWithHeaders = CreativeInfoManager.onWebViewResponseWithHeaders(decrypt_string.decrypt(new int[]{34807, 148, 152, 154, 217, 132, 130, 135, 146, 133, 132, 152, 153, 158, 148, 150, 147, 132}), webView, webResourceRequest, shouldInterceptRequest);
            return onWebViewResponseWithHeaders;
        }

        @Override // android.webkit.WebViewClient
        public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
            WebResourceResponse shouldInterceptRequest;
            WebResourceResponse onWebViewResponse;
            // Same pass-through as the request-object overload, for the String-URL variant of the
            // callback.
            shouldInterceptRequest = super.shouldInterceptRequest(webView, str);
            onWebViewResponse = CreativeInfoManager.onWebViewResponse(decrypt_string.decrypt(new int[]{57478, 229, 233, 235, 168, 245, 243, 246, 227, 244, 245, 233, 232, 239, 229, 231, 226, 245}), webView, str, shouldInterceptRequest);
            return onWebViewResponse;
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            // 0 is View.VISIBLE; the bar shows while a page loads.
            this.activity.progressBar.setVisibility(0);
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView webView, String str) {
            com.safedk.android.utils.Logger.d(decrypt_string.decrypt(new int[]{2882, 11, 48, 45, 44, 17, 45, 55, 48, 33, 39, 62, 17, 35, 36, 39, 6, 9, 120, 98, 7, 58, 39, 33, 55, 54, 43, 45, 44, 124, 98, 14, 33, 45, 47, 109, 43, 48, 45, 114, 114, 44, 49, 45, 55, 48, 33, 39, 109, 49, 38, 41, 109, 33, 45, 44, 54, 48, 45, 46, 46, 39, 48, 109, 13, 50, 39, 44, 23, 48, 46, 3, 33, 54, 43, 52, 43, 54, 59, 102, 33, 121, 111, 124, 45, 44, 18, 35, 37, 39, 4, 43, 44, 43, 49, 42, 39, 38, 106, 14, 35, 44, 38, 48, 45, 43, 38, 109, 53, 39, 32, 41, 43, 54, 109, 21, 39, 32, 20, 43, 39, 53, 121, 14, 40, 35, 52, 35, 109, 46, 35, 44, 37, 109, 17, 54, 48, 43, 44, 37, 121, 107, 20}));
            // CreativeInfoManager is notified before the internal handler hides the progress bar.
            CreativeInfoManager.onWebViewPageFinished(decrypt_string.decrypt(new int[]{25213, 30, 18, 16, 83, 14, 8, 13, 24, 15, 14, 18, 19, 20, 30, 28, 25, 14}), webView, str);
            onPageFinishedInternal(webView, str);
        }

        public void onPageFinishedInternal(WebView webView, String str) {
            super.onPageFinished(webView, str);
            // 4 is View.INVISIBLE, so the bar keeps its layout slot but is not drawn.
            this.activity.progressBar.setVisibility(4);
        }

        @Override // android.webkit.WebViewClient
        public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
            // Logs whether the renderer crashed or was killed. Returning true tells the system the
            // app has dealt with the loss, so the process is not ended. Finishing ensures the dead
            // WebView is not used again.
            String decrypt = decrypt_string.decrypt(new int[]{52116, 215, 252, 230, 251, 249, 253, 225, 249, 180, 228, 230, 251, 247, 241, 231, 231, 180, 247, 230, 245, 231, 252, 241, 240, 180, 185, 180, 240, 241, 224, 245, 253, 248, 186, 240, 253, 240, 215, 230, 245, 231, 252, 188, 189, 174}) + renderProcessGoneDetail.didCrash();
            Logger.e(decrypt_string.decrypt(new int[]{12449, 238, 209, 196, 207, 244, 211, 205, 224, 194, 213, 200, 215, 200, 213, 216}), decrypt);
            this.activity.finish();
            return true;
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedError(WebView webView, int i, String str, String str2) {
            // The deprecated four-argument error callback only logs and then delegates.
            logReceivedError(webView, i, str, str2);
        }

        @Override // android.webkit.WebViewClient
        public void onLoadResource(WebView webView, String str) {
            super.onLoadResource(webView, str);
            // Every loaded resource URL is forwarded to CreativeInfoManager after the base
            // handling.
            CreativeInfoManager.onResourceLoaded(decrypt_string.decrypt(new int[]{26398, 125, 113, 115, 48, 109, 107, 110, 123, 108, 109, 113, 112, 119, 125, 127, 122, 109}), webView, str);
        }
    }

    /**
     * Generated once when the class loads and shared by every instance; findViewById with these
     * ids tells whether a view is already attached.
     */
    private static final int webViewId = SDKUtils.generateViewId();
    private static final int progressBarId = SDKUtils.generateViewId();
    private String url;
    private WebController callback;
    /**
     * Created on the thread that constructs the activity and used to post delayed runs of
     * hideUiRunnable.
     */
    private Handler handler = new Handler();
    /**
     * Set from a boolean intent extra in onCreate; every system-UI hiding path checks it first.
     */
    private boolean fullscreen = false;
    private final Runnable hideUiRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            // Applies the decor-view flags that SDKUtils.getActivityUIFlags computes from the
            // fullscreen setting.
            OpenUrlActivity.this.getWindow().getDecorView().setSystemUiVisibility(SDKUtils.getActivityUIFlags(OpenUrlActivity.this.fullscreen));
        }
    };

    private void addProgressBar() {
        if (this.progressBar == null) {
            // From API 11 the bar is themed with Holo Light Dialog; older devices get the default
            // style.
            ProgressBar progressBar = Build.VERSION.SDK_INT >= 11 ? new ProgressBar(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog)) : new ProgressBar(this);
            this.progressBar = progressBar;
            progressBar.setId(progressBarId);
        }
        // Skipped when the bar is already in the hierarchy. onResume calls this each time, and
        // adding a view that already has a parent throws IllegalStateException.
        if (findViewById(progressBarId) == null) {
            // -2 is WRAP_CONTENT and rule 13 is CENTER_IN_PARENT; the bar starts invisible until a
            // page begins loading.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.addRule(13);
            this.progressBar.setLayoutParams(layoutParams);
            this.progressBar.setVisibility(4);
            this.rootLayout.addView(this.progressBar);
        }
    }

    private void attachWebView() {
        // Only the first resume creates the WebView, using the application context, with
        // JavaScript on and the custom client, and loads the URL. Later resumes reuse it without
        // reloading.
        if (this.webView == null) {
            WebView webView = new WebView(getApplicationContext());
            this.webView = webView;
            webView.setId(webViewId);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.setWebViewClient(new OpenUrlWebViewClient());
            // Must follow the assignment above, because loadUrl works on this.webView.
            loadUrl(this.url);
        }
        // Guards against re-adding the WebView if it is still attached from an earlier resume.
        if (findViewById(webViewId) == null) {
            // -1 is MATCH_PARENT, so the page fills the root layout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            this.rootLayout.addView(this.webView, layoutParams);
        }
        // Added after the WebView so that the RelativeLayout draws the bar on top of the page.
        addProgressBar();
        WebController controller = this.callback;
        if (controller != null) {
            controller.onViewVisibilityChanged(true, decrypt_string.decrypt(new int[]{3341, 126, 104, 110, 98, 99, 105, 108, 127, 116}));
        }
    }

    private void destroyWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
    }

    private void addWindowFlag() {
        // 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.
        getWindow().addFlags(16);
    }

    private void requestNoTitle() {
        // 1 is Window.FEATURE_NO_TITLE; window features must be requested before setContentView,
        // which onCreate respects.
        requestWindowFeature(1);
    }

    private void setFullscreenFlag() {
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, used as both the value and the mask.
        getWindow().setFlags(1024, 1024);
    }

    /**
     * Runs only when a controller exists. It reports the view as hidden, then removes the WebView
     * and progress bar from their parent while keeping both objects, so attachWebView can re-add
     * them.
     */
    private void removeViews() {
        WebController controller = this.callback;
        if (controller != null) {
            controller.onViewVisibilityChanged(false, decrypt_string.decrypt(new int[]{62124, 223, 201, 207, 195, 194, 200, 205, 222, 213}));
            RelativeLayout relativeLayout = this.rootLayout;
            if (relativeLayout != null) {
                // Both views share the same parent, so the WebView's parent is searched for each
                // of them.
                ViewGroup viewGroup = (ViewGroup) this.webView.getParent();
                if (viewGroup != null) {
                    if (viewGroup.findViewById(webViewId) != null) {
                        viewGroup.removeView(this.webView);
                    }
                    if (viewGroup.findViewById(progressBarId) != null) {
                        viewGroup.removeView(this.progressBar);
                    }
                }
            }
        }
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch(decrypt_string.decrypt(new int[]{23338, 73, 69, 71, 4, 89, 95, 90, 79, 88, 89, 69, 68, 67, 73, 75, 78, 89}), motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        destroyWebView();
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key codes 24 and 25 are volume up and down; in fullscreen, the system UI flags are
        // reapplied 500 ms after either key.
        if (this.fullscreen && (i == 25 || i == 24)) {
            this.handler.postDelayed(this.hideUiRunnable, 500L);
        }
        return super.onKeyDown(i, keyEvent);
    }

    public void loadUrl(String str) {
        // Stops any load in progress and drops the history, so Back cannot return to pages from
        // before this URL.
        this.webView.stopLoading();
        this.webView.clearHistory();
        try {
            // The load goes through IronSourceNetworkBridge; any Throwable is logged and
            // swallowed, leaving the WebView without the new page.
            IronSourceNetworkBridge.webviewLoadUrl(this.webView, str);
        } catch (Throwable th) {
            String str2 = decrypt_string.decrypt(new int[]{1794, 77, 114, 103, 108, 87, 112, 110, 67, 97, 118, 107, 116, 107, 118, 123, 56, 56, 34, 110, 109, 99, 102, 87, 112, 110, 56, 34}) + th.toString();
            Logger.e(decrypt_string.decrypt(new int[]{44884, 27, 36, 49, 58, 1, 38, 56, 21, 55, 32, 61, 34, 61, 32, 45}), str2);
        }
    }

    @Override // android.app.Activity
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Flags are reapplied only when the window gains focus in fullscreen mode.
        if (this.fullscreen && z) {
            runOnUiThread(this.hideUiRunnable);
        }
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger.i(decrypt_string.decrypt(new int[]{39246, 1, 62, 43, 32, 27, 60, 34, 15, 45, 58, 39, 56, 39, 58, 55}), decrypt_string.decrypt(new int[]{24881, 94, 95, 114, 67, 84, 80, 69, 84, 25, 24}));
        try {
            // The controller is cast to WebController. A failed cast, or an intent without extras
            // (getExtras returns null), lands in the catch and finishes the activity.
            this.callback = (WebController) SdkAgent.getInstance((Context) this).getControllerManager().getController();
            // Both window calls run before setContentView, as the framework requires for
            // requestWindowFeature.
            requestNoTitle();
            setFullscreenFlag();
            Bundle extras = getIntent().getExtras();
            this.url = extras.getString(WebController.EXTRA_URL);
            this.closeOnFinish = extras.getBoolean(WebController.EXTRA_CLOSE_ON_FINISH);
            String decrypt_str = decrypt_string.decrypt(new int[]{27320, 209, 213, 213, 221, 202, 203, 209, 206, 221});
            // The flag is a boolean extra with a decrypted key and defaults to false when absent.
            this.fullscreen = getIntent().getBooleanExtra(decrypt_str, false);
            if (this.fullscreen) {
                getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override // android.view.View.OnSystemUiVisibilityChangeListener
                    public void onSystemUiVisibilityChange(int i) {
                        // 4098 is SYSTEM_UI_FLAG_HIDE_NAVIGATION (2) plus
                        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY (4096). When neither bit is set, for
                        // example visibility 0 after the bars reappear, hiding is scheduled again.
                        // The pending run is removed first, so only one stays queued.
                        if ((i & 4098) == 0) {
                            OpenUrlActivity.this.handler.removeCallbacks(OpenUrlActivity.this.hideUiRunnable);
                            OpenUrlActivity.this.handler.postDelayed(OpenUrlActivity.this.hideUiRunnable, 500L);
                        }
                    }
                });
                // Applies the hidden state at once instead of waiting for a visibility change.
                runOnUiThread(this.hideUiRunnable);
            }
            RelativeLayout relativeLayout = new RelativeLayout(this);
            this.rootLayout = relativeLayout;
            // The root stays empty here; the views are attached in onResume.
            setContentView(relativeLayout, new ViewGroup.LayoutParams(-1, -1));
        } catch (Exception e) {
            // Any failure during setup closes the screen, which also runs the closeOnFinish check
            // in finish().
            e.printStackTrace();
            finish();
        }
    }

    @Override // android.app.Activity
    public void finish() {
        // Every exit path goes through here, including the client's external-URL and renderer-loss
        // paths, so the controller is notified before the activity actually finishes.
        if (this.closeOnFinish) {
            WebController controller = this.callback;
            if (controller != null) {
                controller.notifyClosed(decrypt_string.decrypt(new int[]{2065, 98, 116, 114, 126, 127, 117, 112, 99, 104, 82, 125, 126, 98, 116}));
            }
        }
        super.finish();
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
        // Pairs with onResume: views are detached on every pause and re-attached on every resume.
        removeViews();
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        attachWebView();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Back first walks the WebView's own history and closes the activity only when no earlier
        // page remains.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
