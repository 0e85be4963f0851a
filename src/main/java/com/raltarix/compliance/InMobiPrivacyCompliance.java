package com.raltarix.compliance;

import com.common.decrypt_string;
import com.ads.media.PrivacyStore;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\u0010\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\u0007\u00a8\u0006\u000b", d2 = {"Lcom/raltarix/compliance/InMobiPrivacyCompliance;",
        "", "", "doNotSell", "", "setDoNotSell", "", "privacyString", "setUSPrivacyString", "<init>", "()V",
        "media_release"}, k = 1, mv = {1, 5, 1})
public final class InMobiPrivacyCompliance {
    public static final InMobiPrivacyCompliance INSTANCE = new InMobiPrivacyCompliance();

    @JvmStatic
    public static final void setDoNotSell(final boolean doNotSell) {
        HashMap<String, String> values = PrivacyStore.values;
        String value;
        if (doNotSell) {
            value = decrypt_string.decrypt(new int[]{20041, 120});
        } else {
            value = decrypt_string.decrypt(new int[]{63743, 207});
        }
        values.put(decrypt_string.decrypt(new int[]{32099, 7, 12, 60, 13, 12, 23, 60, 16, 6, 15, 15}), value);
    }

    /**
     * Stores the US Privacy string that signals a user's privacy choice.
     */
    @JvmStatic
    public static final void setUSPrivacyString(final String privacyString) {
        String label = decrypt_string.decrypt(new int[]{60396, 156, 158, 133, 154, 141, 143, 149, 191, 152, 158, 133, 130, 139});
        Intrinsics.checkNotNullParameter(privacyString, label);
        HashMap<String, String> values = PrivacyStore.values;
        Intrinsics.checkNotNullParameter(privacyString, label);
        values.put(decrypt_string.decrypt(new int[]{42704, 165, 163, 143, 160, 162, 185, 166, 177, 179, 169}), privacyString);
    }
}
