package com.syraria;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/**
 * The reporter's file, permission and network helpers, and the application context its start
 * leaves here.
 */
public class FileUtils2 {
    private static volatile Context context;

    static void setContext(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The connected wifi's BSSID and SSID; nulls without wifi.
     */
    public static String[] getWifiInfo(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null ? new String[2] : new String[]{info.getBSSID(), info.getSSID()};
    }

    /**
     * The mobile network's operator name, as the network info gives it.
     */
    public static String getCellOperator(NetworkInfo info) {
        return info == null ? null : info.getExtraInfo();
    }

    /**
     * The device's first IPv4 address that is not a loopback one, or null.
     */
    public static String getLocalAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static boolean writeFile(File file, byte[] data, boolean append) {
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The file's text, or null when it can't be read.
     */
    public static String readFile(File file) {
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    /**
     * The free and the total bytes of the app's data storage.
     */
    public static long[] getDeviceStats(Context context) {
        StatFs stat = new StatFs(context.getFilesDir().getPath());
        return new long[]{stat.getAvailableBytes(), stat.getTotalBytes()};
    }
}
