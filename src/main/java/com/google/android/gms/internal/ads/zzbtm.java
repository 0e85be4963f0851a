/*
 * Loads a remote creator through RemoteCreator and uses it to get a zzbtp for an Activity.
 * getRemoteCreator maps the creator binder to a zzbts, either the local object or a zzbtq proxy.
 * zza wraps the Activity in an ObjectWrapper, asks the creator for a binder and maps that binder
 * to a zzbtp, either the local object or a zzbtn proxy. Every failure in zza is logged and becomes
 * a null result, so callers must handle null.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;

public final class zzbtm extends RemoteCreator {
    public zzbtm() {
        super(decrypt_string.decrypt(new int[]{10862, 13, 1, 3, 64, 9, 1, 1, 9, 2, 11, 64, 15, 0, 10, 28, 1, 7, 10, 64, 9, 3, 29, 64, 15, 94, 94, 10, 29, 64, 47, 10, 33, 24, 11, 28, 2, 15, 23, 45, 28, 11, 15, 26, 1, 28, 39, 3, 30, 2}));
    }

    @Override
    protected final Object getRemoteCreator(IBinder iBinder) {
        zzbts creator = null;
        // A null binder maps to a null creator.
        if (iBinder == null) {
            return null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{10092, 15, 3, 1, 66, 11, 3, 3, 11, 0, 9, 66, 13, 2, 8, 30, 3, 5, 8, 66, 11, 1, 31, 66, 13, 92, 92, 8, 31, 66, 5, 2, 24, 9, 30, 2, 13, 0, 66, 3, 26, 9, 30, 0, 13, 21, 66, 15, 0, 5, 9, 2, 24, 66, 37, 45, 8, 35, 26, 9, 30, 0, 13, 21, 47, 30, 9, 13, 24, 3, 30}));
            if (localInterface instanceof zzbts) {
                creator = (zzbts) localInterface;
            } else {
                creator = new zzbtq(iBinder);
            }
            return creator;
        }
    }

    public final zzbtp zza(Activity activity) {
        zzbtp delegate = null;
        String tag = decrypt_string.decrypt(new int[]{58367, 188, 144, 138, 147, 155, 223, 145, 144, 139, 223, 156, 141, 154, 158, 139, 154, 223, 141, 154, 146, 144, 139, 154, 223, 190, 155, 176, 137, 154, 141, 147, 158, 134, 209});
        try {
            IObjectWrapper wrappedActivity = ObjectWrapper.wrap(activity);
            // getRemoteCreatorInstance throws RemoteCreatorException when the creator cannot be
            // obtained; the cast relies on getRemoteCreator having returned a zzbts.
            IBinder iBinder = ((zzbts) getRemoteCreatorInstance(activity)).zze(wrappedActivity);
            // A null binder from the creator means there is no delegate, so null is returned
            // before any interface lookup.
            if (iBinder == null) {
                return null;
            }
            String adHolderRemote = decrypt_string.decrypt(new int[]{29034, 9, 5, 7, 68, 13, 5, 5, 13, 6, 15, 68, 11, 4, 14, 24, 5, 3, 14, 68, 13, 7, 25, 68, 11, 90, 90, 14, 25, 68, 3, 4, 30, 15, 24, 4, 11, 6, 68, 5, 28, 15, 24, 6, 11, 19, 68, 9, 6, 3, 15, 4, 30, 68, 35, 43, 14, 37, 28, 15, 24, 6, 11, 19});
            IInterface iInterface = iBinder.queryLocalInterface(adHolderRemote);
            if (iInterface instanceof zzbtp) {
                delegate = (zzbtp) iInterface;
            } else {
                delegate = new zzbtn(iBinder);
            }
            return delegate;
        } catch (RemoteException e) {
            zzcbn.zzk(tag, e);
            return null;
        } catch (RemoteCreator.RemoteCreatorException e) {
            zzcbn.zzk(tag, e);
            return null;
        }
    }
}
