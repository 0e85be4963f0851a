/*
 * Collects two startup values in the background, an advertising id from AdvertisingIdClient and a
 * game id read by reflection, stores each through AdIdStore, and reports once both are in. All
 * state is static and shared through INSTANCE. start launches a cached-pool task for each value
 * not yet ready, and each task ends by calling markAdIdReady or markConfigReady, after a success
 * or after its last attempt. Every mark call goes through checkReady, so whichever flag is set
 * second triggers completion, which runs the listener and, if enabled, StartupManager.onReady.
 */
package com.hihonor.gamecenter.fallback.core.startup;

import com.common.decrypt_string;
import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.hihonor.gamecenter.fallback.core.AppContextHolder;
import com.hihonor.gamecenter.fallback.core.network.api.ServiceChecker;
import com.hihonor.gamecenter.fallback.core.utils.AdIdStore;
import com.hihonor.gamecenter.fallback.core.utils.AppExecutors;
import com.hihonor.gamecenter.fallback.core.utils.ReflectionUtils;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import java.io.IOException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceIdLoader {

    @NotNull
    public static final DeviceIdLoader INSTANCE = new DeviceIdLoader();

    /**
     * Limit on fetch attempts per value, counting the first one; the counters below are never
     * reset.
     */
    private static final int MAX_RETRIES = 3;

    /**
     * Read when completion runs, so the value from the latest start call applies; true until a
     * start call changes it.
     */
    private static boolean notifyOnReady = true;
    /**
     * Set from pool threads and read in checkReady; volatile, so a flag written on one thread is
     * visible on the others. completed is never cleared.
     */
    private static volatile boolean adIdReady = false;
    private static volatile boolean configReady = false;
    private static volatile boolean completed = false;

    /**
     * Incremented at the top of each fetch and compared with MAX_RETRIES by the retry methods.
     */
    private static int adIdAttempts = 0;
    private static int gameIdAttempts = 0;

    @Nullable
    private static Listener listener;

    public interface Listener {
        void onReady();
    }

    private DeviceIdLoader() {}

    /**
     * The flag and callback are stored before any task is launched, because a fetch can finish and
     * reach checkReady on a pool thread before start returns. The final checkReady handles the
     * case where both values were already ready, for example after external mark calls.
     */
    public final void start(boolean notifyOnReady, @Nullable Listener cb) {
        DeviceIdLoader.notifyOnReady = notifyOnReady;
        listener = cb;

        SDKLog.INSTANCE.d(decrypt_string.decrypt(new int[]{9565, 27, 15, 56, 45, 50, 47, 41, 56, 47}),
                decrypt_string.decrypt(new int[]{61267, 60, 50, 115, 53, 58, 61, 58, 32, 59, 105}) + adIdReady);

        if (!adIdReady) {
            AppExecutors.INSTANCE.runOnCachedPool(new Runnable() {
                @Override
                public final void run() {
                    fetchAdId();
                }
            });
        }

        if (!configReady) {
            AppExecutors.INSTANCE.runOnCachedPool(new Runnable() {
                @Override
                public final void run() {
                    fetchGameId();
                }
            });
        }

        checkReady();
    }

    // Runs the completion steps once, after both values are available.
    private void checkReady() {
        SDKLog.INSTANCE.d(decrypt_string.decrypt(new int[]{50762, 12, 24, 47, 58, 37, 56, 62, 47, 56}),
                decrypt_string.decrypt(new int[]{54300, 122, 117, 114, 117, 111, 116, 38}) + adIdReady +
                        decrypt_string.decrypt(new int[]{55616, 108, 96, 38, 41, 46, 41, 51, 40, 122}) + configReady);

        // Nothing happens until both flags are true.
        if (adIdReady && configReady) {
            if (!completed) {
                // Set before the listener runs, so a mark call made from inside onReady takes the
                // else branch instead of completing again.
                completed = true;
                Listener listener = DeviceIdLoader.listener;
                if (listener != null) {
                    listener.onReady();
                }

                // The StartupManager step is posted to the pool, so checkReady returns without
                // waiting for it.
                if (notifyOnReady) {
                    AppExecutors.INSTANCE.runOnCachedPool(new Runnable() {
                        @Override
                        public final void run() {
                            SDKLog sdkLog = SDKLog.INSTANCE;
                            // Logs only whether the stored ad id is empty, not its value.
                            String message = decrypt_string.decrypt(new int[]{26320, 177, 179, 164, 165, 177, 188, 240, 185, 190, 185, 164, 240, 185, 163, 240, 181, 189, 160, 164, 169, 234}) +
                                    (AdIdStore.INSTANCE.getAdId().length() == 0) + '}';
                            sdkLog.d(decrypt_string.decrypt(new int[]{17504, 38, 50, 5, 16, 15, 18, 20, 5, 18}), message);
                            StartupManager.INSTANCE.onReady(notifyOnReady);
                        }
                    });
                }
            } else {
                // Reached when both flags are already true after completion, such as on a later
                // start or mark call; it only logs.
                SDKLog.INSTANCE.d(decrypt_string.decrypt(new int[]{50762, 12, 24, 47, 58, 37, 56, 62, 47, 56}),
                        decrypt_string.decrypt(new int[]{11102, 54, 63, 45, 126, 45, 42, 63, 44, 42, 59, 58, 126, 55, 48, 55, 42}));
            }
        }
    }

    /**
     * Public, so callers can set the flag themselves; the flag is written before checkReady so
     * that check sees it.
     */
    public final void markAdIdReady() {
        SDKLog.INSTANCE.d(decrypt_string.decrypt(new int[]{48661, 83, 71, 112, 101, 122, 103, 97, 112, 103}),
                decrypt_string.decrypt(new int[]{49264, 25, 30, 25, 4, 80, 31, 17, 80, 19, 31, 29, 0, 28, 21, 4, 21}));
        adIdReady = true;
        checkReady();
    }

    public final void markConfigReady() {
        SDKLog.INSTANCE.d(decrypt_string.decrypt(new int[]{31494, 64, 84, 99, 118, 105, 116, 114, 99, 116}),
                decrypt_string.decrypt(new int[]{63753, 96, 103, 96, 125, 41, 124, 109, 41, 106, 102, 100, 121, 101, 108, 125, 108}));
        configReady = true;
        checkReady();
    }

    /**
     * Every failure, whether null info, a null or empty id, or an IOException, goes to retryAdId,
     * which calls this method again on the same pool thread with no delay. Example: attempts 1 and
     * 2 fail and refetch, then the third failure sees adIdAttempts at 3 and marks the value ready
     * without saving an id.
     */
    private void fetchAdId() {
        String TAG = decrypt_string.decrypt(new int[]{51433, 175, 187, 140, 153, 134, 155, 157, 140, 155});
        try {
            // Counted before the call, so an attempt that throws still uses one of the three.
            adIdAttempts++;
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.INSTANCE.getContext());
            SDKLog.INSTANCE.d(TAG, decrypt_string.decrypt(new int[]{9264, 87, 85, 68, 16, 89, 84, 16, 88, 66, 98, 85, 68, 66, 73, 115, 95, 69, 94, 68, 13}) + adIdAttempts);
            if (info == null) {
                retryAdId();
                return;
            }
            if (info.id == null || info.id.length() == 0) {
                retryAdId();
                return;
            }

            AdIdStore.INSTANCE.saveAdId(info.id);
            markAdIdReady();
        } catch (final IOException e) {
            SDKLog.INSTANCE.i(TAG, decrypt_string.decrypt(new int[]{15761, 254, 245, 177, 246, 244, 229, 208, 245, 231, 244, 227, 229, 248, 226, 248, 255, 246, 216, 245, 216, 255, 247, 254, 177, 212, 233, 242, 244, 225, 229, 248, 254, 255, 171, 177}) + e);
            retryAdId();
        }
    }

    private void fetchGameId() {
        // If the service check fails, a fixed value is stored and the flag is set at once without
        // counting an attempt; retries pass through this check again.
        if (!ServiceChecker.INSTANCE.isAvailable()) {
            AdIdStore.INSTANCE.saveGameId(decrypt_string.decrypt(new int[]{28441}));
            markConfigReady();
            return;
        }
        try {
            gameIdAttempts++;
            // Reads the value through a static method looked up by reflection.
            Class<?> cls = ReflectionUtils.forName(decrypt_string.decrypt(new int[]{44940, 239, 227, 225, 162, 228, 229, 228, 227, 226, 227, 254, 162, 237, 226, 232, 254, 227, 229, 232, 162, 227, 255, 162, 206, 249, 229, 224, 232}));
            Method method = ReflectionUtils.getMethod(cls, decrypt_string.decrypt(new int[]{21046, 81, 83, 66, 99, 114, 127, 114}));
            Object invoke = ReflectionUtils.invoke(method, null);
            // A null result is turned into an exception so it joins the catch-and-retry path, and
            // a non-String result fails the cast below the same way.
            if (invoke == null) {
                throw new NullPointerException(decrypt_string.decrypt(new int[]{17826, 204, 215, 206, 206, 130, 193, 195, 204, 204, 205, 214, 130, 192, 199, 130, 193, 195, 209, 214, 130, 214, 205, 130, 204, 205, 204, 143, 204, 215, 206, 206, 130, 214, 219, 210, 199, 130, 201, 205, 214, 206, 203, 204, 140, 241, 214, 208, 203, 204, 197}));
            }
            String sm = (String) invoke;
            // An empty string counts as a failed attempt; only a non-empty one is saved.
            if (sm.length() == 0) {
                retryGameId();
            } else {
                AdIdStore.INSTANCE.saveGameId(sm);
                markConfigReady();
            }
        } catch (Exception e) {
            SDKLog.INSTANCE.d(decrypt_string.decrypt(new int[]{40492, 106, 126, 73, 92, 67, 94, 88, 73, 94}),
                    decrypt_string.decrypt(new int[]{62235, 124, 126, 111, 59, 110, 127, 59, 126, 99, 120, 126, 107, 111, 114, 116, 117, 59, 118, 126, 104, 104, 122, 124, 126, 38}) + e);
            retryGameId();
        }
    }

    // Gives up and marks the value ready once the attempt limit is reached.
    private void retryAdId() {
        SDKLog.INSTANCE.d(decrypt_string.decrypt(new int[]{31119, 201, 221, 234, 255, 224, 253, 251, 234, 253}),
                decrypt_string.decrypt(new int[]{62073, 11, 28, 13, 11, 0, 49, 11, 89, 17, 11, 43, 28, 13, 11, 0, 58, 22, 12, 23, 13, 68}) + adIdAttempts);
        if (adIdAttempts >= MAX_RETRIES) {
            markAdIdReady();
        } else {
            fetchAdId();
        }
    }

    private void retryGameId() {
        SDKLog.INSTANCE.d(decrypt_string.decrypt(new int[]{4236, 202, 222, 233, 252, 227, 254, 248, 233, 254}),
                decrypt_string.decrypt(new int[]{4067, 145, 134, 151, 145, 154, 195, 150, 135, 195, 177, 134, 151, 145, 154, 160, 140, 150, 141, 151, 222}) + gameIdAttempts);
        // Same limit as retryAdId, though a retry can instead end in the service check at the top
        // of fetchGameId.
        if (gameIdAttempts >= MAX_RETRIES) {
            markConfigReady();
        } else {
            fetchGameId();
        }
    }
}
