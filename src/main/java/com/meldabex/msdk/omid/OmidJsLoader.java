package com.meldabex.msdk.omid;

import android.content.Context;
import android.text.TextUtils;

import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The OMID service script that cached creative pages get injected: init takes the stored copy,
 * refresh fetches the one the settings name (OMID_JS_SERVICE_URL), stores it and makes it current.
 */
public class OmidJsLoader {
    private static final String FILE_NAME = "omid_js_service.js";

    private static File file(Context context) {
        return new File(context.getFilesDir(), FILE_NAME);
    }

    /** Makes the stored script current when none is loaded yet. */
    public static void init(android.content.Context a0) {
        if (a0 == null || !TextUtils.isEmpty(MBridgeConstans.OMID_JS_SERVICE_CONTENT)) {
            return;
        }
        File stored = file(a0);
        if (!stored.isFile()) {
            return;
        }
        try (InputStream in = new FileInputStream(stored)) {
            String script = read(in);
            if (!TextUtils.isEmpty(script)) {
                MBridgeConstans.OMID_JS_SERVICE_CONTENT = script;
            }
        } catch (Exception e) {
            // an unreadable copy leaves the current script
        }
    }

    /**
     * Fetches the script on the network pool; a failed or empty answer keeps the current one and
     * the stored copy.
     */
    public static void refresh(android.content.Context a0) {
        final String url = MBridgeConstans.OMID_JS_SERVICE_URL;
        if (a0 == null || TextUtils.isEmpty(url)) {
            return;
        }
        final Context context = a0.getApplicationContext() != null ? a0.getApplicationContext() : a0;
        ExecutorPools.getNetworkPool().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return;
                    }
                    String script;
                    try (InputStream in = connection.getInputStream()) {
                        script = read(in);
                    }
                    if (TextUtils.isEmpty(script)) {
                        return;
                    }
                    File target = file(context);
                    File temp = new File(target.getPath() + ".tmp");
                    try (FileOutputStream out = new FileOutputStream(temp)) {
                        out.write(script.getBytes(StandardCharsets.UTF_8));
                    }
                    if (temp.renameTo(target)) {
                        MBridgeConstans.OMID_JS_SERVICE_CONTENT = script;
                    }
                } catch (Exception e) {
                    // no network or a bad address: the current script stays
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int count;
        while ((count = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, count);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
