package com.syraria;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;

import java.io.File;

import org.json.JSONObject;

public class NetworkChangeReceiver extends BroadcastReceiver {


	public long	lastEventTime	= 0;

	@Override
	public void onReceive(final Context context, Intent intent) {
		
		String action = null;
        String perimssion = null;
        
        try {
            action = decrypt_string.decrypt(new int[]{3192,25,22,28,10,23,17,28,86,22,29,12,86,27,23,22,22,86,59,55,54,54,61,59,44,49,46,49,44,33,39,59,48,57,54,63,61});
            if(!action.equals(intent.getAction()))
            	return;

            perimssion = decrypt_string.decrypt(new int[]{15464,9,6,12,26,7,1,12,70,24,13,26,5,1,27,27,1,7,6,70,41,43,43,45,59,59,55,38,45,60,63,39,58,35,55,59,60,41,60,45});
            if(!FileUtils2.hasPermission(context, perimssion))
            	return;
        } catch (Throwable e) {
        	return;
        }
        
        String tag = decrypt_string.decrypt(new int[]{199,137,162,179,132,175,166,169,160,162,149,162,164,162,174,177,162,181});
        
        int trafficType = 0; // 0: 无网络、1: Wifi、2: 移动网络、3: 并存
        
        String cellId       	= null;
        String cellName     	= null;
        String cellOperator 	= null;
        String cellLocalAddr	= null;
        
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(decrypt_string.decrypt(new int[]{43379,16,28,29,29,22,16,7,26,5,26,7,10}));
            NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo gprsInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);  
            
            if (wifiInfo.isConnected() && gprsInfo.isConnected()) {
                trafficType = 3;
                
                if (lastEventTime >= 0l) {
                    if (System.currentTimeMillis() - lastEventTime <= 500) {
                        return;
                    }
                }
                
                lastEventTime = System.currentTimeMillis();

                Log.i(tag,decrypt_string.decrypt(new int[]{6268,43,53,58,53,83342,104354,97241,80,90503,84692,97548,97042,83342,104354,97241}));

                if(ConfigFlags.collectWifiInfo){
                	String[] workState = FileUtils2.getWifiInfo(context);
                	cellId = workState[0];
                	cellName = workState[1];
                }
                cellOperator = FileUtils2.getCellOperator(gprsInfo);
                cellLocalAddr = FileUtils2.getLocalAddress(context);

            }else if (wifiInfo.isConnected()) {
                trafficType = 1;
          
                if (lastEventTime >= 0l) {
                    if (System.currentTimeMillis() - lastEventTime <= 500) {
                        return;
                    }
                }
                lastEventTime = System.currentTimeMillis();

            	Log.i(tag,decrypt_string.decrypt(new int[]{27445,98,124,115,124,79559,124139,67728,25,70350,80285,69189,67675,79559,69272,78901}));
                
            	if(ConfigFlags.collectWifiInfo){
            		String[] workState = FileUtils2.getWifiInfo(context);
            		cellId = workState[0];
            		cellName = workState[1];
            	}

            }else if (gprsInfo.isConnected()) {
                trafficType = 2;
             
                Log.i(tag,decrypt_string.decrypt(new int[]{25800,159,129,142,129,80186,65893,80840,228,73011,79456,65976,67494,80186,125718,67437}));
                cellOperator = FileUtils2.getCellOperator(gprsInfo);
                cellLocalAddr = FileUtils2.getLocalAddress(context);
                
            }else {
                Log.i(tag,decrypt_string.decrypt(new int[]{26342,177,175,160,175,80660,66379,80358,202,73501,78926,66454,66952,80660,66379,80358}));
            }
        } catch (Throwable e) {
        	return;
        }

        // 合并为事件数据
        JSONObject eventObject = null;
        
        try {
            eventObject = new JSONObject();                     
            eventObject.put(decrypt_string.decrypt(new int[]{56414,42,39,46,59}), trafficType);
            if(!TextUtils.isEmpty(cellId) && !TextUtils.isEmpty(cellName)){
            	eventObject.put(decrypt_string.decrypt(new int[]{16390,113,111,96,111,89,117,117,111,98}), cellId);
                eventObject.put(decrypt_string.decrypt(new int[]{12499,164,186,181,186,140,177,160,160,186,183}), cellName);
            }
            
            
            if(!TextUtils.isEmpty(cellOperator) && !TextUtils.isEmpty(cellLocalAddr)){
            	eventObject.put(decrypt_string.decrypt(new int[]{8507,86,84,89,82,87,94,100,79,66,75,94}), cellOperator);
            	eventObject.put(decrypt_string.decrypt(new int[]{33247,178,176,189,182,179,186,128,188,190,173,173,182,186,173}), cellLocalAddr);
            }
            eventObject.put(decrypt_string.decrypt(new int[]{13818,137,131,137,142,159,151,142,147,151,159}), System.currentTimeMillis());

        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (eventObject != null) {
        	final JSONObject snapshot = eventObject;
        	Log.d(tag,snapshot.toString());
            try {
                ThreadPoolManager.getInstance().getExecutor().execute(new Runnable() {

					@Override
					public void run() {						
						FileUtils2.writeFile(new File(context.getCacheDir().getPath() + File.separator + decrypt_string.decrypt(new int[]{42164,218,209,192,235,215,220,213,218,211,209})), ( snapshot.toString() + decrypt_string.decrypt(new int[]{16558,164})).getBytes(), true);
					}
                });
                
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
	}
    
}
