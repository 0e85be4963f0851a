package com.meldabex.msdk.cache2.net;

public class Request {

    public enum Priority {
        HIGH, IMMEDIATE, LOW, NORMAL;
    }
}
