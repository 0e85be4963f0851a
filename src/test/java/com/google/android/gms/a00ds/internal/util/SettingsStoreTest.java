package com.google.android.gms.a00ds.internal.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.zzt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's settings store (zzcaw.zzi) keeps the app settings in memory and writes them to its
 * preferences file. The keys are hidden strings (written and read under different arrays), so the
 * test checks the written entry.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Test
    public void appSettingsAreKeptAndWrittenToThePreferences() {
        Context app = RuntimeEnvironment.getApplication();
        zzg store = zzt.zzo().zzi();
        store.zzr(app);
        store.zzu("{\"refresh\":60}");

        assertEquals("{\"refresh\":60}", store.zzh().zzc());
        SharedPreferences prefs = app.getSharedPreferences(
                decrypt_string.decrypt(new int[]{54608, 49, 52, 61, 63, 50}), 0);
        assertEquals("{\"refresh\":60}", prefs.getString(decrypt_string.decrypt(
                new int[]{14350, 111, 126, 126, 81, 125, 107, 122, 122, 103, 96, 105, 125, 81, 100, 125, 97, 96}), null));
        assertEquals(store.zzh().zza(), prefs.getLong(decrypt_string.decrypt(
                new int[]{31347, 18, 3, 3, 44, 0, 22, 7, 7, 26, 29, 20, 0, 44, 31, 18, 0, 7, 44, 6, 3, 23, 18, 7, 22, 44, 30, 0}), -1));
    }
}
