package com.tencent.mm.opensdk.diffdev.a;

import android.os.AsyncTask;

import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.tencent.mm.opensdk.utils.Log;

import org.json.JSONObject;

/**
 * After the QR code is shown: asks the sign-in server, again and again, what became of the code
 * (the server holds each question until something changes). The stand-in's poll protocol: GET the
 * QR-code address (d_2.h, up to its query) + "/poll?uuid=" + the code's id; the answer is JSON
 * {"status": n, "code": "..."}, where 0 is waiting, 1 scanned on the phone, 2 confirmed (with the
 * auth code), 3 expired, 4 declined on the phone. A scan is told once; the end goes to
 * onAuthFinish. After cancel(true) nothing more is told.
 */
final class f_2 extends AsyncTask<Void, Void, f_2.a_2> {
    static final int WAITING = 0;
    static final int SCANNED = 1;
    static final int CONFIRMED = 2;
    static final int EXPIRED = 3;
    static final int DECLINED = 4;

    private final String uuid;
    private final OAuthListener listener;

    f_2(String uuid, OAuthListener listener) {
        this.uuid = uuid;
        this.listener = listener;
    }

    @Override
    protected final a_2 doInBackground(Void... params) {
        String base = d_2.h.indexOf('?') >= 0 ? d_2.h.substring(0, d_2.h.indexOf('?')) : d_2.h;
        String url = base + "/poll?uuid=" + this.uuid;
        boolean scanned = false;
        while (!isCancelled()) {
            byte[] resp = e_2.a(url);
            if (resp == null || resp.length == 0) {
                return new a_2(OAuthErrCode.WechatAuth_Err_NetworkErr, null);
            }
            int status;
            String code;
            try {
                JSONObject json = new JSONObject(new String(resp, "utf-8"));
                status = json.getInt("status");
                code = json.optString("code", null);
            } catch (Exception e) {
                Log.e("f_2", "poll answer: " + e.getMessage());
                return new a_2(OAuthErrCode.WechatAuth_Err_JsonDecodeErr, null);
            }
            switch (status) {
                case WAITING:
                    break;
                case SCANNED:
                    if (!scanned) {
                        scanned = true;
                        this.listener.onQrcodeScanned();
                    }
                    break;
                case CONFIRMED:
                    if (code == null || code.length() == 0) {
                        return new a_2(OAuthErrCode.WechatAuth_Err_NormalErr, null);
                    }
                    return new a_2(OAuthErrCode.WechatAuth_Err_OK, code);
                case EXPIRED:
                    return new a_2(OAuthErrCode.WechatAuth_Err_Timeout, null);
                case DECLINED:
                    return new a_2(OAuthErrCode.WechatAuth_Err_Cancel, null);
                default:
                    return new a_2(OAuthErrCode.WechatAuth_Err_NormalErr, null);
            }
        }
        return null;
    }

    @Override
    protected final void onPostExecute(a_2 result) {
        this.listener.onAuthFinish(result.a, result.b);
    }

    /** How the poll ended. */
    static final class a_2 {
        final OAuthErrCode a;
        final String b;

        a_2(OAuthErrCode err, String authCode) {
            this.a = err;
            this.b = authCode;
        }
    }
}
