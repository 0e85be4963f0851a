package com.miterix.sdk.util;

import android.os.Message;

/**
 * Handles the messages of a handler it is given to.
 */
public interface MessageListener {
    void handleMessage(Message message);
}
