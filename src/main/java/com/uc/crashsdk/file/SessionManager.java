/*
 * Checks with a server whether the SDK may stay enabled and keeps that verdict in an encrypted
 * record. schedule posts a code-500 TaskRunnable on the serial queue; TaskRunnable routes it to
 * handleTask, which runs runCheck under stateLock and passes any status string to
 * CrashExitHandler. runCheck reads a three-field record (state, time in ms, pid); a recent record
 * can decide the flag without a request. Otherwise buildInfo encrypts a field list with a 16-byte
 * key, posts it to the target from loadSession and decrypts the reply; runCheck then rewrites the
 * record and applies key/value settings from the reply. isEnabled runs the same check in test
 * mode, which only consults the record.
 */
package com.uc.crashsdk.file;

import com.common.decrypt_string;
import com.uc.crashsdk.AppInfo;
import com.uc.crashsdk.CrashEventDispatcher;
import com.uc.crashsdk.CrashSdkConfig;
import com.uc.crashsdk.CrashStateManager;

import java.util.Locale;

public class SessionManager {
    /**
     * Pieces joined with decrypted parts in buildTag.
     */
    private static final String TAG_SUFFIX = "hsdk";
    private static final String TAG_INFIX = "alid ";
    /**
     * Starts true and is reset to true by each runCheck that gets past its early returns; what
     * isEnabled reports.
     */
    private static boolean enabled = true;

    /**
     * Set by the first non-test runCheck; from then on every runCheck, test mode included, returns
     * at once, and nothing here clears it.
     */
    private static boolean running;
    /**
     * Outcome code of the last server check; handleTask clears it first, so it stays null when the
     * check never reaches the request.
     */
    private static String status;
    /**
     * Cached request target; written under sessionLock, read without it on loadSession's fast
     * path.
     */
    private static String session;
    private static final Object stateLock = new Object();
    private static final Object sessionLock = new Object();

    /**
     * 调度检测会话是否有效的任务
     */
    public static void schedule() {
        // One-shot delay: 900000 ms (15 minutes) when native is active, else 90000 ms (90
        // seconds).
        long delay = CrashStateManager.isNativeActive() ? 900000L : 90000L;
        HandlerThreads.postDelayed(HandlerThreads.SERIAL,
            new TaskRunnable(500), delay);
    }

    /**
     * 处理所有检测会话有效性的任务
     */
    public static void handleTask(int id) {
        // Only code 500 is handled; other codes hit the assert.
        switch (id) {
            case 500:
                synchronized (stateLock) {
                    status = null;
                    // Outside the main process the check runs in test mode, which returns before
                    // any request, so only the main process contacts the server or produces a
                    // status.
                    runCheck(!CrashStateManager.isMainProcess());
                    if (SdkUtils.isNotEmpty(status)) {
                        CrashExitHandler.onSessionStatus(status);
                    }
                }
                return;
            default:
                assert false;
                return;
        }
    }

    /**
     * Returns a fixed fallback if building the string throws.
     */
    public static String buildTag() {
        try {
            return new StringBuilder().append(decrypt_string.decrypt(new int[]{63275, 66, 69, 93})).
                    append(TAG_INFIX).append(decrypt_string.decrypt(new int[]{6442, 73, 88, 75, 89}))
                    .append(TAG_SUFFIX).toString();
        } catch (Throwable t) {
            SdkUtils.logExceptionAlways(t);
        }
        return decrypt_string.decrypt(new int[]{10881});
    }

    /**
     * Returns true when the record or a successful reply decided the flag, and false when skipped
     * or when the request fails or is rejected.
     */
    private static boolean runCheck(boolean test) {
        if (running) {
            return false;
        }
        running = !test;

        // For this build type with bit 536870912 set, the check is skipped and enabled keeps its
        // previous value.
        if (AppInfo.buildType.equals(decrypt_string.decrypt(new int[]{35553, 211, 207, 209})) &&
                CrashStateManager.hasFlag(536870912)) {
            return false;
        }

        if (!CrashStateManager.shouldRecordForeground()) {
            return false;
        }

        // 读取上次保存的状态
        String path = CrashStateManager.getLogFilePath();
        String last = FileCipher.readDecryptedText(path);
        int pid = 0;
        long ms = 0L;
        String state = null;
        String[] parts;
        // The split limit of 4 means a record with extra separators yields four parts and is
        // ignored; then state is null and ms is 0, so the age test below fails and a full check
        // follows.
        if (SdkUtils.isNotEmpty(last)
                && (parts = last.split(decrypt_string.decrypt(new int[]{60824, 184}), 4)).length == 3) {
            state = parts[0];
            ms = SdkUtils.parseNonNegativeLong(parts[1]);
            pid = (int) SdkUtils.parseNonNegativeLong(parts[2]);
        }

        boolean check = true;
        enabled = true;

        // 上次保存的状态在 3 天内
        if (System.currentTimeMillis() - ms < 259200000L) {
            if (decrypt_string.decrypt(new int[]{19099, 244}).equals(state)) {
                check = false;
            } else if (decrypt_string.decrypt(new int[]{14408, 122}).equals(state)) {
                enabled = false;
                check = false;
            } else if (decrypt_string.decrypt(new int[]{53672, 153}).equals(state)) {
                enabled = false;
            }
        }

        // Test mode always stops here, before the pid check and any request.
        if (!check || test) {
            return true;
        }

        // A record written by this same process means it already checked, so no second request is
        // made.
        if (pid == android.os.Process.myPid()) {
            return false;
        }

        // Placeholder set before the request; each outcome below replaces it.
        status = decrypt_string.decrypt(new int[]{9476, 116, 97, 118});
        String ret = buildInfo();
        // The reply must contain the first marker; the second marker then re-enables, otherwise
        // the flag is cleared, and the new state depends on whether the previous state matched one
        // value.
        if (ret != null && ret.contains(decrypt_string.decrypt(new int[]{24149, 39, 48, 33, 54, 58, 49, 48, 104}))) {
            if (ret.contains(decrypt_string.decrypt(new int[]{42198, 164, 179, 162, 181, 185, 178, 179, 235, 230}))) {
                enabled = true;
                state = decrypt_string.decrypt(new int[]{19615, 240});
                status = decrypt_string.decrypt(new int[]{41659, 218, 206, 200});
            } else {
                enabled = false;
                if (decrypt_string.decrypt(new int[]{33853, 12}).equals(state)) {
                    state = decrypt_string.decrypt(new int[]{17839, 157});
                    status = decrypt_string.decrypt(new int[]{51479, 118, 98, 113, 37});
                } else {
                    state = decrypt_string.decrypt(new int[]{22740, 229});
                    status = decrypt_string.decrypt(new int[]{36355, 98, 118, 101, 50});
                }
            }
        } else {
            // Both failures return without rewriting the record, so the next check repeats the
            // request.
            if (ret == null) {
                // 检测失败
                status = decrypt_string.decrypt(new int[]{51589, 235, 224, 247});
            } else {
                status = decrypt_string.decrypt(new int[]{34722, 209, 199, 208});
            }
            return false;
        }

        // 保存最新的状态
        FileCipher.writeEncryptedText(path, String.format(Locale.US,
            decrypt_string.decrypt(new int[]{28923, 222, 136, 219, 222, 159, 219, 222, 159}),
            state, System.currentTimeMillis(), android.os.Process.myPid()));

        // 解析服务器返回的指令
        if (SdkUtils.isNotEmpty(ret)) {
            // At most 30 entries; the 30th keeps any remainder unsplit, and entries without a
            // key/value separator are skipped.
            for (String s : ret.split(decrypt_string.decrypt(new int[]{27639, 151}), 30)) {
                String[] kv = s.split(decrypt_string.decrypt(new int[]{9668, 249}), 2);
                if (kv.length != 2) {
                    continue;
                }
                String key = kv[0].trim();
                String val = kv[1].trim();

                // The first three keys are applied only when the value carries this prefix; the
                // fourth key is applied regardless.
                boolean unicode = SdkUtils.isNotEmpty(val)
                        && val.startsWith(decrypt_string.decrypt(new int[]{15287, 223, 195, 195, 199}));
                if (decrypt_string.decrypt(new int[]{17463, 91, 88, 80, 66, 69, 91}).equals(key)) {
                    if (unicode) {
                        CrashEventDispatcher.applyServerSetting(val);
                    }
                } else if (decrypt_string.decrypt(new int[]{41401, 202, 205, 216, 205, 204, 203, 213}).equals(key)) {
                    if (unicode) {
                        CrashExitHandler.applyServerSetting(val);
                    }
                } else if (decrypt_string.decrypt(new int[]{18036, 4, 27, 24, 29, 23, 13, 1, 6, 24}).equals(key)) {
                    if (unicode) {
                        // The new target replaces the cache and is also written to the native
                        // directory with a suffix appended, where loadSession's file read looks.
                        synchronized (sessionLock) {
                            session = val;
                            FileCipher.writeEncryptedText(CrashStateManager.getNativeDirPath(),
                                    new StringBuilder().append(val)
                                            .append(decrypt_string.decrypt(new int[]{9326, 100})).toString());
                        }
                    }
                } else if (decrypt_string.decrypt(new int[]{42699, 167, 164, 172, 187, 164, 167, 162, 168, 178})
                        .equals(key)) {
                    CrashEventDispatcher.applyServerOption(val);
                }
            }
        }

        return true;
    }

    /**
     * Builds a region-dependent default and lets readFileOrDefault pick between the
     * native-directory file and that default, then caches the result.
     */
    private static String loadSession() {
        String sess = session;
        if (SdkUtils.isEmpty(sess)) {
            synchronized (sessionLock) {
                sess = (CrashSdkConfig.isInternational()
                        ? decrypt_string.decrypt(new int[]{51613, 245, 233, 233, 237, 238, 167, 178, 178, 248,
                                239, 239, 241, 242, 250, 242, 238, 179, 232, 240, 248, 243, 250, 179, 254, 242, 240})
                        : decrypt_string.decrypt(new int[]{25478, 238, 242, 242, 246, 245, 188, 169, 169, 227, 244,
                                244, 234, 233, 225, 168, 243, 235, 227, 232, 225, 168, 229, 233, 235})) +
                        decrypt_string.decrypt(new int[]{45342, 49, 127, 110, 119, 49, 125, 108, 127, 109, 118,
                                109, 122, 117, 49, 104, 127, 114, 119, 122, 127, 106, 123});
                sess = SdkUtils.readFileOrDefault(CrashStateManager.getNativeDirPath(), sess, true);
                session = sess;
            }
        }
        return sess;
    }

    /**
     * Forces the next loadSession to read from the file again.
     */
    public static void clearSession() {
        synchronized (sessionLock) {
            session = null;
        }
    }

    /**
     * Supplies bytes 8 to 11 of the request key.
     */
    static byte[] getIv() {
        return new byte[]{6, 0, 23, 8};
    }

    /**
     * 向服务器发送检测请求，返回 null 代表检测失败
     */
    private static String buildInfo() {
        // Fields are joined as key, separator, value, with a separate delimiter between fields;
        // the region value depends on isInternational.
        StringBuilder buffer = new StringBuilder();
        final String appId = CrashSdkConfig.getAppId();
        appendField(buffer, decrypt_string.decrypt(new int[]{54921, 249, 229, 232, 253, 239, 230, 251, 228}), appId);
        final String version = AppInfo.version;
        appendField(buffer, decrypt_string.decrypt(new int[]{11399, 247, 236, 224, 233, 230, 234, 226}), version);
        final String buildId = CrashEventDispatcher.getBuildId();
        appendField(buffer, decrypt_string.decrypt(new int[]{5845, 165, 167, 186, 182, 176, 166, 166}), buildId);
        final String date = AppInfo.getBuildDate();
        appendField(buffer, decrypt_string.decrypt(new int[]{2549, 131, 144, 135, 134, 156, 154, 155}), date);
        appendField(buffer, decrypt_string.decrypt(new int[]{56169, 10, 31, 12, 27}),
                decrypt_string.decrypt(new int[]{54916, 183, 170, 183, 170, 182, 170, 182}));
        appendField(buffer, decrypt_string.decrypt(new int[]{64515, 96, 119, 98, 100}),
                decrypt_string.decrypt(new int[]{50928, 133, 157, 149, 158, 151}));
        String region = CrashSdkConfig.isInternational() ?
                decrypt_string.decrypt(new int[]{41162, 190, 184, 191, 175})
                : decrypt_string.decrypt(new int[]{35298, 132, 131, 142, 145, 135});
        appendField(buffer, decrypt_string.decrypt(new int[]{52239, 102, 97, 123, 106, 125}), region);
        appendField(buffer, decrypt_string.decrypt(new int[]{56291, 140, 144}),
                decrypt_string.decrypt(new int[]{18025, 8, 7, 13, 27, 6, 0, 13}));

        String text = buffer.toString();

        // 组装 16 字节的加密 key
        byte[] key = new byte[16];
        // Four 4-byte pieces at offsets 0, 4, 8 and 12 form the key; the same key encrypts the
        // request and decrypts the reply.
        CrashCrypto.copyFourBytes(key, 0, CrashExitHandler.getKeyBytes());
        CrashCrypto.copyFourBytes(key, 4, CrashCrypto.getMagic());
        CrashCrypto.copyFourBytes(key, 8, getIv());
        CrashCrypto.copyFourBytes(key, 12, AppInfo.getKeyBytes());

        // 加密
        byte[] data = null;
        try {
            data = CrashCrypto.transform(text.getBytes(), key, true);
        } catch (Throwable t) {
            SdkUtils.logException(t);
        }
        if (data == null) {
            return null;
        }

        // Without a target, the check fails before any network call.
        String sess = loadSession();
        if (sess == null) {
            // no session means fail
            return null;
        }
        data = CrashCrypto.httpPost(sess, data);
        if (data == null) {
            // nothing returned means fail
            return null;
        }

        try {
            // A reply that fails to decrypt counts as a failed check, just like no reply.
            data = CrashCrypto.transform(data, key, false);
        } catch (Throwable t) {
            SdkUtils.logException(t);
            data = null;
        }
        if (data != null) {
            return new String(data);
        }
        // null means fail
        return null;
    }

    /**
     * Puts the delimiter only between fields, never before the first; returns the buffer for
     * chaining.
     */
    private static StringBuilder appendField(StringBuilder buffer, String key, String value) {
        if (buffer.length() > 0) {
            buffer.append(decrypt_string.decrypt(new int[]{28085, 213}));
        }
        buffer
                .append(key)
                .append(decrypt_string.decrypt(new int[]{39998, 3}))
                .append(value);
        return buffer;
    }

    /**
     * Returns true at once when the check is skipped or in a system process; otherwise it
     * refreshes enabled from the record, and errors leave the current value.
     */
    public static boolean isEnabled() {
        try {
            if (CrashEventDispatcher.shouldSkipSessionCheck() ||
                    CrashStateManager.isSystemProcess()) {
                return true;
            }
            runCheck(true);
        } catch (Throwable ignored) {
        }
        return enabled;
    }
}
