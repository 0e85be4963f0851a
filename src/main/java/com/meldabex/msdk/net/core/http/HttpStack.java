package com.meldabex.msdk.net.core.http;

public abstract class HttpStack {
}
