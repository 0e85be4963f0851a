package com.meldabex.msdk.mbbanner.common.callback;

/**
 * <p>
 * 广告插件异常回调
 * </p>
 */

public interface ErrorCallback {

    /**
     * 回调广告异常信息
     * @param errorMessage 异常信息
     */
    void onErrorMessage(String errorMessage);
}
