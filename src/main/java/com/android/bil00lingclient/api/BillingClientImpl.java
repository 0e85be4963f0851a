package com.android.bil00lingclient.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.common.decrypt_string;
import com.google.android.gms.internal.pla00y_billing.zzb;
import com.google.android.gms.internal.pla00y_billing.zze;
import com.google.android.gms.internal.pla00y_billing.zzu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;

/**
 * The billing client. startConnection binds the device's billing service (zzaq), which probes its
 * versions and sets the feature flags; queries then run on the client's own threads (zzam), and
 * the purchase, price-change and in-app message flows start the service's screens through
 * ProxyBillingActivity. The static methods are the accessors that its helper classes call.
 */
public class BillingClientImpl {
    // The tag zzaq logs under.
    private static final String zzE = decrypt_string.decrypt(new int[]{52337, 51, 24, 29, 29, 24, 31, 22, 50, 29, 24, 20, 31, 5});

    // 0 disconnected, 1 connecting, 2 connected, 3 closed by endConnection.
    private volatile int zza_2;
    // The API version that the second probe of zzaq recorded.
    private volatile int zzb_2;
    private final Context zzc_2;
    private final Handler zzd_2 = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener zze_2;
    private volatile zze zzf_2;
    private zzaq zzg_2;
    private ExecutorService zzh_2;
    // The feature flags, each set by the accessor of the same name (zzaq sets them by version).
    private volatile boolean zzs_2, zzt_2, zzu_2, zzv_2, zzw_2, zzx_2, zzy_2, zzz_2, zzA_2, zzC_2, zzD_2;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.zzc_2 = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.zze_2 = listener;
    }

    /**
     * Binds the billing service. The listener hears the outcome: at once when the client is
     * already connected, connecting or closed, or when no service can be bound; otherwise from
     * zzaq once the handshake ends.
     */
    public void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(zzbc.zzl);
            return;
        }
        if (this.zza_2 == 1) {
            listener.onBillingSetupFinished(zzbc.zzk);
            return;
        }
        if (this.zza_2 == 3) {
            listener.onBillingSetupFinished(zzbc.zzm);
            return;
        }
        this.zza_2 = 1;
        this.zzg_2 = new zzaq(this, listener, new zzap());
        // The service is addressed by the name of its interface, bound at the component that
        // answers to it on the device.
        Intent intent = new Intent(zze.class.getName());
        List<ResolveInfo> services = this.zzc_2.getPackageManager().queryIntentServices(intent, 0);
        try {
            if (services != null && !services.isEmpty() && services.get(0).serviceInfo != null) {
                ServiceInfo service = services.get(0).serviceInfo;
                intent.setComponent(new ComponentName(service.packageName, service.name));
                if (this.zzc_2.bindService(intent, this.zzg_2, Context.BIND_AUTO_CREATE)) {
                    return;
                }
            }
        } catch (RuntimeException ex) {
            zzb.zzp(zzE, "Binding the billing service failed.", ex);
        }
        this.zza_2 = 0;
        this.zzg_2 = null;
        listener.onBillingSetupFinished(zzbc.zza);
    }

    /** Unbinds the service and closes the client; its listener hears nothing more. */
    public void endConnection() {
        this.zza_2 = 3;
        if (this.zzg_2 != null) {
            this.zzg_2.zzc();
            this.zzc_2.unbindService(this.zzg_2);
            this.zzg_2 = null;
        }
        this.zzf_2 = null;
        synchronized (this) {
            if (this.zzh_2 != null) {
                this.zzh_2.shutdownNow();
                this.zzh_2 = null;
            }
        }
    }

    public boolean isReady() {
        return this.zza_2 == 2 && this.zzf_2 != null;
    }

    /** Hands the purchases of the type that the user owns to the listener, on the client's threads. */
    public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
        if (!isReady()) {
            listener.onQueryPurchasesResponse(zzbc.zzm, zzu.zzl());
            return;
        }
        if (zzp(this, new zzaj(this, type, listener), 30000L,
                () -> listener.onQueryPurchasesResponse(zzbc.zzn, zzu.zzl()), this.zzd_2) == null) {
            listener.onQueryPurchasesResponse(zzh(this), zzu.zzl());
        }
    }

    /** Hands the purchase history of the type to the listener, on the client's threads. */
    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) {
        if (!isReady()) {
            listener.onPurchaseHistoryResponse(zzbc.zzm, null);
            return;
        }
        if (zzp(this, new zzak(this, type, listener), 30000L,
                () -> listener.onPurchaseHistoryResponse(zzbc.zzn, null), this.zzd_2) == null) {
            listener.onPurchaseHistoryResponse(zzh(this), null);
        }
    }

    /**
     * Starts the purchase screen of the product in the params over the activity. A result other
     * than success also goes to the PurchasesUpdatedListener at once; after success, the screen's
     * outcome and the purchases it made go there when it ends.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return zzF(zzbc.zzm);
        }
        SkuDetails skuDetails = params.zze();
        Bundle response;
        try {
            response = this.zzf_2.zzg(this.zzb_2, this.zzc_2.getPackageName(), skuDetails.getSku(), skuDetails.getType(),
                    zzb.zzf(params, false, false, false, this.zzc_2.getPackageName()));
        } catch (Exception ex) {
            zzb.zzp(zzE, "Asking for the purchase screen failed.", ex);
            return zzF(zzbc.zzm);
        }
        BillingResult result = zzG(response);
        if (result.getResponseCode() != 0) {
            return zzF(result);
        }
        zzH(activity, response, new ResultReceiver(this.zzd_2) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                BillingResult billingResult = BillingResult.newBuilder().setResponseCode(resultCode)
                        .setDebugMessage(zzb.zzk(resultData, zzE)).build();
                zze_2.onPurchasesUpdated(billingResult, resultData == null ? null : zzb.zzm(resultData));
            }
        });
        return result;
    }

    /** Starts the service's confirmation screen for a changed price of the product. */
    public void launchPriceChangeConfirmationFlow(Activity activity, SkuDetails skuDetails, PriceChangeConfirmationListener listener) {
        if (!isReady()) {
            listener.onPriceChangeConfirmationResult(zzbc.zzm);
            return;
        }
        Bundle response;
        try {
            response = this.zzf_2.zzh(this.zzb_2, this.zzc_2.getPackageName(), skuDetails.getSku(), skuDetails.getType());
        } catch (Exception ex) {
            zzb.zzp(zzE, "Asking for the price change screen failed.", ex);
            listener.onPriceChangeConfirmationResult(zzbc.zzm);
            return;
        }
        BillingResult result = zzG(response);
        if (result.getResponseCode() != 0) {
            listener.onPriceChangeConfirmationResult(result);
            return;
        }
        zzH(activity, response, new zzai(this, this.zzd_2, listener));
    }

    /**
     * Asks the service for the in-app messages to show over the activity; the service answers
     * through zzas, and the listener hears the outcome through zzal.
     */
    public BillingResult showInAppMessages(Activity activity, InAppMessageResponseListener listener) {
        if (!isReady()) {
            return zzbc.zzm;
        }
        try {
            this.zzf_2.zzm(this.zzb_2, this.zzc_2.getPackageName(), zzb.zzh(false, false, this.zzc_2.getPackageName()),
                    new zzas(new WeakReference(activity), new zzal(this, this.zzd_2, listener), new zzar()));
        } catch (Exception ex) {
            zzb.zzp(zzE, "Asking for the in-app messages failed.", ex);
            return zzbc.zzm;
        }
        return zzbc.zzl;
    }

    // Tells the PurchasesUpdatedListener a flow that ended before its screen, and returns the result.
    private BillingResult zzF(BillingResult result) {
        this.zze_2.onPurchasesUpdated(result, null);
        return result;
    }

    // The code and debug message of a response bundle.
    private static BillingResult zzG(Bundle response) {
        return BillingResult.newBuilder().setResponseCode(zzb.zzb(response, zzE)).setDebugMessage(zzb.zzk(response, zzE)).build();
    }

    // Starts ProxyBillingActivity with the response's PendingIntent; the receiver hears its outcome.
    private static void zzH(Activity activity, Bundle response, ResultReceiver receiver) {
        try {
            new zzas(new WeakReference(activity), receiver, new zzar()).zza(response);
        } catch (Exception ex) {
            zzb.zzp(zzE, "Starting the billing screen failed.", ex);
            receiver.send(6, null);
        }
    }

    private synchronized ExecutorService zzI() {
        if (this.zzh_2 == null) {
            this.zzh_2 = Executors.newFixedThreadPool(zzb.zza_2, new zzam(this));
        }
        return this.zzh_2;
    }

    static int zza(BillingClientImpl client) {
        return client.zzb_2;
    }

    static Context zzb(BillingClientImpl client) {
        return client.zzc_2;
    }

    static Handler zzf(BillingClientImpl client) {
        return client.zzd_2;
    }

    /** Runs the history query of the type against the service. */
    static zzat zzg(BillingClientImpl client, String type) {
        Bundle response;
        try {
            response = client.zzf_2.zzk(client.zzb_2, client.zzc_2.getPackageName(), type);
        } catch (Exception ex) {
            zzb.zzp(zzE, "The purchase history query failed.", ex);
            return new zzat(zzbc.zzm, null);
        }
        BillingResult result = zzG(response);
        if (result.getResponseCode() != 0) {
            return new zzat(result, null);
        }
        // The same parallel data and signature lists that zzb.zzm reads.
        List data = response.getStringArrayList(decrypt_string.decrypt(new int[]{34669, 36, 35, 44, 61, 61, 50, 61, 56, 63, 46, 37, 44, 62, 40, 50, 41, 44, 57, 44, 50, 33, 36, 62, 57}));
        List signatures = response.getStringArrayList(decrypt_string.decrypt(new int[]{46763, 226, 229, 234, 251, 251, 244, 239, 234, 255, 234, 244, 248, 226, 236, 229, 234, 255, 254, 249, 238, 244, 231, 226, 248, 255}));
        List records = new ArrayList();
        for (int i = 0; data != null && signatures != null && i < data.size() && i < signatures.size(); i++) {
            try {
                records.add(new PurchaseHistoryRecord((String) data.get(i), (String) signatures.get(i)));
            } catch (JSONException ex) {
                zzb.zzp(zzE, "A purchase history record could not be read.", ex);
                return new zzat(zzbc.zzk, null);
            }
        }
        return new zzat(result, records);
    }

    /** Why a call could not be scheduled: the client is not connected, or is in error. */
    static BillingResult zzh(BillingClientImpl client) {
        return client.zza_2 == 0 || client.zza_2 == 3 ? zzbc.zzm : zzbc.zzk;
    }

    /** Runs the purchases query of the type against the service; the list is null when it fails. */
    static zzbj zzi(BillingClientImpl client, String type) {
        Bundle response;
        try {
            response = client.zzf_2.zzj(client.zzb_2, client.zzc_2.getPackageName(), type);
        } catch (Exception ex) {
            zzb.zzp(zzE, "The purchases query failed.", ex);
            return new zzbj(zzbc.zzm, null);
        }
        BillingResult result = zzG(response);
        if (result.getResponseCode() != 0) {
            return new zzbj(result, null);
        }
        return new zzbj(result, zzb.zzm(response));
    }

    static zze zzj(BillingClientImpl client) {
        return client.zzf_2;
    }

    /**
     * Runs the callable on the client's threads. If it has not ended after the timeout (ms), it is
     * cancelled and onTimeout runs on the handler. Returns null when it could not be scheduled.
     */
    static Future zzp(BillingClientImpl client, Callable callable, long timeout, Runnable onTimeout, Handler handler) {
        try {
            Future future = client.zzI().submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzo(zzE, "A billing call timed out.");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, timeout);
            return future;
        } catch (Exception ex) {
            zzb.zzp(zzE, "A billing call could not be scheduled.", ex);
            return null;
        }
    }

    static void zzq(BillingClientImpl client, int state) {
        client.zza_2 = state;
    }

    static void zzr(BillingClientImpl client, int version) {
        client.zzb_2 = version;
    }

    static void zzs(BillingClientImpl client, boolean value) {
        client.zzs_2 = value;
    }

    static void zzt(BillingClientImpl client, boolean value) {
        client.zzt_2 = value;
    }

    static void zzu(BillingClientImpl client, boolean value) {
        client.zzu_2 = value;
    }

    static void zzv(BillingClientImpl client, boolean value) {
        client.zzv_2 = value;
    }

    static void zzw(BillingClientImpl client, boolean value) {
        client.zzw_2 = value;
    }

    static void zzx(BillingClientImpl client, boolean value) {
        client.zzx_2 = value;
    }

    static void zzy(BillingClientImpl client, boolean value) {
        client.zzy_2 = value;
    }

    static void zzz(BillingClientImpl client, boolean value) {
        client.zzz_2 = value;
    }

    static void zzA(BillingClientImpl client, boolean value) {
        client.zzA_2 = value;
    }

    static void zzB(BillingClientImpl client, zze service) {
        client.zzf_2 = service;
    }

    static void zzC(BillingClientImpl client, boolean value) {
        client.zzC_2 = value;
    }

    static void zzD(BillingClientImpl client, boolean value) {
        client.zzD_2 = value;
    }
}
