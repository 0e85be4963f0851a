package com.meldabex.msdk.foundation.tools;

import android.content.Context;

import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.same.directory.DefaultDirectoryTree;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;

import java.io.File;

/**
 * The SDK's ids and its storage: init lays out the cache directories under the app's files;
 * fetch starts the advertising id lookup; the primary and secondary ids are the tokens init keeps
 * in SdkConstants.
 */
public class AdIds {
    static final String ROOT_DIR = "msdk";

    public static void init(Context context) {
        DirectoryManager.init(new DefaultDirectoryTree(new File(context.getFilesDir(), ROOT_DIR).getAbsolutePath()));
        DirectoryManager manager = DirectoryManager.getInstance();
        if (manager != null) {
            manager.createDirectories();
        }
    }

    public static void fetch(Context context) {
        if (context != null) {
            AdvertisingIdHelper.getAdvertisingId();
        }
    }

    public static String getPrimaryId() {
        return SdkConstants.primaryToken;
    }

    public static String getSecondaryId() {
        return SdkConstants.secondaryToken;
    }
}
