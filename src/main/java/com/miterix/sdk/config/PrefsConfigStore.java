/*
 * Caches consent and age-related settings read from a SharedPreferences file, and writes single
 * values back to it. loadStoredValues opens the file lazily, and both save methods call it first.
 * This only happens when AndroidUtils.application is set; until then every save returns false and
 * getConsentGiven returns null. A field stays null until its key is present in the file, so null
 * means never stored rather than false or empty.
 */
package com.miterix.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.external.MiterixAdManager;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.IAlog;

public class PrefsConfigStore {

    /**
     * A nullable Boolean, so an absent key can be told apart from a stored false.
     */
    public Boolean consentGiven = null;
    public String consentString = null;
    public MiterixAdManager.GdprConsentSource consentSource = null;

    public String consentVendors = null;
    public String consentPurposes = null;
    public Boolean underAgeFlag = null;
    public Boolean gdprApplies = null;

    /**
     * Opened once by loadStoredValues; while it is still null, the next load or save tries to open
     * it again.
     */
    public SharedPreferences prefs;

    /**
     * Returns null while no application context is set, even if a value was cached earlier.
     */
    public Boolean getConsentGiven() {
        if (AndroidUtils.application == null) {
            return null;
        } else {
            return consentGiven;
        }
    }

    public final boolean saveString(String key, String value) {
        if (AndroidUtils.application != null) {
            loadStoredValues();

            if (prefs != null) {
                // Logs the key and value at debug level before the write.
                IAlog.debug(decrypt_string.decrypt(new int[]{27876, 183, 133, 146, 141, 138, 131, 196, 193, 151, 196, 146, 133, 136, 145, 129, 196, 217, 196, 193, 151, 196, 144, 139, 196, 151, 140, 133, 150, 129, 128, 180, 150, 129, 130, 151}), key, value);
                // apply() writes asynchronously, so true means the edit was queued, not that it
                // reached disk.
                prefs.edit().putString(key, value).apply();
                return true;
            }
        }

        return false;
    }

    public final boolean saveBoolean(String key, boolean value) {
        if (AndroidUtils.application != null) {
            loadStoredValues();

            if (prefs != null) {
                prefs.edit().putBoolean(key, value).apply();
                return true;
            }
        }

        return false;
    }

    /**
     * Fields are read only on the call that first opens the file. Later calls return at once
     * because prefs is no longer null, so values saved afterwards are not read back into these
     * fields.
     */
    public void loadStoredValues() {

        Context context = AndroidUtils.application;

        if (prefs == null && context != null) {
            if ((prefs = context.getSharedPreferences(decrypt_string.decrypt(new int[]{40340, 221, 213, 215, 251, 250, 242, 253, 243, 225, 230, 245, 224, 253, 251, 250, 196, 230, 241, 242, 241, 230, 241, 250, 247, 241, 231}), 0)) != null) {

                String key;

                key = decrypt_string.decrypt(new int[]{52117, 220, 212, 210, 209, 197, 199, 215, 250, 250, 249});
                // contains() is checked first so that a missing key leaves the field null instead
                // of taking the getBoolean default of false.
                if (prefs.contains(key)) {
                    consentGiven = prefs.getBoolean(key, false);
                }

                key = decrypt_string.decrypt(new int[]{20673, 136, 128, 134, 165, 177, 179, 130, 174, 175, 178, 164, 175, 181, 133, 160, 181, 160});
                if (prefs.contains(key)) {
                    consentString = prefs.getString(key, null);
                }

                key = decrypt_string.decrypt(new int[]{50094, 231, 239, 237, 237, 254, 239, 237, 193, 192, 221, 203, 192, 218, 234, 207, 218, 207});
                if (prefs.contains(key)) {
                    consentPurposes = prefs.getString(key, null);
                }

                key = decrypt_string.decrypt(new int[]{57658, 115, 123, 125, 94, 74, 72, 105, 85, 79, 72, 89, 95});
                if (prefs.contains(key)) {
                    try {
                        // A stored name that matches no GdprConsentSource constant makes valueOf
                        // throw, and the source then falls back to Internal.
                        consentSource = MiterixAdManager.GdprConsentSource.valueOf(prefs.getString(key, MiterixAdManager.GdprConsentSource.Internal.toString()));
                    } catch (Exception ignore) {
                        consentSource = MiterixAdManager.GdprConsentSource.Internal;
                    }
                }

                key = decrypt_string.decrypt(new int[]{11001, 176, 184, 181, 158, 137, 157, 186, 150, 151, 138, 156, 151, 141, 170, 141, 152, 141, 140, 138});
                if (prefs.contains(key)) {
                    underAgeFlag = prefs.getBoolean(key, false);
                }

                key = decrypt_string.decrypt(new int[]{58914, 73, 71, 91, 119, 81, 71, 80, 107, 102});
                if (prefs.contains(key)) {
                    consentVendors = prefs.getString(key, null);
                }

            }
        }

    }


}
