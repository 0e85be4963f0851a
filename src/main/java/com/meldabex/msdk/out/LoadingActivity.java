package com.meldabex.msdk.out;

public class LoadingActivity {
}
