/*
 * Stand-in for the device's billing service, which is not rebuilt. A test binds it
 * (Robolectric: ShadowApplication.setComponentNameAndServiceForBindService). It answers unpaid:
 * it supports every API version up to 17, nothing is owned, its purchase and price-change screens
 * answer "cancelled" and it has no in-app message to show, unless the test's own call
 * (setMaxVersion, approveNextPurchase) sets otherwise. Its answers are the response bundles that
 * pla00y_billing.zzb reads, under the same keys.
 */
package com.google.android.gms.internal.pla00y_billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

/**
 * Owned purchases are stored as type, purchase JSON and signature, and both query methods return
 * those whose type matches, in purchase order. A purchase counts as owned as soon as its screen
 * intent is built, whether or not that screen is ever started.
 */
public class StandInBillingService extends zzd {
    private final Context context;
    private int maxVersion = 17;
    private final List<String[]> owned = new ArrayList<>();
    private String[] nextPurchase;

    public StandInBillingService(Context context) {
        this.context = context;
    }

    /** Test call: the highest API version answered; below 3 no version is supported. */
    public void setMaxVersion(int maxVersion) {
        this.maxVersion = maxVersion;
    }

    /** Test call: the next purchase screen ends with this purchase, which is then owned. */
    public void approveNextPurchase(String purchaseJson, String signature) {
        this.nextPurchase = new String[]{purchaseJson, signature};
    }

    @Override
    public int zzr(int apiVersion, String packageName, String type) {
        // Answers 0 for any apiVersion up to maxVersion and 3 above it; the package name and type
        // are not checked.
        return apiVersion <= maxVersion ? 0 : 3;
    }

    @Override
    public int zzc(int apiVersion, String packageName, String type, Bundle extraParams) {
        return zzr(apiVersion, packageName, type);
    }

    @Override
    public Bundle zzj(int apiVersion, String packageName, String type) {
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (String[] purchase : owned) {
            if (purchase[0].equals(type)) {
                data.add(purchase[1]);
                signatures.add(purchase[2]);
            }
        }
        Bundle response = response(0);
        response.putStringArrayList(decrypt_string.decrypt(new int[]{34669, 36, 35, 44, 61, 61, 50, 61, 56, 63, 46, 37, 44, 62, 40, 50, 41, 44, 57, 44, 50, 33, 36, 62, 57}), data);
        response.putStringArrayList(decrypt_string.decrypt(new int[]{46763, 226, 229, 234, 251, 251, 244, 239, 234, 255, 234, 244, 248, 226, 236, 229, 234, 255, 254, 249, 238, 244, 231, 226, 248, 255}), signatures);
        return response;
    }

    @Override
    public Bundle zzk(int apiVersion, String packageName, String type) {
        return zzj(apiVersion, packageName, type);
    }

    @Override
    public Bundle zzg(int apiVersion, String packageName, String sku, String type, Bundle extraParams) {
        Intent screen = new Intent(context, StandInPurchaseActivity.class);
        if (nextPurchase == null) {
            screen.putExtra(StandInPurchaseActivity.RESULT, Activity.RESULT_CANCELED);
            screen.putExtra(responseCodeKey(), 1);
        } else {
            owned.add(new String[]{type, nextPurchase[0], nextPurchase[1]});
            screen.putExtra(StandInPurchaseActivity.RESULT, Activity.RESULT_OK);
            screen.putExtra(responseCodeKey(), 0);
            screen.putExtra(decrypt_string.decrypt(new int[]{58323, 154, 157, 146, 131, 131, 140, 131, 134, 129, 144, 155, 146, 128, 150, 140, 151, 146, 135, 146}), nextPurchase[0]);
            screen.putExtra(decrypt_string.decrypt(new int[]{13288, 161, 166, 169, 184, 184, 183, 172, 169, 188, 169, 183, 187, 161, 175, 166, 169, 188, 189, 186, 173}), nextPurchase[1]);
            // Cleared so that each call to approveNextPurchase approves only one purchase.
            nextPurchase = null;
        }
        return screenResponse(screen);
    }

    @Override
    public Bundle zzh(int apiVersion, String packageName, String sku, String type) {
        Intent screen = new Intent(context, StandInPurchaseActivity.class);
        screen.putExtra(StandInPurchaseActivity.RESULT, Activity.RESULT_CANCELED);
        screen.putExtra(responseCodeKey(), 1);
        return screenResponse(screen);
    }

    @Override
    public void zzm(int apiVersion, String packageName, Bundle params, zzf callback) throws android.os.RemoteException {
        callback.zza(response(0));
    }

    private Bundle screenResponse(Intent screen) {
        Bundle response = response(0);
        response.putParcelable(decrypt_string.decrypt(new int[]{61168, 187, 181, 169, 175, 188, 177, 165, 190, 179, 184, 175, 185, 190, 164, 181, 190, 164}),
                PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return response;
    }

    private static Bundle response(int code) {
        Bundle response = new Bundle();
        response.putInt(responseCodeKey(), code);
        return response;
    }

    private static String responseCodeKey() {
        return decrypt_string.decrypt(new int[]{63045, 23, 0, 22, 21, 10, 11, 22, 0, 26, 6, 10, 1, 0});
    }
}
