/*
 * Asks the Google Play services app set client for the app set id and passes the outcome to the
 * listener. On success the id is forwarded together with its scope mapped to AppSetIdType. On
 * failure the exception is forwarded instead.
 */
package com.norrezo.metrica.appsetid;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Reads the app set id from the services' app set client.
 */
public class DefaultAppSetIdProvider implements AppSetIdProvider {

    @Override
    public void retrieveAppSetId(Context context, final AppSetIdListener listener) {
        // The method returns as soon as the listeners are attached; the listener is called later,
        // when the task completes.
        AppSet.getClient(context).getAppSetIdInfo()
                .addOnSuccessListener(new OnSuccessListener<AppSetIdInfo>() {
                    @Override
                    public void onSuccess(AppSetIdInfo info) {
                        // Only the two known scope constants are mapped; any other scope value
                        // becomes UNKNOWN.
                        AppSetIdType type = info.getScope() == AppSetIdInfo.SCOPE_APP ? AppSetIdType.APP
                                : info.getScope() == AppSetIdInfo.SCOPE_DEVELOPER ? AppSetIdType.DEVELOPER : AppSetIdType.UNKNOWN;
                        listener.onAppSetIdRetrieved(info.getId(), type);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        listener.onAppSetIdRetrievalFailed(e);
                    }
                });
    }
}
