package com.hihonor.framework.network.grs;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

/**
 * Tells which country the device is issued for, which picks the service routes: the SIM's
 * country, else the network's, else the device's region setting.
 */
public final class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    private GrsApp() {
    }

    @NotNull
    public static GrsApp getInstance() {
        return INSTANCE;
    }

    @NotNull
    public String getIssueCountryCode(@NotNull Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? null : telephony.getSimCountryIso();
        if ((country == null || country.isEmpty()) && telephony != null) {
            country = telephony.getNetworkCountryIso();
        }
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.ROOT);
    }
}
