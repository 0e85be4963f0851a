package com.valnezo.sdk.utils;

import android.content.pm.ActivityInfo;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * The SDK's small helpers: value encoding, view ids, system UI flags, and the controller config
 * and init parameters that the SDK's init leaves here (none until it has run).
 */
public class SDKUtils {
    private static volatile String controllerConfig;
    private static volatile JSONObject initSDKParams = new JSONObject();

    public static String getControllerConfig() {
        return controllerConfig;
    }

    public static void setControllerConfig(String config) {
        controllerConfig = config;
    }

    public static JSONObject getInitSDKParams() {
        return initSDKParams;
    }

    /**
     * URL-encodes a value as UTF-8; null gives "".
     */
    public static String encodeString(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public static String translateRequestedOrientation(int orientation) {
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                return "portrait";
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return "landscape";
            default:
                return "none";
        }
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    /**
     * Immersive full screen hides the status and navigation bars until the user swipes; otherwise
     * the bars stay.
     */
    public static int getActivityUIFlags(boolean fullscreen) {
        if (!fullscreen) {
            return View.SYSTEM_UI_FLAG_VISIBLE;
        }
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
