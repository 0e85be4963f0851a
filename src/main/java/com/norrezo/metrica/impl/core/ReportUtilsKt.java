/*
 * Static helpers that decide whether a report config is usable and whether requested fields may be
 * sent. A fixed set of encoded keys filters caller key collections. A time provider supplies the
 * current time in seconds for expiry checks, and a params matcher compares client settings with
 * the stored config. shouldSendField walks the required fields, chooses a check for each by exact
 * name, and stops at the first that fails. Names without their own check fall back to the
 * session-expiry test.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;
import com.norrezo.metrica.coreutils.services.SystemTimeProvider;
import com.norrezo.metrica.coreutils.services.TimeProvider;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;

public final class ReportUtilsKt {
    /**
     * Immutable set of six encoded key names, built once when the class loads; intersectKeys uses
     * it as the allowed list.
     */
    private static final Set<String> allowedKeys;

    static {
        allowedKeys = SetsKt.setOf(
                decrypt_string.decrypt(new int[]{
                        27949,
                        84,
                        76,
                        67,
                        73,
                        72,
                        85,
                        114,
                        64,
                        66,
                        79,
                        68,
                        65,
                        72,
                        114,
                        64,
                        72,
                        89,
                        95,
                        68,
                        78,
                        76,
                        114,
                        78,
                        65,
                        68,
                        73,
                        94}),
                decrypt_string.decrypt(new int[]{
                        3480,
                        249,
                        232,
                        232,
                        245,
                        253,
                        236,
                        234,
                        241,
                        251,
                        249,
                        199,
                        252,
                        253,
                        238,
                        241,
                        251,
                        253,
                        199,
                        241,
                        252,
                        199,
                        240,
                        249,
                        235,
                        240}),
                decrypt_string.decrypt(new int[]{
                        47897,
                        96,
                        120,
                        119,
                        125,
                        124,
                        97,
                        70,
                        116,
                        118,
                        123,
                        112,
                        117,
                        124,
                        70,
                        116,
                        124,
                        109,
                        107,
                        112,
                        122,
                        120,
                        70,
                        125,
                        124,
                        111,
                        112,
                        122,
                        124,
                        70,
                        112,
                        125}),
                decrypt_string.decrypt(new int[]{
                        13203,
                        234,
                        242,
                        253,
                        247,
                        246,
                        235,
                        204,
                        254,
                        252,
                        241,
                        250,
                        255,
                        246,
                        204,
                        254,
                        246,
                        231,
                        225,
                        250,
                        240,
                        242,
                        204,
                        244,
                        246,
                        231,
                        204,
                        242,
                        247,
                        204,
                        230,
                        225,
                        255}),
                decrypt_string.decrypt(new int[]{
                        22689,
                        216,
                        192,
                        207,
                        197,
                        196,
                        217,
                        254,
                        204,
                        206,
                        195,
                        200,
                        205,
                        196,
                        254,
                        204,
                        196,
                        213,
                        211,
                        200,
                        194,
                        192,
                        254,
                        211,
                        196,
                        209,
                        206,
                        211,
                        213,
                        254,
                        192,
                        197,
                        254,
                        212,
                        211,
                        205}),
                decrypt_string.decrypt(new int[]{
                        11516,
                        133,
                        157,
                        146,
                        152,
                        153,
                        132,
                        163,
                        145,
                        147,
                        158,
                        149,
                        144,
                        153,
                        163,
                        145,
                        153,
                        136,
                        142,
                        149,
                        159,
                        157,
                        163,
                        137,
                        137,
                        149,
                        152})
        );
    }

    /**
     * Source of the current time in seconds for isTimeExpired.
     */
    @NonNull
    private static TimeProvider timeProvider = new SystemTimeProvider();
    /**
     * Used by one branch of shouldSendField to compare the client config with this config and the
     * synchronized config.
     */
    @NonNull
    private static ParamsMatcher paramsMatcher = new ParamsMatcher();

    @JvmStatic
    @NonNull
    public static final Collection<String> intersectKeys(@Nullable Collection<String> $this$intersectKeys) {
        // Keeps the argument's elements that are also allowed keys. Duplicates are dropped and the
        // argument's order is kept, so ["b", "x", "b"] with only "b" allowed gives ["b"].
        return CollectionsKt.intersect($this$intersectKeys, allowedKeys);
    }

    @JvmStatic
    public static final boolean isTimeExpired(long $this$isTimeExpired) {
        // Strictly greater: a deadline equal to the current second is not yet expired. With now at
        // 1000, a value of 999 is expired and 1000 is not.
        boolean currentTimeSeconds = timeProvider.currentTimeSeconds() > $this$isTimeExpired;
        return currentTimeSeconds;
    }

    @JvmStatic
    public static final boolean isSessionValid(ReportConfig sessionStorage2) {
        // Valid only when the package name, API key and token are all non-null and non-empty.
        // Whitespace counts as content.
        return isNotEmpty(sessionStorage2.getPackageName())
                && isNotEmpty(sessionStorage2.getApiKey())
                && isNotEmpty(sessionStorage2.getToken());
    }

    @JvmStatic
    public static final boolean shouldSendField(
            @NonNull ReportConfig $this$shouldSendField,
            @Nullable Collection<String> requiredFields,
            @NonNull Map<String, String> clientConfig,
            @NonNull Function0<SessionStorage2> synchronizedConfig
    ) {
        // A null or empty list means there is nothing to check, so the result is true without
        // entering the loop.
        boolean shouldSend = false;
        if (requiredFields == null || requiredFields.isEmpty()) {
            shouldSend = true;
        }
        if (shouldSend) {
            shouldSend = true;
        } else if (requiredFields instanceof Collection && requiredFields.isEmpty()) {
            shouldSend = true;
        } else {
            // Fields are checked in order and every one must pass. With [A, B] where A passes and
            // B fails the result is false, and a later field C is never checked.
            for (String fieldName : requiredFields) {
                // The hash picks a candidate branch and equals confirms the exact name. A
                // different name that shares the hash gets the same expiry check as the default
                // branch.
                switch (fieldName.hashCode()) {
                    case -220514361:
                        // This field passes only when the config has a non-empty API key.
                        if (fieldName.equals(decrypt_string.decrypt(new int[]{
                                20568,
                                33,
                                57,
                                54,
                                60,
                                61,
                                32,
                                7,
                                53,
                                55,
                                58,
                                49,
                                52,
                                61,
                                7,
                                53,
                                61,
                                44,
                                42,
                                49,
                                59,
                                57,
                                7,
                                60,
                                61,
                                46,
                                49,
                                59,
                                61,
                                7,
                                49,
                                60})))
                            shouldSend = isNotEmpty($this$shouldSendField.getApiKey());
                        else
                            shouldSend = !isSessionExpired($this$shouldSendField);
                        break;
                    case 299713912:
                        // This field passes only when the config has a non-empty token.
                        if (fieldName.equals(decrypt_string.decrypt(new int[]{
                                20392,
                                201,
                                216,
                                216,
                                197,
                                205,
                                220,
                                218,
                                193,
                                203,
                                201,
                                247,
                                204,
                                205,
                                222,
                                193,
                                203,
                                205,
                                247,
                                193,
                                204,
                                247,
                                192,
                                201,
                                219,
                                192})))
                            shouldSend = isNotEmpty($this$shouldSendField.getToken());
                        else
                            shouldSend = !isSessionExpired($this$shouldSendField);
                        break;
                    case 530390881:
                        // This field passes only when the config has a non-empty version.
                        if (fieldName.equals(decrypt_string.decrypt(new int[]{
                                56998,
                                223,
                                199,
                                200,
                                194,
                                195,
                                222,
                                249,
                                203,
                                201,
                                196,
                                207,
                                202,
                                195,
                                249,
                                203,
                                195,
                                210,
                                212,
                                207,
                                197,
                                199,
                                249,
                                212,
                                195,
                                214,
                                201,
                                212,
                                210,
                                249,
                                199,
                                194,
                                249,
                                211,
                                212,
                                202})))
                            shouldSend = isNotEmpty($this$shouldSendField.getVersion());
                        else
                            shouldSend = !isSessionExpired($this$shouldSendField);
                        break;
                    case 538565458:
                        // This field passes when the params matcher accepts the configs. The
                        // synchronized-config supplier is invoked only here, once each time this
                        // field is checked.
                        if (fieldName.equals(decrypt_string.decrypt(new int[]{
                                13119,
                                70,
                                94,
                                81,
                                91,
                                90,
                                71,
                                96,
                                82,
                                80,
                                93,
                                86,
                                83,
                                90,
                                96,
                                82,
                                90,
                                75,
                                77,
                                86,
                                92,
                                94,
                                96,
                                92,
                                83,
                                86,
                                91,
                                76})))
                            shouldSend = paramsMatcher.matchesConfig(clientConfig, $this$shouldSendField, synchronizedConfig.invoke());
                        else
                            shouldSend = !isSessionExpired($this$shouldSendField);
                        break;
                    case 1541938616:
                        // This field passes only when the config has a non-empty package name.
                        if (fieldName.equals(decrypt_string.decrypt(new int[]{
                                7871,
                                198,
                                222,
                                209,
                                219,
                                218,
                                199,
                                224,
                                210,
                                208,
                                221,
                                214,
                                211,
                                218,
                                224,
                                210,
                                218,
                                203,
                                205,
                                214,
                                220,
                                222,
                                224,
                                202,
                                202,
                                214,
                                219})))
                            shouldSend = isNotEmpty($this$shouldSendField.getPackageName());
                        else
                            shouldSend = !isSessionExpired($this$shouldSendField);
                        break;
                    case 1630523545:
                        // This field passes only when the config's session IDs are non-empty. They
                        // go through the String form of isNotEmpty.
                        if (fieldName.equals(decrypt_string.decrypt(new int[]{
                                20320,
                                25,
                                1,
                                14,
                                4,
                                5,
                                24,
                                63,
                                13,
                                15,
                                2,
                                9,
                                12,
                                5,
                                63,
                                13,
                                5,
                                20,
                                18,
                                9,
                                3,
                                1,
                                63,
                                7,
                                5,
                                20,
                                63,
                                1,
                                4,
                                63,
                                21,
                                18,
                                12}))) {
                            shouldSend = isNotEmpty($this$shouldSendField.getSessionIds());
                        } else {
                            shouldSend = !isSessionExpired($this$shouldSendField);
                        }
                        break;
                    default:
                        // Any other field name is accepted only while the session has not expired.
                        shouldSend = !isSessionExpired($this$shouldSendField);
                }

                // Stopping at the first failure skips later checks, including any supplier call
                // they would make.
                if (!shouldSend)
                    break;
            }
        }

        return shouldSend;
    }

    @JvmStatic
    public static final boolean isNotEmpty(@Nullable String $this$isNotEmpty) {
        // Null and the empty string are both treated as empty; a string of spaces is not empty.
        boolean notEmpty = false;

        if ($this$isNotEmpty != null) {
            if ($this$isNotEmpty.length() != 0)
                notEmpty = true;
        }

        return notEmpty;
    }

    @JvmStatic
    public static final boolean isSessionExpired(@NonNull ReportConfig $this$isSessionExpired) {
        // When the config is enabled, the result stays true and no time is read. Otherwise it
        // compares the session offset plus the auth lifetime with now. For example, offset 1000
        // and lifetime 600 count as expired once the current time passes 1600.
        boolean sessionExpired = true;

        if (!$this$isSessionExpired.isEnabled()) {
            sessionExpired = isTimeExpired($this$isSessionExpired.getSessionOffset() + $this$isSessionExpired.getAuth().getLifetime());
        }

        return sessionExpired;
    }

}
