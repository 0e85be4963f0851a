package com.meldabex.msdk.foundation.download.resource;

public class MBResourceManager {
    public static void getInstance() {
    }
}
