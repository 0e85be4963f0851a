/*
 * Adapts an Android ResultReceiver to a ResultListener, so results reach the listener on the given
 * Handler's thread when a handler is supplied.
 */
package com.norrezo.metrica.impl.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class ResultReceiverCallback extends ResultReceiver {
    public static final int RESULT_OK;

    private final ResultListener listener;

    public interface ResultListener {
        void onResult(int resultCode, Bundle resultData);
    }

    public ResultReceiverCallback(Handler handler, ResultListener listener) {
        super(handler);
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // A null bundle becomes an empty one, so the listener never receives null.
        if (resultData == null) {
            resultData = new Bundle();
        }

        // Setting this class loader lets Parcelable values of this package's classes be read back
        // out of the bundle.
        resultData.setClassLoader(ReportSettings.class.getClassLoader());

        listener.onResult(resultCode, resultData);
    }


    static {
        RESULT_OK = 0;
    }
}
