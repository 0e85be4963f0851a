/*
 * Chooses one AppInfo from a list of referrer candidates and reports the choice. pickBest first
 * looks for the candidate whose installTimestamp is closest to this app's first install time in
 * seconds, and accepts it only if the gap is under one day. Otherwise, or when package info is
 * unavailable, it takes the latest installTimestamp and breaks ties with priorityMap. For lists of
 * two or more it then reports one event whose JSON holds every candidate, the chosen one and the
 * first install time. isInstallerValid and hasSource are separate checks on an AppInfo.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.common.decrypt_string;
import com.norrezo.metrica.IReporter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReferrerResolver {

    private final Context context;
    private final PackageInfoHelper packageInfoHelper;
    private final ReportingCallback eventReporter;

    private final DefaultMap<AppInfo.SourceType, Integer> priorityMap;
    private final long maxAgeSeconds;
    private final String primaryInstaller;
    private final String secondaryInstaller;

    /**
     * Bit 2 of i substitutes a new PackageInfoHelper and bit 4 substitutes the module API as
     * reporter; other bits have no effect. For example, i = 6 replaces both arguments.
     */
    public ReferrerResolver(Context context, PackageInfoHelper packageInfoHelper, ReportingCallback eventReporter, int i) {
        this(context, (i & 2) != 0 ? new PackageInfoHelper() : packageInfoHelper, (i & 4) != 0 ? ModuleFacade.getModuleApi() : eventReporter);
    }

    public ReferrerResolver(Context context, PackageInfoHelper packageInfoHelper, ReportingCallback eventReporter) {
        this.context = context;
        this.packageInfoHelper = packageInfoHelper;
        this.eventReporter = eventReporter;

        DefaultMap<AppInfo.SourceType, Integer> map = new DefaultMap<>(0);
        // Used only to break timestamp ties: PREFERRED at 2 outranks ALTERNATIVE at 1. Other
        // sources are left to the value passed to the map's constructor, 0.
        map.put(AppInfo.SourceType.ALTERNATIVE, 1);
        map.put(AppInfo.SourceType.PREFERRED, 2);
        this.priorityMap = map;

        // 86,400 seconds; a closest-install match in pickBest must be strictly below this.
        this.maxAgeSeconds = TimeUnit.DAYS.toSeconds(1L);
        // Installer package names compared in isInstallerValid for source ordinals 1 and 2
        // respectively.
        this.primaryInstaller = decrypt_string.decrypt(new int[]{6964, 87, 91, 89, 26, 85, 90, 80, 70, 91, 93, 80, 26, 66, 81, 90, 80, 93, 90, 83});
        this.secondaryInstaller = decrypt_string.decrypt(new int[]{10170, 217, 213, 215, 148, 210, 207, 219, 205, 223, 211, 148, 219, 202, 202, 215, 219, 200, 209, 223, 206});
    }

    private JSONObject buildPayload(List<AppInfo> list, AppInfo appInfo, PackageInfo packageInfo) {
        try {
            JSONObject json = new JSONObject();

            // Presized to the list's size, since a List is a collection.
            List<JSONObject> jsonList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (AppInfo item : list) {
                jsonList.add(toJson(item));
            }

            JSONArray array = JsonUtils.listToJsonArray(jsonList);
            JSONObject json1 = json.put(decrypt_string.decrypt(new int[]{11711, 220, 222, 209, 219, 214, 219, 222, 203, 218, 204}), array);

            JSONObject json2 = toJson(appInfo);
            JSONObject json3 = json1.put(decrypt_string.decrypt(new int[]{51959, 148, 159, 152, 132, 146, 153}), json2);

            // putOpt ignores a null value, so the first-install key is absent when package info
            // could not be read.
            Long firstInstallTime = packageInfo != null ? Long.valueOf(packageInfo.firstInstallTime) : null;
            JSONObject json4 = json3.putOpt(decrypt_string.decrypt(new int[]{24099, 74, 77, 80, 87, 66, 79, 79, 124, 87, 74, 78, 70}), firstInstallTime);

            Intrinsics.checkNotNullExpressionValue(json4, decrypt_string.decrypt(new int[]{32326, 12, 21, 9, 8, 9, 36, 44, 35, 37, 50, 110, 111, 76, 102, 102, 102, 102, 102, 102, 102, 102, 102, 102, 102, 89696, 33, 35, 15, 40, 32, 41, 121, 104, 32, 47, 52, 53, 50, 15, 40, 53, 50, 39, 42, 42, 18, 47, 43, 35, 111}));
            return json4;
        } catch (JSONException exception) {
            // The JSONException propagates as-is even though buildPayload does not declare it.
            throw sneakyRethrow(exception);
        }
    }

    /**
     * Gives the tie-break comparator in pickBest access to priorityMap.
     */
    public static final DefaultMap getPriorityMap(ReferrerResolver resolver) {
        return resolver.priorityMap;
    }

    private JSONObject toJson(AppInfo appInfo) throws JSONException {
        JSONObject json = new JSONObject();
        String referrer = appInfo.referrer;
        JSONObject json1 = json.put(decrypt_string.decrypt(new int[]{51780, 54, 33, 34, 33, 54, 54, 33, 54}), referrer);

        long timestamp = appInfo.installTimestamp;
        JSONObject json2 = json1.put(decrypt_string.decrypt(new int[]{46243, 202, 205, 208, 215, 194, 207, 207, 252, 215, 202, 206, 198, 208, 215, 194, 206, 211, 252, 208, 198, 192, 204, 205, 199, 208}), timestamp);

        long clickTimestamp = appInfo.clickTimestamp;
        JSONObject json3 = json2.put(decrypt_string.decrypt(new int[]{37326, 173, 162, 167, 173, 165, 145, 186, 167, 163, 171, 189, 186, 175, 163, 190, 145, 189, 171, 173, 161, 160, 170, 189}), clickTimestamp);

        String sourceName = appInfo.source.value;
        JSONObject json4 = json3.put(decrypt_string.decrypt(new int[]{8528, 35, 63, 37, 34, 51, 53}), sourceName);

        Intrinsics.checkNotNullExpressionValue(json4, decrypt_string.decrypt(new int[]{20514, 104, 113, 109, 108, 109, 64, 72, 71, 65, 86, 10, 11, 40, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 94212, 71, 68, 71, 80, 80, 71, 80, 107, 76, 68, 77, 12, 81, 77, 87, 80, 65, 71, 12, 84, 67, 78, 87, 71, 11}));
        return json4;
    }

    public final AppInfo pickBest(List<AppInfo> list) {
        ReportingCallback eventReporter;
        // An empty list yields null and a single candidate is returned as is; neither case reads
        // package info or reports an event.
        if (list.isEmpty()) {
            return null;
        }
        if (list.size() == 1) {
            return list.get(0);
        }

        Context context = this.context;
        PackageInfo packageInfo = this.packageInfoHelper.getPackageInfo(context, context.getPackageName(), 0);
        AppInfo appInfo = null;
        if (packageInfo != null) {
            // firstInstallTime is in milliseconds and is converted to seconds, so installTimestamp
            // values are compared as seconds.
            long firstInstallSeconds = TimeUnit.MILLISECONDS.toSeconds(packageInfo.firstInstallTime);
            Comparator comparator = new PairSecondComparator();

            Iterator<AppInfo> iterator = list.iterator();
            if (!iterator.hasNext()) throw new NoSuchElementException();
            AppInfo next = iterator.next();
            // Each candidate is paired with its absolute distance from first install, and the best
            // pair is replaced only by a strictly closer one. With first install at 1,000,000 s
            // and candidates at 999,000 and 1,000,500, the distances are 1,000 and 500, so the
            // second wins.
            Pair pair = TuplesKt.to(next, Math.abs(next.installTimestamp - firstInstallSeconds));

            while (iterator.hasNext()) {
                AppInfo next2 = iterator.next();
                Pair pair2 = TuplesKt.to(next2, Math.abs(next2.installTimestamp - firstInstallSeconds));
                if (comparator.compare(pair, pair2) > 0) {
                    pair = pair2;
                }
            }

            AppInfo closest = (AppInfo) pair.component1();
            // In that example 500 is under maxAgeSeconds, so the match is kept. A distance of
            // 86,400 or more falls through to the latest-timestamp rule.
            if (((Number) pair.component2()).longValue() < maxAgeSeconds) {
                appInfo = closest;
            }
        }

        if (appInfo != null) {
            eventReporter = this.eventReporter;
        } else {
            ReferrerResolver resolver = this;
            // Latest install timestamp wins; ties are broken by source priority
            Comparator<AppInfo> comparator = new Comparator<AppInfo>() {
                @Override
                public final int compare(AppInfo a, AppInfo b) {
                    // For equal timestamps, an ALTERNATIVE versus PREFERRED comparison gives 1 - 2
                    // = -1, so PREFERRED counts as greater.
                    int sign = MathKt.getSign(a.installTimestamp - b.installTimestamp);
                    if (sign == 0) {
                        int intValue = ((Number) ReferrerResolver.getPriorityMap(resolver).get(a.source)).intValue();
                        Object o = ReferrerResolver.getPriorityMap(resolver).get(b.source);
                        Intrinsics.checkNotNullExpressionValue(o, decrypt_string.decrypt(new int[]{12877, 62, 34, 56, 63, 46, 40, 29, 63, 36, 34, 63, 36, 57, 36, 40, 62, 22, 62, 40, 46, 34, 35, 41, 99, 62, 34, 56, 63, 46, 40, 16}));
                        sign = intValue - ((Number) o).intValue();
                    }
                    return sign;
                }
            };

            Iterator<AppInfo> iterator2 = list.iterator();
            if (!iterator2.hasNext()) throw new NoSuchElementException();
            appInfo = iterator2.next();
            while (iterator2.hasNext()) {
                AppInfo next3 = iterator2.next();
                // The running best is replaced only by a strictly greater candidate, so among
                // complete ties the earliest in the list stays.
                if (comparator.compare(appInfo, next3) < 0) {
                    appInfo = next3;
                }
            }
            eventReporter = this.eventReporter;
        }

        IReporter reporter = eventReporter;
        // Both selection paths reach this report, and the payload carries the full candidate list
        // alongside the chosen one.
        String json = buildPayload(list, appInfo, packageInfo).toString();
        reporter.reportEvent(decrypt_string.decrypt(new int[]{38798, 253, 235, 248, 235, 252, 239, 226, 209, 232, 231, 226, 226, 235, 234, 209, 252, 235, 232, 235, 252, 252, 235, 252, 253}), json);

        return appInfo;
    }

    public final boolean isInstallerValid(AppInfo appInfo) {
        boolean valid = false;
        if (appInfo == null) return false;

        String packageName = this.context.getPackageName();
        this.packageInfoHelper.getClass();
        String installer = null;
        try {
            PackageManager pm = this.context.getPackageManager();
            // API 30 and above resolve the installer through InstallerResolver, older levels
            // through getInstallerPackageName. Any Throwable leaves installer null.
            installer = CommonUtils.isSdkAtLeast(30)
                    ? InstallerResolver.resolveInstaller(pm, packageName)
                    : pm.getInstallerPackageName(packageName);
        } catch (Throwable ignored) {
        }

        // Only source ordinals 1 and 2 can be valid, each against its own installer name; every
        // other source returns false.
        int ordinal = appInfo.source.ordinal();
        if (ordinal == 1) {
            valid = Intrinsics.areEqual(this.primaryInstaller, installer);
        } else if (ordinal == 2) {
            valid = Intrinsics.areEqual(this.secondaryInstaller, installer);
        }
        return valid;
    }

    public final boolean hasSource(AppInfo appInfo) {
        // True only for a non-null AppInfo whose referrer is non-null and non-empty.
        CharSequence source = appInfo != null ? appInfo.referrer : null;
        return !(source == null || source.length() == 0);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception propagate unchanged; the RuntimeException
        // return type only lets callers write throw sneakyRethrow(...).
        throw (T) thrown;
    }
}
