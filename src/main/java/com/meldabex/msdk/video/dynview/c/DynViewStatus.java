package com.meldabex.msdk.video.dynview.c;

/**
 * Why an end-card view could not be built.
 */
public enum DynViewStatus {
    CONFIG_NULL, CONTEXT_NULL, RESOURCE_NAME_EMPTY, VIEW_NULL, CREATE_FAILED
}
