package com.syraria;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.common.decrypt_string;

import java.util.HashMap;

/*** 
 * 消息发送类
 * 
 * - 创建并管理消息发送的后台线程
 */
public class MessageSender {

    
    public static Handler	handler			= null;

    public static HandlerThread	backgroundThread	= null;
    
    public static HashMap<Integer, Callback2> callbacks = null;

    public static void sendMessageDelayed(Context context,int type, int index, Callback2 callback, Object obj,long delay) {
        if(context == null || callback == null)
            return;
        
    	if (callbacks == null) {
			callbacks = new HashMap<Integer, Callback2>();
		}
    	
    	int dex = index / 100;
    	
    	if(!callbacks.containsKey(dex)){
			callbacks.put(dex, callback);
		}
        
        if (backgroundThread == null || handler == null) {
            synchronized (MessageSender.class) {
                try {
                    if (backgroundThread == null) {                    	
                        backgroundThread = new HandlerThread(decrypt_string.decrypt(new int[]{56699,2,14,22,26,20,36,24,24,28}));
                        backgroundThread.start();
                        if (handler == null) {
                            handler = new MessageHandler(backgroundThread.getLooper());
                        }
                    }
                } catch (Throwable e) {
                }
            }
        }

        try {
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.what = type;
                message.arg1 = index;  
                message.obj = obj;
                handler.sendMessageDelayed(message,delay);
            }
        } catch (Throwable e) {
        }
    }
    
    /***
     *  发送消息
     */
    public static void sendMessage(Context context,int index, Callback2 callback, Object obj) {
    	sendMessageDelayed(context, 256, index, callback, obj, 0);
    }

    /*** 
     *  消息处理回调接口
     */
    public interface Callback2{
    	public void onResult(Object object, int index);
    }

}
