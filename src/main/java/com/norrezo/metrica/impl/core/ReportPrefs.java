/*
 * Reads and writes string and long values in a named preferences file through
 * BasePreferenceStorage. Static KeyPrefix constants hold the raw prefixes, and instance fields
 * pair most of them with getKeySuffix(). Getters read through those instance keys and return null,
 * or the given default, when nothing is stored. Put methods cast putValue's result to ReportPrefs
 * so calls can chain. commitAll clears the whole set synchronously, and clearLegacy removes the
 * token from a separately named file.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;

@Deprecated
public class ReportPrefs extends BasePreferenceStorage {

    /** maps to {@link ReportPrefs#getToken(String)} */
    static final KeyPrefix tokenPrefix = new KeyPrefix(
        decrypt_string.decrypt(new int[]{ 9034, 26, 24, 15, 12, 21, 1, 15, 19, 21, 14, 15, 28, 3, 9, 15, 21, 3, 14, 21 }),
        null
    );

    /** maps to {@link ReportPrefs#getCountry(String)} */
    static final KeyPrefix countryPrefix = new KeyPrefix(
        decrypt_string.decrypt(new int[]{ 23722, 250, 248, 239, 236, 245, 225, 239, 243, 245, 255, 227, 238, 245 }),
        null
    );

    /** maps to {@link ReportPrefs#getSdkVersion(String)} */
    private static final KeyPrefix sdkVersionPrefix = new KeyPrefix(
        decrypt_string.decrypt(new int[]{ 21895, 215, 213, 194, 193, 216, 204, 194, 222, 216, 207, 200, 212, 211, 216, 210, 213, 203, 216 }),
        null
    );

    /** maps to {@link ReportPrefs#getRegion(String)} */
    private static final KeyPrefix regionPrefix = new KeyPrefix(
        decrypt_string.decrypt(new int[]{ 31729, 161, 163, 180, 183, 174, 186, 180, 168, 174, 163, 180, 161, 190, 163, 165, 174, 164, 163, 189, 174 }),
        null
    );

    /** maps to {@link ReportPrefs#getAppVersion(String)} */
    private static final KeyPrefix appVersionPrefix = new KeyPrefix(
        decrypt_string.decrypt(new int[]{ 4632, 72, 74, 93, 94, 71, 83, 93, 65, 71, 95, 93, 76, 71, 89, 92, 71, 77, 74, 84 }),
        null
    );

    /** maps to {@link ReportPrefs#getLanguage(String)} */
    private static final KeyPrefix languagePrefix = new KeyPrefix(
            decrypt_string.decrypt(new int[]{ 31536, 96, 98, 117, 118, 111, 123, 117, 105, 111, 98, 117, 96, 127, 98, 100, 111, 113, 116, 111, 101, 98, 124 }),
            null
    );

    /** maps to {@link ReportPrefs#getStoredLong(long)} */
    private static final KeyPrefix storedLongPrefix = new KeyPrefix(
            decrypt_string.decrypt(new int[]{ 57784, 232, 234, 253, 254, 231, 243, 253, 225, 231, 235, 236, 249, 234, 236, 237, 232, 231, 247, 250, 236, 249, 241, 246, 231, 236, 241, 245, 253, 231 }),
            null
    );

    /** maps to {@link ReportPrefs#getDeviceId(String)}*/
    private static final KeyPrefix deviceIdPrefix = new KeyPrefix(
        decrypt_string.decrypt(new int[]{ 8106, 250, 248, 239, 236, 245, 225, 239, 243, 245, 249, 254, 235, 248, 254, 255, 250, 245, 239, 228, 233, 229, 238, 239, 238, 245, 233, 230, 227, 238, 249, 245 }),
        null
    );

    /**
     * Has no getter; only eighthKey, and through it commitAll, use this prefix.
     */
    private static final KeyPrefix eighthPrefix = new KeyPrefix(
        decrypt_string.decrypt(new int[]{ 26976, 48, 50, 37, 38, 63, 43, 37, 57, 63, 36, 41, 51, 52, 50, 41, 34, 53, 52, 41, 47, 46, 63, 50, 37, 38, 37, 50, 50, 37, 50, 63 }),
        null
    );

    /**
     * Used only by commitAll, which removes it by its bare prefix with no suffix.
     */
    static final KeyPrefix tenthPrefix = new KeyPrefix(
        decrypt_string.decrypt(new int[]{ 54175, 204, 203, 222, 205, 203, 202, 207, 192, 220, 211, 214, 219, 204, 192, 210, 222, 203, 220, 215, 192, 200, 214, 203, 215, 192, 222, 207, 207, 192, 220, 211, 214, 219, 204, 192 }),
        null
    );

    /**
     * Used only by commitAll, which removes it by its bare prefix with no suffix.
     */
    static final KeyPrefix eleventhPrefix = new KeyPrefix(
        decrypt_string.decrypt(new int[]{ 63784, 120, 122, 109, 110, 119, 99, 109, 113, 119, 120, 97, 102, 102, 97, 102, 111, 119, 125, 120, 108, 105, 124, 109, 119, 125, 122, 100 }),
        null
    );

    /**
     * Read only through ninthKey, which nothing here reads; commitAll only removes it.
     */
    private static final KeyPrefix ninthPrefix = new KeyPrefix(
        decrypt_string.decrypt(new int[]{ 41969, 161, 163, 180, 183, 174, 186, 180, 168, 174, 180, 176, 162, 168, 174, 178, 190, 189, 189, 180, 178, 165, 184, 191, 182, 174, 180, 191, 176, 179, 189, 180, 181, 174 }),
        null
    );

    /**
     * Built from the prefix alone, without getKeySuffix(), unlike every other instance key;
     * getToken, putToken and commitAll all go through it.
     */
    private KeyPrefix firstKey = new KeyPrefix(tokenPrefix.getPrefix());
    /**
     * Instance field initializers run after the super constructor returns, so getKeySuffix() here
     * sees whatever state BasePreferenceStorage set up from the constructor arguments.
     */
    private KeyPrefix secondKey = new KeyPrefix(countryPrefix.getPrefix(), getKeySuffix());
    private KeyPrefix thirdKey = new KeyPrefix(sdkVersionPrefix.getPrefix(), getKeySuffix());
    private KeyPrefix fourthKey = new KeyPrefix(regionPrefix.getPrefix(), getKeySuffix());
    private KeyPrefix fifthKey = new KeyPrefix(appVersionPrefix.getPrefix(), getKeySuffix());
    private KeyPrefix sixthKey = new KeyPrefix(languagePrefix.getPrefix(), getKeySuffix());
    private KeyPrefix longKey = new KeyPrefix(storedLongPrefix.getPrefix(), getKeySuffix());
    private KeyPrefix seventhKey = new KeyPrefix(deviceIdPrefix.getPrefix(), getKeySuffix());
    private KeyPrefix eighthKey = new KeyPrefix(eighthPrefix.getPrefix(), getKeySuffix());
    private KeyPrefix ninthKey = new KeyPrefix(ninthPrefix.getPrefix(), getKeySuffix());

    public ReportPrefs(Context context) {
        this(context, null);
    }

    /**
     * str is passed to BasePreferenceStorage unchanged; the one-argument constructor passes null
     * for it.
     */
    public ReportPrefs(Context context, String str) {
        super(context, str);
    }

    /**
     * Opens its own preferences file rather than this instance's and removes only the unsuffixed
     * token prefix; apply() writes asynchronously.
     */
    public static void clearLegacy(Context context) {
        StorageUtils.getPreferences(context, decrypt_string.decrypt(new int[]{ 36874, 85, 121, 126, 107, 120, 126, 127, 122, 121, 111, 120, 124, 99, 105, 111, 99, 100, 108, 101, 122, 120, 111, 108, 111, 120, 111, 100, 105, 111, 121 }))
            .edit()
            .remove(tokenPrefix.getPrefix())
            .apply();
    }

    /**
     * Returns j when no long is stored under longKey.
     */
    public long getStoredLong(long j) {
        return preferences.getLong(longKey.getPrefixedValue(), j);
    }

    /**
     * Returns null when nothing is stored, the same default every String getter here uses.
     */
    public String getToken(String str) {
        return preferences.getString(firstKey.getPrefixedValue(), null);
    }

    public String getDeviceId(String str) {
        return preferences.getString(seventhKey.getPrefixedValue(), null);
    }

    @Override
    protected String getPreferencesName() {
        return decrypt_string.decrypt(new int[]{ 8902, 153, 181, 178, 167, 180, 178, 179, 182, 181, 163, 180, 176, 175, 165, 163, 175, 168, 160, 169, 182, 180, 163, 160, 163, 180, 163, 168, 165, 163, 181 });
    }

    public String getAppVersion(String str) {
        return preferences.getString(fifthKey.getPrefixedValue(), null);
    }

    public String getSdkVersion(String str) {
        return preferences.getString(thirdKey.getPrefixedValue(), null);
    }

    /**
     * Writes under the same unsuffixed key that getToken reads.
     */
    public ReportPrefs putToken(String str) {
        return (ReportPrefs) putValue(firstKey.getPrefixedValue(), str);
    }

    public String getLanguage(String str) {
        return preferences.getString(sixthKey.getPrefixedValue(), null);
    }

    // removes every stored key and commits the change
    public void commitAll() {
        // commit() writes synchronously, unlike the apply() in clearLegacy; the chain works
        // because each removeKey returns the storage it was called on.
        removeKey(firstKey.getPrefixedValue())
            .removeKey(secondKey.getPrefixedValue())
            .removeKey(thirdKey.getPrefixedValue())
            .removeKey(fourthKey.getPrefixedValue())
            .removeKey(fifthKey.getPrefixedValue())
            .removeKey(sixthKey.getPrefixedValue())
            .removeKey(longKey.getPrefixedValue())
            .removeKey(ninthKey.getPrefixedValue())
            .removeKey(seventhKey.getPrefixedValue())
            .removeKey(eighthKey.getPrefix())
            .removeKey(tenthPrefix.getPrefix())
            .removeKey(eleventhPrefix.getPrefix())
            .commit();
    }

    public String getRegion(String str) {
        return preferences.getString(fourthKey.getPrefixedValue(), null);
    }

    public String getCountry(String str) {
        return preferences.getString(secondKey.getPrefixedValue(), null);
    }

    public ReportPrefs putSdkVersion(String str) {
        return (ReportPrefs) putValue(secondKey.getPrefixedValue(), str);
    }

    /**
     * Every value in the legacy file, whatever its key.
     */
    public java.util.Collection<?> getEntries() {
        // Values are of mixed stored types, hence the wildcard; the keys themselves are dropped.
        return preferences.getAll().values();
    }
}
