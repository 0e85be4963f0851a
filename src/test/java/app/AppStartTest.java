/*
 * Checks, under Robolectric, that the application the host creates from the manifest is App and
 * that starting it sets up AppContextHolder. The first test prints App.started() for a reader to
 * see. The second requires that summary to contain "app", then reads AppContextHolder's private
 * instance field by reflection and expects it to be set.
 */
package app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.device.AppContextHolder;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program as the host does, and prints what the start started (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void hostCreatesTheManifestsApplication() {
        Application application = RuntimeEnvironment.getApplication();
        assertSame(App.class, application.getClass());
        System.out.println("started: " + ((App) application).started());
    }

    @Test
    public void startCreatesTheAppContextHolder() throws Exception {
        assertTrue(((App) RuntimeEnvironment.getApplication()).started().contains("app"));
        Field instance = AppContextHolder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is private, so reflection is needed; get(null) reads it as a static field,
        // with no holder object required.
        assertNotNull(instance.get(null));
    }
}
