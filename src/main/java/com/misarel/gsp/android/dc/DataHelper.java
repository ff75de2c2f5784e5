/*
 * Sends one map of collected parameters as an HTTP POST. The size of the map's text decides
 * between a plain form-encoded body and a compressed one. The compressed body joins key=value
 * pairs, deflates them, Base64-encodes and URL-encodes the result, and sends it with a gz=on
 * header, through HttpURLConnection by default or an Apache client otherwise. Each path treats a
 * 2xx status as success, only logs 510, and throws IOException for any other status, so callers
 * learn of failure only through that exception.
 */
package com.misarel.gsp.android.dc;

import android.util.Base64;
import android.util.Log;

import com.misarel.gsp.android.utils.HttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class DataHelper {

	private final static String LOG_TAG = DataHelper.class.getName();

	/**
	 * Selects the HttpURLConnection route inside respFromPostDeflate. Nothing shown here reassigns
	 * it, so the Apache branch there runs only if it is set to false.
	 */
	private static boolean USE_HttpUrlConnection = true;

	public static void respFromPost(String url, Map<String, String> params) throws IOException{		
        if(needDeflate(params)){
            respFromPostDeflate(url, params);
        }else{
            respFromPostOrginal(url, params);
        }
	}	

    // 是否需要压缩
    private static boolean needDeflate(Map<String, String> params) {
        // The length of Map.toString, such as "{a=1, b=2}", includes braces and separators, so it
        // only approximates the body size. Anything over 320 characters, for example 321, goes
        // compressed.
        final String paramsStr = params.toString();
        return paramsStr.length() > DcConst.MIN_DEFLATE_LENGTH;
    }
	
	private static void respFromPostDeflateByHttpUrlConnection(String url, Map<String, String> params) throws IOException{
		Log.d(LOG_TAG, "respFromPostDeflateByHttpUrlConnection start...");
		int response;	
	    final StringBuilder bodyBuilder = new StringBuilder();
	    for (Map.Entry<String, String> entry : params.entrySet()) {
	    	if (bodyBuilder.length() != 0) {
	    		bodyBuilder.append('&');
	      }
	      // Keys and values are joined raw, without per-field URL encoding, because the whole
	      // string is encoded again after compression.
	      bodyBuilder.append(entry.getKey()).append('=').append(entry.getValue());
	    }
		String enc = "ISO-8859-1";
		String content = bodyBuilder.toString();
		String encontent = deflateAndBase64(content);
		// Base64 output is ASCII, so this encoding only turns '+', '/' and '=' into percent
		// escapes, and the ISO-8859-1 charset leaves every other character as it is.
		encontent = URLEncoder.encode(encontent, enc);
			
		Map<String, String> header = new HashMap<String, String>();
		header.put("gz", "on");
		
		HttpURLConnection httpConn = HttpUtils.executeByHttpUrlConnection(url, "POST", encontent, header);
		if(httpConn == null)
			throw new IOException("httpConn is null");
		
		try {
		response = httpConn.getResponseCode();
		Log.d("HttpUtils", "response = "+response+", content-length = "+httpConn.getContentLength());
		
		if(response >= 200 && response < 300){
			Log.d(LOG_TAG, "respFromPostDeflateByHttpUrlConnection code:" + response);
			
		}else if(response == 510){
			Log.e(LOG_TAG, "dc respFromPostDeflateByHttpUrlConnection code:" + response);
			
		}else {
			throw new IOException("Response status is " + response + ", not correct");
			
		}
				
		} finally {
			// Runs whether the status check returns or throws, so the connection is released in
			// both cases.
			httpConn.disconnect();
		}
	}
	
	private static void respFromPostOrginal(String url, Map<String, String> params) throws IOException{
		Log.d(LOG_TAG, "respFromPost start...");
		DefaultHttpClient httpClient;
		// The scheme prefix alone picks the HttpUtils client, so a URL starting with "https" gets
		// the HTTPS client.
		if ( url.startsWith( "https" ) ) {
			httpClient = HttpUtils.getHttpsClient();
		} else {
			httpClient = HttpUtils.getHttpClient();;
		}
				
		HttpPost httpPost = new HttpPost(url);
		
	    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(params.size());
	    for (Map.Entry<String, String> entry : params.entrySet()) {
	    	nameValuePairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
	    }
	    
	    // Unlike the deflate paths, here UrlEncodedFormEntity encodes each name and value.
	    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

	    HttpResponse resp = httpClient.execute(httpPost);
	    int response = resp.getStatusLine().getStatusCode();
	    if(response >= 200 && response < 300){
			Log.d(LOG_TAG, "respFromPost code:" + response);
	    }else if(response == 510){
			Log.e(LOG_TAG, "dc respFromPost code:" + response);
	    }else {
	        throw new IOException("Response status is " + response + ", not correct");
	    }	    
	}
	
	
	public static void respFromPostDeflate(String url, Map<String, String> params) throws IOException{
		if(USE_HttpUrlConnection){
			respFromPostDeflateByHttpUrlConnection(url, params);
			return;
		}
		
		Log.d(LOG_TAG, "respFromPostDeflate start...");
		DefaultHttpClient httpClient;
		if ( url.startsWith( "https" ) ) {
			httpClient = HttpUtils.getHttpsClient();
		} else {
			httpClient = HttpUtils.getHttpClient();;
		}
				
		HttpPost httpPost = new HttpPost(url);
		
	    final StringBuilder bodyBuilder = new StringBuilder();
	    for (Map.Entry<String, String> entry : params.entrySet()) {
	    	if (bodyBuilder.length() != 0) {
	    		bodyBuilder.append('&');
	      }
	      bodyBuilder.append(entry.getKey()).append('=').append(entry.getValue());
	    }
		String enc = "ISO-8859-1";
		String content = bodyBuilder.toString();
		String encontent = deflateAndBase64(content);
		
		encontent = URLEncoder.encode(encontent, enc);
		StringEntity stringEntity = new StringEntity(encontent, enc);
		httpPost.setEntity(stringEntity);
		
		
		httpPost.setHeader("gz", "on");

	    HttpResponse resp = httpClient.execute(httpPost);
	    int response = resp.getStatusLine().getStatusCode();
	    if(response >= 200 && response < 300){
			Log.d(LOG_TAG, "respFromPostDeflate code:" + response);
	    }else if(response == 510){
			Log.e(LOG_TAG, "dc respFromPostDeflate code:" + response);
	    }else {
	        throw new IOException("Response status is " + response + ", not correct");
	    }
	}
	
	
	static private String deflateAndBase64(String input) throws IOException {
		// Null or empty input comes back unchanged, so no empty deflate stream is produced.
		if (input == null || input.length() == 0)
			return input;
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		DeflaterOutputStream os = new DeflaterOutputStream(bs);
		os.write(input.getBytes("utf-8"));
		os.flush();
		// Closing finishes the deflate stream and writes its trailing data. Reading bs before this
		// would give truncated output.
		os.close();				
		return Base64.encodeToString(bs.toByteArray(), Base64.NO_WRAP);
	}
}
