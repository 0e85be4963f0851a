package com.meldabex.msdk.cache2.net.toolbox;

public class ItemsCache {
}
