/*
 * Keeps two kinds of credentials on one object, with every access guarded by the instance monitor.
 * getCredentials first runs refreshToken, which signs a random string from HexCodec with a stored
 * secret key and keeps the token, the signature and the time they were made, replacing them once
 * they are more than 12 hours old. fetchAkInfo joins appId, taskId and a cached device-info hash
 * into one input and passes it with a second stored key to an ODS client. It returns the result
 * together with that hash, or null on any failure. The keys, the ODS client and the hash are
 * loaded the first time they are needed and kept, and an empty load is tried again on the next
 * call.
 */
package com.hihonor.hianalytics.core;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.CodecUtil;
import com.hihonor.hianalytics.util.SystemUtils;
import com.hihonor.secure.android.common.enc2.ODS;

class AkInfoManager {
    /**
     * Loaded lazily by refreshToken; while it is empty no signing happens, and each refresh tries
     * to read it again.
     */
    private String secretKey = null;
    private String token = null;
    private String signature = null;
    /**
     * Milliseconds of the last successful regeneration; the initial 0 forces regeneration on the
     * first refresh.
     */
    private long lastRefreshTime = 0L;
    /**
     * Created only when the device hash is first needed, then reused for every later getAkInfo
     * call.
     */
    private ODS odsClient = null;
    private String akKey = null;
    /**
     * Cached after the first non-empty result; an empty result leaves it empty, so the next
     * fetchAkInfo computes it again.
     */
    private String deviceInfoHash = null;

    /**
     * Runs inside getCredentials, which already holds this monitor; the nested synchronized block
     * re-enters the same lock, so token, signature and timestamp change atomically for callers.
     */
    private void refreshToken() {
        synchronized (this) {
            // When disabled the current pair is left untouched, so getCredentials returns whatever
            // was stored before, possibly nulls.
            if (SystemUtils.isDisabled()) return;

            if (TextUtils.isEmpty(secretKey)) {
                secretKey = CodecUtil.readKey(decrypt_string.decrypt(new int[]{
                        39035, 19, 18, 26, 21, 26, 23, 2, 15, 18, 24, 8, 36, 21, 17, 17, 21, 74, 73, 72
                }));
            }
            // Without a secret key no signature can be made, so the old pair stays as it is.
            if (TextUtils.isEmpty(secretKey)) return;

            // The same instant is stored as lastRefreshTime below, so a pair's age counts from
            // when it was created.
            long now = System.currentTimeMillis();
            // Regenerate when missing or older than 12 hours
            boolean needRegenerate = TextUtils.isEmpty(token) || TextUtils.isEmpty(signature) || lastRefreshTime <= 0 || now - lastRefreshTime > 43200000;

            // Example: lastRefreshTime 1,000,000 and now 44,200,001 gives an age of 43,200,001, so
            // a new pair is made; at now 44,200,000 the age is exactly 43,200,000 and, because the
            // test is strict, the old pair is kept.
            if (needRegenerate) {
                String newToken = HexCodec.generateString();
                String newSignature = SignatureUtil.sign(secretKey, newToken);
                // Both values must be non-empty; otherwise the method returns without changing any
                // field, the previous pair stays in use, and the next call tries again.
                if (TextUtils.isEmpty(newToken) || TextUtils.isEmpty(newSignature)) {
                    Logger2.warn(decrypt_string.decrypt(new int[]{
                            59707, 117, 94, 79, 126, 85, 88, 73, 66, 75, 79, 84, 73
                    }), decrypt_string.decrypt(new int[]{
                            22246, 133, 142, 131, 133, 141, 180, 131, 128, 148, 131, 149, 142, 168, 131, 146, 173, 131, 159, 198, 143, 138, 138, 131, 129, 135, 138, 168, 131, 145, 173, 131, 159, 219
                    }) + SystemUtils.desensitize(newToken) + decrypt_string.decrypt(new int[]{
                            17854, 146, 208, 219, 201, 253, 215, 206, 214, 219, 204, 245, 219, 199, 131
                    }) + SystemUtils.desensitize(newSignature));
                    return;
                }
                // All three fields are assigned only after both checks pass, so the token,
                // signature and timestamp always belong to the same generation.
                token = newToken;
                signature = newSignature;
                lastRefreshTime = now;
            }
        }
    }

    /**
     * Returns the ODS result first and the device hash used to compute it second; callers must
     * handle null, which every failure path returns.
     */
    @Nullable
    public Pair<String, String> fetchAkInfo(String appId, String taskId) {
        synchronized (this) {
            // Both ids are needed because they become parts of the joined input string below.
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(taskId)) {
                Logger2.warn(decrypt_string.decrypt(new int[]{
                        18726, 104, 67, 82, 99, 72, 69, 84, 95, 86, 82, 73, 84
                }), decrypt_string.decrypt(new int[]{
                        62440, 143, 141, 156, 166, 141, 156, 160, 165, 137, 139, 187, 128, 137, 163, 141, 145, 184, 137, 129, 154, 200, 129, 132, 132, 141, 143, 137, 132, 169, 152, 152, 161, 140, 213
                }) + appId + decrypt_string.decrypt(new int[]{
                        65426, 190, 224, 247, 227, 231, 247, 225, 230, 219, 246, 175
                }) + taskId);
                return null;
            }

            if (SystemUtils.isDisabled()) {
                Logger2.warn(decrypt_string.decrypt(new int[]{
                        55955, 221, 246, 231, 214, 253, 240, 225, 234, 227, 231, 252, 225
                }), decrypt_string.decrypt(new int[]{
                        13274, 189, 191, 174, 148, 191, 174, 146, 151, 187, 185, 137, 178, 187, 145, 191, 163, 138, 187, 179, 168, 250, 170, 182, 187, 179, 180, 140, 191, 168, 169, 179, 181, 180, 141, 179, 174, 178, 155, 170, 170, 147, 190, 231
                }) + appId + decrypt_string.decrypt(new int[]{
                        1910, 90, 4, 19, 7, 3, 19, 5, 2, 63, 18, 75
                }) + taskId);
                return null;
            }

            // A separate key from secretKey, loaded lazily in the same way; it stays empty and is
            // retried while the read yields nothing.
            if (TextUtils.isEmpty(akKey)) {
                akKey = CodecUtil.readKey(decrypt_string.decrypt(new int[]{
                        54335, 87, 86, 94, 81, 94, 83, 70, 75, 86, 92, 76, 96, 72, 93, 90, 72, 84, 12, 13, 14
                }));
            }
            if (TextUtils.isEmpty(akKey)) {
                Logger2.warn(decrypt_string.decrypt(new int[]{
                        36347, 181, 158, 143, 190, 149, 152, 137, 130, 139, 143, 148, 137
                }), decrypt_string.decrypt(new int[]{
                        1672, 239, 237, 252, 198, 237, 252, 192, 197, 233, 235, 219, 224, 233, 195, 237, 241, 216, 233, 225, 250, 168, 225, 228, 228, 237, 239, 233, 228, 223, 224, 225, 252, 237, 202, 231, 240, 195, 237, 241, 223, 225, 252, 224, 201, 248, 248, 193, 236, 181
                }) + appId + decrypt_string.decrypt(new int[]{
                        25098, 38, 120, 111, 123, 127, 111, 121, 126, 67, 110, 55
                }) + taskId);
                return null;
            }

            // Any Throwable from creating the ODS client or calling it is turned into a null
            // return by the catch below.
            try {
                // The hash is computed once per instance and then reused for every appId and
                // taskId pair.
                if (TextUtils.isEmpty(deviceInfoHash)) {
                    if (odsClient == null) {
                        odsClient = new ODS();
                    }
                    deviceInfoHash = odsClient.getDeviceInfoHash(SystemUtils.getContext());
                }

                if (TextUtils.isEmpty(deviceInfoHash)) {
                    Logger2.warn(decrypt_string.decrypt(new int[]{
                            61044, 58, 17, 0, 49, 26, 23, 6, 13, 4, 0, 27, 6
                    }), new StringBuilder()
                            .append(decrypt_string.decrypt(new int[]{
                                    24574, 153, 155, 138, 176, 155, 138, 182, 179, 159, 157, 173, 150, 159, 181, 155, 135, 174, 159, 151, 140, 222, 151, 146, 146, 155, 153, 159, 146, 186, 155, 136, 151, 157, 155, 183, 144, 152, 145, 182, 159, 141, 150, 169, 151, 138, 150, 191, 142, 142, 183, 154, 195
                            })).append(appId)
                            .append(decrypt_string.decrypt(new int[]{
                                    63185, 253, 163, 180, 160, 164, 180, 162, 165, 152, 181, 236
                            })).append(taskId)
                            .toString());
                    return null;
                }

                // odsClient cannot be null here, because deviceInfoHash is only ever set right
                // after the client is created. Example: appId "a1", taskId "t9" and hash "h" give
                // the input "a1|t9|h".
                String akInfo = odsClient.getAkInfo(appId + "|" + taskId + "|" + deviceInfoHash, akKey);
                if (TextUtils.isEmpty(akInfo)) {
                    Logger2.warn(decrypt_string.decrypt(new int[]{
                            30721, 79, 100, 117, 68, 111, 98, 115, 120, 113, 117, 110, 115
                    }), new StringBuilder()
                            .append(decrypt_string.decrypt(new int[]{
                                    33001, 142, 140, 157, 167, 140, 157, 161, 164, 136, 138, 186, 129, 136, 162, 140, 144, 185, 136, 128, 155, 201, 128, 133, 133, 140, 142, 136, 133, 172, 135, 138, 155, 144, 153, 157, 162, 140, 144, 190, 128, 157, 129, 168, 153, 153, 160, 141, 212
                            })).append(appId)
                            .append(decrypt_string.decrypt(new int[]{
                                    56704, 172, 242, 229, 241, 245, 229, 243, 244, 201, 228, 189
                            })).append(taskId)
                            .toString());
                    return null;
                }

                Logger2.info(decrypt_string.decrypt(new int[]{
                        58013, 211, 248, 233, 216, 243, 254, 239, 228, 237, 233, 242, 239
                }), new StringBuilder()
                        .append(decrypt_string.decrypt(new int[]{
                                23875, 36, 38, 55, 13, 38, 55, 11, 14, 34, 32, 16, 43, 34, 8, 38, 58, 19, 34, 42, 49, 99, 34, 51, 51, 10, 39, 126
                        })).append(appId)
                        .append(decrypt_string.decrypt(new int[]{
                                43449, 149, 203, 220, 200, 204, 220, 202, 205, 240, 221, 132
                        })).append(taskId)
                        .append(decrypt_string.decrypt(new int[]{
                                53882, 86, 30, 31, 12, 19, 25, 31, 51, 20, 28, 21, 50, 27, 9, 18, 71
                        })).append(deviceInfoHash)
                        .append(decrypt_string.decrypt(new int[]{
                                48795, 183, 240, 254, 226, 166
                        })).append(akInfo)
                        .toString());
                // The hash is returned with the result so the caller has the exact device value
                // that went into the input.
                return Pair.create(akInfo, deviceInfoHash);

            } catch (Throwable t) {
                // Fields cached before the failure, such as odsClient, stay set; only this call
                // returns null.
                Logger2.warn(decrypt_string.decrypt(new int[]{
                        55646, 16, 59, 42, 27, 48, 61, 44, 39, 46, 42, 49, 44
                }), decrypt_string.decrypt(new int[]{
                        12816, 119, 117, 100, 94, 117, 100, 88, 93, 113, 115, 67, 120, 113, 91, 117, 105, 64, 113, 121, 98, 48, 118, 113, 121, 124, 82, 105, 85, 104, 115, 117, 96, 100, 121, 127, 126, 81, 96, 96, 89, 116, 45
                }) + appId + decrypt_string.decrypt(new int[]{
                        45858, 14, 80, 71, 83, 87, 71, 81, 86, 107, 70, 31
                }) + taskId + decrypt_string.decrypt(new int[]{
                        58083, 207, 134, 222
                }) + SystemUtils.getDesensitizedException(t));
                return null;
            }
        }
    }

    /**
     * Uses the same monitor as refreshToken, so the pair is read right after any regeneration.
     * Either value may be null if no refresh has ever succeeded, or stale if the latest
     * regeneration failed.
     */
    @NonNull
    public synchronized Pair<String, String> getCredentials() {
        refreshToken();
        return Pair.create(token, signature);
    }
}
