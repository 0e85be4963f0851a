/*
 * Returns the issue country code that GrsApp gives for the application context held by
 * AppContextProvider. The value is passed to s_c_136gmc.a with a fixed label and then returned as
 * received. Only the shared INSTANCE exists, because the constructor is private.
 */
package com.hihonor.iap.sdk.utils;

import com.common.decrypt_string;
import com.hihonor.framework.network.grs.GrsApp;
import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;

import org.jetbrains.annotations.NotNull;

import sgcgc2.sgc2.shngc.s_c_136gmc;

/**
 * get grs code
 */
public final class CountryUtils {

    @NotNull
    public static final CountryUtils INSTANCE = new CountryUtils();

    private CountryUtils() {
    }

    /**
     * Gets the issue country code from GRS.
     *
     * @return grs country code
     */
    @NotNull
    public final String getGrsCountryCode() {
        // The context comes from AppContextProvider.INSTANCE, so this works without a context
        // argument but depends on that provider having been set up.
        String issueCountryCode = GrsApp.getInstance().getIssueCountryCode(AppContextProvider.INSTANCE.getSAppContext());
        s_c_136gmc.a(issueCountryCode, decrypt_string.decrypt(new int[]{12434, 245, 247, 230, 219, 252, 225, 230, 243, 252, 241, 247, 186, 187, 188, 245, 247, 230, 219, 225, 225, 231, 247, 209, 253, 69812, 230, 247, 234, 230, 194, 224, 253, 228, 251, 246, 247, 224, 188, 225, 211, 226, 226, 209, 253, 252, 230, 247, 234, 230, 187}));
        return issueCountryCode;
    }
}
