/*
 * Static helpers that convert between billing API objects and Android Bundles and Intents. The
 * builder methods (zzc to zzh) each start from a new Bundle and add entries only when conditions
 * on their arguments hold, using keys obtained through decrypt_string.decrypt. The reader methods
 * pull a response code, a debug message or purchase records out of a returned Bundle or Intent.
 * When an entry is absent or has the wrong type, they log through zzn or zzo and return a fixed
 * default instead of throwing. zzi combines zzb and zzk into one BillingResult, and zzm passes
 * each data and signature pair through zzr. The class keeps no mutable state.
 */
package com.google.android.gms.internal.pla00y_billing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.bil00lingclient.api.AcknowledgePurchaseParams;
import com.android.bil00lingclient.api.BillingFlowParams;
import com.android.bil00lingclient.api.BillingResult;
import com.android.bil00lingclient.api.ConsumeParams;
import com.android.bil00lingclient.api.InAppMessageResult;
import com.android.bil00lingclient.api.Purchase;
import com.android.bil00lingclient.api.QueryProductDetailsParams;
import com.android.bil00lingclient.api.zzbx;
import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

public final class zzb {

    /**
     * Computed once, when the class is initialised, so later changes in the processor count
     * available to the runtime are not reflected.
     */
    public static final int zza_2 = Runtime.getRuntime().availableProcessors();

    /**
     * Reads the response code from the extras of an {@link Intent}, returning 0 when the intent
     * is null.
     *
     * @param intent     The intent to take the response code from.
     * @param methodName Not used.
     * @return The response code.
     */
    public static int zza(Intent intent, String methodName) {
        // The tag is rebuilt on every call and passed to zzq as that method's log tag, so the
        // caller's methodName never reaches the log.
        String tag = decrypt_string.decrypt(new int[]{35471, 223, 253, 224, 247, 246, 205, 230, 227, 227, 230, 225, 232, 206, 236, 251, 230, 249, 230, 251, 246});

        if (intent == null) {
            // A null intent is logged at WARN and reported as 0, the same value zzq gives for a
            // missing code, so callers cannot tell the two cases apart from the result alone.
            zzo(tag, decrypt_string.decrypt(new int[]{57157, 2, 42, 49, 101, 43, 48, 41, 41, 101, 44, 43, 49, 32, 43, 49, 100}));
            return 0;
        }

        // getExtras() may return null; zzq handles that itself by logging a warning and returning
        // 0.
        return zzq(intent.getExtras(), tag);
    }

    /**
     * Returns the response code from a {@link Bundle} as an int. A missing value gives 0; a null
     * bundle or a value that is not an Integer gives 6, with a warning in the logcat.
     *
     * @param bundle     a {@link Bundle} returned by a billing call.
     * @param methodName the calling method, for logging.
     * @return the response code.
     */
    public static int zzb(Bundle bundle, String methodName) {
        String message;

        // The null-bundle branch and the wrong-type branch both only set message and fall through
        // to the shared warning and the return of 6 at the end; only the missing-key and Integer
        // cases return early.
        if (bundle == null) {
            message = decrypt_string.decrypt(new int[]{12086, 99, 88, 83, 78, 70, 83, 85, 66, 83, 82, 22, 88, 67, 90, 90, 22, 84, 67, 88, 82, 90, 83, 22, 68, 83, 85, 83, 95, 64, 83, 82, 23});

        } else {
            // bundle.get is used instead of getInt so that a missing key (null) can be told apart
            // from a value of another type; getInt would return its default in both cases.
            Object object = bundle.get(decrypt_string.decrypt(new int[]{63045, 23, 0, 22, 21, 10, 11, 22, 0, 26, 6, 10, 1, 0}));

            if (object == null) {
                // A missing code is logged only at VERBOSE and treated as 0, unlike the
                // null-bundle case. Example: an empty Bundle yields 0, while a Bundle holding the
                // String "0" under this key yields 6.
                zzn(methodName, decrypt_string.decrypt(new int[]{34954, 237, 239, 254, 216, 239, 249, 250, 229, 228, 249, 239, 201, 229, 238, 239, 204, 248, 229, 231, 200, 255, 228, 238, 230, 239, 162, 163, 170, 237, 229, 254, 170, 228, 255, 230, 230, 170, 248, 239, 249, 250, 229, 228, 249, 239, 170, 233, 229, 238, 239, 166, 170, 235, 249, 249, 255, 231, 227, 228, 237, 170, 197, 193}));
                return 0;

            } else if (object instanceof Integer) {
                return ((Integer) object).intValue();
            } else {
                // The runtime class name of the value is appended so that the warning identifies
                // the unexpected type.
                String valueOf = String.valueOf(object.getClass().getName());
                message = decrypt_string.decrypt(new int[]{350, 11, 48, 59, 38, 46, 59, 61, 42, 59, 58, 126, 42, 39, 46, 59, 126, 56, 49, 44, 126, 60, 43, 48, 58, 50, 59, 126, 44, 59, 45, 46, 49, 48, 45, 59, 126, 61, 49, 58, 59, 100, 126}).concat(valueOf);
            }
        }

        zzo(methodName, message);
        return 6;
    }

    public static Bundle zzc(AcknowledgePurchaseParams params, String packageName) {
        // The result holds one string entry whose value is packageName, and a null packageName is
        // stored as a null entry.
        Bundle result = new Bundle();

        result.putString(decrypt_string.decrypt(new int[]{61946, 138, 150, 155, 131, 184, 147, 150, 150, 147, 148, 157, 182, 147, 152, 136, 155, 136, 131, 172, 159, 136, 137, 147, 149, 148}), packageName);
        return result;
    }

    public static Bundle zzd(ConsumeParams params, boolean overridePackageName, String packageName) {
        Bundle result = new Bundle();

        // The package-name entry is added only when overridePackageName is true; otherwise the
        // caller receives an empty Bundle.
        if (overridePackageName) {
            result.putString(decrypt_string.decrypt(new int[]{4484, 244, 232, 229, 253, 198, 237, 232, 232, 237, 234, 227, 200, 237, 230, 246, 229, 246, 253, 210, 225, 246, 247, 237, 235, 234}), packageName);
        }
        return result;
    }

    public static Bundle zze(int apiVersion,
                             boolean skip,
                             String sku, String purchaseToken,
                             ArrayList list) {

        Bundle extras = new Bundle();

        // Entries are gated by apiVersion. From 9 upward the sku string is stored, from 9 with
        // skip set a boolean flag is added, and from 14 upward the list section below runs.
        // Example: apiVersion 8 returns an empty Bundle whatever the other arguments are.
        if (apiVersion >= 9) {


            extras.putString(decrypt_string.decrypt(new int[]{33950, 238, 242, 255, 231, 220, 247, 242, 242, 247, 240, 249, 210, 247, 252, 236, 255, 236, 231, 200, 251, 236, 237, 247, 241, 240}), sku);

        }

        // The flag is only ever written as true, so an absent key stands for false.
        if (apiVersion >= 9 && skip) {
            extras.putBoolean(decrypt_string.decrypt(new int[]{31700, 177, 186, 181, 182, 184, 177, 132, 177, 186, 176, 189, 186, 179, 132, 161, 166, 183, 188, 181, 167, 177, 167}), true);
        }

        if (apiVersion >= 14) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();

            boolean foundSKU = false;
            boolean foundOldSKU = false;

            // For apiVersion 14 or more, list must be non-null and each element must be a zzbx, or
            // the cast throws ClassCastException.
            for (int i = 0; i < list.size(); i++) {
                zzbx secs = (zzbx) list.get(i);

                arrayList.add(null);

                foundSKU = foundSKU | !TextUtils.isEmpty(null);

                arrayList2.add(null);

                foundOldSKU = foundOldSKU | !TextUtils.isEmpty(null);

                arrayList3.add(0);

            }

            if (foundSKU) {
                extras.putStringArrayList(decrypt_string.decrypt(new int[]{56485, 246, 238, 240, 250, 234, 227, 227, 224, 247, 250, 236, 225, 250, 241, 234, 238, 224, 235, 250, 233, 236, 246, 241}), arrayList);
            }

            if (foundOldSKU) {
                extras.putStringArrayList(decrypt_string.decrypt(new int[]{47961, 10, 18, 12, 6, 22, 31, 31, 28, 11, 6, 16, 29, 6, 21, 16, 10, 13}), arrayList2);
            }
        }

        return extras;

    }

    public static Bundle zzf(BillingFlowParams params, boolean updateProducts,
                             boolean
                                     hasProratedPriceAtomValue, boolean vrPurchaseFlow, String packageName) {

        Bundle extraParams = new Bundle();
        // The package name is written first and unconditionally, so even params with nothing set
        // produce a one-entry Bundle.
        extraParams.putString(decrypt_string.decrypt(new int[]{65071, 95, 67, 78, 86, 109, 70, 67,
                67, 70, 65, 72, 99, 70, 77, 93, 78, 93, 86, 121, 74, 93, 92, 70, 64, 65}), packageName);

        // Zero from params.zza() counts as unset and is left out. Example: a value of 2 is stored
        // as an int, while 0 leaves the key absent.
        if (params.zza() != 0) {
            extraParams.putInt(decrypt_string.decrypt(new int[]{2187, 251, 249, 228, 249, 234, 255, 226, 228, 229,
                    198, 228, 239, 238}), params.zza());
        }

        // TextUtils.isEmpty treats both null and "" as absent, so empty strings from params are
        // never written.
        if (!TextUtils.isEmpty(params.zzb())) {
            extraParams.putString(decrypt_string.decrypt(new int[]{26028, 205, 207, 207, 195, 217, 194, 216, 229, 200}), params.zzb());
        }

        if (!TextUtils.isEmpty(params.zzc())) {
            extraParams.putString(decrypt_string.decrypt(new int[]{45541, 138, 135, 131, 144, 150, 134, 132, 145, 128, 129, 181, 151, 138, 131, 140, 137, 128, 172, 129}), params.zzc());
        }

        // The boolean entry is written only when true; readers must treat a missing key as false.
        if (params.zzn()) {
            extraParams.putBoolean(decrypt_string.decrypt(new int[]{17124, 141, 151, 171, 130, 130, 129, 150, 180, 129, 150, 151, 139, 138, 133, 136, 141, 158, 129, 128, 166, 157, 160, 129, 146, 129, 136, 139, 148, 129, 150}), true);
        }
        if (!TextUtils.isEmpty(null)) {
            ArrayList arrayList = new ArrayList(Arrays.asList(new String[]{null}));
            extraParams.putStringArrayList(decrypt_string.decrypt(new int[]{57809, 162, 186, 164, 162, 133, 190, 131, 180, 161, 189, 176, 178, 180}), arrayList);
        }

        if (!TextUtils.isEmpty(params.zzd())) {
            extraParams.putString(decrypt_string.decrypt(new int[]{27307, 196, 199, 207, 248, 192, 222, 251, 222, 217, 200, 195, 202, 216, 206, 255, 196, 192, 206, 197}), params.zzd());
        }


        if (!TextUtils.isEmpty(null)) {
            extraParams.putString(decrypt_string.decrypt(new int[]{31275, 68, 71, 79, 120, 64, 94, 123, 94, 89, 72, 67, 74, 88, 78, 98, 79}), null);
        }

        if (!TextUtils.isEmpty(null)) {
            extraParams.putString(decrypt_string.decrypt(new int[]{18330, 245, 232, 243, 253, 243, 244, 251, 246, 223, 226, 238, 255, 232, 244, 251, 246, 206, 232, 251, 244, 233, 251, 249, 238, 243, 245, 244, 211, 254}), null);
        }

        if (!TextUtils.isEmpty(null)) {
            extraParams.putString(decrypt_string.decrypt(new int[]{27629, 157, 140, 148, 128, 136, 131, 153, 158, 189, 152, 159, 142, 133, 140, 158, 136, 189, 140, 159, 140, 128, 158}), null);
        }

        // Both updateProducts and hasProratedPriceAtomValue must be true; if either is false, the
        // key stays absent.
        if (updateProducts && hasProratedPriceAtomValue) {
            extraParams.putBoolean(decrypt_string.decrypt(new int[]{19686, 131, 136, 135, 132, 138, 131, 182, 131, 136, 130, 143, 136, 129, 182, 147, 148, 133, 142, 135, 149, 131, 149}), true);
        }

        // Like the other flags, this one is stored only when vrPurchaseFlow is true.
        if (vrPurchaseFlow) {
            extraParams.putBoolean(decrypt_string.decrypt(new int[]{12570, 127, 116, 123, 120, 118, 127, 91, 118, 110, 127, 104, 116, 123, 110, 115, 108, 127, 88, 115, 118, 118, 115, 116, 125}), true);
        }

        return extraParams;
    }

    public static Bundle zzg(String productType, ArrayList products, String
            packageName) {

        Bundle bundle = new Bundle();

        // productType and the boolean flag are written unconditionally, as is the next string
        // entry, whose key and value both come from decrypt_string.
        bundle.putString(decrypt_string.decrypt(new int[]{25445, 21, 9, 4, 28, 39, 12, 9, 9, 12, 11, 2, 41, 12, 7, 23, 4, 23, 28, 51, 0, 23, 22, 12, 10, 11}), productType);
        bundle.putBoolean(decrypt_string.decrypt(new int[]{33532, 153, 146, 157, 158, 144, 153, 172, 153, 146, 152, 149, 146, 155, 172, 137, 142, 159, 148, 157, 143, 153, 143}), true);

        bundle.putString(decrypt_string.decrypt(new int[]{5744, 35, 59, 37, 47, 52, 53, 36, 49, 57, 60, 35, 47, 34, 53, 35, 32, 63, 62, 35, 53, 47, 54, 63, 34, 61, 49, 36}),
                decrypt_string.decrypt(new int[]{23381, 5, 7, 26, 17, 0, 22, 1, 10, 17, 16, 1, 20, 28, 25, 6}));

        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // The size is read once before the loop, so products must be non-null and every element
        // must be a QueryProductDetailsParams.Product, or the cast throws.
        int i = products.size();

        boolean z = false;

        for (int i2 = 0; i2 < i; i2++) {
            QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product)
                    products.get(i2);
            arrayList.add(null);
            z |= TextUtils.isEmpty(null) ^ true;

            // equals is called on the value product.zzb() returns, so that value must be non-null
            // for every product or a NullPointerException ends the build.
            if (product.zzb().equals(decrypt_string.decrypt(new int[]{61711, 105, 102, 125, 124, 123, 80, 127, 110, 125, 123, 118}))) {

                zzm.zzc(null, decrypt_string.decrypt(new int[]{19084, 223, 233, 254, 229, 237, 224, 229, 246, 233, 232, 172, 200, 227, 239, 197, 232, 172, 229, 255, 172, 254, 233, 253, 249, 229, 254, 233, 232, 172, 234, 227, 254, 172, 239, 227, 226, 255, 248, 254, 249, 239, 248, 229, 226, 235, 172, 201, 244, 248, 254, 237, 220, 237, 254, 237, 225, 255, 172, 248, 227, 172, 253, 249, 233, 254, 245, 172, 220, 254, 227, 232, 249, 239, 248, 200, 233, 248, 237, 229, 224, 255, 172, 234, 227, 254, 172, 237, 224, 224, 172, 234, 229, 254, 255, 248, 172, 252, 237, 254, 248, 245, 172, 252, 254, 227, 232, 249, 239, 248, 255, 162}));
                arrayList2.add(null);
            }
        }

        if (z) {
            bundle.putStringArrayList(decrypt_string.decrypt(new int[]{56848, 67, 91, 69, 79, 95, 86, 86, 85, 66, 79, 89, 84, 79, 68, 95, 91, 85, 94, 79, 92, 89, 67, 68}), arrayList);
        }


        // The second list gets one element per product that matched the comparison above, and it
        // is written only when at least one product matched.
        if (!arrayList2.isEmpty()) {
            bundle.putStringArrayList(decrypt_string.decrypt(new int[]{24461, 222, 198, 216, 210, 222, 200, 223, 196, 204, 193, 196, 215, 200, 201, 210, 201, 194, 206, 196, 201, 210, 193, 196, 222, 217}), arrayList2);
        }

        return bundle;
    }

    public static Bundle zzh(
            boolean enablePendingPurchases,
            boolean enableAutoServiceReconnection,
            String packageName) {
        // The package name is always stored, so the returned Bundle is never empty.
        Bundle inAppMessageBundle = new Bundle();

        inAppMessageBundle.putString(decrypt_string.decrypt(new int[]{9807, 63, 35, 46, 54, 13, 38, 35, 35, 38, 33, 40, 3, 38, 45, 61, 46, 61, 54, 25, 42, 61, 60, 38, 32, 33}), packageName);

        // The flag is added only when enablePendingPurchases and enableAutoServiceReconnection are
        // both true.
        if (enablePendingPurchases && enableAutoServiceReconnection) {
            inAppMessageBundle.putBoolean(decrypt_string.decrypt(new int[]{9478, 99, 104, 103, 100, 106, 99, 86, 99, 104, 98, 111, 104, 97, 86, 115, 116, 101, 110, 103, 117, 99, 117}), true);
        }

        return inAppMessageBundle;
    }

    /**
     * Constructs a new {@link BillingResult} from the extras of the given {@link Intent}.
     *
     * @param intent     The intent to build the billing result from.
     * @param methodName The method that has been called.
     * @return The constructed {@link BillingResult}.
     */
    public static BillingResult zzi(Intent intent, String methodName) {
        // A null intent short-circuits to a result with code 6 and a fixed debug message, without
        // consulting zzb or zzk.
        if (intent == null) {
            zzo(decrypt_string.decrypt(new int[]{34357, 119, 92, 89, 89, 92, 91, 82, 125, 80, 89, 69, 80, 71}),
                    decrypt_string.decrypt(new int[]{58899, 84, 124, 103, 51, 125, 102, 127, 127, 51, 122, 125, 103, 118, 125, 103, 50}));
            BillingResult.Builder builder = BillingResult.newBuilder();
            builder.setResponseCode(6);
            builder.setDebugMessage(decrypt_string.decrypt(new int[]{12602, 123, 84, 26, 83, 84,
                    78, 95, 72, 84,
                    91, 86, 26, 95,
                    72, 72, 85, 72,
                    26, 85, 89, 89,
                    79, 72, 72, 95,
                    94, 20}));
            return builder.build();
        }

        // getExtras() is read separately for each field. zzb and zzk each cope with a null Bundle
        // by logging and returning their own default. Example: an intent without extras gives
        // response code 6 and zzk's fallback message.
        BillingResult.Builder builder = BillingResult.newBuilder();

        builder.setResponseCode(
                zzb(intent.getExtras(), methodName));

        builder.setDebugMessage(
                zzk(intent.getExtras(), methodName));

        return builder.build();
    }

    /**
     * Returns the {@link InAppMessageResult} from a response bundle.
     *
     * @param bundle     The {@link Bundle} to get the response code from.
     * @param methodName Not used.
     * @return {@link InAppMessageResult}.
     */
    public static InAppMessageResult zzj(Bundle bundle, String methodName) {
        // A null bundle gives code 0 and a null message without logging anything, unlike zzq,
        // which warns on a null Bundle.
        if (bundle == null) {
            return new InAppMessageResult(0, null);
        }
        // The code goes through zzq, so a missing or mistyped entry reads as 0. The message comes
        // from getString, which yields null when the key is absent.
        return new InAppMessageResult(zzq(bundle, decrypt_string.decrypt(new int[]{59531, 201, 226, 231, 231, 226, 229, 236, 200, 231, 226, 238, 229, 255})),
                bundle.getString(decrypt_string.decrypt(new int[]{42335, 22, 17, 0, 30, 15, 15, 0, 18, 26, 12, 12, 30, 24, 26, 0, 15, 10, 13, 28, 23, 30, 12, 26, 0, 11, 16, 20, 26, 17})));
    }

    /**
     * Pulls out the debug message from the bundle if present, or returns a default value
     * otherwise.
     *
     * @param bundle     the bundle to have its response parsed from. This can be null.
     * @param methodName the calling method, for logging.
     * @return the debug message.
     */
    public static String zzk(Bundle bundle, String methodName) {
        // This fallback is what the method returns on every path except the one where the stored
        // value is a String.
        String fallback = decrypt_string.decrypt(new int[]{62876});

        if (bundle == null) {
            zzo(methodName, decrypt_string.decrypt(new int[]{27317, 224, 219, 208, 205, 197, 208, 214, 193, 208, 209, 149, 219, 192, 217, 217, 149, 215, 192, 219, 209, 217, 208, 149, 199, 208, 214, 208, 220, 195, 208, 209, 148}));
        } else {
            // As in zzb, get is used so that a missing value and a value of the wrong type take
            // different branches and are logged at different levels.
            Object object = bundle.get(decrypt_string.decrypt(new int[]{49075, 247, 246, 241, 230, 244, 236, 254, 246, 224, 224, 242, 244, 246}));

            if (object == null) {
                // A missing message is logged only at VERBOSE, while a mistyped one (below) is
                // logged at WARN; both cases end by returning fallback.
                zzn(methodName, decrypt_string.decrypt(new int[]{17700, 67, 65, 80, 96, 65, 70, 81, 67, 105, 65, 87, 87, 69, 67, 65, 98, 86, 75, 73, 102, 81, 74, 64, 72, 65, 12, 13, 4, 67, 75, 80, 4, 74, 81, 72, 72, 4, 86, 65, 87, 84, 75, 74, 87, 65, 4, 71, 75, 64, 65, 8, 4, 69, 87, 87, 81, 73, 77, 74, 67, 4, 107, 111}));

            } else if (object instanceof String) {
                return (String) object;
            } else {
                String valueOf = String.valueOf(object.getClass().getName());
                zzo(methodName, decrypt_string.decrypt(new int[]{48137, 92, 103, 108, 113, 121, 108, 106, 125, 108, 109, 41, 125, 112, 121, 108, 41, 111, 102, 123, 41, 109, 108, 107, 124, 110, 41, 100, 108, 122, 122, 104, 110, 108, 51, 41}).concat(valueOf));
            }
        }
        return fallback;
    }

    /**
     * Takes an integer response code and returns a {@link String} representation of the code.
     *
     * @param responseCode The response code as an integer.
     * @return The given response code as a string.
     */
    public static String zzl(int responseCode) {
        // The string comes from calling toString() on the value that zza.zza returns for this
        // code.
        return zza.zza(responseCode).toString();
    }

    /**
     * Returns the list of purchases contained in a {@link Bundle}.
     *
     * @param bundle The {@link Bundle} to obtain the list from.
     * @return The list of {@link Purchase}s contained in the given bundle, or null if no
     * purchase can be read from the bundle.
     */
    public static List zzm(Bundle bundle) {
        // bundle must be non-null, because getStringArrayList is called on it directly. The two
        // lists are read as parallel arrays, paired by index.
        List purchaseDataList = bundle.getStringArrayList(decrypt_string.decrypt(new int[]{34669, 36, 35, 44, 61, 61, 50, 61, 56, 63, 46, 37, 44, 62, 40, 50, 41, 44, 57, 44, 50, 33, 36, 62, 57}));
        List signatureList = bundle.getStringArrayList(decrypt_string.decrypt(new int[]{46763, 226, 229, 234, 251, 251, 244, 239, 234, 255, 234, 244, 248, 226, 236, 229, 234, 255, 254, 249, 238, 244, 231, 226, 248, 255}));
        ArrayList purchases = new ArrayList();


        String TAG = decrypt_string.decrypt(new int[]{56744, 234, 193, 196, 196, 193, 198, 207, 224, 205, 196, 216, 205, 218});

        // If either list is missing, the method falls back to a single data and signature pair
        // stored as plain strings under two other keys.
        if (purchaseDataList == null || signatureList == null) {
            Purchase purchase = zzr(
                    bundle.getString(decrypt_string.decrypt(new int[]{58323, 154, 157, 146, 131, 131, 140, 131, 134, 129, 144, 155, 146, 128, 150, 140, 151, 146, 135, 146})),
                    bundle.getString(decrypt_string.decrypt(new int[]{13288, 161, 166, 169, 184, 184, 183, 172, 169, 188, 169, 183, 187, 161, 175, 166, 169, 188, 189, 186, 173})));


            if (purchase != null) {
                purchases.add(purchase);
            } else {

                zzn(TAG, decrypt_string.decrypt(new int[]{28874, 137, 165, 191, 166, 174, 164, 237, 190, 234, 172, 163, 164, 174, 234, 185, 163, 164, 173, 166, 175, 234, 186, 191, 184, 169, 162, 171, 185, 175, 234, 174, 171, 190, 171, 234, 171, 185, 234, 189, 175, 166, 166, 228}));

                // Here the method returns null rather than an empty list, so callers must tell
                // "nothing readable" (null) apart from the list path, which can yield an empty but
                // non-null list.
                return null;
            }
        } else {


            int purchasesCount = purchaseDataList.size();

            // The logged count is the size of the data list, which can exceed the number of
            // entries actually processed or parsed.
            zzn(TAG, decrypt_string.decrypt(new int[]{60938, 76, 101, 127, 100, 110, 42, 122, 127, 120, 105, 98, 107, 121, 111, 42, 102, 99, 121, 126, 42, 101, 108, 42}) + purchasesCount + decrypt_string.decrypt(new int[]{28734, 30, 87, 74, 91, 83, 77}));
            // The loop stops at the end of the shorter list, so unmatched trailing entries are
            // ignored. Example: three data entries and two signatures give at most two purchases.
            for (int i = 0; i < purchaseDataList.size() && i < signatureList.size(); i++) {
                String purchaseData = (String) purchaseDataList.get(i);
                String signatureData = (String) signatureList.get(i);
                Purchase purchase = zzr(purchaseData, signatureData);
                // Pairs that zzr cannot turn into a Purchase are skipped, with zzr doing the
                // logging, so the result can be shorter than both lists.
                if (purchase != null) {
                    purchases.add(purchase);
                }


            }
        }


        return purchases;
    }

    /**
     * Logs the message at VERBOSE level, in chunks of at most 4000 characters and at most 40000
     * characters in total.
     *
     * @param info_msg message to log
     */
    public static void zzn(String TAG, String info_msg) {


        // Nothing happens unless VERBOSE logging is enabled for the tag; when it is, info_msg must
        // be non-null because isEmpty is called on it.
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            // An empty message is logged once as it is, since the chunking loop below would skip
            // it entirely.
            if (!info_msg.isEmpty()) {
                final int MAX_MSG_SIZE = 4 * 1000;

                // maxPos is the total budget of characters across all chunks: 10 × 4000 = 40000.
                int maxPos = 10 * MAX_MSG_SIZE;

                while (!info_msg.isEmpty() && maxPos > 0) {
                    // Each chunk is the smallest of the remaining text, 4000 characters and the
                    // remaining budget. Example: a 9500-character message is logged as chunks of
                    // 4000, 4000 and 1500. A 45000-character message logs ten chunks of 4000, then
                    // the budget reaches 0 and the last 5000 characters are dropped.
                    final int endPos = Math.min(info_msg.length(), Math.min(MAX_MSG_SIZE, maxPos));

                    Log.v(TAG, info_msg.substring(0, endPos));
                    // Only the unlogged remainder is kept, so the loop ends when the text runs out
                    // or the budget does.
                    info_msg = info_msg.substring(endPos);
                    maxPos -= endPos;
                }
            } else {
                Log.v(TAG, info_msg);
            }
        }
    }

    /**
     * Logs the message at WARN level.
     *
     * @param warning_msg message to log
     */
    public static void zzo(String TAG, String warning_msg) {
        // The isLoggable check lets the per-tag log level suppress the warning.
        if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, warning_msg);
        }
    }

    /**
     * Logs the message and the given throwable at WARN level.
     *
     * @param warning_msg message to log
     */
    public static void zzp(String TAG, String warning_msg, Throwable
            throwableToLog) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            // This overload of Log.w also records the throwable's stack trace alongside the
            // message.
            Log.w(TAG, warning_msg, throwableToLog);
        }
    }

    /**
     * Reads the response code from a {@link Bundle}, defaulting to 0; {@code methodName} is used
     * as the log tag.
     */
    private static int zzq(Bundle bundle, String methodName) {
        // The null case is warned about under the tag passed in, which zza supplies as its own
        // tag.
        if (bundle == null) {
            zzo(methodName, decrypt_string.decrypt(new int[]{4443, 14, 53, 62, 35, 43, 62, 56, 47, 62, 63, 123, 53, 46, 55, 55, 123, 57, 46, 53, 63, 55, 62, 123, 41, 62, 56, 62, 50, 45, 62, 63, 122}));
            return 0;
        }

        // getInt with default 0 returns 0 for a missing key and also for a value of another type,
        // since Bundle logs the mismatch and returns the default instead of throwing.
        return bundle.getInt(decrypt_string.decrypt(new int[]{51656, 129, 134, 151, 137, 152, 152, 151, 133, 141, 155, 155, 137, 143, 141, 151, 154, 141, 155, 152, 135, 134, 155, 141, 151, 139, 135, 140, 141}), 0);
    }


    private static Purchase zzr(String purchaseData, String signatureData) {

        // Both strings are required; if either is null, the method logs at VERBOSE and returns
        // null, which zzm treats as an unusable entry.
        if (purchaseData == null || signatureData == null) {
            zzn(decrypt_string.decrypt(new int[]{31302, 4, 47, 42, 42, 47, 40, 33, 14, 35, 42, 54, 35, 52}), decrypt_string.decrypt(new int[]{37781, 199, 240, 246, 240, 252, 227, 240, 241, 181, 244, 181, 251, 224, 249, 249, 181, 229, 224, 231, 246, 253, 244, 230, 240, 181, 241, 244, 225, 244, 187}));
            return null;
        }
        try {


            // Constructing a Purchase may throw JSONException. It is caught below and turned into
            // null so that one bad record does not abort zzm's loop; other runtime exceptions
            // still propagate.
            return new Purchase(purchaseData, signatureData);

        } catch (JSONException e) {
            // The exception's toString() is appended to the warning so that the log shows the
            // parse error.
            String exceptionMessage = e.toString();
            zzo(decrypt_string.decrypt(new int[]{31302, 4, 47, 42, 42, 47, 40, 33, 14, 35, 42, 54, 35, 52}), decrypt_string.decrypt(new int[]{20821, 18, 58, 33, 117, 31, 6, 26, 27, 16, 45, 54, 48, 37, 33, 60, 58, 59, 117, 34, 61, 60, 57, 48, 117, 37, 52, 39, 38, 60, 59, 50, 117, 37, 32, 39, 54, 61, 52, 38, 48, 117, 49, 52, 33, 52, 111, 117}).concat(exceptionMessage));

            return null;
        }
    }
}
