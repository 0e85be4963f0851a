/*
 * Static accessors that turn a tag into cached settings. Each call fetches the tag's RuleSet from
 * the CacheManager singleton, may narrow it to one CacheEntry2, and reads or writes a single
 * value. An entry is found by int type through findEntry or by type name through findEntryByKey.
 * When the rule set or entry is absent, most getters log a warning through Logger2 and return a
 * fixed fallback instead of throwing, and setters log and change nothing. buildReportJson
 * assembles a report from ReportFactory objects plus the cached key value for the tag. The class
 * holds no fields, so every read sees whatever the CacheManager rule sets hold at that moment.
 */
package com.hihonor.hianalytics.core;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.hihonor.hianalytics.module.config.HiAnalyticsAutoConfig;
import com.hihonor.hianalytics.util.SystemUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds only static members and is abstract, so it is used without instances. The int-type and
 * name-keyed getters both funnel through findEntry or findEntryByKey. That makes a missing rule
 * set log twice: once in the finder and once in the caller.
 */
public abstract class ReportCacheHelper {
    /**
     * Reads the entry's int through the int-type lookup. If the tag has no rule set, findEntry has
     * already warned and this warns again. If the rule set exists but holds no entry for the type,
     * only this warning appears.
     */
    public static int getIntByIndex(String tag, int type) {
        CacheEntry2 entry = findEntry(tag, type);
        if (entry != null) {
            return entry.getIntValue();
        }
        String message = decrypt_string.decrypt(new int[]{48131, 100, 102, 119, 64, 98, 96, 107, 102, 70, 123, 115, 106,
                113, 122, 87, 106, 110, 102, 35, 119, 98, 100, 62}) + tag
                + decrypt_string.decrypt(new int[]{23651, 79, 23, 26, 19, 6, 94}) + type
                + decrypt_string.decrypt(new int[]{32337, 113, 63, 62, 37, 113, 52, 41, 56, 34, 37});
        Logger2.warn(decrypt_string.decrypt(new int[]{33542, 79, 104, 117, 114, 103, 104, 101, 99, 66, 103, 114, 103, 71,
                101, 101, 99, 117, 117}), message);
        // The miss fallback is the literal 7, so a caller cannot tell a missing entry from a
        // stored value of 7.
        return 7;
    }

    /**
     * Works at rule-set level with no entry lookup, so only a missing rule set falls through to
     * the warning and the decoded fallback string.
     */
    public static String getTagValue(String tag) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            return ruleSet.getTagValue();
        }
        String message = decrypt_string.decrypt(new int[]{20268, 75, 73, 88, 109, 79, 79, 67, 89, 66, 88, 110, 94, 77,
                66, 72, 101, 72, 12, 88, 77, 75, 17}) + tag
                + decrypt_string.decrypt(new int[]{39426, 34, 108, 109, 118, 34, 103, 122, 107, 113, 118});
        Logger2.warn(decrypt_string.decrypt(new int[]{4028, 245, 210, 207, 200, 221, 210, 223, 217, 248, 221, 200, 221, 253,
                223, 223, 217, 207, 207}), message);
        // Constant fallback returned on a miss; callers get a non-null string here rather than
        // null.
        return decrypt_string.decrypt(new int[]{282});
    }

    /**
     * Produces a JSON string with two parts. The event part comes from
     * ReportFactory.buildEventInfo with the device id applied. The body part comes from
     * ReportFactory.buildReport with extraInfo attached, and gains the device record and the
     * cached key value for the tag. The int type is first turned into a type string, and that
     * string, not the int, keys the cached key-value lookup. Any Throwable stops the build, is
     * logged, and the partly filled result is still returned.
     */
    public static String buildReportJson(String tag, int type, String deviceId, JSONObject eventData, JSONObject extraInfo) {
        JSONObject result = new JSONObject();
        // The whole build sits in one try, so a failure at any step keeps whatever was already put
        // into result. For example, if the cached key value is not valid JSON, result holds the
        // event part but no body.
        try {
            String typeString = com.hihonor.hianalytics.util.ConfigUtils.getTypeString(type);
            DeviceInfo eventInfo = ReportFactory.buildEventInfo(null, tag, typeString, null, eventData);
            // The device id is set after construction because buildEventInfo is given no device id
            // argument here.
            eventInfo.setDeviceId(deviceId);
            result.put(decrypt_string.decrypt(new int[]{60830, 246, 251, 255, 250, 251, 236}), eventInfo.toJson());
            // The list argument is null, so the report parameters are built with no list items;
            // extraInfo is attached afterwards and may itself be null.
            ReportParams reportBody = ReportFactory.buildReport(tag, typeString, (List) null);
            reportBody.setExtraInfo(extraInfo);
            CoreRecord deviceRecord = ReportFactory.buildDeviceInfo(tag, typeString, (String) null);
            // The body is taken as a JSONObject before the device record is added, so the nested
            // device JSON goes into this copy rather than through reportBody.
            JSONObject body = reportBody.toJson();
            body.put(decrypt_string.decrypt(new int[]{28632, 168, 170, 183, 168, 189, 170, 172, 177, 189, 171}),
                    deviceRecord.toJson());
            // The same typeString from the ConfigUtils conversion feeds the name-keyed lookup, so
            // an int type that maps to an unknown name ends in the fallback from getKeyValue.
            String keyValue = getKeyValue(tag, typeString);
            String keyValueName = decrypt_string.decrypt(new int[]{39975, 66, 81, 66, 73, 83, 84, 120, 64, 75, 72, 69, 70, 75,
                    120, 87, 85, 72, 87, 66, 85, 83, 78, 66, 84});
            // TextUtils.isEmpty treats both null and the empty string as empty. Non-empty text is
            // parsed as a JSON object, and text that is not a JSON object throws a JSONException
            // that the catch below handles.
            if (!TextUtils.isEmpty(keyValue)) {
                body.put(keyValueName, new JSONObject(keyValue));
            } else {
                // With no usable key value, the body carries a decoded constant string under the
                // same key instead of an object, so readers of this field must accept either type.
                body.put(keyValueName, decrypt_string.decrypt(new int[]{47125}));
            }
            // The body is attached last, so it appears in the output only when every earlier step
            // succeeded.
            result.put(decrypt_string.decrypt(new int[]{25777, 212, 199, 212, 223, 197, 194, 238, 210, 222, 220,
                    220, 222, 223}), body);
        } catch (Throwable th) {
            // The log message carries the tag, the int type and the text from
            // SystemUtils.getDesensitizedException rather than the Throwable itself.
            String message = decrypt_string.decrypt(new int[]{22890, 13, 15, 30, 41, 5, 7, 7, 5, 4, 35, 14, 43, 30, 30, 24,
                    25, 74, 30, 11, 13, 87}) + tag
                    + decrypt_string.decrypt(new int[]{49282, 174, 246, 251, 242, 231, 191}) + type
                    + decrypt_string.decrypt(new int[]{60913, 221, 151, 144, 152, 157, 180, 204})
                    + SystemUtils.getDesensitizedException(th);
            Logger2.warn(decrypt_string.decrypt(new int[]{63119, 198, 225, 252, 251, 238, 225, 236, 234, 203, 238, 251, 238,
                    206, 236, 236, 234, 252, 252}), message);
        }
        // If nothing was put before a failure, org.json renders the empty object as "{}", so the
        // method never returns null.
        return result.toString();
    }

    /**
     * Name-keyed string read; the entry itself decides what getStringValue returns, and this
     * method only supplies the decoded fallback on a miss.
     */
    public static String getStringByKey(String tag, String typeName) {
        CacheEntry2 entry = findEntryByKey(tag, typeName);
        if (entry != null) {
            return entry.getStringValue();
        }
        String message = decrypt_string.decrypt(new int[]{11864, 63, 61, 44, 25, 25, 17, 28, 120, 44, 57, 63, 101}) + tag
                + decrypt_string.decrypt(new int[]{22631, 75, 19, 30, 23, 2, 90}) + typeName
                + decrypt_string.decrypt(new int[]{55211, 139, 197, 196, 223, 139, 206, 211, 194, 216, 223});
        Logger2.warn(decrypt_string.decrypt(new int[]{29714, 91, 124, 97, 102, 115, 124, 113, 119, 86, 115, 102, 115, 83,
                113, 113, 119, 97, 97}), message);
        return decrypt_string.decrypt(new int[]{51346});
    }

    /**
     * Writes one long into four entries of one fixed tag. All four lookups run before any write,
     * and each missing entry is reported at info level and skipped while the others are still
     * updated. If the tag's rule set is absent, findEntryByKey logs four warnings and all four
     * info messages follow, with no value stored.
     */
    public static void setLongForAll(long value) {
        String tag = decrypt_string.decrypt(new int[]{51348, 203, 240, 241, 242, 245, 225, 248, 224, 203, 247, 251, 250,
                242, 253, 243, 203, 224, 245, 243});
        CacheEntry2 firstEntry = findEntryByKey(tag, decrypt_string.decrypt(new int[]{53447, 168, 183, 162, 181}));
        CacheEntry2 secondEntry = findEntryByKey(tag, decrypt_string.decrypt(new int[]{33629, 48, 60, 52, 51, 41}));
        CacheEntry2 thirdEntry = findEntryByKey(tag, decrypt_string.decrypt(new int[]{33877, 37, 39, 48, 60, 59, 38}));
        CacheEntry2 fourthEntry = findEntryByKey(tag, decrypt_string.decrypt(new int[]{41912, 220, 209, 222, 222, 200, 202,
                209, 206, 217, 219, 193}));
        // One log tag is decoded once and shared by the four info messages below.
        String logTag = decrypt_string.decrypt(new int[]{2421, 60, 27, 6, 1, 20, 27, 22, 16, 49, 20, 1, 20, 52, 22, 22, 16,
                6, 6});
        // Each of the four branches is independent, so a null first entry does not stop the
        // second, third or fourth from receiving the value.
        if (firstEntry != null) {
            firstEntry.setLongValue(value);
        } else {
            Logger2.info(logTag, decrypt_string.decrypt(new int[]{44768, 147, 133, 148, 172, 129, 147, 148, 161, 149, 148, 143,
                    178, 133, 144, 143, 146, 148, 180, 137, 141, 133, 175, 134, 179, 137, 142, 135, 140, 133, 169, 142, 147,
                    148, 129, 142, 131, 133, 192, 132, 133, 134, 129, 149, 140, 148, 175, 144, 133, 146, 192, 142, 149,
                    140, 140}));
        }
        if (secondEntry != null) {
            secondEntry.setLongValue(value);
        } else {
            Logger2.info(logTag, decrypt_string.decrypt(new int[]{38999, 36, 50, 35, 27, 54, 36, 35, 22, 34, 35, 56, 5, 50, 39,
                    56, 37, 35, 3, 62, 58, 50, 24, 49, 4, 62, 57, 48, 59, 50, 30, 57, 36, 35, 54, 57, 52, 50, 119, 51, 50,
                    49, 54, 34, 59, 35, 26, 54, 62, 57, 35, 119, 57, 34, 59, 59}));
        }
        if (thirdEntry != null) {
            thirdEntry.setLongValue(value);
        } else {
            Logger2.info(logTag, decrypt_string.decrypt(new int[]{26072, 171, 189, 172, 148, 185, 171, 172, 153, 173, 172, 183,
                    138, 189, 168, 183, 170, 172, 140, 177, 181, 189, 151, 190, 139, 177, 182, 191, 180, 189, 145, 182, 171,
                    172, 185, 182, 187, 189, 248, 188, 189, 190, 185, 173, 180, 172, 136, 170, 189, 248, 182, 173, 180,
                    180}));
        }
        if (fourthEntry != null) {
            fourthEntry.setLongValue(value);
        } else {
            Logger2.info(logTag, decrypt_string.decrypt(new int[]{34830, 125, 107, 122, 66, 111, 125, 122, 79, 123, 122, 97, 92,
                    107, 126, 97, 124, 122, 90, 103, 99, 107, 65, 104, 93, 103, 96, 105, 98, 107, 71, 96, 125, 122, 111,
                    96, 109, 107, 46, 106, 107, 104, 111, 123, 98, 122, 74, 103, 104, 104, 46, 96, 123, 98, 98}));
        }
    }

    /**
     * Updates an existing entry only. A missing entry is not created, so the value is dropped
     * after the warning, and a later getLongValue for the same tag and name still returns 0.
     */
    public static void setLongValue(long value, String tag, String typeName) {
        CacheEntry2 entry = findEntryByKey(tag, typeName);
        if (entry != null) {
            entry.setLongValue(value);
        } else {
            String message = decrypt_string.decrypt(new int[]{20608, 243, 229, 244, 204, 225, 243, 244, 193, 245, 244, 239,
                    210, 229, 240, 239, 242, 244, 212, 233, 237, 229, 160, 244, 225, 231, 189}) + tag
                    + decrypt_string.decrypt(new int[]{14516, 152, 192, 205, 196, 209, 137}) + typeName
                    + decrypt_string.decrypt(new int[]{32301, 13, 67, 66, 89, 13, 72, 85, 68, 94, 89});
            Logger2.warn(decrypt_string.decrypt(new int[]{32851, 26, 61, 32, 39, 50, 61, 48, 54, 23, 50, 39, 50, 18, 48, 48,
                    54, 32, 32}), message);
        }
    }

    /**
     * Same pattern as setLongValue for strings: only an existing entry is updated, and a miss logs
     * the tag and name and stores nothing.
     */
    public static void setStringValue(String value, String tag, String typeName) {
        CacheEntry2 entry = findEntryByKey(tag, typeName);
        if (entry != null) {
            entry.setStringValue(value);
        } else {
            String message = decrypt_string.decrypt(new int[]{52101, 246, 224, 241, 204, 235, 246, 241, 228, 235, 230, 224,
                    208, 208, 204, 193, 165, 241, 228, 226, 184}) + tag
                    + decrypt_string.decrypt(new int[]{60121, 245, 173, 160, 169, 188, 228}) + typeName
                    + decrypt_string.decrypt(new int[]{4741, 165, 235, 234, 241, 165, 224, 253, 236, 246, 241});
            Logger2.warn(decrypt_string.decrypt(new int[]{55243, 130, 165, 184, 191, 170, 165, 168, 174, 143, 170, 191, 170,
                    138, 168, 168, 174, 184, 184}), message);
        }
    }

    /**
     * Rule-set-level read paired with setDataString; a tag whose rule set is missing gets the
     * decoded fallback and a warning.
     */
    public static String getDataString(String tag) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            return ruleSet.getDataString();
        }
        String message = decrypt_string.decrypt(new int[]{46308, 131, 129, 144, 165, 148, 148, 166, 150, 133, 138, 128,
                173, 128, 196, 144, 133, 131, 217}) + tag
                + decrypt_string.decrypt(new int[]{19189, 213, 155, 154, 129, 213, 144, 141, 156, 134, 129});
        Logger2.warn(decrypt_string.decrypt(new int[]{55301, 76, 107, 118, 113, 100, 107, 102, 96, 65, 100, 113, 100, 68,
                102, 102, 96, 118, 118}), message);
        return decrypt_string.decrypt(new int[]{21714});
    }

    /**
     * Int-type read of the entry's indexed text, using the same lookup as getIntByIndex, so a
     * missing rule set again produces two warnings.
     */
    public static String getTextByIndex(String tag, int type) {
        CacheEntry2 entry = findEntry(tag, type);
        if (entry != null) {
            return entry.getIndexedText();
        }
        String message = decrypt_string.decrypt(new int[]{63222, 145, 147, 130, 181, 153, 154, 154, 147, 149, 130, 163,
                164, 186, 214, 130, 151, 145, 203}) + tag
                + decrypt_string.decrypt(new int[]{36704, 76, 20, 25, 16, 5, 93}) + type
                + decrypt_string.decrypt(new int[]{22236, 252, 178, 179, 168, 252, 185, 164, 181, 175, 168});
        Logger2.warn(decrypt_string.decrypt(new int[]{39406, 167, 128, 157, 154, 143, 128, 141, 139, 170, 143, 154, 143,
                175, 141, 141, 139, 157, 157}), message);
        return decrypt_string.decrypt(new int[]{917});
    }

    /**
     * Name-keyed read of the entry's text; on a miss it logs tag and name and returns the decoded
     * fallback rather than null.
     */
    public static String getTextValue(String tag, String typeName) {
        CacheEntry2 entry = findEntryByKey(tag, typeName);
        if (entry != null) {
            return entry.getTextValue();
        }
        String message = decrypt_string.decrypt(new int[]{60409, 158, 156, 141, 186, 145, 152, 151, 151, 156, 149, 186,
                140, 138, 141, 150, 148, 217, 141, 152, 158, 196}) + tag
                + decrypt_string.decrypt(new int[]{35761, 157, 197, 200, 193, 212, 140}) + typeName
                + decrypt_string.decrypt(new int[]{43945, 137, 199, 198, 221, 137, 204, 209, 192, 218, 221});
        Logger2.warn(decrypt_string.decrypt(new int[]{5757, 52, 19, 14, 9, 28, 19, 30, 24, 57, 28, 9, 28, 60, 30, 30, 24,
                14, 14}), message);
        return decrypt_string.decrypt(new int[]{32316});
    }

    /**
     * Central lookup by int type. It returns whatever the rule set's getFilterByType gives, which
     * callers treat as a miss when null. It returns null after a warning when the tag has no rule
     * set.
     */
    public static CacheEntry2 findEntry(String tag, int type) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            return ruleSet.getFilterByType(type);
        }
        String message = decrypt_string.decrypt(new int[]{38870, 177, 179, 162, 149, 185, 184, 176, 191, 177, 246, 162,
                183, 177, 235}) + tag + decrypt_string.decrypt(new int[]{20154, 150, 206, 195, 202, 223, 135}) + type
                + decrypt_string.decrypt(new int[]{28057, 185, 247, 246, 237, 185, 252, 225, 240, 234, 237});
        Logger2.warn(decrypt_string.decrypt(new int[]{42716, 149, 178, 175, 168, 189, 178, 191, 185, 152, 189, 168, 189,
                157, 191, 191, 185, 175, 175}), message);
        // Callers check for null and supply their own fallback, so each getter built on this
        // lookup chooses its own default.
        return null;
    }

    /**
     * Rule-set-level string read, distinct from the name-keyed getStringByKey, which reads from
     * one entry.
     */
    public static String getStringValue(String tag) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            return ruleSet.getStringValue();
        }
        String message = decrypt_string.decrypt(new int[]{3892, 83, 81, 64, 117, 68, 68, 93, 80, 20, 64, 85, 83, 9}) + tag
                + decrypt_string.decrypt(new int[]{37831, 231, 169, 168, 179, 231, 162, 191, 174, 180, 179});
        Logger2.warn(decrypt_string.decrypt(new int[]{52712, 161, 134, 155, 156, 137, 134, 139, 141, 172, 137, 156, 137,
                169, 139, 139, 141, 155, 155}), message);
        return decrypt_string.decrypt(new int[]{27951});
    }

    /**
     * Name-keyed read used by buildReportJson, which parses a non-empty result as JSON. What is
     * stored here must therefore be a JSON object's text for reports to carry it as an object.
     */
    public static String getKeyValue(String tag, String typeName) {
        CacheEntry2 entry = findEntryByKey(tag, typeName);
        if (entry != null) {
            return entry.getKeyValue();
        }
        String message = decrypt_string.decrypt(new int[]{59930, 125, 127, 110, 89, 117, 119, 119, 117, 116, 74, 104,
                117, 106, 58, 110, 123, 125, 39}) + tag
                + decrypt_string.decrypt(new int[]{12362, 102, 62, 51, 58, 47, 119}) + typeName
                + decrypt_string.decrypt(new int[]{64548, 4, 74, 75, 80, 4, 65, 92, 77, 87, 80});
        Logger2.warn(decrypt_string.decrypt(new int[]{39584, 233, 206, 211, 212, 193, 206, 195, 197, 228, 193, 212, 193,
                225, 195, 195, 197, 211, 211}), message);
        return decrypt_string.decrypt(new int[]{34912});
    }

    /**
     * A miss returns 0, so callers see a zero count both for a missing entry and for a stored
     * zero.
     */
    public static int getCountValue(String tag, int type) {
        CacheEntry2 entry = findEntry(tag, type);
        if (entry != null) {
            return entry.getCountValue();
        }
        String message = decrypt_string.decrypt(new int[]{19631, 200, 202, 219, 230, 203, 255, 221, 198, 192, 221, 198,
                219, 214, 143, 219, 206, 200, 146}) + tag
                + decrypt_string.decrypt(new int[]{38650, 214, 142, 131, 138, 159, 199}) + type
                + decrypt_string.decrypt(new int[]{54289, 49, 127, 126, 101, 49, 116, 105, 120, 98, 101});
        Logger2.warn(decrypt_string.decrypt(new int[]{61867, 226, 197, 216, 223, 202, 197, 200, 206, 239, 202, 223, 202,
                234, 200, 200, 206, 216, 216}), message);
        return 0;
    }

    /**
     * Central lookup by type name. It returns the rule set's getFilterByName result, or null after
     * a warning when the tag has no rule set. Every name-keyed getter and setter here goes through
     * it.
     */
    public static CacheEntry2 findEntryByKey(String tag, String typeName) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            return ruleSet.getFilterByName(typeName);
        }
        String message = decrypt_string.decrypt(new int[]{19410, 181, 183, 166, 145, 189, 188, 180, 187, 181, 242, 166,
                179, 181, 239}) + tag + decrypt_string.decrypt(new int[]{23716, 136, 208, 221, 212, 193, 153}) + typeName
                + decrypt_string.decrypt(new int[]{9367, 183, 249, 248, 227, 183, 242, 239, 254, 228, 227});
        Logger2.warn(decrypt_string.decrypt(new int[]{3849, 64, 103, 122, 125, 104, 103, 106, 108, 77, 104, 125, 104, 72,
                106, 106, 108, 122, 122}), message);
        return null;
    }

    /**
     * Unlike the string getters, a miss returns null, so callers must check the result before
     * using the config.
     */
    public static HiAnalyticsAutoConfig getAutoConfig(String tag) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            return ruleSet.getAutoConfig();
        }
        String message = decrypt_string.decrypt(new int[]{27013, 226, 224, 241, 196, 240, 241, 234, 198, 234, 235, 227,
                236, 226, 165, 241, 228, 226, 184}) + tag
                + decrypt_string.decrypt(new int[]{13813, 213, 155, 154, 129, 213, 144, 141, 156, 134, 129});
        Logger2.warn(decrypt_string.decrypt(new int[]{63497, 64, 103, 122, 125, 104, 103, 106, 108, 77, 104, 125, 104, 72,
                106, 106, 108, 122, 122}), message);
        return null;
    }

    /**
     * Resolution takes three steps. A settings override wins when it is not -1. Otherwise the
     * cached entry's value is used. Otherwise the result is 10. For example, an override of 3
     * returns 3 without touching the cache, and an override of -1 with no entry returns 10.
     */
    public static int getPriorityValue(String tag, int type) {
        // An override of -1 means none is set, so the cached entry decides
        int priority = ComponentManager.getSettings().getPriority(tag);
        if (priority != -1) {
            return priority;
        }
        // The cache is consulted only when the override is -1, so an override hides any stored
        // entry priority for that tag.
        CacheEntry2 entry = findEntry(tag, type);
        if (entry != null) {
            return entry.getPriorityValue();
        }
        String message = decrypt_string.decrypt(new int[]{52384, 199, 197, 212, 236, 201, 205, 201, 212, 243, 201, 218,
                197, 128, 212, 193, 199, 157}) + tag
                + decrypt_string.decrypt(new int[]{14927, 99, 59, 54, 63, 42, 114}) + type
                + decrypt_string.decrypt(new int[]{28865, 225, 175, 174, 181, 225, 164, 185, 168, 178, 181});
        Logger2.warn(decrypt_string.decrypt(new int[]{10100, 61, 26, 7, 0, 21, 26, 23, 17, 48, 21, 0, 21, 53, 23, 23, 17,
                7, 7}), message);
        // Fallback priority when neither an override nor an entry exists, logged with the tag and
        // type.
        return 10;
    }

    /**
     * Rule-set-level name read; a miss logs and returns the decoded fallback.
     */
    public static String getNameValue(String tag) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            return ruleSet.getNameValue();
        }
        String message = decrypt_string.decrypt(new int[]{56187, 28, 30, 15, 51, 26, 21, 31, 8, 30, 15, 54, 26, 21, 14,
                29, 26, 24, 15, 14, 9, 30, 9, 91, 15, 26, 28, 70}) + tag
                + decrypt_string.decrypt(new int[]{5401, 57, 119, 118, 109, 57, 124, 97, 112, 106, 109});
        Logger2.warn(decrypt_string.decrypt(new int[]{46493, 212, 243, 238, 233, 252, 243, 254, 248, 217, 252, 233, 252,
                220, 254, 254, 248, 238, 238}), message);
        return decrypt_string.decrypt(new int[]{29859});
    }

    /**
     * Name-keyed flag read; on a miss the result is a decoded constant string, not a boolean.
     */
    public static String getFlagValue(String tag, String typeName) {
        CacheEntry2 entry = findEntryByKey(tag, typeName);
        if (entry != null) {
            return entry.getFlagValue();
        }
        String message = decrypt_string.decrypt(new int[]{56165, 2, 0, 17, 45, 10, 11, 10, 23, 42, 4, 12, 1, 69, 17, 4,
                2, 88}) + tag + decrypt_string.decrypt(new int[]{31599, 67, 27, 22, 31, 10, 82}) + typeName
                + decrypt_string.decrypt(new int[]{51594, 170, 228, 229, 254, 170, 239, 242, 227, 249, 254});
        Logger2.warn(decrypt_string.decrypt(new int[]{45233, 248, 223, 194, 197, 208, 223, 210, 212, 245, 208, 197, 208,
                240, 210, 210, 212, 194, 194}), message);
        return decrypt_string.decrypt(new int[]{36090});
    }

    /**
     * Rule-set-level id read with the same warn-and-fallback handling as getNameValue.
     */
    public static String getIdValue(String tag) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            return ruleSet.getIdValue();
        }
        String message = decrypt_string.decrypt(new int[]{62065, 22, 20, 5, 57, 16, 31, 2, 20, 5, 51, 3, 16, 31, 21, 56,
                21, 81, 5, 16, 22, 76}) + tag
                + decrypt_string.decrypt(new int[]{9171, 243, 189, 188, 167, 243, 182, 171, 186, 160, 167});
        Logger2.warn(decrypt_string.decrypt(new int[]{57562, 147, 180, 169, 174, 187, 180, 185, 191, 158, 187, 174, 187,
                155, 185, 185, 191, 169, 169}), message);
        return decrypt_string.decrypt(new int[]{54202});
    }

    /**
     * Name-keyed read of the entry's sign value; a miss logs tag and name and returns the decoded
     * fallback.
     */
    public static String getSignValue(String tag, String typeName) {
        CacheEntry2 entry = findEntryByKey(tag, typeName);
        if (entry != null) {
            return entry.getSignValue();
        }
        String message = decrypt_string.decrypt(new int[]{48230, 1, 3, 18, 47, 8, 21, 18, 7, 8, 5, 3, 51, 51, 47, 34, 70,
                18, 7, 1, 91}) + tag + decrypt_string.decrypt(new int[]{60054, 186, 226, 239, 230, 243, 171}) + typeName
                + decrypt_string.decrypt(new int[]{1124, 68, 10, 11, 16, 68, 1, 28, 13, 23, 16});
        Logger2.warn(decrypt_string.decrypt(new int[]{2528, 169, 142, 147, 148, 129, 142, 131, 133, 164, 129, 148, 129,
                161, 131, 131, 133, 147, 147}), message);
        return decrypt_string.decrypt(new int[]{26168});
    }

    /**
     * Reports only whether the int-type lookup found an entry. When the tag has no rule set, the
     * warning from findEntry is still logged before false is returned.
     */
    public static boolean hasEntry(String tag, int type) {
        return findEntry(tag, type) != null;
    }

    /**
     * Returns 0L when the entry is missing, which cannot be told apart from a stored zero.
     */
    public static long getLongValue(String tag, String typeName) {
        CacheEntry2 entry = findEntryByKey(tag, typeName);
        if (entry != null) {
            return entry.getLongValue();
        }
        String message = decrypt_string.decrypt(new int[]{20828, 59, 57, 40, 16, 61, 47, 40, 29, 41, 40, 51, 14, 57, 44,
                51, 46, 40, 8, 53, 49, 57, 124, 40, 61, 59, 97}) + tag
                + decrypt_string.decrypt(new int[]{15283, 159, 199, 202, 195, 214, 142}) + typeName
                + decrypt_string.decrypt(new int[]{54606, 110, 32, 33, 58, 110, 43, 54, 39, 61, 58});
        Logger2.warn(decrypt_string.decrypt(new int[]{10379, 194, 229, 248, 255, 234, 229, 232, 238, 207, 234, 255, 234,
                202, 232, 232, 238, 248, 248}), message);
        return 0L;
    }

    /**
     * Bypasses the cache entirely and returns whatever ProcessorManager holds for the tag, with no
     * logging on a miss.
     */
    public static com.hihonor.hianalytics.process.EventProcessor getProcessor(String tag) {
        return com.hihonor.hianalytics.process.ProcessorManager.getInstance().getProcessor(tag);
    }

    /**
     * The settings value wins unless it is -1. For example, a limit of 50 returns 50, and -1 falls
     * back to AppInfo.getDefaultLimit. No warning is logged either way.
     */
    public static int getLimitValue(String tag) {
        int limit = ComponentManager.getSettings().getLimit(tag);
        if (limit != -1) {
            return limit;
        }
        return AppInfo.getDefaultLimit();
    }

    /**
     * Name-keyed hash read with the same miss handling as the other name-keyed getters.
     */
    public static String getHashValue(String tag, String typeName) {
        CacheEntry2 entry = findEntryByKey(tag, typeName);
        if (entry != null) {
            return entry.getHashValue();
        }
        String message = decrypt_string.decrypt(new int[]{20052, 51, 49, 32, 27, 21, 29, 16, 116, 32, 53, 51, 105}) + tag
                + decrypt_string.decrypt(new int[]{44627, 127, 39, 42, 35, 54, 110}) + typeName
                + decrypt_string.decrypt(new int[]{52762, 58, 116, 117, 110, 58, 127, 98, 115, 105, 110});
        Logger2.warn(decrypt_string.decrypt(new int[]{31664, 249, 222, 195, 196, 209, 222, 211, 213, 244, 209, 196, 209,
                241, 211, 211, 213, 195, 195}), message);
        return decrypt_string.decrypt(new int[]{61365});
    }

    /**
     * Unlike the other rule-set string getters, a miss returns null instead of a decoded fallback.
     * It logs at a level chosen from the tag rather than always warning.
     */
    public static String getRawValue(String tag) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            return ruleSet.getRawValue();
        }
        // Debug level for an empty tag, info level otherwise
        int level = TextUtils.isEmpty(tag) ? 3 : 4;
        String message = decrypt_string.decrypt(new int[]{64712, 175, 173, 188, 155, 173, 164, 174, 140, 169, 188, 169,
                129, 172, 232, 188, 169, 175, 245}) + tag
                + decrypt_string.decrypt(new int[]{51574, 86, 24, 25, 2, 86, 19, 14, 31, 5, 2});
        // Passes the computed level to Logger2.log, so the severity of this message depends on
        // whether the tag was empty.
        Logger2.log(level, decrypt_string.decrypt(new int[]{55136, 41, 14, 19, 20, 1, 14, 3, 5, 36, 1, 20, 1, 33, 3, 3, 5,
                19, 19}), message);
        return null;
    }

    /**
     * Name-keyed stamp read; a miss logs tag and name and returns the decoded fallback string.
     */
    public static String getStampValue(String tag, String typeName) {
        CacheEntry2 entry = findEntryByKey(tag, typeName);
        if (entry != null) {
            return entry.getStampValue();
        }
        String message = decrypt_string.decrypt(new int[]{47417, 94, 92, 77, 118, 120, 112, 125, 109, 75, 88, 90, 82, 80,
                87, 94, 127, 85, 88, 94, 25, 77, 88, 94, 4}) + tag
                + decrypt_string.decrypt(new int[]{17246, 114, 42, 39, 46, 59, 99}) + typeName
                + decrypt_string.decrypt(new int[]{35244, 140, 194, 195, 216, 140, 201, 212, 197, 223, 216});
        Logger2.warn(decrypt_string.decrypt(new int[]{39351, 254, 217, 196, 195, 214, 217, 212, 210, 243, 214, 195, 214,
                246, 212, 212, 210, 196, 196}), message);
        return decrypt_string.decrypt(new int[]{49207});
    }

    /**
     * Name-keyed URL read; a missing entry yields the decoded fallback rather than null, so
     * callers receive a string in every case.
     */
    public static String getUrlValue(String tag, String typeName) {
        CacheEntry2 entry = findEntryByKey(tag, typeName);
        if (entry != null) {
            return entry.getUrlValue();
        }
        String message = decrypt_string.decrypt(new int[]{36161, 38, 36, 53, 20, 49, 40, 37, 97, 53, 32, 38, 124}) + tag
                + decrypt_string.decrypt(new int[]{31360, 172, 244, 249, 240, 229, 189}) + typeName
                + decrypt_string.decrypt(new int[]{34054, 38, 104, 105, 114, 38, 99, 126, 111, 117, 114});
        Logger2.warn(decrypt_string.decrypt(new int[]{57906, 123, 92, 65, 70, 83, 92, 81, 87, 118, 83, 70, 83, 115, 81, 81,
                87, 65, 65}), message);
        return decrypt_string.decrypt(new int[]{49354});
    }

    /**
     * Defaults to true when the entry is missing, so a tag or type name with no cached entry is
     * treated as enabled.
     */
    public static boolean isEnabled(String tag, String typeName) {
        CacheEntry2 entry = findEntryByKey(tag, typeName);
        if (entry != null) {
            return entry.isEnabled();
        }
        String message = decrypt_string.decrypt(new int[]{61655, 190, 164, 130, 130, 158, 147, 146, 185, 182, 181, 187,
                178, 179, 247, 163, 182, 176, 234}) + tag
                + decrypt_string.decrypt(new int[]{35668, 120, 32, 45, 36, 49, 105}) + typeName
                + decrypt_string.decrypt(new int[]{34505, 233, 167, 166, 189, 233, 172, 177, 160, 186, 189});
        Logger2.warn(decrypt_string.decrypt(new int[]{60237, 4, 35, 62, 57, 44, 35, 46, 40, 9, 44, 57, 44, 12, 46, 46, 40,
                62, 62}), message);
        return true;
    }

    /**
     * Rule-set-level write paired with getDataString. Without a rule set the value is dropped
     * after a warning, and no rule set is created.
     */
    public static void setDataString(String tag, String value) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            ruleSet.setDataString(value);
        } else {
            String message = decrypt_string.decrypt(new int[]{16416, 83, 69, 84, 97, 67, 67, 79, 85, 78, 84, 98, 82, 65, 78,
                    68, 105, 68, 0, 84, 65, 71, 29}) + tag
                    + decrypt_string.decrypt(new int[]{48282, 186, 244, 245, 238, 186, 255, 226, 243, 233, 238});
            Logger2.warn(decrypt_string.decrypt(new int[]{50305, 200, 239, 242, 245, 224, 239, 226, 228, 197, 224, 245, 224,
                    192, 226, 226, 228, 242, 242}), message);
        }
    }

    /**
     * Writes the text on the rule set itself, not on an entry. It is a no-op with a warning when
     * the tag is unknown.
     */
    public static void setTextValue(String tag, String value) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            ruleSet.setTextValue(value);
        } else {
            String message = decrypt_string.decrypt(new int[]{3806, 173, 187, 170, 159, 174, 174, 156, 172, 191, 176, 186,
                    151, 186, 254, 170, 191, 185, 227}) + tag
                    + decrypt_string.decrypt(new int[]{28101, 229, 171, 170, 177, 229, 160, 189, 172, 182, 177});
            Logger2.warn(decrypt_string.decrypt(new int[]{51840, 201, 238, 243, 244, 225, 238, 227, 229, 196, 225, 244, 225,
                    193, 227, 227, 229, 243, 243}), message);
        }
    }

    /**
     * Rule-set-level write of the key value. Note that getKeyValue reads from a name-keyed entry,
     * not from this rule-set field.
     */
    public static void setKeyValue(String tag, String value) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            ruleSet.setKeyValue(value);
        } else {
            String message = decrypt_string.decrypt(new int[]{37679, 92, 74, 91, 110, 95, 95, 70, 75, 15, 91, 78, 72, 18})
                    + tag + decrypt_string.decrypt(new int[]{49414, 38, 104, 105, 114, 38, 99, 126, 111, 117, 114});
            Logger2.warn(decrypt_string.decrypt(new int[]{1286, 79, 104, 117, 114, 103, 104, 101, 99, 66, 103, 114, 103, 71,
                    101, 101, 99, 117, 117}), message);
        }
    }

    /**
     * Sets the flag on the rule set; an unknown tag leaves the cache untouched and logs the tag.
     */
    public static void setFlagValue(String tag, String value) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            ruleSet.setFlagValue(value);
        } else {
            String message = decrypt_string.decrypt(new int[]{29909, 166, 176, 161, 157, 180, 187, 177, 166, 176, 161, 152,
                    180, 187, 160, 179, 180, 182, 161, 160, 167, 176, 167, 245, 161, 180, 178, 232}) + tag
                    + decrypt_string.decrypt(new int[]{19582, 94, 16, 17, 10, 94, 27, 6, 23, 13, 10});
            Logger2.warn(decrypt_string.decrypt(new int[]{34248, 129, 166, 187, 188, 169, 166, 171, 173, 140, 169, 188, 169,
                    137, 171, 171, 173, 187, 187}), message);
        }
    }

    /**
     * Rule-set-level sign write with the same drop-and-warn handling as the other rule-set
     * setters.
     */
    public static void setSignValue(String tag, String value) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            ruleSet.setSignValue(value);
        } else {
            String message = decrypt_string.decrypt(new int[]{13857, 82, 68, 85, 105, 64, 79, 82, 68, 85, 99, 83, 64, 79, 69,
                    104, 69, 1, 85, 64, 70, 28}) + tag
                    + decrypt_string.decrypt(new int[]{30519, 23, 89, 88, 67, 23, 82, 79, 94, 68, 67});
            Logger2.warn(decrypt_string.decrypt(new int[]{2275, 170, 141, 144, 151, 130, 141, 128, 134, 167, 130, 151, 130,
                    162, 128, 128, 134, 144, 144}), message);
        }
    }

    /**
     * Like getRawValue, a missing rule set is logged at a level chosen by whether the tag is empty
     * rather than always as a warning. The value is then dropped.
     */
    public static void setUrlValue(String tag, String value) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        if (ruleSet != null) {
            ruleSet.setUrlValue(value);
        } else {
            // Debug level for an empty tag, info level otherwise
            int level = TextUtils.isEmpty(tag) ? 3 : 4;
            String message = decrypt_string.decrypt(new int[]{25898, 89, 79, 94, 121, 79, 70, 76, 110, 75, 94, 75, 99, 78,
                    10, 94, 75, 77, 23}) + tag
                    + decrypt_string.decrypt(new int[]{24710, 166, 232, 233, 242, 166, 227, 254, 239, 245, 242});
            // Uses Logger2.log with the computed level instead of Logger2.warn, matching
            // getRawValue's handling.
            Logger2.log(level, decrypt_string.decrypt(new int[]{26109, 180, 147, 142, 137, 156, 147, 158, 152, 185, 156, 137,
                    156, 188, 158, 158, 152, 142, 142}), message);
        }
    }
}
