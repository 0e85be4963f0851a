/*
 * Wraps one HttpURLConnection and passes each setter and getter straight through to it, so callers
 * such as MultipartUtility set up and read the request through this object. The only added
 * behavior is in connect(). When the SafeDK instance's s() check is true, it logs an error message
 * and a stack trace, then connects as usual. Setup calls have to come before the connection is
 * made, as HttpURLConnection requires.
 */
package com.safedk.android.network;

import com.common.decrypt_string;
import com.safedk.android.SafeDK;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;

public class HttpConnection {
	/**
	 * Log tag passed to Logger.e in connect().
	 */
	private static final String TAG = "e";
	private HttpURLConnection connection;
	
	public HttpConnection(URLConnection urlConnection) {
		// The cast throws ClassCastException when the given URLConnection is not an
		// HttpURLConnection, so a non-HTTP URL fails here rather than later.
		connection = (HttpURLConnection)urlConnection;
	}
	
	public OutputStream getOutputStream() throws IOException {
		return connection.getOutputStream();
	}
	
	public void setConnectTimeout(int timeoutMillis) {
		connection.setConnectTimeout(timeoutMillis);
	}
	
	public void setRequestMethod(String method) throws ProtocolException {
		connection.setRequestMethod(method);
	}
	
	public void setRequestProperty(String field, String newValue) {
		connection.setRequestProperty(field, newValue);
	}
	
	public void setUseCaches(boolean newValue) {
		connection.setUseCaches(newValue);
	}
	
	public int getResponseCode() throws IOException {
		return connection.getResponseCode();
	}
	
	public String getHeaderField(String key) {
		return connection.getHeaderField(key);
	}
	
	public void setReadTimeout(int timeoutMillis) {
		connection.setReadTimeout(timeoutMillis);
	}
	
	public void setDoOutput(boolean newValue) {
		connection.setDoOutput(newValue);
	}
	
	public URL getURL() {
		return connection.getURL();
	}

	public void setInstanceFollowRedirects(boolean followRedirects) {
		connection.setInstanceFollowRedirects(followRedirects);
	}

	public void disconnect() {
		connection.disconnect();
	}

	public void setDoInput(boolean newValue) {
		connection.setDoInput(newValue);
	}
	
	public InputStream getInputStream() throws IOException {
		return connection.getInputStream();
	}

	public void connect() throws IOException {
		// The log and stack trace are written only when s() returns true; the connect call below
		// runs in both cases.
		if(SafeDK.getInstance().s()){
			Logger.e(TAG, decrypt_string.decrypt(new int[]{40476, 79, 125, 122, 121, 88, 87, 60, 114, 121, 104, 107, 115, 110,
					119, 60, 125, 127, 104, 117, 106, 117, 104, 101, 60, 117, 114, 60, 115, 122, 122, 112, 117, 114,
					121, 60, 113, 115, 120, 121, 60}));
			Logger.printStackTrace();
		}
		connection.connect();
	}

	public InputStream getErrorStream() {
		return connection.getErrorStream();
	}

}
