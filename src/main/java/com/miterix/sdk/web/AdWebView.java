/*
 * Holds the MRAID view state, close-button and orientation settings of one ad's web view, and
 * speaks to the page through its mraidbridge object: each change or outcome becomes a call string
 * posted to the main thread and evaluated in the web view. The listener field gets close and
 * close-button notices only when it is a DefaultListener. While webView is null, page calls are
 * dropped, storePicture does nothing and orientation requests are stored but not applied.
 */
package com.miterix.sdk.web;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.CalendarContract;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.IAlog;
import com.torvotro.miterix.sdk.mraid.JsonValue;
import com.torvotro.miterix.sdk.mraid.MraidAction;
import com.torvotro.miterix.sdk.mraid.ViewState;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The MRAID state of an ad's web view, and the events it sends to the page. The MRAID commands
 * act on it.
 */
public abstract class AdWebView extends JsonBuilderFactory {

    public enum PlacementType {
        INLINE, INTERSTITIAL
    }

    public enum Placement2 {
        INLINE, INTERSTITIAL
    }

    public enum LockMode {
        ENABLED, DISABLED
    }

    public enum CloseVisibility {
        AD_CONTROLLED, ALWAYS_VISIBLE, ALWAYS_HIDDEN
    }

    /**
     * The container of the ad: told when the ad resized, closed or wants its close button.
     */
    public interface DefaultListener {
        void onResize(AdWebView adWebView);

        void onClose(AdWebView adWebView);

        void onCloseButtonVisible(AdWebView adWebView, boolean visible);
    }

    /**
     * Told when an MRAID action took the user out of the ad.
     */
    public interface ResizeListener extends MraidListener {
        void onClose();
    }

    /**
     * Null until a subclass makes the view; page calls check it when they run, not when they are
     * queued.
     */
    public WebView webView;
    public ViewGroup contentRoot;
    public RelativeLayout wrapperLayout;
    public PlacementType placementType;
    public LockMode lockMode;
    public CloseVisibility closeVisibility;
    public ViewState viewState = ViewState.DEFAULT;
    public boolean customClose = false;
    public boolean closeButtonVisible = false;
    public boolean expanded = false;
    public boolean allowOrientationChange = true;
    public String forcedOrientation;
    public int screenWidth;
    public int screenHeight;
    public int resizedWidth = -1;
    public int resizedHeight = -1;
    /**
     * Typed as Object; only a DefaultListener is notified, and any other value is kept but
     * ignored.
     */
    public Object listener;
    public MraidListener mraidListener;

    public AdWebView(PlacementType placementType, LockMode lockMode, CloseVisibility closeVisibility) {
        this.placementType = placementType;
        this.lockMode = lockMode;
        this.closeVisibility = closeVisibility;
    }

    /**
     * The activity the ad shows in when it has one, else the web view's context.
     */
    public Context getCurrentContext() {
        // Null while there is no web view; otherwise it is whatever context the view was made
        // with.
        return webView != null ? webView.getContext() : null;
    }

    /**
     * Screen size in dp, which the resize command measures against.
     */
    public void updateScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels over density, truncated: a 1080-pixel width at density 3.0 gives 360.
        screenWidth = (int) (metrics.widthPixels / metrics.density);
        screenHeight = (int) (metrics.heightPixels / metrics.density);
    }

    public void close() {
        // A resized ad closes back to its default state, and any other state closes to hidden;
        // either way the page hears the new state before the listener hears the close.
        if (viewState == ViewState.RESIZED) {
            viewState = ViewState.DEFAULT;
            fireChangeEvent(new com.torvotro.miterix.sdk.mraid.ViewStateProperties(ViewState.DEFAULT));
        } else {
            viewState = ViewState.HIDDEN;
            fireChangeEvent(new com.torvotro.miterix.sdk.mraid.ViewStateProperties(ViewState.HIDDEN));
        }
        if (listener instanceof DefaultListener) {
            ((DefaultListener) listener).onClose(this);
        }
    }

    public void setCustomClose(boolean customClose) {
        this.customClose = customClose;
        // ALWAYS_VISIBLE and ALWAYS_HIDDEN ignore the ad's wish: the flag is stored but the button
        // is left as it was. With AD_CONTROLLED, customClose true hides the SDK button.
        if (closeVisibility == CloseVisibility.AD_CONTROLLED) {
            setCloseButtonVisible(!customClose);
        }
    }

    public void setCloseButtonVisible(boolean visible) {
        closeButtonVisible = visible;
        if (listener instanceof DefaultListener) {
            ((DefaultListener) listener).onCloseButtonVisible(this, visible);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Locks the activity of an interstitial to the orientation the ad asks for.
     */
    public void setOrientationProperties(boolean allowOrientationChange, String forceOrientation) {
        // Stored before the checks, so inline ads and contexts that are not activities keep the
        // values without any orientation change.
        this.allowOrientationChange = allowOrientationChange;
        this.forcedOrientation = forceOrientation;
        Context context = getCurrentContext();
        if (placementType != PlacementType.INTERSTITIAL || !(context instanceof Activity))
            return;
        int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        // A forced orientation wins over allowOrientationChange; with nothing forced and changes
        // allowed, the orientation goes back to unspecified, which lifts an earlier lock.
        if ("portrait".equals(forceOrientation)) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if ("landscape".equals(forceOrientation)) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else if (!allowOrientationChange) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED;
        }
        ((Activity) context).setRequestedOrientation(orientation);
    }

    /**
     * The page sets the properties on its side; this acknowledges them.
     */
    public void setResizeProperties() {
        fireCommandCompleteEvent(null);
    }

    /**
     * The layout the web view sits in, when it is the one this view made.
     */
    public RelativeLayout getWrapperLayout(ViewGroup parent) {
        // A parent that is a different layout, or null, gives null.
        return parent instanceof RelativeLayout && parent == wrapperLayout ? wrapperLayout : null;
    }

    /**
     * Downloads the picture off the main thread into the app's pictures folder.
     */
    public void storePicture(final String url) {
        final Context context = getCurrentContext();
        if (context == null)
            return;
        // The download and file write run on the executor; the completion or error reaches the
        // page through callPage, which posts to the main thread.
        AsyncExecutor.execute2(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(url).openStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    // A response that does not decode as an image ends as a STORE_PICTURE error to
                    // the page, carrying this message.
                    if (bitmap == null)
                        throw new IllegalArgumentException("not a picture: " + url);
                    File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (dir == null)
                        dir = context.getFilesDir();
                    // Named by the current time in milliseconds, so each save makes a new file.
                    FileOutputStream out = new FileOutputStream(new File(dir, "picture_" + System.currentTimeMillis() + ".png"));
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                    fireCommandCompleteEvent(MraidAction.STORE_PICTURE);
                } catch (Exception e) {
                    reportError(MraidAction.STORE_PICTURE, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /**
     * The calendar screen's extras from an MRAID calendar event: title, description, place, and
     * begin and end times (epoch milliseconds or ISO 8601). IllegalArgumentException when the
     * event has no valid start.
     */
    public Map<String, Object> extractParams(Map<String, String> params) {
        HashMap<String, Object> extras = new HashMap<>();
        // The MRAID description becomes the title and the summary the description; empty or
        // missing texts are left out.
        putText(extras, CalendarContract.Events.TITLE, params.get("description"));
        putText(extras, CalendarContract.Events.DESCRIPTION, params.get("summary"));
        putText(extras, CalendarContract.Events.EVENT_LOCATION, params.get("location"));
        // The start is required, while an end that is missing or does not parse is simply dropped.
        Long start = parseDate(params.get("start"));
        if (start == null)
            throw new IllegalArgumentException("the event has no valid start date");
        extras.put(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start);
        Long end = parseDate(params.get("end"));
        if (end != null) {
            extras.put(CalendarContract.EXTRA_EVENT_END_TIME, end);
        }
        return extras;
    }

    private static void putText(Map<String, Object> extras, String key, String value) {
        if (value != null && !value.isEmpty()) {
            extras.put(key, value);
        }
    }

    private static Long parseDate(String value) {
        if (value == null || value.isEmpty())
            return null;
        try {
            // A plain number is taken as epoch milliseconds, so "1500" gives 1500.
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            // not milliseconds
        }
        // Patterns are tried in order and the first success wins. A Z becomes +0000 so the Z
        // pattern letter reads it as UTC. SimpleDateFormat.parse ignores text after what it
        // matched, so the date-only pattern also accepts longer values, read in the default time
        // zone.
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mmZ", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(value.replace("Z", "+0000")).getTime();
            } catch (ParseException e) {
                // next pattern
            }
        }
        // Null when no form parses, which extractParams turns into the missing-start error.
        return null;
    }

    public void fireChangeEvent(JsonValue properties) {
        // The properties' describe text goes inside braces, building a JavaScript object literal.
        callPage("fireChangeEvent({" + properties.describe() + "})");
    }

    public void fireErrorEvent(MraidAction action, String message) {
        // Both strings are quoted as JavaScript string literals; a null message becomes "null" and
        // a null action an empty string.
        callPage("fireErrorEvent(" + JSONObject.quote(String.valueOf(message)) + ", " + JSONObject.quote(action == null ? "" : action.value) + ")");
    }

    public void reportError(MraidAction action, String message) {
        // Logs first and then tells the page, so every reported failure reaches both.
        IAlog.debug("%s MRAID %s failed: %s", IAlog.tagOf(this), action, message);
        fireErrorEvent(action, message);
    }

    public void fireCommandCompleteEvent(MraidAction action) {
        // A null action, as from setResizeProperties, completes with an empty name.
        callPage("nativeCallComplete(" + JSONObject.quote(action == null ? "" : action.value) + ")");
    }

    /**
     * Runs a call of the page's MRAID bridge, on the main thread.
     */
    public void callPage(final String call) {
        // Posted even when already on the main thread, so page calls run in the order made but
        // never synchronously.
        AsyncExecutor.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    // WebView calls must come from the main thread; the result callback is null
                    // because nothing is read back.
                    webView.evaluateJavascript("mraidbridge." + call, null);
                }
            }
        });
    }
}
