package com.brimevik.o0mid.l0ibrary.app00lovin.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.app00lovin.walking.TreeWalker;

/**
 * Follows whether the app is in the foreground (some activity started) and runs the tree walker
 * only while it is and a session is started. A change of the app's state goes to the started
 * sessions.
 */
public class a_2 implements Application.ActivityLifecycleCallbacks {
    private static final a_2 INSTANCE = new a_2();
    private Application application;
    private int startedActivities;
    // The app that activates the library is taken to be in the foreground until its activities say
    // otherwise.
    private boolean foreground = true;

    public static a_2 a() {
        return INSTANCE;
    }

    /**
     * Follows this context's application; a later call moves to the new application.
     */
    public void a(Context context) {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            application = (Application) applicationContext;
            application.registerActivityLifecycleCallbacks(this);
        }
        startedActivities = 0;
        foreground = true;
    }

    /**
     * Starts or stops the walker after a change of the started sessions or of the app's state.
     */
    public void b() {
        if (foreground && !AdSessionManager.getInstance().getSessions().isEmpty()) {
            TreeWalker.getInstance().start();
        } else {
            TreeWalker.getInstance().stop();
        }
    }

    /**
     * Stops following the app, and the walker.
     */
    public void d() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
        TreeWalker.getInstance().stop();
    }

    private void setForeground(boolean foreground) {
        if (this.foreground == foreground) {
            return;
        }
        this.foreground = foreground;
        for (AdSession2 session : AdSessionManager.getInstance().getSessions()) {
            session.getAdSessionStatePublisher().setAppState(foreground);
        }
        b();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            setForeground(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            setForeground(false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
