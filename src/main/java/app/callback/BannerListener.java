/*
 * Declares callbacks for a banner's initialization, loading, display and click, with failures
 * reported as message strings.
 */
package app.callback;

/**
 * A listener interface for receiving ad callbacks.
 */
public interface BannerListener extends LogConfig {

    void onBannerLoadSuccess(com.valnezo.sdk.b_2 banner, com.valnezo.sdk.WPAD.b_2 info);

    void onBannerLoadFail(String msg);

    void onBannerInitSuccess();

    void onBannerInitFailed(String msg);

    void onBannerShowSuccess();

    void onBannerClick();

}
