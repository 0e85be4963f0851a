/*
 * Schedules background work through WorkManager using a Context passed in an IObjectWrapper. Both
 * entry points first try to initialize WorkManager with a default Configuration, then look up the
 * instance. If the lookup still throws IllegalStateException, the error is logged and nothing is
 * enqueued. zze cancels any pending work under one fixed tag and enqueues a fresh
 * OfflinePingSender request under that tag. zzf enqueues an OfflineNotificationPoster request that
 * carries its two string arguments as input data.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.offline.buffering.OfflineNotificationPoster;
import com.google.android.gms.a00ds.internal.offline.buffering.OfflinePingSender;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzcbn;

public class WorkManagerUtil extends zzbs {
    /**
     * A second initialization throws IllegalStateException, which is swallowed, so calling this
     * before every use is harmless. The application context is passed rather than the caller's
     * Context.
     */
    private static void zzb(Context context) {
        try {
            WorkManager.initialize(context.getApplicationContext(), new Configuration.Builder().build());
        } catch (IllegalStateException ignored) {
            // WorkManager may already be initialized
        }
    }

    @Override
    public final void zze(IObjectWrapper iObjectWrapper) {
        Context context = (Context) ObjectWrapper.unwrap(iObjectWrapper);
        zzb(context);
        // Declared outside the try so the failure branch can return before any work is touched.
        WorkManager workManager;
        try {
            workManager = WorkManager.getInstance(context);
        } catch (IllegalStateException e) {
            zzcbn.zzk(decrypt_string.decrypt(new int[]{51954, 180, 147, 155, 158, 151, 150, 210, 134, 157, 210, 155, 156, 129, 134, 147, 156, 134, 155, 147, 134, 151, 210, 165, 157, 128, 153, 191, 147, 156, 147, 149, 151, 128, 220}), e);
            return;
        }
        String tag = decrypt_string.decrypt(new int[]{22874, 53, 60, 60, 54, 51, 52, 63, 5, 42, 51, 52, 61, 5, 41, 63, 52, 62, 63, 40, 5, 45, 53, 40, 49});
        // Cancelling by tag before enqueueing keeps this method from piling up queued sends. Each
        // call leaves just its own new request pending under the tag.
        workManager.cancelAllWorkByTag(tag);
        // The CONNECTED constraint holds the work until some network connection is available.
        workManager.enqueue(new OneTimeWorkRequest.Builder(OfflinePingSender.class).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).addTag(tag).build());
    }

    @Override
    public final boolean zzf(IObjectWrapper iObjectWrapper, String firstValue, String secondValue) {
        Context context = (Context) ObjectWrapper.unwrap(iObjectWrapper);
        zzb(context);
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The two arguments reach the worker as input Data under two fixed keys, first value then
        // second.
        Data inputData = new Data.Builder().putString(decrypt_string.decrypt(new int[]{23149, 24, 31, 4}), firstValue).putString(decrypt_string.decrypt(new int[]{62050, 5, 21, 17, 61, 19, 23, 7, 16, 27, 61, 11, 6}), secondValue).build();
        // The request is built before the WorkManager lookup. Unlike zze, earlier requests with
        // this tag are not cancelled, so repeated calls queue several posts.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(OfflineNotificationPoster.class).setConstraints(constraints).setInputData(inputData).addTag(decrypt_string.decrypt(new int[]{45062, 105, 96, 96, 106, 111, 104, 99, 89, 104, 105, 114, 111, 96, 111, 101, 103, 114, 111, 105, 104, 89, 113, 105, 116, 109})).build();
        WorkManager workManager;
        try {
            workManager = WorkManager.getInstance(context);
        } catch (IllegalStateException e) {
            zzcbn.zzk(decrypt_string.decrypt(new int[]{6059, 237, 202, 194, 199, 206, 207, 139, 223, 196, 139, 194, 197, 216, 223, 202, 197, 223, 194, 202, 223, 206, 139, 252, 196, 217, 192, 230, 202, 197, 202, 204, 206, 217, 133}), e);
            return false;
        }
        workManager.enqueue(request);
        // True means the request was handed to enqueue, not that it has run. False is returned
        // only when WorkManager could not be obtained.
        return true;
    }
}
