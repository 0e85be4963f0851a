package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.common.decrypt_string;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Job 5 (views): the gate that says whether an activity may be scanned reads the activity's
 * manifest meta-data; nothing in the first commit builds it yet, so the test calls it as its owner
 * would, with the meta-data the test declares.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferrerCheckerTest {

    private static boolean check(Bundle metaData) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityInfo info = new ActivityInfo();
        info.name = Activity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.metaData = metaData;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        ServiceEndpoint endpoint = new ServiceEndpoint(1, 2, 3, 4L, true, false, false, Collections.<ExperimentItem>emptyList());
        return new ReferrerChecker(new ActivityMetaDataProvider(), new KeyFilter()).check(activity, endpoint);
    }

    @Test
    public void anActivityIsScannedOnlyWhenItsMetaDataSaysSo() {
        Bundle metaData = new Bundle();
        metaData.putString(decrypt_string.decrypt(new int[]{34304, 121, 97, 110, 100, 101, 120, 58, 97, 100, 115, 58, 99, 111, 110, 116, 101, 120, 116}),
                decrypt_string.decrypt(new int[]{20960, 132, 143, 205, 142, 143, 148, 205, 144, 129, 146, 147, 133}));
        assertTrue(check(metaData));

        metaData.putString(decrypt_string.decrypt(new int[]{34304, 121, 97, 110, 100, 101, 120, 58, 97, 100, 115, 58, 99, 111, 110, 116, 101, 120, 116}), "other");
        assertFalse(check(metaData));
        assertFalse(check(null));
    }
}
