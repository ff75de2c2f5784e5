package com.misarel.gsp.android.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtils {

  public static String urlEnocdeUtf8(String value) {
    try {
      return URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Decodes URL-safe Base64 ('-' and '_', padding optional) to UTF-8 text.
   */
  public static String webSafeBase64DecodeToString(String value) throws UnsupportedEncodingException {
    return new String(Base64.decode(value.trim(), Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8");
  }
}
