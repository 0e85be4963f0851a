package com.syraria;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.umeng.commonsdk.utils.UMUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.SecureRandom;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

/**
 * 安全Post请求工具类
 * 对请求内容进行压缩和加密
 */

public class SecureHttp {


    public static String post(final Context context,String url, String content) {
        synchronized (SecureHttp.class) {
            URL realUrl;

            try {
                realUrl = new URL(url);
                HttpsURLConnection conn = (HttpsURLConnection) realUrl.openConnection();

                // 仅接受指定的主机名
                conn.setHostnameVerifier(new HostnameVerifier() {					
					@Override
					public boolean verify(String hostname, SSLSession session) {
						if(!TextUtils.isEmpty(hostname)
								&& (decrypt_string.decrypt(new int[]{61485,84,88,64,76,66,3,93,88,76,89,76,3,68,67,75,66}).equalsIgnoreCase(hostname)
										||decrypt_string.decrypt(new int[]{59624,152,154,141,157,132,135,143,155,198,157,133,141,134,143,198,139,135,133}).equalsIgnoreCase(hostname)))
							return true;
						return false;
					}
				});
                
                // 证书设置
                SSLContext sslContext = SSLContext.getInstance(decrypt_string.decrypt(new int[]{22984,156,132,155}));
                sslContext.init(null, null, new SecureRandom());
                conn.setSSLSocketFactory(sslContext.getSocketFactory());

                // 设置头部属性
                conn.setRequestProperty(decrypt_string.decrypt(new int[]{54861,44,61,61,38,40,52}), UMUtils.getAppkey(context));
                conn.setRequestProperty(decrypt_string.decrypt(new int[]{5126,69,105,104,114,99,104,114,43,82,127,118,99}), decrypt_string.decrypt(new int[]{49710,79,94,94,66,71,77,79,90,71,65,64,1,65,77,90,75,90,3,93,90,92,75,79,67}));

                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setDoInput(true);
                		
                // 压缩字符 
                OutputStream out = conn.getOutputStream();
                byte[] buffer = content.getBytes();
                byte[] zipBuffer = null;

                try {
                    ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
                    // 这里使用系统提供的GZIPOutputStream
                    GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteOutputStream);
                    gzipOutputStream.write(buffer);
                    gzipOutputStream.close();
                    zipBuffer = byteOutputStream.toByteArray();
                    byteOutputStream.flush();
                    byteOutputStream.close();
                    
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                
                // 加密
                out.write(xorEncode(zipBuffer,UMUtils.getAppkey(context).getBytes()));
                out.flush();
                out.close();

                // 读取返回数据
                InputStream in;
                if (conn.getResponseCode() == 200) {
                    in = conn.getInputStream();
                    byte[] bytes = new byte[1024];
                    int len = 0;
                    ByteArrayOutputStream streams = new ByteArrayOutputStream();
                    while ((len = in.read(bytes))!= -1) {
                        streams.write(bytes, 0, len);
                    }

                    if (decrypt_string.decrypt(new int[]{54828,66,67,66,73}).equals(conn.getContentEncoding())) {
                        return new String(streams.toByteArray());
                    } else {                    	
	                    byte[] decoded = xorEncode(streams.toByteArray(),UMUtils.getAppkey(context).getBytes());
	                    return new String(decoded);
                    }
                } else {
                    //数据发送失败
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * 对数据进行加密解密
     */
    public static byte[] xorEncode(byte[] data, byte[] key) {

        if (data == null || data.length == 0 || key == null || key.length == 0)
            return data;

        for (int i = 0; i < data.length; i++) {
        	// 位置异或
            data[i] = (byte) ((data[i] ^ key[i % key.length]) ^ (i & 0xFF));
        }

        return data;
    }

}
