/*
 * Checks the account of a dialog session through its API and reports the outcome to a
 * BooleanCallback. checkAccount queries the API and reports true on success. Failure codes 7001
 * and 7002 open a dialog whose confirmation, handled by ConfirmAction, goes through runCheck to
 * install a RetryCallback on the session's dialog manager. RetryCallback either ends the flow with
 * false or calls runCheck again, so the same callback can be re-armed many times. verifyAccount is
 * a separate call to the API's verify endpoint that logs its outcome and reports to the callback.
 */
package com.hihonor.gamecenter.fallback.core.account;

import android.annotation.SuppressLint;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.DialogController;
import com.hihonor.gamecenter.fallback.core.bean.CommonDataBean;
import com.hihonor.gamecenter.fallback.core.bean.CommonDataReq;
import com.hihonor.gamecenter.fallback.core.dialog.callback.DialogCallback;
import com.hihonor.gamecenter.fallback.core.interfaces.BooleanCallback;
import com.hihonor.gamecenter.fallback.core.network.callback.ResponseCallback;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;

import sgcgc2.s_c_hn9gc;
import sgcgc2.sgc2.s49gmc.s_c_gcgchn;
import sgcgc2.sgc2.shngc.s_c_27hnr;
import sgcgc2.sgc2.shngc.s_c_gcgc95;

/**
 * 检查账号
 */
public final class AccountChecker {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Decoded once per instance and used only as the log tag, read through getTag from the
     * anonymous callbacks.
     */
    @NotNull
    private final String tag = decrypt_string.decrypt(new int[]{39640, 144, 189, 185, 170, 154, 189, 185, 172, 141, 172, 177, 180});


    public static final class Companion {

        private Companion() {
        }

        public Companion(s_c_gcgc95 defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static accessor that lets the nested and anonymous classes reach the private tag; a null
     * checker throws NullPointerException.
     */
    public static final String getTag(AccountChecker accountChecker) {
        return accountChecker.tag;
    }

    /**
     * Shared by ConfirmAction and RetryCallback to arm the retry callback, because showRetryDialog
     * is private.
     */
    public static final void runCheck(AccountChecker accountChecker, DialogSession dialogSession, BooleanCallback callback) {
        accountChecker.showRetryDialog(dialogSession, callback);
    }

    /**
     * The result arrives asynchronously: true on success. For failures other than 7001 and 7002, b
     * is not called and the error only reaches the session logger.
     */
    public final void checkAccount(@NotNull final DialogSession c, @NotNull final BooleanCallback b) {
        CommonDataReq req = new CommonDataReq(null, 1, null);
        c.getApi().query(req, new ResponseCallback<CommonDataBean>() {
            @Override
            public void onSuccess(@NotNull CommonDataBean bean) {
                SDKLog.INSTANCE.d(getTag(AccountChecker.this), decrypt_string.decrypt(new int[]{5360, 152, 149, 145, 130, 132, 178, 149, 145, 132, 165, 128, 188, 159, 145, 148, 179, 145, 131, 149, 208, 159, 158, 163, 133, 147, 147, 149, 131, 131}));
                b.onResult(true);
            }

            @Override
            public void onFailure(int i, @NotNull String s) {
                SDKLog.INSTANCE.d(getTag(AccountChecker.this), decrypt_string.decrypt(new int[]{37643, 99, 110, 106, 121, 127, 73, 110, 106, 127, 94, 123, 71, 100, 106, 111, 72, 106, 120, 110, 43, 100, 101, 77, 106, 98, 103}));
                // Only these two codes open the confirmation dialog; ConfirmAction keeps c and b
                // so that the confirmed path can continue the same check.
                if (i == 7001 || i == 7002) {
                    DialogController dialogController = c.getDialogController();
                    Boolean bool = Boolean.TRUE;
                    s_c_gcgchn confirmAction = new ConfirmAction(AccountChecker.this, c, b);
                    dialogController.showDialog(decrypt_string.decrypt(new int[]{47558, 181, 182, 153, 173, 163, 191, 153, 167, 165, 165, 169, 179, 168, 178, 153, 160, 175, 180, 181, 178, 153, 170, 169, 161, 175, 168, 153, 169, 179, 178}), bool, confirmAction);
                    // Returning here keeps these two codes out of the session error log below.
                    return;
                }
                c.getLogger().error(String.valueOf(i), decrypt_string.decrypt(new int[]{62690, 205, 133, 131, 143, 135, 205, 151, 140, 139, 141, 140, 205, 146, 142, 131, 155, 205, 148, 211, 205, 138, 135, 131, 144, 150, 128, 135, 131, 150}), s);
            }
        });
    }

    @SuppressLint("SuspiciousIndentation")
    public final void verifyAccount(@NotNull DialogSession c, @NotNull final BooleanCallback b) {
        CommonDataReq req = new CommonDataReq(null, 1, null);
        c.getApi().verify(req, new ResponseCallback<CommonDataBean>() {
            @Override
            public void onSuccess(@NotNull CommonDataBean bean) {
                SDKLog.INSTANCE.d(getTag(AccountChecker.this), decrypt_string.decrypt(new int[]{31464, 129, 134, 190, 137, 132, 129, 140, 171, 137, 155, 141, 200, 135, 134, 187, 157, 139, 139, 141, 155, 155}));
                b.onResult(false);
            }

            @Override
            public void onFailure(int i, @NotNull String s) {
                SDKLog.INSTANCE.d(getTag(AccountChecker.this), decrypt_string.decrypt(new int[]{30432, 137, 142, 182, 129, 140, 137, 132, 163, 129, 147, 133, 192, 143, 142, 166, 129, 137, 140}));
                // The failure is written to both the SDK log and the session logger before the
                // callback gets false.
                c.getLogger().error(String.valueOf(i), decrypt_string.decrypt(new int[]{461, 226, 170, 172, 160, 168, 226, 184, 163, 164, 162, 163, 226, 189, 161, 172, 180, 226, 187, 252, 226, 164, 163, 187, 172, 161, 164, 169}), s);
                b.onResult(false);
            }
        });
    }

    /**
     * Holds the checker, session and callback of one checkAccount call so that the dialog's answer
     * can resume that flow.
     */
    static final class ConfirmAction extends s_c_27hnr implements s_c_gcgchn {

        final AccountChecker checker;
        final DialogSession session;
        final BooleanCallback listener;

        ConfirmAction(AccountChecker accountChecker, DialogSession dialogSession, BooleanCallback booleanCallback) {
            super(1);
            this.checker = accountChecker;
            this.session = dialogSession;
            this.listener = booleanCallback;
        }

        /**
         * Unboxes the dialog's answer; a null or non-Boolean argument throws instead of being
         * treated as false.
         */
        @Override
        public Object invoke(Object obj) {
            invoke(((Boolean) obj).booleanValue());
            return s_c_hn9gc.a;
        }

        public final void invoke(boolean confirmed) {
            // A false answer does nothing, so the listener gets no result on that path. On true,
            // runCheck first installs a new RetryCallback, and then a second dialog is shown.
            if (confirmed) {
                AccountChecker.runCheck(checker, session, listener);
                DialogController dialogController = session.getDialogController();
                Boolean bool = Boolean.FALSE;
                dialogController.showDialog(decrypt_string.decrypt(new int[]{721, 162, 161, 142, 186, 180, 168, 142, 176, 178, 178, 190, 164, 191, 165, 142, 183, 184, 163, 162, 165, 142, 189, 190, 182, 184, 191, 142, 190, 164, 165}), bool);
            }
        }
    }


    /**
     * Handles a result passed through the dialog manager. Result 1 and a cancel both end the flow
     * with false, and any other result runs runCheck again.
     */
    public static final class RetryCallback implements DialogCallback {

        final DialogSession session;
        final BooleanCallback callback;
        final AccountChecker checker;

        RetryCallback(DialogSession session, BooleanCallback callback, AccountChecker accountChecker) {
            this.session = session;
            this.callback = callback;
            this.checker = accountChecker;
        }

        @Override
        public void onResult(int i) {
            if (i == 1) {
                // A short message is shown before the flow ends with false.
                session.getDialogController().showMessage(decrypt_string.decrypt(new int[]{37478, 86}));
                callback.onResult(false);
                return;
            }
            // Any value other than 1 installs a new RetryCallback, so the loop goes on until a 1
            // or a cancel.
            AccountChecker.runCheck(checker, session, callback);
        }

        @Override
        public void onCancel() {
            callback.onResult(false);
        }
    }

    /**
     * Only hands a new RetryCallback to the dialog manager; nothing is displayed here.
     */
    private final void showRetryDialog(DialogSession dialogSession, BooleanCallback callback) {
        DialogCallback c = new RetryCallback(dialogSession, callback, this);
        dialogSession.getDialogManager().setCallback(c);

    }

}
