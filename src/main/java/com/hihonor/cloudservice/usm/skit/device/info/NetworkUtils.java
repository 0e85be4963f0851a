/*
 * Reports facts about the device's connection: a numeric network type, the Wi-Fi SSID, a local IP
 * address and whether the active network claims internet capability. Each method takes a Context,
 * obtains ConnectivityManager or WifiManager from it and reads the platform's network state;
 * nothing is kept between calls. Failures are mostly logged and turned into a fallback result
 * rather than thrown. Service names, permission names and log texts are decoded at runtime through
 * decrypt_string.
 */
package com.hihonor.cloudservice.usm.skit.device.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import com.common.decrypt_string;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class NetworkUtils {
    // Result codes: 1 ethernet, 2 Wi-Fi, 3 5G, 4 4G, 5 3G, 6 2G, 7 other, 8 no usable network
    public static int getNetworkType(Context context) {
        boolean z;
        NetworkInfo networkInfo;
        // t is the log tag and serviceName the system service cast to ConnectivityManager; both
        // are reused by the two lookups below.
        String t = decrypt_string.decrypt(new int[]{51099, 213, 254, 239, 236, 244, 233, 240, 206, 239, 242, 247, 232});
        String serviceName = decrypt_string.decrypt(new int[]{55823, 108, 96, 97, 97, 106, 108, 123, 102, 121, 102, 123, 118});
        boolean z2 = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(serviceName);
                if (connectivityManager != null) {
                    // 9 is ConnectivityManager.TYPE_ETHERNET
                    NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(9);
                    if (networkInfo2 == null) {
                        z = false;
                    } else {
                        NetworkInfo.State state = networkInfo2.getState();
                        if (state == null) {
                            z = false;
                        } else {
                            if (state != NetworkInfo.State.CONNECTED && state != NetworkInfo.State.CONNECTING) {
                                z = false;
                            } else {
                                z = true;
                            }
                        }
                    }
                } else {
                    z = false;
                }
            } catch (Exception e) {
                // An exception from the ethernet lookup is logged and treated as no ethernet, so
                // detection continues with the active network.
                Log.e(t, decrypt_string.decrypt(new int[]{44681, 224, 250, 204, 253, 225, 236, 251, 231, 236, 253, 169, 236, 251, 251, 230, 251}), e);
                z = false;
            }
        } else {
            z = false;
        }
        if (z) {
            return 1;
        }
        String t2 = decrypt_string.decrypt(new int[]{23281, 150, 148, 133, 176, 146, 133, 152, 135, 148, 191, 148, 133, 134, 158, 131, 154, 184, 159, 151, 158, 209, 148, 131, 131, 158, 131});
        if (context != null) {
            try {
                ConnectivityManager connectivityManager2 = (ConnectivityManager) context.getApplicationContext().getSystemService(serviceName);
                if (connectivityManager2 != null) {
                    // The active network is looked up again from the application context; any
                    // failure yields null, which maps to 8 below.
                    networkInfo = connectivityManager2.getActiveNetworkInfo();
                } else {
                    networkInfo = null;
                }
            } catch (Exception e2) {
                Log.e(t, t2, e2);
                networkInfo = null;
            }
        } else {
            networkInfo = null;
        }
        // No active network, or one the platform marks unavailable, reports 8.
        if (networkInfo == null || !networkInfo.isAvailable()) {
            return 8;
        }
        // Type 1 is ConnectivityManager.TYPE_WIFI; type 0 below is TYPE_MOBILE, and any other type
        // falls through to 7.
        if (networkInfo.getType() == 1) {
            return 2;
        }
        if (networkInfo.getType() == 0) {
            // Subtypes are TelephonyManager.NETWORK_TYPE_* values; for example an LTE connection
            // has subtype 13 and returns 4, while NR has 20 and returns 3.
            switch (networkInfo.getSubtype()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    // GPRS, EDGE, CDMA, 1xRTT, iDEN and GSM count as 2G.
                    return 6;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    // UMTS, the EVDO revisions, the HSPA family, eHRPD and TD-SCDMA count as 3G.
                    return 5;
                case 13:
                case 18:
                    // LTE and IWLAN both count as 4G.
                    return 4;
                case 20:
                    return 3;
                default:
                    // Unlisted subtypes are classified by name: a case-insensitive match with any
                    // of three decoded names counts as 3G, anything else as other.
                    String subtypeName = networkInfo.getSubtypeName();
                    if (!subtypeName.equalsIgnoreCase(decrypt_string.decrypt(new int[]{63719, 179, 163, 202, 180, 164, 163, 170, 166})) && !subtypeName.equalsIgnoreCase(decrypt_string.decrypt(new int[]{18938, 173, 185, 190, 183, 187})) && !subtypeName.equalsIgnoreCase(decrypt_string.decrypt(new int[]{2280, 171, 172, 165, 169, 218, 216, 216, 216}))) {
                        z2 = false;
                    } else {
                        z2 = true;
                    }
                    if (z2) {
                        return 5;
                    }
                    return 7;
            }
        }
        return 7;
    }

    public static String getWifiSsid(Context context) {
        String str;
        // The SSID is read only when the decoded permission is granted (checked from API 23) and
        // Wi-Fi is enabled; both refusals return the same decoded placeholder.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(decrypt_string.decrypt(new int[]{60250, 45, 51, 60, 51}));
        if (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(decrypt_string.decrypt(new int[]{6008, 25, 22, 28, 10, 23, 17, 28, 86, 8, 29, 10, 21, 17, 11, 11, 17, 23, 22, 86, 57, 59, 59, 61, 43, 43, 39, 47, 49, 62, 49, 39, 43, 44, 57, 44, 61})) != 0) {
            Log.i(decrypt_string.decrypt(new int[]{48137, 123, 96, 106}), decrypt_string.decrypt(new int[]{34090, 68, 69, 10, 107, 105, 105, 111, 121, 121, 117, 125, 99, 108, 99, 117, 121, 126, 107, 126, 111, 4}));
            return decrypt_string.decrypt(new int[]{59463});
        } else if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return decrypt_string.decrypt(new int[]{59463});
        } else {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            // The marker is compared at both ends; when both match, one character is dropped from
            // each end, so a 6-character SSID framed by it becomes its 4 inner characters. API 29
            // and later and older releases apply the same trimming.
            String quotationMarkString = decrypt_string.decrypt(new int[]{45072, 50});
            if (Build.VERSION.SDK_INT >= 29) {
                String wifiSsidStr = connectionInfo.getSSID();
                if (wifiSsidStr.startsWith(quotationMarkString) && wifiSsidStr.endsWith(quotationMarkString)) {
                    str = wifiSsidStr.substring(1, wifiSsidStr.length() - 1);
                } else {
                    str = wifiSsidStr;
                }
                return str;
            }
            String wifiSsidStr2 = connectionInfo.getSSID();
            if (wifiSsidStr2.startsWith(quotationMarkString) && wifiSsidStr2.endsWith(quotationMarkString)) {
                return wifiSsidStr2.substring(1, wifiSsidStr2.length() - 1);
            }
            return wifiSsidStr2;
        }
    }

    public static String getWifiIpAddress(Context context) {
        String TAG = decrypt_string.decrypt(new int[]{42307, 49, 42, 32});
        // On API 23 and later a missing decoded permission returns a decoded placeholder before
        // WifiManager is touched.
        if (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(decrypt_string.decrypt(new int[]{1429, 244, 251, 241, 231, 250, 252, 241, 187, 229, 240, 231, 248, 252, 230, 230, 252, 250, 251, 187, 212, 214, 214, 208, 198, 198, 202, 194, 220, 211, 220, 202, 198, 193, 212, 193, 208})) != 0) {
            Log.i(TAG, decrypt_string.decrypt(new int[]{27259, 26, 31, 31, 9, 91, 29, 26, 18, 23, 91, 21, 20, 91, 58, 56, 56, 62, 40, 40, 36, 44, 50, 61, 50, 36, 40, 47, 58, 47, 62, 85}));
            return decrypt_string.decrypt(new int[]{22223});
        }
        WifiManager wifiManager = (WifiManager) context.getSystemService(decrypt_string.decrypt(new int[]{55957, 226, 252, 243, 252}));
        if (wifiManager.isWifiEnabled()) {
            // getIpAddress packs the IPv4 address with the first octet in the lowest byte, so
            // 0x0101A8C0 yields 192, 168, 1, 1 in that order, joined by the decoded separator;
            // masking with 255 after each shift discards sign extension from the arithmetic shift.
            int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
            String dotString = decrypt_string.decrypt(new int[]{27314, 156});
            return (ipAddress & 255) + dotString + ((ipAddress >> 8) & 255) + dotString + ((ipAddress >> 16) & 255) + dotString + ((ipAddress >> 24) & 255);
        }
        try {
            // With Wi-Fi disabled the address comes from the interface list instead, so it may
            // belong to a mobile or other interface and be IPv4 or IPv6, taken in enumeration
            // order.
            Enumeration<NetworkInterface> networkIntfEnum = NetworkInterface.getNetworkInterfaces();
            // first address that is neither loopback nor link-local
            while (networkIntfEnum != null && networkIntfEnum.hasMoreElements()) {
                Enumeration<InetAddress> enumerationOfIA = networkIntfEnum.nextElement().getInetAddresses();
                while (enumerationOfIA.hasMoreElements()) {
                    InetAddress addrOfIA = enumerationOfIA.nextElement();
                    if (!addrOfIA.isLoopbackAddress() && !addrOfIA.isLinkLocalAddress()) {
                        return addrOfIA.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e(TAG, decrypt_string.decrypt(new int[]{4148, 93, 30, 68, 20, 85, 80, 80, 70, 20, 103, 91, 87, 95, 81, 64, 113, 76, 87, 81, 68, 64, 93, 91, 90}));
        }
        // null means no qualifying address was found or the interfaces could not be listed.
        return null;
    }

    public static boolean hasInternetCapability(Context context) {
        // t prefixes the logged result and tag is the log tag for every log call in this method.
        String t = decrypt_string.decrypt(new int[]{38128, 153, 131, 190, 149, 132, 167, 159, 130, 155, 179, 159, 158, 158, 149, 147, 132, 149, 148, 208, 130, 149, 131, 133, 156, 132, 208, 205});
        String tag = decrypt_string.decrypt(new int[]{38429, 83, 120, 105, 106, 114, 111, 118, 72, 105, 116, 113, 110});
        if (context == null) {
            // A null context is logged and reported as no internet.
            return showInternetError(t, tag, decrypt_string.decrypt(new int[]{8263, 46, 52, 9, 34, 51, 16, 40, 53, 44, 4, 40, 41, 41, 34, 36, 51, 34, 35, 125, 36, 40, 41, 51, 34, 63, 51, 103, 46, 52, 103, 41, 50, 43, 43}));
        }
        try {
            Context applicationContext = context.getApplicationContext();
            ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(decrypt_string.decrypt(new int[]{26573, 174, 162, 163, 163, 168, 174, 185, 164, 187, 164, 185, 180}));
            if (connectivityManager != null) {
                NetworkCapabilities networkCapabilities = null;
                // getActiveNetwork exists only from API 23, so on older releases the capabilities
                // stay null and the result is false.
                if (Build.VERSION.SDK_INT >= 23) {
                    networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                }
                // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
                boolean hasCap = networkCapabilities != null && networkCapabilities.hasCapability(12);
                Log.i(tag, t + hasCap);
                if (hasCap) {
                    return true;
                }
                return false;
            }
            // A null ConnectivityManager is logged and reported as false, as is any exception from
            // the lookups.
            return showInternetError(t, tag, decrypt_string.decrypt(new int[]{55589, 76, 86, 107, 64, 81, 114, 74, 87, 78, 102, 74, 75, 75, 64, 70, 81, 64, 65, 31, 102, 74, 75, 75, 64, 70, 81, 76, 83, 76, 81, 92, 104, 68, 75, 68, 66, 64, 87, 5, 76, 86, 5, 75, 80, 73, 73}));
        } catch (Exception e) {
            return showInternetError(t, tag, decrypt_string.decrypt(new int[]{62461, 148, 142, 179, 152, 137, 170, 146, 143, 150, 190, 146, 147, 147, 152, 158, 137, 152, 153, 221, 152, 143, 143, 146, 143, 211}) + e);
        }
    }

    /**
     * Logs the third argument under the second as tag and returns false, so callers can return its
     * result directly.
     */
    private static boolean showInternetError(String str, String str2, String str3) {
        Log.e(str2, str3);
        return false;
    }
}
