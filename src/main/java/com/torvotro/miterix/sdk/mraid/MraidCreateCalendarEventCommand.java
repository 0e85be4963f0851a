/*
 * Handles the MRAID create-calendar-event request by building an intent from the command's
 * parameters and starting an activity for it. execute first asks DeviceInfo whether any activity
 * can resolve an intent with the given action and MIME type; if none can, it reports an error to
 * the web view and stops. Otherwise it copies the extracted parameters into intent extras and
 * starts the activity through the static wrapper. Only after a successful start does it tell the
 * web view's listener to close. Every failure path reports through adWebView.reportError under
 * MraidAction.CREATE_CALENDAR_EVENT.
 */
package com.torvotro.miterix.sdk.mraid;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.common.decrypt_string;
import com.miterix.sdk.util.DeviceInfo;
import com.miterix.sdk.util.FloatPoint;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.web.AdWebView;
import com.miterix.sdk.web.MraidListener;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MraidCreateCalendarEventCommand extends MraidAsyncCommand {

    public MraidCreateCalendarEventCommand(Map<String, String> params, AdWebView webView, FloatPoint listener) {
        super(params, webView, listener);
    }

    @Override
    public String getName() {
        // This command's name is null.
        return null;
    }

    @Override
    public void execute() {
        boolean started = false;
        AdWebView adWebView = this.webView;
        Map<String, String> map = this.params;
        Context context = adWebView.getCurrentContext();
        MraidAction mraidAction = null;
        // The same MIME type is used for the resolve check and for the real intent, so the check
        // tests the intent that is actually launched.
        String mimeType = decrypt_string.decrypt(new int[]{52846, 24, 0, 10, 64, 15, 0, 10, 28, 1, 7, 10, 64, 13, 27, 28, 29, 1, 28, 64, 7, 26, 11, 3, 65, 11, 24, 11, 0, 26});
        // Checking first avoids building extras when nothing could handle the intent; the try
        // below still catches ActivityNotFoundException in case the start fails anyway.
        if (DeviceInfo.canResolveIntent(new Intent(decrypt_string.decrypt(new int[]{58063, 174, 161, 171, 189, 160, 166, 171, 225, 166, 161, 187, 170, 161, 187, 225, 174, 172, 187, 166, 160, 161, 225, 134, 129, 156, 138, 157, 155})).setType(mimeType))) {
            try {
                // The result of adWebView.extractParams must be a HashMap, or the cast throws and
                // the generic catch reports the error.
                HashMap extras = (HashMap) adWebView.extractParams(map);
                Intent intent = new Intent(decrypt_string.decrypt(new int[]{58063, 174, 161, 171, 189, 160, 166, 171, 225, 166, 161, 187, 170, 161, 187, 225, 174, 172, 187, 166, 160, 161, 225, 134, 129, 156, 138, 157, 155})).setType(mimeType);
                for (String next : (Set<String>) extras.keySet()) {
                    Object value = extras.get(next);
                    // Long and Integer values keep their numeric type; every other value is cast
                    // to String, so a value of any other type throws ClassCastException and ends
                    // in the generic error branch.
                    if (value instanceof Long) {
                        intent.putExtra(next, ((Long) value).longValue());
                    } else if (value instanceof Integer) {
                        intent.putExtra(next, ((Integer) value).intValue());
                    } else {
                        intent.putExtra(next, (String) value);
                    }
                }
                // setFlags replaces any flags already on the intent with this single value instead
                // of adding to them.
                intent.setFlags(268435456);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
                // Reached only if startActivity returned without throwing, so the close below
                // never runs after an error.
                started = true;
            } catch (ActivityNotFoundException e) {
                IAlog.debug(decrypt_string.decrypt(new int[]{27617, 181, 137, 132, 147, 132, 193, 136, 146, 193, 143, 142, 193, 130, 128, 141, 132, 143, 133, 128, 147, 193, 128, 145, 145, 193, 136, 143, 146, 149, 128, 141, 141, 132, 133, 192}), new Object[0]);
                mraidAction = MraidAction.CREATE_CALENDAR_EVENT;
                adWebView.reportError(mraidAction, decrypt_string.decrypt(new int[]{4973, 44, 14, 25, 4, 2, 3, 77, 4, 30, 77, 24, 3, 30, 24, 29, 29, 2, 31, 25, 8, 9, 77, 2, 3, 77, 25, 5, 4, 30, 77, 9, 8, 27, 4, 14, 8, 77, 64, 77, 3, 2, 77, 14, 12, 1, 8, 3, 9, 12, 31, 77, 12, 29, 29, 77, 4, 3, 30, 25, 12, 1, 1, 8, 9}));
            } catch (IllegalArgumentException e) {
                // The exception message goes to reportError as is and may be null.
                String message = e.getMessage();
                IAlog.debug(decrypt_string.decrypt(new int[]{4923, 82, 85, 77, 90, 87, 82, 95, 27, 75, 90, 73, 90, 86, 94, 79, 94, 73, 72, 27, 93, 84, 73, 27, 88, 73, 94, 90, 79, 94, 27, 88, 90, 87, 94, 85, 95, 90, 73, 27}), message);
                adWebView.reportError(MraidAction.CREATE_CALENDAR_EVENT, message);
            } catch (Exception e) {
                IAlog.debug(decrypt_string.decrypt(new int[]{32096, 38, 1, 9, 12, 5, 4, 64, 20, 15, 64, 3, 18, 5, 1, 20, 5, 64, 3, 1, 12, 5, 14, 4, 1, 18, 64, 5, 22, 5, 14, 20, 78}), new Object[0]);
                mraidAction = MraidAction.CREATE_CALENDAR_EVENT;
                adWebView.reportError(mraidAction, decrypt_string.decrypt(new int[]{36196, 7, 11, 17, 8, 0, 68, 10, 11, 16, 68, 7, 22, 1, 5, 16, 1, 68, 7, 5, 8, 1, 10, 0, 5, 22, 68, 1, 18, 1, 10, 16}));
            }
        } else {
            IAlog.debug(decrypt_string.decrypt(new int[]{48306, 209, 192, 215, 211, 198, 215, 241, 211, 222, 215, 220, 214, 211, 192, 247, 196, 215, 220, 198, 146, 193, 199, 194, 194, 221, 192, 198, 215, 214, 146, 212, 221, 192, 146, 214, 215, 196, 219, 209, 215, 193, 146, 194, 221, 193, 198, 159, 251, 241, 225}), new Object[0]);
            adWebView.reportError(MraidAction.CREATE_CALENDAR_EVENT, decrypt_string.decrypt(new int[]{2272, 161, 131, 148, 137, 143, 142, 192, 137, 147, 192, 149, 142, 147, 149, 144, 144, 143, 146, 148, 133, 132, 192, 143, 142, 192, 148, 136, 137, 147, 192, 132, 133, 150, 137, 131, 133, 192, 200, 142, 133, 133, 132, 192, 161, 142, 132, 146, 143, 137, 132, 192, 150, 133, 146, 147, 137, 143, 142, 192, 169, 131, 133, 192, 163, 146, 133, 129, 141, 192, 179, 129, 142, 132, 151, 137, 131, 136, 192, 143, 146, 192, 129, 130, 143, 150, 133, 201}));
        }
        // The listener is cast to AdWebView.ResizeListener, so it must be one whenever it is
        // non-null.
        if (started) {
            MraidListener mraidListener = adWebView.mraidListener;
            if (mraidListener != null) {
                ((AdWebView.ResizeListener) mraidListener).onClose();
            }
        }
    }

    /**
     * Starts the activity after logging through Logger.d and passing the intent to
     * BrandSafetyUtils.detectAdClick. A null intent returns before either the click check or the
     * start; context must be non-null.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d(decrypt_string.decrypt(new int[]{7188, 71, 117, 114, 113, 80, 95, 57, 71, 100, 113, 119, 125, 117, 120, 104, 71, 117, 114, 113, 80, 95, 46, 52, 87, 117, 120, 120, 42, 52, 88, 117, 122, 112, 102, 123, 125, 112, 59, 119, 123, 122, 96, 113, 122, 96, 59, 87, 123, 122, 96, 113, 108, 96, 47, 57, 42, 103, 96, 117, 102, 96, 85, 119, 96, 125, 98, 125, 96, 109, 60, 88, 117, 122, 112, 102, 123, 125, 112, 59, 119, 123, 122, 96, 113, 122, 96, 59, 93, 122, 96, 113, 122, 96, 47, 61, 66}));
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, decrypt_string.decrypt(new int[]{53173, 214, 218, 216, 155, 220, 219, 219, 208, 199, 212, 214, 193, 220, 195, 208}));
        context.startActivity(intent);
    }
}
