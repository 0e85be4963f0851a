/*
 * Computes two search-path strings for the running app's own package from its PackageInfo. One
 * joins the APK source paths, and the other lists places where a native library named by
 * libraryName may be found. Both lists are joined with File.pathSeparator and returned as a
 * two-element array, source paths first.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.common.decrypt_string;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public abstract class NativeLibraryPaths {

    private static final Clock2 lock = new Clock2();

    public static String[] getLibraryPaths(final Context context, String libraryName) {
        String secondaryDir = decrypt_string.decrypt(new int[]{9712, 145, 130, 157});
        String primaryDir = decrypt_string.decrypt(new int[]{42606, 15, 28, 3, 88, 90});
        try {
            // 0x400 = GET_SHARED_LIBRARY_FILES; 8192 is added on API 24+
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), CommonUtils.isSdkAtLeast(24) ? 9216 : 1024);
            // Source paths are the base sourceDir, then any split APKs, then any shared library
            // files; null arrays are skipped.
            ArrayList<String> sourcePaths = new ArrayList<String>(10);
            sourcePaths.add(packageInfo.applicationInfo.sourceDir);
            String[] splitSourceDirs = packageInfo.applicationInfo.splitSourceDirs;
            if (splitSourceDirs != null) Collections.addAll(sourcePaths, splitSourceDirs);
            String[] sharedLibraryFiles = packageInfo.applicationInfo.sharedLibraryFiles;
            if (sharedLibraryFiles != null) Collections.addAll(sourcePaths, sharedLibraryFiles);
            ArrayList libPaths = new ArrayList(10);
            String nativeLibraryDir = packageInfo.applicationInfo.nativeLibraryDir;
            // A null or empty nativeLibraryDir skips the parent-based entries. Example:
            // nativeLibraryDir /data/app/p/lib/arm64 with libraryName x86 adds
            // /data/app/p/lib/x86.
            File parentFile = TextUtils.isEmpty(nativeLibraryDir) ? null : new File(nativeLibraryDir).getParentFile();
            if (parentFile != null) {
                libPaths.add(new File(parentFile, libraryName).getPath());
                // When libraryName starts with primaryDir, or failing that with secondaryDir, that
                // prefix is also added under the same parent.
                if (libraryName.startsWith(primaryDir)) {
                    libPaths.add(new File(parentFile, primaryDir).getPath());
                } else if (libraryName.startsWith(secondaryDir)) {
                    libPaths.add(new File(parentFile, secondaryDir).getPath());
                }
            }
            for (String sourcePath : sourcePaths) {
                // Each source path ending in the fixed suffix gets a fixed infix plus libraryName
                // appended.
                if (sourcePath.endsWith(decrypt_string.decrypt(new int[]{44460, 130, 205, 220, 199}))) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(sourcePath);
                    builder.append(decrypt_string.decrypt(new int[]{46698, 75, 69, 6, 3, 8, 69}));
                    builder.append(libraryName);
                    libPaths.add(builder.toString());
                }
            }
            libPaths.add(System.getProperty(decrypt_string.decrypt(new int[]{14712, 18, 25, 14, 25, 86, 20, 17, 26, 10, 25, 10, 1, 86, 8, 25, 12, 16})));
            libPaths.add(packageInfo.applicationInfo.nativeLibraryDir);
            return new String[]{TextUtils.join(File.pathSeparator, sourcePaths), TextUtils.join(File.pathSeparator, libPaths)};
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package is rethrown unchecked, so callers see a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
