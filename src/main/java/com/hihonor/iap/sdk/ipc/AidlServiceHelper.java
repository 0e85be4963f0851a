package com.hihonor.iap.sdk.ipc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.hihonor.iap.sdk.ipc.bean.RemoteServiceBean;
import com.hihonor.iap.sdk.ipc.binding.IapAidlConnection;

/**
 * Finds the payment service: 0 when its package answers the payment action, 80101 when the
 * package is not installed, 80104 when it is installed but answers nothing.
 */
public final class AidlServiceHelper {
    public static final int OK = 0;
    public static final int NOT_INSTALLED = 80101;
    public static final int NO_SERVICE = 80104;

    private AidlServiceHelper() {
    }

    public static RemoteServiceBean getRemoteServiceBean(Context context) {
        return new RemoteServiceBean(IapAidlConnection.resolvePackageName(context), IapAidlConnection.getServiceString());
    }

    public static int checkService(Context context) {
        RemoteServiceBean bean = getRemoteServiceBean(context);
        try {
            context.getPackageManager().getPackageInfo(bean.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return NOT_INSTALLED;
        }
        Intent intent = new Intent(bean.getAction()).setPackage(bean.getPackageName());
        return context.getPackageManager().queryIntentServices(intent, 0).isEmpty() ? NO_SERVICE : OK;
    }
}
