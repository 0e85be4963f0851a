package com.miterix.sdk.flow;

/**
 * The inner reason of a failure while an ad's content loads.
 */
public enum InternalErrorCode {
    WEBVIEW_LOAD_TIMEOUT, EMPTY_UNIT_DISPLAY_TYPE, COULD_NOT_CREATE_WEBVIEW_CONTROLLER
}
