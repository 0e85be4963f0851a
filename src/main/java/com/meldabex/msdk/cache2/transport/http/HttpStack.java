package com.meldabex.msdk.cache2.transport.http;

public class HttpStack {
}
