/*
 * Static helpers that open URIs, app schemes, installed apps and a reflectively loaded activity.
 * They also rewrite URL macros using per-host rule sets from the cached SDK config. Every activity
 * launch here goes through startActivityTracked, and each caller wraps that call in try so launch
 * failures are caught. Intent actions, class and method names, and bundle keys are decoded at call
 * time. resultHandler runs on the main looper and turns message 1000 into a ReportHelper
 * device-detail report.
 */
package com.meldabex.msdk.click;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkController;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.same.report.ReportHelper;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.DeviceInfo;
import com.meldabex.msdk.foundation.tools.StringUtils3;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class ClickIntents {

    /**
     * Bound to the main looper, so reports start on the UI thread. Only what == 1000 is handled;
     * it takes arg1, arg2 and three strings from the message's Bundle.
     */
    static Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            try {
                if (message.what == 1000) {
                    int i = message.arg1;
                    int i2 = message.arg2;
                    Bundle data = message.getData();
                    String str;
                    String str2;
                    String str3;
                    if (data != null) {
                        str2 = data.getString(decrypt_string.decrypt(new int[]{39079, 213, 206, 195}));
                        str3 = data.getString(decrypt_string.decrypt(new int[]{47536, 211, 217, 212, 239, 222}));
                        str = data.getString(decrypt_string.decrypt(new int[]{24759, 212, 222, 211}));
                    } else {
                        // Without a Bundle, all three strings receive the same decoded fallback
                        // value.
                        str2 = decrypt_string.decrypt(new int[]{38675});
                        str3 = str2;
                        str = str3;
                    }
                    new ReportHelper(SdkController.getInstance().getContext()).reportDeviceDetails(i, i2, str2, str3, str);
                }
            } catch (Throwable th) {
                if (MBridgeConstans.DEBUG) {
                    th.printStackTrace();
                }
            }
        }
    };

    /**
     * Returns str after macro replacement driven by the first rule set whose key occurs in the
     * URL's host. For that host, SetD patterns become the screen height, SetC the width (both as
     * floats, e.g. 1080 becomes "1080.0"), SetA becomes str2 and SetB becomes str3. The input
     * comes back unchanged when it is empty, has no host, the config or rule sets are missing, or
     * no key matches. If an exception occurs, it is printed and the string as replaced so far is
     * returned.
     */
    public static String replaceMacros(String str, String str2, String str3) {
        String host;
        try {
            if (!TextUtils.isEmpty(str)) {
                host = Uri.parse(str).getHost();
                SdkConfig loadConfig = ConfigCache.getInstance().loadConfig(SdkController.getInstance().getAppId());
                Map<String, SdkConfig.RuleLists> ruleSets;
                if (!(loadConfig == null || (ruleSets = loadConfig.getRuleSets()) == null)) {
                    if (!TextUtils.isEmpty(host)) {
                        // Matching uses contains, a substring test. With key "ads" and host
                        // "myads.example", the rule applies. When several keys match, the map's
                        // iteration order decides which one wins.
                        for (Map.Entry<String, SdkConfig.RuleLists> key : ruleSets.entrySet()) {
                            String str4 = key.getKey();
                            if (!(TextUtils.isEmpty(str4) || !host.contains(str4))) {
                                // Fetching by key returns the same rule list as the current
                                // entry's value.
                                SdkConfig.RuleLists ruleLists = ruleSets.get(str4);
                                if (ruleLists != null) {
                                    // The order of replacement is height, width, str2, then str3.
                                    // A value inserted earlier can itself be matched by a later
                                    // pattern.
                                    str = replaceAllIn(str, ruleLists.getSetD(), String.valueOf((float) DeviceInfo.getScreenHeight(SdkController.getInstance().getContext())));
                                    str = replaceAllIn(str, ruleLists.getSetC(), String.valueOf((float) DeviceInfo.getScreenWidth(SdkController.getInstance().getContext())));
                                    str = replaceAllIn(str, ruleLists.getSetA(), str2);
                                    str = replaceAllIn(str, ruleLists.getSetB(), str3);
                                }
                                // only the first host that matches is applied
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Applies each non-empty entry of list, in order, to the running result with replaceAll.
     * Entries are therefore regular expressions: "." matches any character, and a "$" in str2
     * refers to a group. A null list returns str unchanged.
     */
    private static String replaceAllIn(String str, List<String> list, String str2) {
        String str3 = str;
        if (list != null) {
            for (String str4 : list) {
                if (!TextUtils.isEmpty(str4)) {
                    str3 = str3.replaceAll(str4, str2);
                }
            }
        }
        return str3;
    }

    /**
     * Does nothing when i is 0. Otherwise it submits a task to the network pool that loads a class
     * by decoded name, looks up a method taking (Context, String) and invokes it with context and
     * str. A null context logs a warning instead. Reflection errors, and a task the pool rejects,
     * are caught and logged as warnings, so callers never see an exception.
     */
    public static void invokeRemoteMethod(final Context context, int i, final String str) {
        if (i != 0) {
            try {
                ExecutorPools.getNetworkPool().execute(new Runnable() {
                    @Override
                    public final void run() {
                        String tag = decrypt_string.decrypt(new int[]{26075, 152, 180, 182, 182, 180, 181, 152, 183, 178, 184, 176, 142, 175, 178, 183});
                        String decrypt = decrypt_string.decrypt(new int[]{35854, 109, 97, 99, 32, 99, 108, 124, 62, 62, 103, 106, 105, 107, 32, 99, 125, 106, 101, 32, 104, 97, 123, 96, 106, 111, 122, 103, 97, 96, 32, 122, 97, 97, 98, 125, 32, 124});
                        try {
                            Method method = Class.forName(decrypt).getMethod(decrypt_string.decrypt(new int[]{9086, 19, 23, 31}), new Class[]{Context.class, String.class});
                            Context appContext = context;
                            if (appContext != null) {
                                // The receiver is null, so the method must be static. Otherwise
                                // invoke throws, and the catch below logs the error.
                                method.invoke(null, new Object[]{appContext, str});
                                return;
                            }
                            decrypt = decrypt_string.decrypt(new int[]{52395, 232, 196, 197, 223, 206, 211, 223, 139, 194, 216, 139, 197, 222, 199, 199});
                            Logger2.logWarn(tag, decrypt);
                        } catch (Throwable th) {
                            Logger2.logWarn(tag, th.getMessage());
                        }
                    }
                });
            } catch (Throwable th) {
                Logger2.logWarn(decrypt_string.decrypt(new int[]{49983, 124, 80, 82, 82, 80, 81, 124, 83, 86, 92, 84, 106, 75, 86, 83}), th.getMessage());
            }
        }
    }

    /**
     * Opens str with an intent whose action is decoded at call time, in a new task. When the
     * package manager resolves a default activity, the intent is pinned to that component. If
     * anything in that first attempt throws, a second, unpinned intent is tried, and its failure
     * is only printed. A null context or str does nothing.
     */
    public static void openUri(Context context, String str) {
        Exception e;
        String decrypt = decrypt_string.decrypt(new int[]{49859, 162, 173, 167, 177, 172, 170, 167, 237, 170, 173, 183, 166, 173, 183, 237, 162, 160, 183, 170, 172, 173, 237, 149, 138, 134, 148});
        if (str != null && context != null) {
            try {
                Intent intent = new Intent(decrypt, Uri.parse(str));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when
                // context is not an Activity.
                intent.addFlags(268435456);
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the
                // default category are considered.
                ResolveInfo resolveActivity = context.getPackageManager().resolveActivity(intent, 65536);
                if (resolveActivity != null) {
                    ActivityInfo activityInfo = resolveActivity.activityInfo;
                    intent.setClassName(activityInfo.packageName, activityInfo.name);
                }
                startActivityTracked(context, intent);
            } catch (Exception e2) {
                e2.printStackTrace();
                try {
                    Intent intent2 = new Intent(decrypt, Uri.parse(str));
                    intent2.addFlags(268435456);
                    startActivityTracked(context, intent2);
                } catch (Exception e3) {
                    e = e3;
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts the intent only from an Activity: first context itself, otherwise the SDK's current
     * context. Returns false when neither is an Activity, or when starting throws, in which case
     * the error is logged. openSchemeUrl calls this before adding the new-task flag, so the launch
     * stays in that Activity's task.
     */
    private static boolean startActivityIfPossible(Context context, Intent intent) {
        try {
            if (context instanceof Activity) {
                startActivityTracked(context, intent);
                return true;
            } else if (SdkController.getInstance().getCurrentContext() != null) {
                Context c = SdkController.getInstance().getCurrentContext();
                if (c instanceof Activity) {
                    startActivityTracked(c, intent);
                    return true;
                }
                return false;
            }
        } catch (Throwable th) {
            Logger2.logException(decrypt_string.decrypt(new int[]{2060, 79, 99, 97, 97, 99, 98, 79, 96, 101, 111, 103, 89, 120, 101, 96}), th.getMessage(), th);
        }
        return false;
    }

    /**
     * Starts an activity class found by a decoded name, passing str as an extra under a decoded
     * key. The first Class.forName only checks that the class exists, so a missing class goes to
     * the ClassNotFoundException branch. That failure, like any other, is only logged. A null
     * context or str does nothing.
     */
    public static void openTargetActivity(Context context, String str) {
        String decrypt = decrypt_string.decrypt(new int[]{17273, 58, 22, 20, 20, 22, 23, 58, 21, 16, 26, 18, 44, 13, 16, 21});
        String decrypt2 = decrypt_string.decrypt(new int[]{50895, 172, 160, 162, 225, 162, 173, 189, 255, 255, 166, 171, 168, 170, 225, 162, 188, 171, 164, 225, 174, 172, 187, 166, 185, 166, 187, 182, 225, 130, 141, 140, 160, 162, 162, 160, 161, 142, 172, 187, 166, 185, 166, 187, 182});
        if (!(context == null || str == null)) {
            try {
                Class.forName(decrypt2);
                Intent intent = new Intent(context, Class.forName(decrypt2));
                intent.putExtra(decrypt_string.decrypt(new int[]{7289, 12, 11, 21}), str);
                // Activities are ContextThemeWrappers. Any other context needs the new-task flag,
                // and setFlags replaces every flag already set.
                if (!(context instanceof ContextThemeWrapper)) {
                    intent.setFlags(268435456);
                }
                startActivityTracked(context, intent);
            } catch (ClassNotFoundException e) {
                Logger2.logWarn(decrypt, e.getMessage());
            } catch (Throwable th) {
                Logger2.logWarn(decrypt, th.getMessage());
            }
        }
    }

    /**
     * True only when the package manager returns info whose packageName equals str. A null str, a
     * str equal to a decoded sentinel, or any exception gives false; NameNotFoundException for a
     * missing package and a null context both count as exceptions. 8192 is the
     * MATCH_UNINSTALLED_PACKAGES flag value.
     */
    public static boolean isPackageInstalled(Context context, String str) {
        if (str != null) {
            try {
                if (!decrypt_string.decrypt(new int[]{29622}).equals(str)) {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(str, 8192);
                    if (packageInfo != null) {
                        return str.equals(packageInfo.packageName) ? true : false;
                    }
                }
            } catch (Exception unused) {
            }
        }
        return false;
    }

    /**
     * Opens str as a URI with a decoded action. If the scheme starts with a decoded, normalized
     * prefix, it first tries startActivityIfPossible and returns true when that succeeds.
     * Otherwise it launches in a new task and returns true. Empty input returns false, and so does
     * anything that throws, including a URI without a scheme, where getScheme returns null.
     */
    public static boolean openSchemeUrl(Context context, String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
            Uri parse = Uri.parse(str);
            Intent intent = new Intent(decrypt_string.decrypt(new int[]{37393, 112, 127, 117, 99, 126, 120, 117, 63, 120, 127, 101, 116, 127, 101, 63, 112, 114, 101, 120, 126, 127, 63, 71, 88, 84, 70}), parse);
            intent.setData(parse);
            if (parse.getScheme().startsWith(StringUtils3.normalize(decrypt_string.decrypt(new int[]{35920, 28, 103, 1, 36, 56, 52, 3, 35, 28, 59, 0, 104})))) {
                if (startActivityIfPossible(context, intent)) {
                    return true;
                }
            }
            // Reached for non-matching schemes or when no Activity was available. setFlags
            // replaces all flags with just the new-task flag.
            intent.setFlags(268435456);
            startActivityTracked(context, intent);
            return true;
        } catch (Throwable th) {
            Logger2.logException(decrypt_string.decrypt(new int[]{5744, 51, 31, 29, 29, 31, 30, 51, 28, 25, 19, 27, 37, 4, 25, 28}), th.getMessage(), th);
            return false;
        }
    }

    /**
     * Launches an installed package by resolving its launch intent and starting the first activity
     * returned by queryIntentActivities, using an explicit component in a new task. An empty name,
     * a package that isPackageInstalled rejects, a missing launch intent or no matching activity
     * leaves it doing nothing. Exceptions are printed.
     */
    public static void launchApp(Context context, String str) {
        try {
            if (!TextUtils.isEmpty(str) && isPackageInstalled(context, str)) {
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(str);
                if (launchIntentForPackage != null) {
                    List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(launchIntentForPackage, 0);
                    if (queryIntentActivities.size() > 0) {
                        ResolveInfo resolveInfo = (ResolveInfo) queryIntentActivities.iterator().next();
                        if (resolveInfo != null) {
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
                            // The fresh intent carries only the component, so the launch intent's
                            // action and categories are dropped.
                            Intent intent = new Intent();
                            intent.setComponent(componentName);
                            intent.addFlags(268435456);
                            startActivityTracked(context, intent);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Logs the call and hands the intent to SafeDK's brand safety check before starting it.
    public static void startActivityTracked(Context context, Intent intent) {
        Logger.d(decrypt_string.decrypt(new int[]{57044, 135, 181, 178, 177, 144, 159, 249, 135, 164, 177, 183, 189,
                181, 184, 168, 135, 181, 178, 177, 144, 159, 238, 244, 151, 181, 184, 184, 234, 244, 152, 181, 186, 176,
                166, 187, 189, 176, 251, 183, 187, 186, 160, 177, 186, 160, 251, 151, 187, 186, 160, 177, 172, 160, 239,
                249, 234, 167, 160, 181, 166, 160, 149, 183, 160, 189, 162, 189, 160, 173, 252, 152, 181, 186, 176, 166,
                187, 189, 176, 251, 183, 187, 186, 160, 177, 186, 160, 251, 157, 186, 160, 177, 186, 160, 239, 253, 130}));
        // A null intent returns after the log line, before BrandSafetyUtils sees it. Exceptions
        // from startActivity, such as no matching activity or a null context, propagate to the
        // caller.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent,
                decrypt_string.decrypt(new int[]{3305, 138, 134, 132, 199, 132, 128, 135, 157, 140, 142, 155, 136, 133,
                        199, 132, 154, 141, 130}));
        context.startActivity(intent);
    }
}
