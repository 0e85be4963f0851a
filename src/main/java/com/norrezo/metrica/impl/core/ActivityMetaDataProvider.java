/*
 * Looks up the manifest meta-data bundle of a running activity through a PackageInfoHelper,
 * serving MetaDataSource callers. The helper is either created by default or passed in.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

class ActivityMetaDataProvider implements MetaDataSource {

    private final PackageInfoHelper packageInfoHelper;

    ActivityMetaDataProvider() {
        this(new PackageInfoHelper());
    }

    ActivityMetaDataProvider(PackageInfoHelper helper) {
        packageInfoHelper = helper;
    }

    @Override
    public Bundle getActivityMetaData(Activity activity) {
        ActivityInfo info = packageInfoHelper.getActivityInfo(activity, activity.getComponentName(), PackageManager.GET_META_DATA);
        // A null ActivityInfo from the helper gives null instead of an exception. A non-null info
        // can still carry a null metaData bundle.
        return info != null ? info.metaData : null;
    }
}
