package com.meldabex.msdk.foundation.same.net.dns;

public class MBDns {
}
