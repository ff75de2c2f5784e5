package com.misarel.gsp.android.utils;

import android.text.TextUtils;
import android.util.Log;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * HTTP helpers of the SDK over HttpURLConnection, and Apache HttpClient instances.
 */
public class HttpUtils {
  private static final String TAG = "HttpUtils";
  private static final int TIMEOUT = 15000;

  /**
   * Parses "a=1&b=2" into a map, URL-decoding names and values; null for null or empty text.
   */
  public static Map<String, String> parseQuery(String query) {
    if (TextUtils.isEmpty(query)) {
      return null;
    }
    Map<String, String> map = new HashMap<String, String>();
    try {
      for (String pair : query.split("&")) {
        if (pair.length() == 0) {
          continue;
        }
        int eq = pair.indexOf('=');
        String name = eq < 0 ? pair : pair.substring(0, eq);
        String value = eq < 0 ? "" : pair.substring(eq + 1);
        map.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
      }
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
    return map;
  }

  /**
   * POSTs the map as a UTF-8 form and returns the reply body.
   */
  public static String stringFromPost(String url, Map<String, String> params) throws IOException {
    StringBuilder body = new StringBuilder();
    for (Map.Entry<String, String> entry : params.entrySet()) {
      if (body.length() > 0) {
        body.append('&');
      }
      body.append(StringUtils.urlEnocdeUtf8(entry.getKey())).append('=')
          .append(StringUtils.urlEnocdeUtf8(entry.getValue() == null ? "" : entry.getValue()));
    }
    Map<String, String> headers = new HashMap<String, String>();
    headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
    return new String(read(open(url, "POST", body.toString(), headers)), "UTF-8");
  }

  /**
   * Sends the request and returns the connection for the caller to read the status; null when the
   * request could not be sent.
   */
  public static HttpURLConnection executeByHttpUrlConnection(String url, String method, String body, Map<String, String> headers) {
    try {
      return open(url, method, body, headers);
    } catch (IOException e) {
      Log.e(TAG, "executeByHttpUrlConnection " + url + " failed", e);
      return null;
    }
  }

  public static DefaultHttpClient getHttpClient() {
    HttpParams params = new BasicHttpParams();
    HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
    HttpConnectionParams.setSoTimeout(params, TIMEOUT);
    return new DefaultHttpClient(params);
  }

  /**
   * HTTPS goes through the same client: its default scheme registry checks certificates.
   */
  public static DefaultHttpClient getHttpsClient() {
    return getHttpClient();
  }

  private static HttpURLConnection open(String url, String method, String body, Map<String, String> headers) throws IOException {
    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
    conn.setConnectTimeout(TIMEOUT);
    conn.setReadTimeout(TIMEOUT);
    conn.setRequestMethod(method);
    if (headers != null) {
      for (Map.Entry<String, String> header : headers.entrySet()) {
        conn.setRequestProperty(header.getKey(), header.getValue());
      }
    }
    if (body != null) {
      conn.setDoOutput(true);
      try {
        OutputStream out = conn.getOutputStream();
        try {
          out.write(body.getBytes("UTF-8"));
        } finally {
          out.close();
        }
      } catch (IOException e) {
        conn.disconnect();
        throw e;
      }
    }
    return conn;
  }

  private static byte[] read(HttpURLConnection conn) throws IOException {
    try {
      int code = conn.getResponseCode();
      if (code < 200 || code >= 300) {
        throw new IOException("Response status is " + code);
      }
      InputStream in = conn.getInputStream();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int n;
      while ((n = in.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
      in.close();
      return out.toByteArray();
    } finally {
      conn.disconnect();
    }
  }
}
