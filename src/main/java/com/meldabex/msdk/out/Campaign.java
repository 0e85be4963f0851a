package com.meldabex.msdk.out;

public class Campaign {
}
