/*
 * Reads consent values from the app's default SharedPreferences when constructed and keeps them
 * current by registering itself as a preference change listener. Both the constructor and
 * onSharedPreferenceChanged pass each raw value to parsePurposes, parseVendorConsent or
 * parseAtpConsent, which store the string and derive boolean flags. evaluateConsent then combines
 * the mode, the stored strings and those flags into one result, which it caches in consentGranted.
 * A registered ConsentListener is called after every change whose key is non-empty, whether or not
 * that key is one of the five tracked here.
 */
package com.meldabex.msdk.foundation.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.tools.Logger2;

public final class ConsentSettings implements SharedPreferences.OnSharedPreferenceChangeListener {

    private ConsentSettings.ConsentListener listener;
    /**
     * Null is ignored, so once a listener is set this method cannot clear it.
     */
    public final void setListener(ConsentSettings.ConsentListener listener) {
        if (null == listener) {
            return;
        }

        this.listener = listener;
    }


    private final SharedPreferences preferences;
    /**
     * Holds the latest evaluateConsent result. It is only written there.
     */
    private boolean consentGranted = false;
    /**
     * Zero makes evaluateConsent grant consent without looking at any other field.
     */
    private int consentMode = 0;
    public static interface ConsentListener {
        void onConsentChanged();
    }


    public ConsentSettings(Context context) {
        // One decrypted default fills all four string fields and is the fallback for every
        // getString read below.
        String defaultValue = decrypt_string.decrypt(new int[]{48012});
        Context appCtx;
        SharedPreferences prefs;

        // Defaults are assigned before preferences are fetched. If no preferences object comes
        // back, the instance keeps these values and evaluateConsent takes its mode 0 path.
        consentVersion = defaultValue;
        purposeString = defaultValue;
        vendorString = defaultValue;
        atpString = defaultValue;
        consentMode = 0;
        consentGranted = false;

        appCtx = context.getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(appCtx);
        preferences = prefs;
        boolean prefsAvailable = prefs != null;
        if (prefsAvailable) {
            // Registering here lets later edits refresh the same fields through
            // onSharedPreferenceChanged. The reads below fill them once now.
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        if (preferences == null) {
            return;
        }

        String verKey = decrypt_string.decrypt(new int[]{15485, 52, 60, 63, 41, 62, 59, 34, 41, 62, 46, 9, 15, 20, 19, 26});
        consentVersion = preferences.getString(verKey, defaultValue);
        String modeKey = decrypt_string.decrypt(new int[]{38497, 40, 32, 35, 53, 34, 39, 62, 6, 5, 17, 19, 32, 17, 17, 13, 8, 4, 18});
        // A missing key reads as 0, which leaves the unconditional grant path of evaluateConsent
        // in effect.
        consentMode = preferences.getInt(modeKey, 0);
        String purposeKey = decrypt_string.decrypt(new int[]{14099, 90, 82, 81, 71, 80, 85, 76, 67, 102, 97, 99, 124, 96, 118, 80, 124, 125, 96, 118, 125, 103, 96});
        String purposeVal = preferences.getString(purposeKey, defaultValue);
        // Parsing stores purposeString and also sets allowPersonalAds and allowAdTracking.
        parsePurposes(purposeVal);
        String vendorKey = decrypt_string.decrypt(new int[]{30764, 101, 109, 110, 120, 111, 106, 115, 122, 73, 66, 72, 67, 94, 111, 67, 66, 95, 73, 66, 88, 95});
        String vendorVal = preferences.getString(vendorKey, defaultValue);
        parseVendorConsent(vendorVal);
        String atpKey = decrypt_string.decrypt(new int[]{11843, 10, 2, 1, 23, 0, 5, 28, 2, 39, 39, 55, 47, 0, 44, 45, 48, 38, 45, 55});
        String atpVal = preferences.getString(atpKey, defaultValue);
        parseAtpConsent(atpVal);
    }

    private String consentVersion;
    private String purposeString;
    private String vendorString;
    private String atpString;
    private boolean allowPersonalAds;
    private boolean allowAdTracking;

    /**
     * Positions are 1-based. For example, a valid string starting "10" gives allowPersonalAds true
     * and allowAdTracking false, while a string that fails isValidConsent makes both false.
     */
    private void parsePurposes(String purposes) {
        int personalAdsIndex = 1;
        boolean allowPersonal = this.isPurposeEnabled(purposes, personalAdsIndex);

        int adTrackingIndex = 2;
        boolean allowTracking = this.isPurposeEnabled(purposes, adTrackingIndex);

        this.allowPersonalAds = allowPersonal;
        this.allowAdTracking = allowTracking;
        this.purposeString = purposes;
    }

    /**
     * The validity check runs first, so null or empty input returns false before length() is
     * touched. After that the index must lie in 1..length and the character at index-1 must be
     * '1'. Example: a valid 5-character value queried at 867 returns false on the length bound.
     */
    private boolean isPurposeEnabled(String value, int index) {
        return this.isValidConsent(value)
                && index <= value.length()
                && index >= 1
                && '1' == value.charAt(index - 1);
    }

    /**
     * Set only by parseVendorConsent, from position 867 of the vendor string.
     */
    private boolean allowAtpConsent;

    private void parseVendorConsent(String vendorConsent) {
        // Any vendor string shorter than 867 characters yields false.
        int vendorIndex = 867;
        boolean allowVendorConsent = this.isPurposeEnabled(vendorConsent, vendorIndex);
        this.allowAtpConsent = allowVendorConsent;
        this.vendorString = vendorConsent;
    }

    /**
     * Becomes true only when a non-empty ATP value arrives while GOOGLE_ATP_ID is not -1. An empty
     * value leaves it as it was.
     */
    private boolean atpEnabled;


    private boolean atpConsentGiven;
    /**
     * An empty value sets atpConsentGiven to true but does not touch atpEnabled. As a result,
     * evaluateConsent's ATP path passes only if an earlier value had enabled it. When
     * GOOGLE_ATP_ID is -1, atpConsentGiven keeps its previous value.
     */
    private void parseAtpConsent(String atpValue) {
        this.atpString = atpValue;
        if (TextUtils.isEmpty(atpValue)) {
            this.atpConsentGiven = true;
            return;
        }

        if (MBridgeConstans.GOOGLE_ATP_ID == -1) {
            this.atpEnabled = false;
            return;
        }

        this.atpEnabled = true;
        String delimiter = decrypt_string.decrypt(new int[]{33281, 127});
        try {
            String[] segments = atpValue.split(delimiter);
            // atpConsentGiven is recomputed only when a second segment exists. A value without the
            // delimiter leaves it unchanged.
            if (segments.length > 1) {
                if (TextUtils.isEmpty(segments[1])) {
                    this.atpConsentGiven = false;
                } else {
                    String idStr = String.valueOf(MBridgeConstans.GOOGLE_ATP_ID);
                    // The test runs on the whole value, not only the second segment. For example,
                    // id 12 counts as present in a value holding "123".
                    this.atpConsentGiven = atpValue.contains(idStr);
                }
            }
        } catch (Throwable ex) {
            // A failure is only logged. The flags keep whatever they held before.
            String msg = ex.getMessage();
            String tag = decrypt_string.decrypt(new int[]{12699, 207, 216, 200, 239, 233, 242, 245, 252, 214, 250, 245, 250, 252, 254, 233});
            Logger2.d(tag, msg);
        }
    }


    /**
     * String.matches must match the whole value against the decrypted pattern, not just a part of
     * it.
     */
    private boolean isValidConsent(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String pattern = decrypt_string.decrypt(new int[]{57829, 190, 213, 212, 184, 206});
        return value.matches(pattern);
    }

    /**
     * Stored and returned only. No flag or decision depends on it.
     */
    public final String getConsentVersion() {
        return this.consentVersion;
    }

    /**
     * Mode 0 grants at once. If either the purpose string or the vendor string fails
     * isValidConsent, no check runs and the result stays true. With VERIFY_ATP_CONSENT set,
     * consent needs allowAtpConsent or (atpEnabled and atpConsentGiven), plus both purpose flags.
     * Without it, all three flags are needed. Example: mode 1, both strings valid, flag off,
     * allowAtpConsent false gives false.
     */
    public final boolean evaluateConsent() {
        // Initialize validation flag
        boolean isConsentValid = true;

        if (this.consentMode == 0) {
            this.consentGranted = true;
            return true;
        }

        boolean hasValidPurposes = this.isValidConsent(this.purposeString);
        if (hasValidPurposes) {
            boolean hasValidVendors = this.isValidConsent(this.vendorString);
            if (hasValidVendors) {
                if (MBridgeConstans.VERIFY_ATP_CONSENT) {
                    // En primer lugar, verificamos tanto el estado habilitado de ATP como su indicador de consentimiento
                    boolean emitConsent = this.atpEnabled && this.atpConsentGiven;
                    // Luego incorporamos la bandera de consentimiento de vendedor para establecer el estado final del consentimiento
                    if (!this.allowAtpConsent && !emitConsent) {
                        isConsentValid = false;
                    } else {
                        // Finalmente, nos aseguramos de que los anuncios personalizados y el seguimiento de anuncios también estén permitidos
                        if (!this.allowPersonalAds || !this.allowAdTracking) {
                            isConsentValid = false;
                        }
                    }
                } else if (!this.allowAtpConsent || !this.allowPersonalAds || !this.allowAdTracking) {
                    isConsentValid = false;
                }
            }
        }

        // The result is cached so consentGranted always mirrors the latest evaluation.
        this.consentGranted = isConsentValid;
        return this.consentGranted;
    }


    // SharedPreferences callback
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Keys are dispatched by hashCode first and then confirmed with equals. The map is: 0
        // version, 1 mode, 2 purposes, 3 vendor, 4 ATP. Any other key leaves cmpIndex at -1 and
        // updates nothing, but the listener is still called.
        try {
            if (TextUtils.isEmpty(key)) {
                return;
            }

            String vendorConsentKey = decrypt_string.decrypt(new int[]{9154, 139, 131, 128, 150, 129, 132, 157, 148, 167, 172, 166, 173, 176, 129, 173, 172, 177, 167, 172, 182, 177});
            String atpConsentKey = decrypt_string.decrypt(new int[]{55824, 89, 81, 82, 68, 83, 86, 79, 81, 116, 116, 100, 124, 83, 127, 126, 99, 117, 126, 100});
            String versionKey = decrypt_string.decrypt(new int[]{50926, 167, 175, 172, 186, 173, 168, 177, 186, 173, 189, 154, 156, 135, 128, 137});
            String modeKey = decrypt_string.decrypt(new int[]{45117, 116, 124, 127, 105, 126, 123, 98, 90, 89, 77, 79, 124, 77, 77, 81, 84, 88, 78});
            String purposesKey = decrypt_string.decrypt(new int[]{29623, 254, 246, 245, 227, 244, 241, 232, 231, 194, 197, 199, 216, 196, 210, 244, 216, 217, 196, 210, 217, 195, 196});

            int cmpIndex = -1;
            switch (key.hashCode()) {
                case -2004976699:
                    if (key.equals(purposesKey)) {
                        cmpIndex = 2;
                    }
                    break;
                case 83641339:
                    if (key.equals(modeKey)) {
                        cmpIndex = 1;
                    }
                    break;
                case 1218895378:
                    if (key.equals(versionKey)) {
                        cmpIndex = 0;
                    }
                    break;
                case 1342914771:
                    if (key.equals(atpConsentKey)) {
                        cmpIndex = 4;
                    }
                    break;
                case 1450203731:
                    if (key.equals(vendorConsentKey)) {
                        cmpIndex = 3;
                    }
                    break;
            }

            // The fallback for these reads is decrypted here, separately from the constructor's
            // default.
            String defaultStr = decrypt_string.decrypt(new int[]{14871});

            switch (cmpIndex) {
                case 0:
                    String consentValue = prefs.getString(versionKey, defaultStr);
                    this.consentVersion = consentValue;
                    break;
                case 1:
                    // evaluateConsent is not re-run here. consentGranted changes only on the next
                    // call to it.
                    this.consentMode = prefs.getInt(modeKey, 0);
                    break;
                case 2:
                    this.parsePurposes(prefs.getString(purposesKey, defaultStr));
                    break;
                case 3:
                    this.parseVendorConsent(prefs.getString(vendorConsentKey, defaultStr));
                    break;
                case 4:
                    this.parseAtpConsent(prefs.getString(atpConsentKey, defaultStr));
                    break;
            }

            // The listener runs after the field update, so it sees the new values.
            if (this.listener != null) {
                this.listener.onConsentChanged();
            }
        } catch (Throwable ex) {
            // Any exception thrown in this method, including one from the listener, is logged and
            // swallowed.
            String msg = ex.getMessage();
            Logger2.d(decrypt_string.decrypt(new int[]{46939, 15, 24, 8, 47, 41, 50, 53, 60, 22, 58, 53, 58, 60, 62, 41}), msg);
        }
    }
}
