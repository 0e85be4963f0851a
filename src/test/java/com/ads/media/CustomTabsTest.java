package com.ads.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 5: a link the ad opens goes to a Custom Tab of the browser that offers them (androidx.browser),
 * and to any app that views it when no browser does.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomTabsTest {

    @Test
    public void linkOpensInTheCustomTabsBrowserElseInAnyViewer() {
        Application app = RuntimeEnvironment.getApplication();
        AdWebView page = new AdWebView(app);
        page.setPlacementId("p1");

        // No browser offers Custom Tabs: a plain view intent.
        page.openExternal("https://ads.test/landing");
        Intent plain = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, plain.getAction());
        assertNull(plain.getPackage());

        // A browser with the Custom Tabs service: the tab is launched in it.
        ComponentName browser = new ComponentName("test.browser", "test.browser.Main");
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.addDataScheme("http");
        view.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, view);
        ComponentName service = new ComponentName("test.browser", "test.browser.Tabs");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        // The browser's service answers every call with success.
        shadowOf(app).setComponentNameAndServiceForBindService(service, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                if (reply != null) {
                    reply.writeNoException();
                    reply.writeInt(1);
                }
                return true;
            }
        });
        assertEquals("test.browser", BrowserPackageResolver.resolvePackage(app));

        page.openExternal("https://ads.test/tab");
        shadowOf(Looper.getMainLooper()).idle();
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals("test.browser", tab.getPackage());
        assertEquals(Uri.parse("https://ads.test/tab"), tab.getData());
    }
}
