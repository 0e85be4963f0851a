package com.hihonor.hianalytics.global;

/** The base of the SDK's fixed settings classes. */
public class GlobalConfigBase {
}
