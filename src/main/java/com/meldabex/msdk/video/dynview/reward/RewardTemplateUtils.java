/*
 * Maps a campaign's reward template to an integer code, builds a title string for the device
 * language, and checks one query parameter of a template URL. resolveRewardCode relies on
 * hasRewardFlag for template type 904. All text literals come from decrypt_string.decrypt calls.
 */
package com.meldabex.msdk.video.dynview.reward;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.tools.ContextUtils;

public final class RewardTemplateUtils {
    /**
     * A null campaign or a null template mode gives 100. Types 302 and 802 give -3. Type 904 gives
     * -3 when its URL carries the flag and -1 when it does not, and any other type gives 100. For
     * example, type 904 with a URL that lacks the parameter gives -1.
     */
    public static int resolveRewardCode(CampaignEx campaignEx) {
        if (campaignEx != null && campaignEx.getRewardTemplateMode() != null) {
            int templateCode = campaignEx.getRewardTemplateMode().getTemplateType();
            if (templateCode != 302 && templateCode != 802) {
                if (templateCode != 904) {
                    return 100;
                } else {
                    // Template 904 depends on a flag carried in the template URL
                    String templateUrl = campaignEx.getRewardTemplateMode().getTemplateUrl();
                    return hasRewardFlag(templateUrl) ? -3 : -1;
                }
            } else {
                return -3;
            }
        } else {
            return 100;
        }
    }

    /**
     * A groupId of 1 picks one suffix, and any other value picks the other. The language prefixes
     * are tested in a fixed order and the first match wins, so unmatched languages fall to the
     * final default prefix.
     */
    public static String buildRewardTitle(Context context, int groupId) {
        String suffix = groupId == 1
                ? decrypt_string.decrypt(new int[]{4676, 27, 52, 43, 54})
                : decrypt_string.decrypt(new int[]{40552, 55, 4, 9, 6, 12});
        // startsWith is called on this value without a null check, so getLocale must return a
        // non-null string here.
        String lang = ContextUtils.getLocale(context);
        String prefix;
        if (lang.startsWith(decrypt_string.decrypt(new int[]{18919, 157, 143}))) {
            // This language branch returns its title without the suffix
            if (lang.contains(decrypt_string.decrypt(new int[]{21272, 76, 79})) || lang.contains(decrypt_string.decrypt(new int[]{51717, 77, 78}))) {
                // The choice between these two fixed strings depends only on substrings of the
                // locale, and groupId has no effect in this branch.
                return decrypt_string.decrypt(new int[]{32828, 81, 94, 78, 85, 88, 91, 89, 99, 78, 89, 75, 93, 78, 88, 99, 72, 75, 83, 99, 72, 85, 72, 80, 89, 99, 70, 84, 99, 72, 78, 93, 88});
            } else {
                return decrypt_string.decrypt(new int[]{52059, 54, 57, 41, 50, 63, 60, 62, 4, 41, 62, 44, 58, 41, 63, 4, 47, 44, 52, 4, 47, 50, 47, 55, 62, 4, 33, 51});
            }
        } else if (lang.startsWith(decrypt_string.decrypt(new int[]{2914, 8, 3}))) {
            prefix = decrypt_string.decrypt(new int[]{9489, 124, 115, 99, 120, 117, 118, 116, 78, 99, 116, 102, 112, 99, 117, 78, 101, 102, 126, 78, 101, 120, 101, 125, 116, 78, 123, 112, 97, 112, 127});
        } else if (lang.startsWith(decrypt_string.decrypt(new int[]{57055, 187, 186}))) {
            prefix = decrypt_string.decrypt(new int[]{11314, 95, 80, 64, 91, 86, 85, 87, 109, 64, 87, 69, 83, 64, 86, 109, 70, 69, 93, 109, 70, 91, 70, 94, 87, 109, 85, 87, 64, 95, 83, 92, 75});
        } else if (lang.startsWith(decrypt_string.decrypt(new int[]{16828, 215, 211}))) {
            prefix = decrypt_string.decrypt(new int[]{15860, 153, 150, 134, 157, 144, 147, 145, 171, 134, 145, 131, 149, 134, 144, 171, 128, 131, 155, 171, 128, 157, 128, 152, 145, 171, 159, 155, 134, 145, 149});
        } else if (lang.startsWith(decrypt_string.decrypt(new int[]{27593, 175, 187}))) {
            prefix = decrypt_string.decrypt(new int[]{35857, 124, 115, 99, 120, 117, 118, 116, 78, 99, 116, 102, 112, 99, 117, 78, 101, 102, 126, 78, 101, 120, 101, 125, 116, 78, 119, 99, 112, 127, 114, 116});
        } else if (lang.startsWith(decrypt_string.decrypt(new int[]{51354, 251, 232}))) {
            prefix = decrypt_string.decrypt(new int[]{1422, 227, 236, 252, 231, 234, 233, 235, 209, 252, 235, 249, 239, 252, 234, 209, 250, 249, 225, 209, 250, 231, 250, 226, 235, 209, 239, 252, 239, 236, 231, 239});
        } else if (lang.startsWith(decrypt_string.decrypt(new int[]{17974, 68, 67}))) {
            prefix = decrypt_string.decrypt(new int[]{47616, 109, 98, 114, 105, 100, 103, 101, 95, 114, 101, 119, 97, 114, 100, 95, 116, 119, 111, 95, 116, 105, 116, 108, 101, 95, 114, 117, 115, 115, 105, 97, 110});
        } else {
            prefix = decrypt_string.decrypt(new int[]{6191, 66, 77, 93, 70, 75, 72, 74, 112, 93, 74, 88, 78, 93, 75, 112, 91, 88, 64, 112, 91, 70, 91, 67, 74, 112, 74, 65});
        }

        return prefix + suffix;
    }

    /**
     * Null or empty input, a missing or empty parameter, and any exception all give false. One
     * example is getQueryParameter throwing on a non-hierarchical URI such as "mailto:x".
     */
    public static boolean hasRewardFlag(String templateInfo) {
        if (TextUtils.isEmpty(templateInfo)) {
            return false;
        }

        try {
            Uri parsedUri = Uri.parse(templateInfo);
            if (parsedUri == null) {
                return false;
            }

            String flagName = decrypt_string.decrypt(new int[]{14117, 68, 73, 64, 70, 67, 70});

            String flagValue = parsedUri.getQueryParameter(flagName);
            if (TextUtils.isEmpty(flagValue)) {
                return false;
            }

            String expectedValue = decrypt_string.decrypt(new int[]{10457, 232});
            // equals is case-sensitive, so the value must match exactly.
            return flagValue.equals(expectedValue);
        } catch (Throwable exception) {
            return false;
        }
    }
}
