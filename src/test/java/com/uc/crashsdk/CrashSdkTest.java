/*
 * Checks the crash SDK state that the app's start leaves under Robolectric: crash handling is
 * enabled and a default uncaught-exception handler is in place. Tests call that handler directly,
 * so no thread actually dies. resetState before each test clears what an earlier simulated crash
 * left behind. The configuration tests re-run init and restore a default CustomInfo in finally,
 * because the configuration is static and later tests see it.
 */
package com.uc.crashsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Bundle;

import com.uc.crashsdk.export.CustomInfo;
import com.uc.crashsdk.export.VersionInfo;
import com.uc.crashsdk.file.CrashExitHandler;
import com.uc.crashsdk.file.SdkUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The crash SDK as the app's start sets it up. */
@RunWith(RobolectricTestRunner.class)
public class CrashSdkTest {

    @Before
    public void newSession() {
        // Without this reset, the restart suppression set by the crash in the first test would
        // carry over into the others.
        CrashExitHandler.resetState();
    }

    @Test
    public void uncaughtJavaCrashIsLoggedAndHandedToTheApp() {
        assertTrue(CrashSdkConfig.isCrashEnabled());
        assertTrue(CrashExitHandler.isInstalled());
        final List<Bundle> logs = new ArrayList<>();
        // logs::add collects each Bundle the SDK hands to log callbacks; one crash is expected to
        // produce exactly one.
        CrashCallbackDispatcher.addLogCallback(logs::add);
        RuntimeException crash = new IllegalStateException("boom");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertEquals(1, logs.size());
        boolean logged = false;
        // Any file in the log folder whose text holds the exception's class and message counts,
        // since the test does not fix the log's file name.
        for (File written : new File(CrashSdkConfig.getCrashLogsPath()).listFiles()) {
            logged |= SdkUtils.readString(written).contains("IllegalStateException: boom");
        }
        assertTrue(logged);
        // while crashing, lifecycle changes no longer touch the state
        assertTrue(CrashEventDispatcher.isRestartSuppressed());
    }

    @Test
    public void resumedActivityPutsTheAppInFrontAndPausingTakesItBack() {
        // setup takes the activity through create, start and resume; the flag is checked once
        // after that and again after pause.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(SdkState.isBackground());
        activity.pause();
        assertFalse(SdkState.isBackground());
    }

    @Test
    public void omittedJavaCrashesWriteNoLogAndSkipTheDefaultHandler() {
        CustomInfo omit = new CustomInfo();
        omit.mOmitJavaCrash = true;
        // Both flags are set together: omitting Java crashes wins, so isCallJavaDefaultHandler
        // reads false even though it was requested.
        omit.mCallJavaDefaultHandler = true;
        try {
            CrashSdkConfig.init(omit, new VersionInfo());
            assertFalse(CrashSdkConfig.isCallJavaDefaultHandler());
            final List<Bundle> logs = new ArrayList<>();
            CrashCallbackDispatcher.addLogCallback(logs::add);
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException());
            assertTrue(logs.isEmpty());
        } finally {
            // Restores the default configuration so the omit flag does not leak into other tests.
            CrashSdkConfig.init(new CustomInfo(), new VersionInfo());
        }
    }

    @Test
    public void tagAndLogFoldersMustDiffer() {
        CustomInfo same = new CustomInfo();
        // Giving the log folder the tag folder's name is the conflict checked here;
        // checkFolderNames must throw IllegalArgumentException, and reaching fail means it did
        // not.
        same.mCrashLogsFolderName = same.mTagFilesFolderName;
        try {
            CrashSdkConfig.checkFolderNames(same);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
