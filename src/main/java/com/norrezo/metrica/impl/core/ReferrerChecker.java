/*
 * Reads one string from the activity's metadata bundle and asks the matcher whether it matches the
 * given endpoint. When there is no bundle, null is passed to the matcher instead.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;
import android.os.Bundle;

import com.common.decrypt_string;

class ReferrerChecker {

    private final MetaDataSource bundleSource;

    private final Matcher2 matcher;

    ReferrerChecker(MetaDataSource bundleSource, Matcher2 matcher) {
        this.bundleSource = bundleSource;
        this.matcher = matcher;
    }

    boolean check(Activity activity, ServiceEndpoint endpoint) {
        Bundle bundle = this.bundleSource.getActivityMetaData(activity);
        return this.matcher.matches(bundle == null ? null : bundle.getString(decrypt_string.decrypt(new int[]{ 34304, 121, 97, 110, 100, 101, 120, 58, 97, 100, 115, 58, 99, 111, 110, 116, 101, 120, 116 })), endpoint);
    }
}
