/*
 * Opens an ad URL in a Custom Tab and tracks both the tab and the app lifecycle. The constructor
 * links a new CustomTabsConnection back to this object and registers it for activity callbacks.
 * bindService then binds to the Custom Tabs service of the resolved browser. The URL is actually
 * launched in onServiceDisconnected: in the resolved browser if there is one, otherwise it only
 * goes to the listener's onLog, and UrlChecker is the fallback when either path throws. Navigation
 * events become listener calls, and the first destroyed activity unbinds the service and
 * unregisters this object.
 */
package com.ads.media;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import com.common.decrypt_string;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsLauncher implements CustomTabsConnection.Callback, Application.ActivityLifecycleCallbacks {
  public final String url;
  public final StateListener listener;
  public final AdCallback callback;
  public final String placementId;
  public final CustomTabsConnection connection;
  /**
   * The application context, kept so the launcher does not hold on to the passed-in context.
   * Binding, launching and unbinding all use it.
   */
  public final Context appContext;

  public CustomTabsLauncher(String url, Context context, StateListener listener, AdCallback callback, String placementId) {
    this.url = url;
    this.listener = listener;
    this.callback = callback;
    this.placementId = placementId;
    CustomTabsConnection customTabsConnection = new CustomTabsConnection();
    this.connection = customTabsConnection;
    // Makes this object the connection's callback, so events delivered through the connection
    // reach the Callback methods here.
    customTabsConnection.setCallback(this);
    Context applicationContext = context.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, decrypt_string.decrypt(new int[]{3893, 86, 90, 91, 65, 80, 77, 65, 27, 84, 69, 69, 89, 92, 86, 84, 65, 92, 90, 91, 118, 90, 91, 65, 80, 77, 65}));
    this.appContext = applicationContext;
    // Registration uses the original context argument, not the stored application context.
    registerCallbacks(context);
  }

  /**
   * Logs first. Only a non-null uri is reported to BrandSafetyUtils and launched; a null uri
   * launches nothing and returns normally.
   */
  public static void launchUrlLogged(CustomTabsIntent intent, Context context, Uri uri) {
    Logger.d(decrypt_string.decrypt(new int[]{15226, 41, 27, 28, 31, 62, 49, 87, 41, 10, 31, 25, 19, 27, 22, 6, 41, 27, 28, 31, 62, 49, 64, 90, 57, 27, 22, 22, 68, 90, 54, 27, 20, 30, 8, 21, 19, 30, 2, 85, 24, 8, 21, 13, 9, 31, 8, 85, 25, 15, 9, 14, 21, 23, 14, 27, 24, 9, 85, 57, 15, 9, 14, 21, 23, 46, 27, 24, 9, 51, 20, 14, 31, 20, 14, 65, 87, 68, 22, 27, 15, 20, 25, 18, 47, 8, 22, 82, 54, 27, 20, 30, 8, 21, 19, 30, 85, 25, 21, 20, 14, 31, 20, 14, 85, 57, 21, 20, 14, 31, 2, 14, 65, 54, 27, 20, 30, 8, 21, 19, 30, 85, 20, 31, 14, 85, 47, 8, 19, 65, 83, 44}));
    if (uri != null) {
      BrandSafetyUtils.detectAdClick(uri, decrypt_string.decrypt(new int[]{15271, 196, 200, 202, 137, 206, 201, 202, 200, 197, 206}));
      intent.launchUrl(context, uri);
    }
  }

  @Override
  public void onServiceConnected() {
  }

  @Override
  public void onNavigationEvent(int event, Bundle extras) {
    // Event code 5 calls onStop and 6 calls onStart. Any other code is ignored.
    if (event == 5) {
      this.listener.onStop();
    } else if (event == 6) {
      this.listener.onStart();
    }
  }

  public final void registerCallbacks(Context context) {
    AppContextProvider.register(context, this);
  }

  @Override
  public void onServiceDisconnected() {
    // The tab is built and launched here, while onServiceConnected does nothing.
    Uri parse = Uri.parse(this.url);
    Intrinsics.checkNotNullExpressionValue(parse, decrypt_string.decrypt(new int[]{50080, 208, 193, 210, 211, 197, 136, 213, 210, 204, 244, 207, 236, 207, 193, 196, 137}));
    CustomTabsConnection customTabsConnection = this.connection;
    CustomTabsClient customTabsClient = customTabsConnection.client;
    // With no connected client the builder gets a null session, so the tab opens without a session
    // callback.
    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(customTabsClient == null ? null : customTabsClient.newSession(new SessionCallback(customTabsConnection)));
    builder.enableUrlBarHiding();
    CustomTabsConnection.Companion companion = CustomTabsConnection.companion;
    Context context = this.appContext;
    CustomTabsIntent build = builder.build();
    Intrinsics.checkNotNullExpressionValue(build, decrypt_string.decrypt(new int[]{24573, 148, 147, 137, 152, 147, 137, 191, 136, 148, 145, 153, 152, 143, 211, 159, 136, 148, 145, 153, 213, 212}));
    StateListener listener = this.listener;
    AdCallback adCallback = this.callback;
    String str = this.placementId;
    // Each of these checks throws on null. The constructor does not check placementId, so a null
    // one fails only here.
    Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{58402, 65, 77, 76, 86, 71, 90, 86}));
    Intrinsics.checkNotNullParameter(build, decrypt_string.decrypt(new int[]{8457, 106, 124, 122, 125, 102, 100, 93, 104, 107, 122, 64, 103, 125, 108, 103, 125}));
    Intrinsics.checkNotNullParameter(parse, decrypt_string.decrypt(new int[]{25327, 154, 157, 134}));
    Intrinsics.checkNotNullParameter(listener, decrypt_string.decrypt(new int[]{2853, 70, 70, 81, 96, 83, 64, 75, 81, 86, 105, 76, 86, 81, 64, 75, 64, 87}));
    Intrinsics.checkNotNullParameter(adCallback, decrypt_string.decrypt(new int[]{50350, 220, 203, 202, 199, 220, 203, 205, 218, 199, 193, 192, 248, 207, 194, 199, 202, 207, 218, 193, 220}));
    Intrinsics.checkNotNullParameter(str, decrypt_string.decrypt(new int[]{22018, 99, 114, 107}));
    // A null result means no browser package was resolved. The URL is then handed to the listener
    // instead of being opened.
    String resolvePackage = BrowserPackageResolver.resolvePackage(context);
    String uriDescription = decrypt_string.decrypt(new int[]{32576, 53, 50, 41, 110, 52, 47, 19, 52, 50, 41, 46, 39, 104, 105});
    if (resolvePackage == null) {
      String tag = decrypt_string.decrypt(new int[]{2262, 181, 229});
      String tagDescription = decrypt_string.decrypt(new int[]{23572, 88, 91, 83, 75, 64, 85, 83});
      try {
        Intrinsics.checkNotNullExpressionValue(tag, tagDescription);
        String uri = parse.toString();
        Intrinsics.checkNotNullExpressionValue(uri, uriDescription);
        // Passes the URL text and placement id to onLog and returns without opening anything. Only
        // an exception here reaches UrlChecker.
        listener.onLog(uri, str);
        return;
      } catch (Exception e) {
        // falls through to the URL checker below
      }
    } else {
      try {
        // Intent.FLAG_ACTIVITY_NEW_TASK
        build.intent.setFlags(268435456);
        build.intent.setPackage(resolvePackage);
        CustomTabsLauncher.launchUrlLogged(build, context, parse);
        return;
      } catch (Exception e) {
        // falls through to the URL checker below
      }
    }
    // Handles a failed launch or onLog by passing the URL, ad callback and placement id to
    // UrlChecker. Any exception it throws is swallowed.
    try {
      UrlChecker urlChecker = UrlChecker.INSTANCE;
      String uri = parse.toString();
      Intrinsics.checkNotNullExpressionValue(uri, uriDescription);
      urlChecker.openUrl(context, uri, adCallback, str);
    } catch (Exception e) {
      CustomTabsConnection.Companion companion2 = CustomTabsConnection.companion;
    }
    CustomTabsConnection.Companion companion3 = CustomTabsConnection.companion;
  }

  public final void bindService() {
    CustomTabsConnection customTabsConnection = this.connection;
    Context context = this.appContext;
    // A connected client or a missing context skips binding, so repeated calls do not bind twice.
    if (customTabsConnection.client != null || context == null) {
      return;
    }
    String resolvePackage = BrowserPackageResolver.resolvePackage(context);
    // If no browser resolves, nothing is bound and no client is set, so the later launch builds a
    // tab without a session.
    if (resolvePackage != null) {
      ConnectionCallback connectionCallback = new ConnectionCallback(customTabsConnection);
      // Stored before binding so that onActivityDestroyed can unbind this same connection.
      customTabsConnection.serviceConnection = connectionCallback;
      CustomTabsClient.bindCustomTabsService(context, resolvePackage, connectionCallback);
    }
  }

  /**
   * This callback and every other lifecycle callback except onActivityDestroyed only check their
   * arguments for null.
   */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(activity, decrypt_string.decrypt(new int[]{24553, 136, 138, 157, 128, 159, 128, 157, 144}));
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, decrypt_string.decrypt(new int[]{30056, 9, 11, 28, 1, 30, 1, 28, 17}));
    // Runs when any activity is destroyed, not a particular one, so the first destroyed activity
    // ends the binding.
    CustomTabsConnection customTabsConnection = this.connection;
    Context context = this.appContext;
    Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{61962, 105, 101, 100, 126, 111, 114, 126}));
    CustomTabsServiceConnection customTabsServiceConnection = customTabsConnection.serviceConnection;
    // The client is cleared only when a connection was bound, but serviceConnection is cleared
    // either way. A second destroy therefore does not unbind again.
    if (customTabsServiceConnection != null) {
      context.unbindService(customTabsServiceConnection);
      customTabsConnection.client = null;
    }
    customTabsConnection.serviceConnection = null;
    // Removes this object from the application of the destroyed activity, so later lifecycle
    // events no longer arrive here.
    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, decrypt_string.decrypt(new int[]{29223, 70, 68, 83, 78, 81, 78, 83, 94}));
  }

  @Override
  public void onActivityResumed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, decrypt_string.decrypt(new int[]{10510, 111, 109, 122, 103, 120, 103, 122, 119}));
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    Intrinsics.checkNotNullParameter(activity, decrypt_string.decrypt(new int[]{19568, 17, 19, 4, 25, 6, 25, 4, 9}));
    Intrinsics.checkNotNullParameter(outState, decrypt_string.decrypt(new int[]{24125, 82, 72, 73, 110, 73, 92, 73, 88}));
  }

  @Override
  public void onActivityStarted(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, decrypt_string.decrypt(new int[]{25191, 6, 4, 19, 14, 17, 14, 19, 30}));
  }

  @Override
  public void onActivityStopped(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, decrypt_string.decrypt(new int[]{11807, 126, 124, 107, 118, 105, 118, 107, 102}));
  }
}
