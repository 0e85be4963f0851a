/*
 * Runs the first step of a QR-code login in the background. It formats a request from the app's
 * id, scope, nonce, timestamp and signature, then passes it to e_2.a. The inner a_2 parses the
 * returned bytes as JSON into an error code and fields. On the UI thread, onPostExecute either
 * reports a failure or hands the QR image to the listener and starts an f_2 task with the returned
 * value n. Cancelling goes to f_2 once it exists, and to this task before that.
 */
package com.tencent.mm.opensdk.diffdev.a;

import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;

import com.common.decrypt_string;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.tencent.mm.opensdk.utils.Log;

import org.json.JSONObject;

public final class d_2 extends AsyncTask {
    /**
     * Template with five %s slots, filled in order: appId, noncestr, timestamp, scope, signature.
     */
    static String h;
    private String appId;
    /**
     * The follow-up task. It stays null until this task finishes with an OK result, and it decides
     * what a() cancels.
     */
    private f_2 l;
    private OAuthListener k;
    private String i;
    private String scope;
    private String signature;
    private String j;

    static {
        h = "https://open.weixin.qq.com/connect/sdk/qrconnect?appid=%s&noncestr=%s&timestamp=%s&scope=%s&signature=%s";
    }

    public d_2(String appId, String scope, String noncestr, String timestamp, String signature, OAuthListener listener) {
        this.appId = appId;
        this.scope = scope;
        this.i = noncestr;
        this.j = timestamp;
        this.signature = signature;
        this.k = listener;
    }

    /**
     * Before onPostExecute has created f_2 this cancels the current request. Afterwards it cancels
     * only f_2, because this task has already completed.
     */
    public final boolean a() {
        Log.i(decrypt_string.decrypt(new int[]{34011, 150, 178, 184, 169, 180, 150, 168, 188, 245, 136, 159, 144, 245, 156, 190, 175, 138, 137, 152, 180, 191, 190, 143, 186, 168, 176}), decrypt_string.decrypt(new int[]{11342, 45, 47, 32, 45, 43, 34, 26, 47, 61, 37}));
        return this.l == null ? cancel(true) : this.l.cancel(true);
    }

    protected final Object doInBackground(Object[] params) {
        Thread.currentThread().setName(decrypt_string.decrypt(new int[]{13924, 43, 20, 1, 10, 55, 0, 15, 35, 1, 16, 53, 54, 39, 11, 0, 1, 48, 5, 23, 15}));
        String TAG = decrypt_string.decrypt(new int[]{5042, 255, 219, 209, 192, 221, 255, 193, 213, 156, 225, 246, 249, 156, 245, 215, 198, 227, 224, 241, 221, 214, 215, 230, 211, 193, 217});
        Log.i(TAG, decrypt_string.decrypt(new int[]{64367, 11, 0, 38, 1, 45, 14, 12, 4, 8, 29, 0, 26, 1, 11}));
        // The values are put into the URL as given. Any escaping must be done by the caller.
        String url = String.format(h, new Object[]{this.appId, this.i, this.j, this.scope, this.signature});
        // The start time is used only to log how long e_2.a took.
        long start = System.currentTimeMillis();
        byte[] resp = e_2.a(url);
        Log.d(TAG, String.format(decrypt_string.decrypt(new int[]{2293, 145, 154, 188, 155, 183, 148, 150, 158, 146, 135, 154, 128, 155, 145, 217, 213, 128, 135, 153, 213, 200, 213, 208, 134, 217, 213, 129, 156, 152, 144, 213, 150, 154, 155, 134, 128, 152, 144, 145, 213, 200, 213, 208, 145, 221, 152, 134, 220}), new Object[]{url, Long.valueOf(System.currentTimeMillis() - start)}));
        // A null or empty response becomes a NetworkErr result, so a result object is always
        // returned.
        return a_2.a(resp);
    }

    /**
     * AsyncTask calls this on the UI thread with doInBackground's result. It is not called if the
     * task was cancelled.
     */
    protected final void onPostExecute(Object obj) {
        String TAG = decrypt_string.decrypt(new int[]{42174, 243, 215, 221, 204, 209, 243, 205, 217, 144, 237, 250, 245, 144, 249, 219, 202, 239, 236, 253, 209, 218, 219, 234, 223, 205, 213});
        a_2 response = (a_2) obj;
        OAuthErrCode err = response.m;
        if (err == OAuthErrCode.WechatAuth_Err_OK) {
            Log.d(TAG, new StringBuilder(decrypt_string.decrypt(new int[]{26256, 255, 254, 192, 255, 227, 228, 213, 232, 245, 243, 229, 228, 245, 188, 176, 247, 245, 228, 176, 225, 226, 243, 255, 244, 245, 176, 227, 229, 243, 243, 245, 227, 227, 176, 249, 253, 247, 210, 229, 246, 195, 249, 234, 245, 176, 173, 176})).append(response.s.length).toString());
            // The listener gets the QR image before the follow-up task starts.
            this.k.onAuthGotQrcode(response.p, response.s);
            this.l = new f_2(response.n, this.k);
            if (Build.VERSION.SDK_INT >= 11) {
                this.l.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            } else {
                this.l.execute(new Void[0]);
            }
        } else {
            Log.e(TAG, String.format(decrypt_string.decrypt(new int[]{9308, 51, 50, 12, 51, 47, 40, 25, 36, 57, 63, 41, 40, 57, 112, 124, 59, 57, 40, 124, 45, 46, 63, 51, 56, 57, 124, 58, 61, 53, 48, 112, 124, 19, 29, 41, 40, 52, 25, 46, 46, 31, 51, 56, 57, 124, 97, 124, 121, 47}), new Object[]{err}));
            // On failure no follow-up task starts and the listener gets a null auth code.
            this.k.onAuthFinish(response.m, null);
        }
    }

    /** Parsed result of the QR code request. */
    static final class a_2 {
        /**
         * Outcome of parsing. It is always set before a() returns.
         */
        public OAuthErrCode m;
        public String n;
        public String o;
        public String p;
        /**
         * Non-zero result code from the response, kept together with the message in r.
         */
        public int q;
        public String r;
        /**
         * Decoded QR image bytes. They are non-empty whenever m is OK.
         */
        public byte[] s;

        private a_2() {
        }

        /**
         * Each failure maps to one code: no data gives NetworkErr; a failed charset conversion, a
         * non-zero result code, any JSON or Base64 exception give NormalErr; an empty encoded or
         * decoded image gives JsonDecodeErr.
         */
        public static a_2 a(byte[] data) {
            a_2 result = new a_2();
            String TAG = decrypt_string.decrypt(new int[]{30047, 18, 54, 60, 45, 48, 18, 44, 56, 113, 12, 27, 20, 113, 24, 58, 43, 14, 13, 28, 48, 59, 58, 13, 58, 44, 42, 51, 43});
            if (data == null || data.length == 0) {
                Log.e(TAG, decrypt_string.decrypt(new int[]{43101, 45, 60, 47, 46, 56, 125, 59, 60, 52, 49, 113, 125, 63, 40, 59, 125, 52, 46, 125, 51, 40, 49, 49}));
                result.m = OAuthErrCode.WechatAuth_Err_NetworkErr;
                return result;
            }
            String text;
            try {
                text = new String(data, decrypt_string.decrypt(new int[]{21758, 139, 138, 152, 211, 198}));
            } catch (Exception e) {
                Log.e(TAG, String.format(decrypt_string.decrypt(new int[]{64606, 46, 63, 44, 45, 59, 126, 56, 63, 55, 50, 114, 126, 60, 43, 55, 50, 58, 126, 13, 42, 44, 55, 48, 57, 126, 56, 63, 55, 50, 114, 126, 59, 38, 126, 99, 126, 123, 45}), new Object[]{e.getMessage()}));
                result.m = OAuthErrCode.WechatAuth_Err_NormalErr;
                return result;
            }
            try {
                JSONObject json = new JSONObject(text);
                int resultCode = json.getInt(decrypt_string.decrypt(new int[]{56532, 177, 166, 166, 183, 187, 176, 177}));
                if (resultCode != 0) {
                    Log.e(TAG, String.format(decrypt_string.decrypt(new int[]{55975, 213, 194, 212, 215, 135, 194, 213, 213, 196, 200, 195, 194, 135, 154, 135, 130, 195}), new Object[]{Integer.valueOf(resultCode)}));
                    result.m = OAuthErrCode.WechatAuth_Err_NormalErr;
                    result.q = resultCode;
                    result.r = json.optString(decrypt_string.decrypt(new int[]{22153, 236, 251, 251, 228, 250, 238}));
                    return result;
                }
                JSONObject inner = json.getJSONObject(decrypt_string.decrypt(new int[]{53421, 220, 223, 206, 194, 201, 200}));
                // getString throws when the key is missing, which the outer catch turns into
                // NormalErr. So the check that follows only catches an empty string.
                String encoded = inner.getString(decrypt_string.decrypt(new int[]{9458, 131, 128, 145, 157, 150, 151, 144, 147, 129, 151, 196, 198}));
                if (encoded == null || encoded.length() == 0) {
                    Log.e(TAG, decrypt_string.decrypt(new int[]{19632, 192, 209, 194, 195, 213, 144, 214, 209, 217, 220, 156, 144, 193, 194, 211, 223, 212, 213, 242, 209, 195, 213, 134, 132, 144, 217, 195, 144, 222, 197, 220, 220}));
                    result.m = OAuthErrCode.WechatAuth_Err_JsonDecodeErr;
                    return result;
                }
                // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which
                // the outer catch handles.
                byte[] decoded = Base64.decode(encoded, 0);
                if (decoded == null || decoded.length == 0) {
                    Log.e(TAG, decrypt_string.decrypt(new int[]{21008, 96, 113, 98, 99, 117, 48, 118, 113, 121, 124, 60, 48, 97, 98, 115, 127, 116, 117, 82, 101, 118, 48, 121, 99, 48, 126, 101, 124, 124}));
                    result.m = OAuthErrCode.WechatAuth_Err_JsonDecodeErr;
                    return result;
                }
                // m is set to OK before n and o are read. If either key is missing, the catch
                // replaces OK with NormalErr.
                result.m = OAuthErrCode.WechatAuth_Err_OK;
                result.s = decoded;
                result.n = json.getString(decrypt_string.decrypt(new int[]{48778, 255, 255, 227, 238}));
                result.o = json.getString(decrypt_string.decrypt(new int[]{43101, 60, 45, 45, 51, 60, 48, 56}));
                Log.d(TAG, String.format(decrypt_string.decrypt(new int[]{59082, 186, 171, 184, 185, 175, 234, 185, 191, 169, 169, 230, 234, 185, 171, 188, 175, 234, 163, 164, 234, 167, 175, 167, 165, 184, 179, 230, 234, 191, 191, 163, 174, 234, 247, 234, 239, 185, 230, 234, 171, 186, 186, 164, 171, 167, 175, 234, 247, 234, 239, 185, 230, 234, 163, 167, 173, 136, 191, 172, 134, 175, 164, 173, 190, 162, 234, 247, 234, 239, 174}), new Object[]{result.n, result.o, Integer.valueOf(result.s.length)}));
                return result;
            } catch (Exception e) {
                Log.e(TAG, String.format(decrypt_string.decrypt(new int[]{2657, 17, 0, 19, 18, 4, 65, 11, 18, 14, 15, 65, 7, 0, 8, 13, 77, 65, 4, 25, 65, 92, 65, 68, 18}), new Object[]{e.getMessage()}));
                result.m = OAuthErrCode.WechatAuth_Err_NormalErr;
                return result;
            }
        }
    }
}
