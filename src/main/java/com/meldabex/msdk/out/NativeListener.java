/*
 * NativeListener groups the callbacks of native ads: a click listener, and a tracking listener
 * that adds loading and redirection-failure events to the base callbacks.
 */
package com.meldabex.msdk.out;

public interface NativeListener {

    public interface NativeAdListener {
        void onAdClick(com.meldabex.msdk.foundation.entity.CampaignEx a0);
    }

    public interface NativeTrackingListener extends com.meldabex.msdk.out.BaseTrackingListener {
        void onDismissLoading(Object a0);

        /**
         * This overloads the base callback with an Object second parameter, so implementers must
         * provide both forms.
         */
        void onFinishRedirection(com.meldabex.msdk.foundation.entity.CampaignEx a0, Object a1);

        /**
         * The result is a boolean the caller reads, presumably to decide whether to skip its
         * default loading dialog.
         */
        boolean onInterceptDefaultLoadingDialog();

        void onRedirectionFailed(Object a0, Object a1);

        void onShowLoading(com.meldabex.msdk.foundation.entity.CampaignEx a0);

        void onStartRedirection(com.meldabex.msdk.foundation.entity.CampaignEx a0, java.lang.String a1);
    }
}
