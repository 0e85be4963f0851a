/*
 * Fetches install-referrer data through the Play Install Referrer library and passes the outcome
 * to a ResultCallback3 on the supplied executor. execute() starts a client connection with a
 * listener. When setup finishes, the referrer details are either wrapped in an AppInfo and
 * delivered through onResult, or an error is delivered through deliverResult. Both outcomes are
 * posted to the executor rather than run on the listener's thread, and the connection is ended
 * after the setup callback.
 */
package com.norrezo.metrica.impl.core;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.common.decrypt_string;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

public class InstallReferrerFetcher implements ThrowingAction {

    private final InstallReferrerClient client;
    private final ICommonExecutor executor;

    InstallReferrerFetcher(InstallReferrerClient installClient, ICommonExecutor executor) {
        client = installClient;
        this.executor = executor;
    }

    /**
     * Posts the error to the executor, so the callback sees failures on the same executor as
     * successes.
     */
    static void deliverResult(InstallReferrerFetcher fetcher, ResultCallback3 callback, Throwable throwable) {
        fetcher.executor.execute(new ThrowableDispatcher(fetcher, callback, throwable));
    }

    @Override
    public void execute(ResultCallback3 resultCallback) throws Throwable {
        InstallReferrerFetcher fetcher = this;
        InstallReferrerStateListener listener = new InstallReferrerStateListener() {
            final ResultCallback3 callback;
            {
                callback = resultCallback;
            }
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                deliver:
                {
                    Throwable error;
                    InstallReferrerFetcher owner;
                    ResultCallback3 errorTarget;
                    // Any response code other than OK becomes an IllegalStateException whose
                    // message ends with that numeric code.
                    if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                        owner = fetcher;
                        errorTarget = callback;
                        String message = decrypt_string.decrypt(new int[]{16170, 120, 79, 76, 79, 88, 88, 79, 88, 10, 73, 66, 79, 73, 65, 10, 76, 75, 67, 70, 79, 78, 10, 93, 67, 94, 66, 10, 79, 88, 88, 69, 88, 10});
                        error = new IllegalStateException(message + responseCode);
                    } else {
                        try {
                            ReferrerDetails details = fetcher.client.getInstallReferrer();
                            // The referrer string, click timestamp and install-begin timestamp are
                            // read in seconds, as the library reports them, and tagged with the
                            // GOOGLE_PLAY source.
                            AppInfo referrer = new AppInfo(details.getInstallReferrer(), details.getReferrerClickTimestampSeconds(), details.getInstallBeginTimestampSeconds(), AppInfo.SourceType.GOOGLE_PLAY);
                            fetcher.executor.execute(new Runnable() {
                                final ResultCallback3 target;
                                {
                                    target = callback;
                                }
                                @Override
                                public void run() {
                                    target.onResult(referrer);
                                }
                            });
                            // Leaving the labeled block on success skips the error delivery below;
                            // a throwable from reading the details or posting the result falls
                            // through to it instead.
                            break deliver;
                        } catch (Throwable ex) {
                            error = ex;
                            owner = fetcher;
                            errorTarget = callback;
                        }
                    }
                    InstallReferrerFetcher.deliverResult(owner, errorTarget, error);
                }
                // The connection is closed after either outcome, and a failure while closing is
                // ignored so it cannot replace the delivered result.
                try {
                    fetcher.client.endConnection();
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        };
        client.startConnection(listener);
    }
}
