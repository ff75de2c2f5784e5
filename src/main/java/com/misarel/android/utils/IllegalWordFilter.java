/*
 * Keeps a list of lower-cased banned phrases, loaded one per line from a file or an app asset, and
 * reports whether a string contains any of them, ignoring case. One lazily created instance is
 * shared. A load method must run before isIllegalWord, which otherwise answers false.
 */
package com.misarel.android.utils;

import android.content.res.AssetManager;

import com.misarel.android.MainActivityHolder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class IllegalWordFilter {

	private static IllegalWordFilter instance = null;
	/**
	 * Null until a load method runs; each entry is trimmed, non-empty and lower case.
	 */
	private List<String> words;
	
	private IllegalWordFilter() {
		
	}
	
	public static IllegalWordFilter getInstance() {
		if (instance == null) {
			instance = new IllegalWordFilter();
		}
		return instance;
	}
	
	/**
	 * 加载 敏感词文件
	 * @param fullPath  敏感词文件 绝对路径
	 */
	public void loadWordsWithFullPath(String fullPath) {
		// Appends to any words already loaded, unlike loadWordsWithAssetsFile, which starts a new
		// list. A read error is logged and keeps the words read before it.
		if (words == null) {
			words = new ArrayList<String>();
		}
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(fullPath);
			loadWordsWithInputSteam(inputStream);
			inputStream.close();
		} catch (IOException e) {
			LogUtils.e(getClass().getSimpleName(), "loadWordsWithAssetsFile exception:"+e.toString()+",fullPath:"+fullPath);
		} finally {
			if (inputStream != null) {
				try { inputStream.close(); } catch (IOException ignored) { }
			}
		}
	}
	
	
	/**
	 * words must already be non-null, which only the two load methods ensure. Blank lines are
	 * skipped, and text is decoded with the platform default charset.
	 */
	public void loadWordsWithInputSteam(InputStream inputStream) throws IOException {
		BufferedReader streamReader = new BufferedReader( new InputStreamReader(inputStream));
		String lineString = streamReader.readLine();
		while (lineString != null) {
			if (lineString.trim().length() > 0) {
				words.add(lineString.trim().toLowerCase());
			}
			lineString = streamReader.readLine();
		}
		streamReader.close();
	}
	
	/**
	 * 加载 敏感词文件
	 * @param assetsFile  敏感词文件名 (assets)
	 */
	public void loadWordsWithAssetsFile(String assetsFile) {
		// Replaces the list even if the asset then fails to open, so a failed reload leaves an
		// empty filter.
		words = new ArrayList<String>();
		AssetManager assetManager = MainActivityHolder.ACTIVITY.getAssets();
		if(assetManager != null) {
			InputStream inputStream = null;
			try{
				inputStream = assetManager.open(assetsFile);
				if (inputStream != null) {
					loadWordsWithInputSteam(inputStream);
					inputStream.close();
				} 
			}	catch (IOException e) {
				LogUtils.e(getClass().getSimpleName(), "loadWordsWithAssetsFile exception:"+e.toString()+",assetsFile:"+assetsFile);
			} finally {
				if (inputStream != null) {
					try { inputStream.close(); } catch (IOException ignored) { }
				}
			}
		}
	}
	
	/**
	 * @param checkString 需要检测的字符串
	 * @return 是否为敏感词
	 */
	public boolean isIllegalWord(String checkString) {
		// Null input, blank input or an empty word list all return false.
		if (checkString == null) 
			return false;
		checkString = checkString.trim();
		if (checkString.length() == 0) {
			return false;
		}	
		if(words == null || words.size() == 0) return false;
		String lowerString = checkString.toLowerCase();
		for(String illegalString: words) {
			// Substring match: with "bad" loaded, "Very BAD day" lower-cases to contain it and is
			// flagged; a word inside a longer word also matches.
			if (lowerString.contains(illegalString)) {
				return true;
			}
		}
		return false;
	}
}
