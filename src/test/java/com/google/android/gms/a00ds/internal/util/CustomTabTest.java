/*
 * Builds a fake default browser through the shadow package manager. It is given resolve entries
 * for the SDK's probe intent, a plain http view intent and the custom tabs connection service, and
 * binding that service returns the Browser stub's binder. zzt.zzp().zzm is then called with the
 * activity and a URI, and its return value must be 5. After the main looper delivers the
 * connection, the next started activity must be a tab intent for that URI, aimed at the browser
 * package.
 */
package com.google.android.gms.a00ds.internal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSessionToken;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.zzt;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opening a URI from an activity whose default browser offers custom tabs (util.zzt.zzm): the SDK
 * binds the browser's custom tabs service and, once connected, opens the URI in a tab of that
 * browser (util.zzo). The browser is a package the test installs.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomTabTest {
    /**
     * One package name backs every resolve entry, so each lookup points at the same browser.
     */
    private static final String BROWSER = "org.example.browser";

    @Test
    public void theUriOpensInACustomTabOfTheDefaultBrowser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The probe that zzbed.zzg resolves (its action and URI are hidden strings).
        installBrowser(activity, new Intent(decrypt_string.decrypt(new int[]{43153, 240, 255, 245, 227, 254, 248, 245, 191, 248, 255, 229,
                244, 255, 229, 191, 240, 242, 229, 248, 254, 255, 191, 199, 216, 212, 198}), Uri.parse(decrypt_string.decrypt(new int[]{62921, 161, 189, 189, 185, 243, 230, 230, 190, 190,
                190, 231, 172, 177, 168, 164, 185, 165, 172, 231, 170, 166, 164}))));
        // Also registered as the default handler of a plain http view.
        installBrowser(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("http://")));
        // Custom tabs clients find a browser's service by resolving ACTION_CUSTOM_TABS_CONNECTION
        // restricted to the browser's package; this entry answers that lookup.
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = BROWSER;
        service.serviceInfo.name = BROWSER + ".TabsService";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(BROWSER), service);
        // Binding with that same intent connects to the Browser stub; CustomTabsService.onBind
        // returns its binder whatever intent it gets, so null is passed.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(BROWSER),
                new ComponentName(BROWSER, BROWSER + ".TabsService"), new Browser().onBind(null));

        Uri landing = Uri.parse("https://example.test/landing");
        // The 5 is the value zzm returns on this path.
        assertEquals(5, zzt.zzp().zzm(activity, landing));
        // Delivers the service connection, after which the tab is launched.
        shadowOf(Looper.getMainLooper()).idle();

        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(landing, tab.getData());
        assertEquals(BROWSER, tab.getPackage());
        // The session extra marks a custom tabs intent rather than a plain view intent.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    /**
     * Registers the browser as the default match for the given view intent.
     */
    private static void installBrowser(Activity activity, Intent view) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = BROWSER;
        browser.activityInfo.name = BROWSER + ".Main";
        browser.isDefault = true;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
    }

    /** The browser's custom tabs service: accepts warm-up and sessions. */
    static final class Browser extends CustomTabsService {
        /**
         * Warm-up, new sessions and mayLaunchUrl succeed; every other operation reports failure or
         * returns nothing.
         */
        @Override protected boolean warmup(long flags) { return true; }
        @Override protected boolean newSession(CustomTabsSessionToken session) { return true; }
        @Override protected boolean mayLaunchUrl(CustomTabsSessionToken session, Uri url, Bundle extras, List<Bundle> others) { return true; }
        @Override protected Bundle extraCommand(String command, Bundle args) { return null; }
        @Override protected boolean updateVisuals(CustomTabsSessionToken session, Bundle bundle) { return false; }
        @Override protected boolean requestPostMessageChannel(CustomTabsSessionToken session, Uri origin) { return false; }
        @Override protected int postMessage(CustomTabsSessionToken session, String message, Bundle extras) { return 0; }
        @Override protected boolean validateRelationship(CustomTabsSessionToken session, int relation, Uri origin, Bundle extras) { return false; }
        @Override protected boolean receiveFile(CustomTabsSessionToken session, Uri uri, int purpose, Bundle extras) { return false; }
    }
}
