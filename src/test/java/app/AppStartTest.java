package app;

import static org.junit.Assert.assertSame;

import android.app.Application;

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
}
