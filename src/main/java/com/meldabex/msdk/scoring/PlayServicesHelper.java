/*
 * Decides once, in init, whether Google Play services can be used, and records the result in
 * static state that the other methods read. init runs only when a config flag allows it. It
 * confirms that the Play services library class loads and that the installed services pass
 * GoogleApiAvailability's minimum-version check, then calls buildModuleList. buildModuleList tries
 * to create each of four numbered candidate classes with the app Context and joins the numbers of
 * those that succeed. available is true only when at least one candidate succeeds. init must run
 * before isReady, isUsable or isAvailable can return true.
 */
package com.meldabex.msdk.scoring;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.common.decrypt_string;
import com.google.android.gms.common.GoogleApiAvailability;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/**
 * Google Play 服务检测
 */
public final class PlayServicesHelper {

    /**
     * GoogleApi可用
     */
    private static boolean available;

    /**
     * 可用的模块
     */
    public static String availableModules = "";


    /**
     * 初始化
     */
    public static void init() {
        String tag = decrypt_string.decrypt(new int[]{8539,24,41,52,53,62,47,30,53,45,24,51,62,56,48,14,47,50,55});
        // The config flag defaults to true. When it is off, init returns without touching
        // available or availableModules.
        if (!ConfigStore.getInstance().getBoolean(decrypt_string.decrypt(new int[]{51544,59,42,55,54,61,44,7,61,54,46,7,59,48,61,59,51}), true)) {
            return;
        }

        try {
            // Class.forName throws if the Play services library is not on the classpath. The catch
            // below handles that as unavailable.
            Class.forName(decrypt_string.decrypt(new int[]{36759,244,248,250,185,240,248,248,240,251,242,185,246,249,243,229,248,254,243,185,240,250,228,185,244,248,250,250,248,249,185,208,248,248,240,251,242,214,231,254,214,225,246,254,251,246,245,254,251,254,227,238}));
            GoogleApiAvailability.getInstance().getApkVersion(SdkState.getInstance().getContext());
            // Throws when Play services is missing or older than the minimum APK version passed as
            // the second argument.
            GoogleApiAvailability.getInstance().verifyGooglePlayServicesIsAvailable(SdkState.getInstance().getContext(), 11925000);
        } catch (Throwable e) {
            Logger2.d(tag, e.getMessage());
            available = false;
            return;
        }

        try {
            String modules = buildModuleList();
            // An empty module list, including the fallback returned on failure, marks the services
            // unavailable.
            available = !TextUtils.isEmpty(modules);
            if (!available) {
                return;
            }

            // Updated only on success, so a later failing init leaves the earlier module string in
            // place.
            availableModules = modules;
        } catch (Throwable e) {
            Logger2.d(tag, e.getMessage());
        }
    }


    /**
     * Play 服务可用且传入条件成立时返回 true
     */
    public static boolean isReady(boolean playServices) {
        // Returns the caller's flag only when init found the services available; otherwise it
        // returns false.
        if (!available) {
            return false;
        }

        return playServices;
    }


    /**
     * 配置开启且 Play 服务可用时返回 true
     */
    public static boolean isUsable() {
        // Uses a separate config flag that defaults to false, so the result is false unless that
        // flag is enabled.
        if (!ConfigStore.getInstance().getBoolean(decrypt_string.decrypt(new int[]{50293,22,7,26,27,16,1,42,16,27,18,28,27,16,42,26,5,16,27}), false)) {
            return false;
        }

        return available;
    }

    /**
     * 是否可用
     *
     * @return true：可用。false：不可用
     */
    public static boolean isAvailable() {
        return available;
    }


    /**
     * 依次加载并实例化候选类，成功的编号以分隔符拼接返回
     */
    private static String buildModuleList() {
        String tag = decrypt_string.decrypt(new int[]{15987,48,1,28,29,22,7,54,29,5,48,27,22,16,24,38,7,26,31});
        // The integers, not the class names, are what go into the returned string.
        ArrayList<Pair<Integer, String>> googlePlayServicesList = new ArrayList<>();
        googlePlayServicesList.add(Pair.create(1, decrypt_string.decrypt(new int[]{52639,240,237,248,177,252,247,237,240,242,246,234,242,177,241,250,235,177,246,242,239,243,177,213,254,233,254,220,237,240,241,250,235,207,237,240,233,246,251,250,237})));
        googlePlayServicesList.add(Pair.create(2, decrypt_string.decrypt(new int[]{21141,250,231,242,187,246,253,231,250,248,252,224,248,187,251,240,225,187,252,248,229,249,187,219,244,225,252,227,240,214,231,250,251,240,225,197,231,250,227,252,241,240,231})));
        googlePlayServicesList.add(Pair.create(3, decrypt_string.decrypt(new int[]{63876,231,235,233,170,227,235,235,227,232,225,170,229,234,224,246,235,237,224,170,227,233,247,170,234,225,240,170,212,232,229,253,215,225,246,242,237,231,225,247,199,246,235,234,225,240,212,246,235,242,237,224,225,246})));
        googlePlayServicesList.add(Pair.create(4, decrypt_string.decrypt(new int[]{27009,226,238,236,175,230,238,238,230,237,228,175,224,239,229,243,238,232,229,175,230,236,242,175,239,228,245,175,198,236,242,194,238,243,228,194,243,238,239,228,245,209,243,238,247,232,229,228,243})));
        try {
            StringBuilder moduleListBuilder = new StringBuilder();
            ClassLoader classLoader = SdkState.getInstance().getContext().getClassLoader();
            for (Pair<Integer, String> module : googlePlayServicesList) {
                try {
                    // A candidate counts only if it loads and has a public constructor taking a
                    // Context. Any failure skips that entry and moves on to the next one.
                    Class<?> instanceClass = classLoader.loadClass(module.second);
                    Constructor<?> constructor = instanceClass.getConstructor(Context.class);
                    Object instance = constructor.newInstance(SdkState.getInstance().getContext());
                    String classname = instance.getClass().getName();
                    if (!TextUtils.isEmpty(classname)) {
                        // The separator goes only between entries. For example, if candidates 1
                        // and 3 succeed, the result is "1", then the separator, then "3".
                        if (moduleListBuilder.length() > 0) {
                            moduleListBuilder.append(decrypt_string.decrypt(new int[]{34857,5}));
                        }
                        moduleListBuilder.append(module.first);
                    }
                } catch (Throwable e) {
                    Logger2.d(tag, e.getMessage());
                }
            }
            return moduleListBuilder.toString();
        } catch (Throwable e) {
            Logger2.d(tag, e.getMessage());
        }
        // Returned when the outer block fails, for example when the Context is null and
        // getClassLoader throws.
        return decrypt_string.decrypt(new int[]{33617});
    }

}
