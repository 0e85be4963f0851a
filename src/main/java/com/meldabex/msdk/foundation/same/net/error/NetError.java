package com.meldabex.msdk.foundation.same.net.error;

public class NetError extends Exception {
    public int kind;
    public boolean response;

    public NetError() {}

    public NetError(int a0, Object a1) {}
}
