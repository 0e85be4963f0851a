package com.meldabex.msdk.foundation.download;

public class DownloadError {
}
