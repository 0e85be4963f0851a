package com.syraria;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands each message that MessageSender sent to the callback registered for its index group
 * (the index divided by 100).
 */
class MessageHandler extends Handler {

    MessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageSender.Callback2 callback = MessageSender.callbacks == null ? null : MessageSender.callbacks.get(msg.arg1 / 100);
        if (callback != null) {
            callback.onResult(msg.obj, msg.arg1);
        }
    }
}
