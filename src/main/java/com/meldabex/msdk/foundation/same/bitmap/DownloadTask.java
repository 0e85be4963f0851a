package com.meldabex.msdk.foundation.same.bitmap;

public class DownloadTask extends com.meldabex.msdk.foundation.same.loader.LoaderTask {
    private boolean fromNetwork;
    private Object listener;

    public DownloadTask() {}

    public DownloadTask(java.lang.String a0, java.lang.String a1, java.lang.String a2) {}

    public DownloadTask(java.lang.String a0, java.lang.String a1, java.lang.String a2, com.meldabex.msdk.foundation.same.bitmap.BitmapProcessor a3) {}

    public void setFromNetwork(boolean a0) {
        this.fromNetwork = a0;
    }

    public void setListener(Object a0) {
        this.listener = a0;
    }

    public interface DownloadListener {
        void onDownloadFailure(String a0, String a1);

        void onDownloadSuccess(String a0, String a1);
    }
}
