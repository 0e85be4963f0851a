package com.meldabex.msdk.foundation.same.net.stack;

public class NetworkStack {
}
