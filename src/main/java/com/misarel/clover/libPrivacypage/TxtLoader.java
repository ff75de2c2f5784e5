/*
 * Reads text assets into strings, used by PrivacyActivity for its bundled privacy and agreement
 * documents.
 */
package com.misarel.clover.libPrivacypage;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class TxtLoader {

	/**
	 * Returns null when the asset cannot be opened, so callers must handle a missing file.
	 */
	public static String getFromAsset(Context context, String fileName) {
		String doc = null;
		try {
			InputStream in = context.getAssets().open(fileName);
			doc =  getString(in);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return doc;
	}

	public static String getString(InputStream inputStream) {
		InputStreamReader inputStreamReader = null;
		try {
			inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		BufferedReader reader = new BufferedReader(inputStreamReader);
		StringBuffer sb = new StringBuffer("");
		String line;
		try {
			// Each line gets a trailing "\n", normalizing line ends: "a\r\nb" becomes "a\nb\n",
			// and an empty stream yields "".
			while ((line = reader.readLine()) != null) {
				sb.append(line);
				sb.append("\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
}
