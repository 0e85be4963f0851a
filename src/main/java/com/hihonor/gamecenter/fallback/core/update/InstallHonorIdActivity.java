/*
 * Runs the system package installer for a downloaded file and reports the outcome to a listener.
 * The Companion's start registers that listener under a key before it launches the activity, and
 * the key travels in the intent. When the install ends, or cannot start because the file is
 * missing or no installer answers, finishWith takes the listener out of the registry and calls it
 * with finished, cancelled or not installed, then closes the activity.
 */
package com.hihonor.gamecenter.fallback.core.update;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.hihonor.gamecenter.fallback.core.update.registry.CallbackRegistry;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

/**
 * Installs a downloaded package through the system installer and tells the listener how it ended:
 * finished, cancelled, or not installed (no file, no installer, or the install failed).
 */
public final class InstallHonorIdActivity extends Activity {
    static final String EXTRA_FILE = "file";
    static final String EXTRA_KEY = "key";
    static final String EXTRA_VERSION = "version";
    static final String EXTRA_SERVICE = "service";
    /**
     * This request code is matched in onActivityResult, so only the installer's answer ends the
     * flow.
     */
    private static final int REQUEST_INSTALL = 1;
    @NotNull
    public static final Companion Companion = new Companion();
    @Nullable
    private String key;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is read before the saved-state check, so a recreated activity still knows it
        // when the installer's result comes back.
        key = getIntent().getStringExtra(EXTRA_KEY);
        String path = getIntent().getStringExtra(EXTRA_FILE);
        // The activity is being recreated while the installer is already running, so the installer
        // is not started a second time.
        if (savedInstanceState != null) {
            return;
        }
        if (path == null || !new File(path).isFile()) {
            // RESULT_FIRST_USER is neither OK nor cancelled, so the listener hears onNotInstalled.
            finishWith(Activity.RESULT_FIRST_USER);
            return;
        }
        Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE, Uri.fromFile(new File(path)));
        // Asks the installer to return a result code, which onActivityResult then hands to
        // finishWith.
        install.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(install, REQUEST_INSTALL);
        } catch (ActivityNotFoundException e) {
            finishWith(Activity.RESULT_FIRST_USER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_INSTALL) {
            finishWith(resultCode);
        }
    }

    private void finishWith(int resultCode) {
        // The listener is taken out of the registry, so it is held only until the install ends.
        // When nothing is registered under the key, no listener is called, but the activity still
        // finishes.
        UpdateCallback callback = CallbackRegistry.Instance.unregister(key);
        // The version is only logged here; it is 0 when start was given none.
        SDKLog.INSTANCE.d("InstallHonorIdActivity", "install ended " + resultCode + " version " + getIntent().getLongExtra(EXTRA_VERSION, 0L));
        if (callback != null) {
            if (resultCode == Activity.RESULT_OK) {
                callback.onFinished();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onNotInstalled();
            }
        }
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        /** Opens the install page for the file; the listener is kept under the key meanwhile. */
        public final void start(@Nullable Long versionCode, @NotNull Activity activity, @NotNull String filePath, boolean isHonorService, @NotNull String key, @NotNull HonorIdInstallListener listener) {
            // The listener is registered before the activity starts, so it is in place by the time
            // any result arrives.
            CallbackRegistry.Instance.register(key, listener);
            Intent intent = new Intent(activity, InstallHonorIdActivity.class);
            intent.putExtra(EXTRA_FILE, filePath);
            intent.putExtra(EXTRA_KEY, key);
            intent.putExtra(EXTRA_VERSION, versionCode == null ? 0L : versionCode);
            intent.putExtra(EXTRA_SERVICE, isHonorService);
            activity.startActivity(intent);
        }
    }
}
